/*
 * Drives the community tab, a category list, a post's details page and a comment thread against
 * the test server. It checks the views together with the articles, article_comments and
 * article_praises rows the server stores. Helpers read the store directly and rebuild how each
 * screen is reached: TwoFragment is hosted in a bare FragmentActivity, and WXEntryActivity is
 * started with the extras of a share result. Praise, share and comment counts are asserted around
 * each action. The tests depend on seeded posts and comments such as post 101 and comment 201.
 */
package com.dorlaria.easyhiretong.activity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.fragment.TwoFragment;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.dorlaria.easyhiretong.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The community lists, a post, its comments and replies. */
public class CommunityTest extends AppTestCase {

    private static List<Map<String, Object>> comments() {
        // Returns the store's own list, so size and last element reflect rows added by later
        // requests.
        return server.store().table("article_comments");
    }

    private static Map<String, Object> lastComment() {
        // The last appended row, which is the comment stored by the latest request.
        return comments().get(comments().size() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the resource the drawable came from. Tests compare it with
        // R.mipmap.dz and R.mipmap.dzzaaa to tell the unpraised icon from the praised one.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_dianzan)).getDrawable()).getCreatedFromResId();
    }

    private static Map<String, Object> post(String id) {
        // Overloads the inherited post(endpoint, params) by parameter count. This one only reads
        // an articles row and sends nothing.
        return server.store().find("articles", "id", id);
    }

    /** Starts the community tab as the main screen shows it: TwoFragment in a plain activity. */
    private static FragmentActivity twoFragment() {
        FragmentActivity main = start(FragmentActivity.class);
        // commitNow attaches the fragment at once, so its views can be found as soon as this
        // returns. android.R.id.content is the activity's root container.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TwoFragment()).commitNow();
        return main;
    }

    /** WeChat's answer to a share, as it hands it to WXEntryActivity (same extras and checksum). */
    private static void weChatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response, including errCode, into the extras that WXEntryActivity
        // reads.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The same content, sdk value and package name go into both the extras and the call below,
        // so they must stay in step.
        int sdk = 0x27000D41;
        start(WXEntryActivity.class, new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX));
        // idle lets WXEntryActivity handle the answer and start any request it sends.
        idle();
    }

    @Test
    public void theCommunityTabPraisesAndCountsAShareThatWeChatConfirms() throws Exception {
        login("13800000004");
        FragmentActivity main = twoFragment();
        RecyclerView rows = main.findViewById(R.id.recycleView);
        // The tab shows two posts.
        waitFor(() -> rows.getChildCount() == 2);
        // the tab lists the official posts, newest first
        View row = rows.getChildAt(0);
        assertEquals("五月艺术活动报名已开启，欢迎老师和学校参加。", text(row, R.id.tv_context));
        assertEquals("平台官方", text(row, R.id.tv_title));
        assertEquals("0", text(row, R.id.tv_dianzan));
        assertEquals(R.mipmap.dz, icon(row));

        // The first tap adds a praise (count 1, praised icon, an article_praises row for 106), and
        // the second tap removes it (count 0, plain icon).
        click(row.findViewById(R.id.btn_dianzan));
        waitFor(() -> "1".equals(text(rows.getChildAt(0), R.id.tv_dianzan)));
        assertEquals(R.mipmap.dzzaaa, icon(rows.getChildAt(0)));
        assertNotNull(server.store().find("article_praises", "article_id", "106"));
        click(rows.getChildAt(0).findViewById(R.id.btn_dianzan));
        waitFor(() -> "0".equals(text(rows.getChildAt(0), R.id.tv_dianzan)));
        assertEquals(R.mipmap.dz, icon(rows.getChildAt(0)));

        click(rows.getChildAt(0).findViewById(R.id.btn_fenxiang));
        click(popup().findViewById(R.id.ll_wxhy_share));
        // The share path shows this toast because no WeChat app is found. The answer is then
        // delivered by hand.
        assertEquals("请先安装微信", toast());
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitForNetwork();
        // A cancelled share leaves share_num at 3. Only the ERR_OK answer below raises it to 4.
        assertEquals("3", post("106").get("share_num"));
        click(rows.getChildAt(0).findViewById(R.id.btn_fenxiang));
        click(popup().findViewById(R.id.ll_wxhy_share));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> "4".equals(text(rows.getChildAt(0), R.id.tv_fenxiang)));
        assertEquals("4", post("106").get("share_num"));
        assertEquals("5", post("105").get("share_num"));

        // ll_item on the second row opens the details page with that post's id.
        click(rows.getChildAt(1).findViewById(R.id.ll_item));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("105", details.getStringExtra("id"));
    }

    @Test
    public void recruitmentOpensOnlyForACertifiedUser() throws Exception {
        login("13800000002");
        FragmentActivity teacher = twoFragment();
        click(teacher.findViewById(R.id.btn_yingpin));
        // The click waits on the server before starting anything, hence peek inside waitFor. peek
        // leaves the intent queued for getNextStartedActivity.
        waitFor(() -> shadowOf(teacher).peekNextStartedActivity() != null);
        Intent next = shadowOf(teacher).getNextStartedActivity();
        assertEquals(CommunityScrollActivity.class.getName(), next.getComponent().getClassName());
        // State "2" is the category the 招聘应聘 entry opens.
        assertEquals("2", next.getStringExtra("state"));

        login("13800000001");
        FragmentActivity visitor = twoFragment();
        click(visitor.findViewById(R.id.btn_yingpin));
        // For the visitor, the wait needs both the popup to exist and no activity to have started.
        waitFor(() -> popup().findViewById(R.id.pw_dialog_confirm) != null && shadowOf(visitor).peekNextStartedActivity() == null);
        assertEquals("亲，认证老师/学校后才可以查看招聘应聘", ((TextView) popup().findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(popup().findViewById(R.id.pw_dialog_confirm));
        assertEquals(AuthenticationSubActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCategoryIsSortedAndFilteredByRegion() throws Exception {
        String token = login("13800000002");
        // Giving post 103 a praise through the API makes it lead once btn_zuire changes the order.
        post("userapi/community/communityPraise", Map.of("token", token, "community_article_id", "103", "status_praise", "1"));
        // as TwoFragment's 招聘应聘 entry opens it
        CommunityScrollActivity list = start(CommunityScrollActivity.class, new Intent().putExtra("state", "2"));
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("招聘应聘", text(list.findViewById(android.R.id.content), R.id.tv_type));
        // In the default order, 李老师's post comes first.
        assertEquals("李老师", text(rows.getChildAt(0), R.id.tv_title));
        click(list.findViewById(R.id.btn_zuire));
        waitFor(() -> "育才中学".equals(text(rows.getChildAt(0), R.id.tv_title)));
        assertEquals("1", text(rows.getChildAt(0), R.id.tv_dianzan));
        // No share target is picked in the popup here. The ERR_OK answer alone is counted on post
        // 103.
        click(rows.getChildAt(0).findViewById(R.id.btn_fenxiang));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> "2".equals(text(rows.getChildAt(0), R.id.tv_fenxiang)));
        assertEquals("2", post("103").get("share_num"));

        click(list.findViewById(R.id.btn_address));
        waitForNetwork();
        // The region list loads over the network first, so pick must wait for waitForNetwork.
        pick(2, 2); // 浙江省 宁波市, after the "全部" rows
        // Only one post matches the picked region, and the button then shows the city.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("宁波市", text(list.findViewById(android.R.id.content), R.id.btn_address));
        assertEquals("李老师", text(rows.getChildAt(0), R.id.tv_title));
        click(list.findViewById(R.id.btn_address));
        waitForNetwork();
        // Picking the first entry in both columns clears the filter, bringing back both posts.
        pick(0, 0); // 全部
        waitFor(() -> rows.getChildCount() == 2);
    }

    @Test
    public void aPostShowsItsPicturesTagsAndCommentsAndTakesPraiseAndAComment() throws Exception {
        login("13800000004");
        CommunityDetailsActivity details = start(CommunityDetailsActivity.class, new Intent().putExtra("id", "101"));
        View page = details.findViewById(android.R.id.content);
        // Waits until the post text has loaded before the other fields are read.
        waitFor(() -> text(page, R.id.tv_context).startsWith("周末带学生"));
        assertEquals("张老师", text(page, R.id.tv_title));
        assertEquals("动态详情", text(page, R.id.tv_base_title));
        assertEquals("杭州市", text(page, R.id.tv_address));
        assertEquals("1", text(page, R.id.tv_dianzan));
        assertEquals("3", text(page, R.id.tv_dianzanmsg));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycleView_pic)).getAdapter().getItemCount());
        RecyclerView tags = details.findViewById(R.id.recycleView_biaoqian);
        assertEquals("声乐", text(tags.getChildAt(1), R.id.tv_name));
        RecyclerView comments = details.findViewById(R.id.recycleView_pinglun);
        // The seeded post has one comment.
        assertEquals("(1)", text(page, R.id.tv_num));

        click(details.findViewById(R.id.btn_dianzan));
        waitFor(() -> "2".equals(text(page, R.id.tv_dianzan)));
        assertEquals(R.mipmap.dzzaaa, icon(page));

        click(details.findViewById(R.id.btn_fenxiang));
        // ll_yqk_share opens an invitation card with type "7" and the post's details URL instead
        // of handing off to WeChat. A later ERR_OK answer still counts the share, raising it to 3.
        click(popup().findViewById(R.id.ll_yqk_share));
        Intent card = shadowOf(details).getNextStartedActivity();
        assertEquals(InvitationCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("7", card.getStringExtra("type"));
        assertEquals(MyUrl.communityDetails + "?id=101", card.getStringExtra("url"));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> "3".equals(text(page, R.id.tv_fenxiang)));

        click(details.findViewById(R.id.btn_send));
        // An empty comment is refused with a toast before any request is sent.
        assertEquals("请输入评论内容", toast());
        ((EditText) details.findViewById(R.id.et_context)).setText("恭喜！");
        click(details.findViewById(R.id.btn_send));
        // The new comment is listed first, the count shows "(2)", and the stored row is top level
        // (pid "0") under user 4.
        waitFor(() -> comments.getChildCount() == 2);
        assertEquals("恭喜！", text(comments.getChildAt(0), R.id.tv_context));
        assertEquals("(2)", text(page, R.id.tv_num));
        // tv_dianzanmsg, which read "3" on load, is asserted again after the comment.
        assertEquals("4", text(page, R.id.tv_dianzanmsg));
        assertEquals("0", lastComment().get("pid"));
        assertEquals("4", lastComment().get("user_id"));

        // The second row is the seeded comment 201. Its thread page gets the comment id, the
        // article id and the commenter's name.
        click(comments.getChildAt(1).findViewById(R.id.ll_item));
        Intent thread = shadowOf(details).getNextStartedActivity();
        assertEquals(CommunityDetailsAnswerActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("201", thread.getStringExtra("comment_id"));
        assertEquals("101", thread.getStringExtra("community_article_id"));
        assertEquals("李老师", thread.getStringExtra("name"));
    }

    @Test
    public void replyToACommentAndToAChildWithAColonInIt() throws Exception {
        login("13800000004");
        // as CommunityDetailsActivity opens a comment's thread
        CommunityDetailsAnswerActivity thread = start(CommunityDetailsAnswerActivity.class, new Intent()
                .putExtra("headUrl", "").putExtra("title", "孩子们真棒！").putExtra("name", "李老师")
                .putExtra("comment_id", "201").putExtra("community_article_id", "101"));
        RecyclerView rows = thread.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("孩子们真棒！", text(thread.findViewById(android.R.id.content), R.id.tv_context));
        ViewGroup children = rows.getChildAt(0).findViewById(R.id.ll_children);
        // A child reply is shown as "name 回复 name：content".
        assertEquals("李老师 回复 张老师：下次一起带学生参赛", ((TextView) children.getChildAt(0)).getText().toString());

        EditText input = thread.findViewById(R.id.et_context);
        input.setText("加油");
        click(thread.findViewById(R.id.btn_send));
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("加油", text(rows.getChildAt(1), R.id.tv_context));
        // A plain reply in the thread stores pid and top_id both as 201, then clears the input.
        assertEquals("201", lastComment().get("pid"));
        assertEquals("201", lastComment().get("top_id"));
        assertEquals("", input.getText().toString());

        click(children.getChildAt(0));
        // Tapping a child reply prefills a mention ending in an ASCII colon.
        assertEquals("@李老师:", input.getText().toString());
        // The appended text holds its own colon in 9:30. The stored content drops only the "@李老师:"
        // prefix and keeps the rest as typed.
        input.append("好的，周六 9:30 见");
        click(thread.findViewById(R.id.btn_send));
        waitFor(() -> ((ViewGroup) rows.getChildAt(0).findViewById(R.id.ll_children)).getChildCount() == 2);
        assertEquals("好的，周六 9:30 见", lastComment().get("content"));
        // Replying to that child stores pid "203" and top_id "202", not the thread's 201.
        assertEquals("203", lastComment().get("pid"));
        assertEquals("202", lastComment().get("top_id"));
        // The new child line shows the logged-in 育才中学 replying to 李老师.
        assertEquals("育才中学 回复 李老师：好的，周六 9:30 见", ((TextView) ((ViewGroup) rows.getChildAt(0)
                .findViewById(R.id.ll_children)).getChildAt(1)).getText().toString());
    }

    @Test
    public void aReplyWithNothingAfterTheMentionIsRefused() throws Exception {
        login("13800000004");
        CommunityDetailsAnswerActivity thread = start(CommunityDetailsAnswerActivity.class, new Intent()
                .putExtra("comment_id", "201").putExtra("community_article_id", "101"));
        RecyclerView rows = thread.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 1);
        int before = comments().size();
        // Tapping the top comment's row prefills a mention of its author, 张老师.
        click(rows.getChildAt(0).findViewById(R.id.ll_item));
        EditText input = thread.findViewById(R.id.et_context);
        assertEquals("@张老师:", input.getText().toString());
        click(thread.findViewById(R.id.btn_send));
        assertEquals("请输入评论内容", toast());
        // Whitespace alone is refused in the same way as a bare mention.
        input.setText("  ");
        click(thread.findViewById(R.id.btn_send));
        assertEquals("请输入评论内容", toast());
        // waitForNetwork lets any request finish, so an unchanged row count shows that neither
        // refused send stored a comment.
        waitForNetwork();
        assertEquals(before, comments().size());
    }
}
