// Server stand-in area "profile": the user's profile (nickname, avatar), pay password, sign-in, feedback, help, about us, the agreement pages, the synopsis H5 page.
package standin;

import java.util.Map;

@SuppressWarnings("unchecked")
public class ProfileApi implements Api {

    /** The synopsis page's type -> the table of its records (banners, news, activities, privileges, notices). */
    private static final Map<String, String> SYNOPSIS = Map.of("1", "banners", "2", "news", "3", "activities",
            "5", "privileges", "9", "notices");

    @Override
    public void register(Routes r, Store s) {
        r.add("mycenter/setpaypassword", q -> {
            Map<String, Object> user = q.user();
            if (!q.str("mobile").equals(user.get("mobile"))) return Json.fail("手机号不正确");
            if (!q.str("pay_password").matches("\\d{6}")) return Json.fail("请输入6位数字支付密码");
            if (!s.checkSms(q.str("mobile"), "notice", q.str("captcha"))) return Json.fail("验证码不正确");
            user.put("pay_password", q.str("pay_password"));
            return Json.ok("设置成功", null);
        });

        r.add("mycenter/aboutus", q -> Json.ok(profile(s).get("about_us")));

        r.add("h5/synopsis", q -> {
            String table = SYNOPSIS.get(q.str("type"));
            Map<String, Object> rec = table == null ? null : s.find(table, "id", q.str("id"));
            return rec == null ? Json.fail("内容不存在") : Json.ok(Json.map("title", rec.get("title"), "text", rec.get("content")));
        });
    }

    private static Map<String, Object> profile(Store s) {
        return s.seed("profile");
    }
}
