/*
 * Collects the app's server addresses as string constants: each endpoint is baseUrl followed by a
 * fixed path, under userapi for API calls or h5/#/ for in-app web pages, plus two fixed test image
 * addresses. Because baseUrl is not final, every derived field is computed once when the class is
 * initialized rather than inlined at compile time. The base must therefore be chosen before MyUrl
 * is first touched.
 */
package com.dorlaria.easyhiretong.utils;

/**
 * Holds only static fields, so its members are read through the class name without creating an
 * instance.
 */
public class MyUrl {

    public static String baseUrl = System.getProperty("easyhiretong.baseUrl", "https://api.example/");

    //测试图片地址
    public static final String testImg = "https://p0.ssl.qhimgs1.com/sdr/400__/t01d52cfd43f831fd4e.jpg";
    /**
     * Unlike the endpoints, this and testImg above are full absolute image addresses that do not
     * use baseUrl, so they stay the same whatever base is configured.
     */
    public static final String testImg2 = "https://img.yalayi.net/d/file/2020/07/24/ec33aca46fb86dec98ac880efafc3978.jpg";


    //首页启动页
    public static final String startPage = baseUrl + "/userapi/index/startPage";

    //首页广告
    public static final String openAdvertise = baseUrl + "/userapi/index/openAdvertise";


    //Login 登陆
    public static final String login = baseUrl + "/userapi/Login/login";
    //发送短信
    public static final String sendSms = baseUrl + "/userapi/sms/send";
    //手机登陆
    public static final String mobilelogin = baseUrl + "/userapi/Login/mobilelogin";
    //微信登录
    public static final String wechatLogin = baseUrl + "/userapi/Login/wechatLogin";
    //绑定手机号
    public static final String bindMobile = baseUrl + "/userapi/Login/bindMobile";
    //服务协议
    public static final String serviceAgreement = baseUrl + "/userapi/Login/serviceAgreement";
    //隐私细则
    public static final String privacyPolicy = baseUrl + "/userapi/Login/privacyPolicy";
    //修改密码
    public static final String resetpwd = baseUrl + "/userapi/Login/resetpwd";

    //设置支付密码
    public static final String setPayPassword = baseUrl + "/userapi/mycenter/setPayPassword";

    //简介
    public static final String synopsis = baseUrl + "h5/#/synopsis";
    //平台聊天页
    public static final String platformChat = baseUrl + "h5/#/platformChat";
    //招生专员详情
    public static final String promotersDetails = baseUrl + "h5/#/promotersDetails";
    //老师详情页
    public static final String teacherDetails = baseUrl + "h5/#/teacherDetails";
    //学校聊天页
    public static final String schoolChat = baseUrl + "h5/#/schoolChat";
    //学校详情
    public static final String schoolDetails = baseUrl + "h5/#/schoolDetails";
    //老师聊天页
    public static final String teacherChat = baseUrl + "h5/#/teacherChat";
    //社区详情
    public static final String communityDetails = baseUrl + "h5/#/communityDetails";


    //用户信息
    public static final String userInfo = baseUrl + "/userapi/User/userInfo";
    //七牛云上传文件
    public static final String upload = baseUrl + "/userapi/Upload/qiniu";
    //批量上传
    public static final String batchQiniu = baseUrl + "userapi/Upload/batchQiniu";
    //用户资料
    public static final String Userprofile = baseUrl + "/userapi/User/profile";
    //收货地址列表页
    public static final String addressList = baseUrl + "/userapi/User/addressList";
    //删除收获地址
    public static final String delAddress = baseUrl + "/userapi/User/delAddress";
    //收获地址修改
    public static final String editAddress = baseUrl + "/userapi/User/editAddress";
    //新增收货地址获取地址
    public static final String getCity = baseUrl + "/userapi/User/getCity";
    //修改收获地址
    public static final String updateAddress = baseUrl + "/userapi/User/updateAddress";
    // 添加收货地址
    public static final String addAddress = baseUrl + "/userapi/User/addAddress";

    //用户认证状态
    public static final String authenticationInfo = baseUrl + "/userapi/User/authenticationInfo";
    //用户认证资料回显
    public static final String Userread = baseUrl + "/userapi/User/read";
    //获取薪资以及行业的接口
    public static final String getUsersalary = baseUrl + "/userapi/User/getUsersalary";
    //获取银行列表
    public static final String banklist = baseUrl + "/userapi/mycenter/banklist";
    //获取工作经历等信息
    public static final String getWork = baseUrl + "/userapi/User/getWork";
    //用户提交认证
    public static final String authenticationUpdate = baseUrl + "/userapi/User/authenticationUpdate";
    //用户收藏列表
    public static final String collectionList = baseUrl + "/userapi/User/collectionList";


    //首页轮播图
    public static final String bannerList = baseUrl + "/userapi/index/bannerList";
    //平台新闻
    public static final String platformNews = baseUrl + "/userapi/index/platformNews";
    //精品学校
    public static final String boutiqueSchoolList = baseUrl + "/userapi/index/boutiqueSchoolList";
    //金牌老师
    public static final String goldMedalTeacher = baseUrl + "/userapi/index/goldMedalTeacher";
    //热门学校
    public static final String hotSchool = baseUrl + "/userapi/index/hotSchool";
    //最近更新下的学校
    public static final String recentUpdatesSchool = baseUrl + "/userapi/index/recentUpdatesSchool";
    //活动展示
    public static final String activityDisplay = baseUrl + "/userapi/index/activityDisplay";
    //成功对接
    public static final String successAbutment = baseUrl + "/userapi/index/successAbutment";
    //风投合伙人
    public static final String venturePartners = baseUrl + "/userapi/index/venturePartners";


    //老师的详情
    public static final String teacherInfo = baseUrl + "/userapi/Indextwo/teacherInfo";
    //学校的详情
    public static final String schoolInfo = baseUrl + "/userapi/Indextwo/schoolInfo";
    //收藏学校
    public static final String collectSchool = baseUrl + "/userapi/Indextwo/collectSchool";
    //活动详情
    public static final String activityInfo = baseUrl + "/userapi/Indextwo/activityInfo";
    //活动视频
    public static final String activityVideo = baseUrl + "/userapi/Indextwo/activityVideo";
    //活动详情图
    public static final String activityImage = baseUrl + "/userapi/Indextwo/activityImage";
    //活动新闻
    public static final String activityNews = baseUrl + "/userapi/Indextwo/activityNews";
    //活动新闻详情
    public static final String activityNewsinfo = baseUrl + "/userapi/Indextwo/activityNewsinfo";
    //活动介绍
    public static final String activityIntroduction = baseUrl + "/userapi/Indextwo/activityIntroduction";

    //找学校列表页
    public static final String findSchoolList = baseUrl + "/userapi/Indextwo/findSchoolList";
    //找学校的 专业列表
    public static final String majorList = baseUrl + "/userapi/Indextwo/majorList";
    //找学校的 老师列表
    public static final String findTeacherList = baseUrl + "/userapi/Indextwo/findTeacherList";
    //找老师的列表
    public static final String findJudge = baseUrl + "/userapi/indextwo/findJudge";
    //行业新闻
    public static final String newsList = baseUrl + "/userapi/Indextwo/newsList";
    //最新活动分类
    public static final String activityCate = baseUrl + "/userapi/Indextwo/activityCate";
    //读取最新活动
    public static final String activityList = baseUrl + "/userapi/Indextwo/activityList";
    //报名本周名额剩余学校数
    public static final String thisweekSchoolList = baseUrl + "/userapi/Indextwo/thisweekSchoolList";
    //找学校的 平台推荐学校
    public static final String platformRecommendSchool = baseUrl + "/userapi/Indextwo/platformRecommendSchool";

    //找老师 金牌导师
    public static final String goldTeacher = baseUrl + "/userapi/Indextwo/goldTeacher";
    //找老师 -热门学校
    public static final String IndextwohotSchool = baseUrl + "/userapi/Indextwo/hotSchool";
    //找老师 -最近更新学校
    public static final String recentUpdateSchool = baseUrl + "/userapi/Indextwo/recentUpdateSchool";

    //找学校-推广 推广列表的接口
    public static final String extensionList = baseUrl + "/userapi/Indextwo/extensionList";
    //找学校-推广 推广详情的接口
    public static final String extensionInfo = baseUrl + "/userapi/Indextwo/extensionInfo";

    //找老师 精准匹配更多
    public static final String accurateMatchTeacherMore = baseUrl + "/userapi/indextwo/accurateMatchTeacherMore";
    //找老师 精准匹配
    public static final String accurateMatchTeacher = baseUrl + "/userapi/indextwo/accurateMatchTeacher";

    //找学校 精准匹配更多
    public static final String accurateMatchSchoolMore = baseUrl + "/userapi/indextwo/accurateMatchSchoolMore";
    //找学校 精准匹配
    public static final String accurateMatchSchool = baseUrl + "/userapi/indextwo/accurateMatchSchool";

    //找老师 最新底部的
    public static final String lastestTeacherHome = baseUrl + "/userapi/Indextwo/lastestTeacherHome";

    //找老师 最新页面
    public static final String lastestTeacher = baseUrl + "/userapi/Indextwo/lastestTeacher";


    //创客社区 文章列表接口
    public static final String communityArticle = baseUrl + "/userapi/community/communityArticle";
    //创客社区 文章详情
    public static final String communityDetail = baseUrl + "/userapi/community/communityDetail";
    //创客社区 文章点赞
    public static final String communityPraise = baseUrl + "/userapi/community/communityPraise";
    //创客社区 发布评论
    public static final String addCommunityComment = baseUrl + "/userapi/community/addCommunityComment";
    //创客社区 评论详情
    public static final String communityCommentDetail = baseUrl + "/userapi/community/communityCommentDetail";
    //创客社区 分享统计接口
    public static final String communityShareNum = baseUrl + "/userapi/community/communityShareNum";

    //个人中心-创客社区 我发布的-删除
    public static final String deleteCommunityArticle = baseUrl + "/userapi/mycenter/deleteCommunityArticle";

    //余额
    public static final String getMoney = baseUrl + "/userapi/User/getMoney";
    //余额充值
    public static final String rechargeMoney = baseUrl + "/userapi/Pay/rechargeMoney";
    //余额充值记录
    public static final String moneyList = baseUrl + "/userapi/User/moneyList";

    //个人中心-我的钻石余额
    public static final String myDiamond = baseUrl + "/userapi/mycenter/myDiamond";

    //个人中心-充值套餐
    public static final String packageList = baseUrl + "/userapi/User/packageList";
    //个人中心-套餐充值
    public static final String packagePay = baseUrl + "/userapi/User/packagePay";
    //统一支付入口
    public static final String pay = baseUrl + "/userapi/Pay/pay";

    //个人中心-我的套餐记录
    public static final String packageLogList = baseUrl + "/userapi/User/packageLogList";

    //个人中心-商业合作-未报名
    public static final String businessProjectNotjoin = baseUrl + "/userapi/mycenter/businessProjectNotjoin";
    //商业报名支付接口
    public static final String payBusiness = baseUrl + "/userapi/Pay/payBusiness";
    //个人中心-商业合作-已报名
    public static final String businessProjectHavejoin = baseUrl + "/userapi/mycenter/businessProjectHavejoin";

    //个人中心-推广-我的推广-个人资料
    public static final String extensionPersonalProfile = baseUrl + "/userapi/mycenter/extensionPersonalProfile";
    //推广-我的推广-个人资料提交
    public static final String extensionPersonalProfileSubmit = baseUrl+"/userapi/mycenter/extensionPersonalProfileSubmit";
    //个人中心-推广-收支明细
    public static final String extensionPaymentDetails = baseUrl + "/userapi/mycenter/extensionPaymentDetails";
    //个人中心-推广-收支统计
    public static final String extensionPaymentTotal = baseUrl + "/userapi/mycenter/extensionPaymentTotal";


    //个人中心-推广-提现-绑定银行卡-列表
    public static final String extensionWithdrawalBank = baseUrl + "/userapi/mycenter/extensionWithdrawalBank";
    //个人中心-推广-提现-绑定银行卡提交
    public static final String extensionWithdrawalBankSubmit = baseUrl + "/userapi/mycenter/extensionWithdrawalBankSubmit";
    //个人中心-推广-提现-修改提现密码
    public static final String extensionWithdrawalPassword = baseUrl + "/userapi/mycenter/extensionWithdrawalPassword";
    //个人中心-推广-我的邀请
    public static final String extensionMyinvite = baseUrl + "/userapi/mycenter/extensionMyinvite";
    //个人中心-推广-我的邀请详情
    public static final String extensionMyinviteInfo = baseUrl + "/userapi/mycenter/extensionMyinviteInfo";
    //个人中心-推广-我的间接收益
    public static final String extensionMyinviteLowerScoreRe = baseUrl + "/userapi/mycenter/extensionMyinviteLowerScoreRe";
    //个人中心-推广-下级邀请奖励
    public static final String extensionMyinviteLowerRecord = baseUrl + "/userapi/mycenter/extensionMyinviteLowerRecord";
    //个人中心-推广-提现
    public static final String extensionWithdrawal = baseUrl + "/userapi/mycenter/extensionWithdrawal";

    //个人中心-我的 签到列表
    public static final String mySign = baseUrl + "/userapi/mycenter/mySign";
    //个人中心-签到 用户签到接口
    public static final String mySignAward = baseUrl + "/userapi/mycenter/mySignAward";
    //个人中心-签到 签到记录
    public static final String mySignRecord = baseUrl + "/userapi/mycenter/mySignRecord";

    //个人中心-- 邀请奖励
    public static final String invitation = baseUrl + "/userapi/mycenter/invitation";
    //个人中心-我的邀请
    public static final String myInvitation = baseUrl + "/userapi/mycenter/myInvitation";
    //个人中心-钻石明细
    public static final String myInvitationDiamondRecord = baseUrl + "/userapi/mycenter/myInvitationDiamondRecord";

    //个人中心-创客社区我发布的
    public static final String communityArticleMyPulish = baseUrl + "/userapi/mycenter/communityArticleMyPulish";
    //个人中心-创客社区 我发布的-编辑
    public static final String communityArticleEdit = baseUrl + "/userapi/mycenter/communityArticleEdit";
    //创客社区 发布文章
    public static final String addCommunityArticle = baseUrl+"/userapi/community/addCommunityArticle";
    //创客社区 修改文章
    public static final String updateCommunityArticle = baseUrl+"/userapi/community/updateCommunityArticle";
    //个人中心-创客社区 我通过供货
    public static final String communityArticleMySupplier = baseUrl + "/userapi/mycenter/communityArticleMySupplier";
    //个人中心-创客社区 我参与的
    public static final String communityArticleMyPart = baseUrl + "/userapi/mycenter/communityArticleMyPart";

    //个人中心-帮助列表
    public static final String helpList = baseUrl + "/userapi/mycenter/helpList";
    //个人中心-帮助详情
    public static final String helpInfo = baseUrl + "/userapi/mycenter/helpInfo";
    //个人中心--关于我们
    public static final String aboutUs = baseUrl + "/userapi/mycenter/aboutUs";
    //个人中心-我的反馈
    public static final String myFeedback = baseUrl + "/userapi/mycenter/myFeedback";
    //个人中心- 检查更新
    public static final String checkUpdate = baseUrl + "/userapi/mycenter/checkUpdate";


    //消息中心
    public static final String userMsgList = baseUrl + "/userapi/Message/userMsgList";
    //未读消息
    public static final String Messageindex = baseUrl + "/userapi/Message/index";
    //消息列表
    public static final String msgList = baseUrl + "/userapi/Message/msgList";
    //系统消息阅读
    public static final String msgRead = baseUrl + "/userapi/Message/msgRead";
    //评论消息列表
    public static final String commentMsgList = baseUrl + "/userapi/Message/commentMsgList";
    //评论消息查看
    public static final String commentMsgRead = baseUrl + "/userapi/Message/commentMsgRead";
    //关注消息列表
    public static final String exchangeMsgList = baseUrl + "/userapi/Message/exchangeMsgList";
    //关注消息阅读
    public static final String exchangeMsgRead = baseUrl + "/userapi/Message/exchangeMsgRead";
    //消息分享
    public static final String msgshare = baseUrl + "/userapi/Message/msgshare";
    //私信
    public static final String privateMessage = baseUrl + "/userapi/Indextwo/privateMessage";
    //删除消息
    public static final String deleteUserMsgList = baseUrl + "/userapi/Message/deleteUserMsgList";

}
