// Server stand-in area "profile": the user's profile (nickname, avatar), pay password, sign-in, feedback, help, about us, the agreement pages, the synopsis H5 page.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ProfileApi implements Api {

    /** The synopsis page's type -> the table of its records (banners, news, activities, privileges, notices). */
    private static final Map<String, String> SYNOPSIS = Map.of("1", "banners", "2", "news", "3", "activities",
            "5", "privileges", "9", "notices");

    @Override
    public void register(Routes r, Store s) {
        r.add("user/profile", q -> {
            Map<String, Object> user = q.user();
            if (q.str("nickname").trim().isEmpty()) return Json.fail("请输入昵称");
            user.put("nickname", q.str("nickname").trim());
            user.put("avatar", q.str("avatar"));
            return Json.ok("修改成功", null);
        });

        r.add("mycenter/setpaypassword", q -> {
            Map<String, Object> user = q.user();
            if (!q.str("mobile").equals(user.get("mobile"))) return Json.fail("手机号不正确");
            if (!q.str("pay_password").matches("\\d{6}")) return Json.fail("请输入6位数字支付密码");
            if (!s.checkSms(q.str("mobile"), "notice", q.str("captcha"))) return Json.fail("验证码不正确");
            user.put("pay_password", q.str("pay_password"));
            return Json.ok("设置成功", null);
        });

        // signing in: once a day; the streak goes on from yesterday's sign-in, the cycle's reward is paid in 糖豆 (gold)
        r.add("mycenter/mysign", q -> {
            Map<String, Object> user = q.user();
            Map<String, Object> last = lastSign(s, user);
            LocalDate today = LocalDate.now();
            if (last != null && today.toString().equals(last.get("date"))) return Json.fail("今天已签到");
            int day = last != null && today.minusDays(1).toString().equals(last.get("date")) ? Integer.parseInt((String) last.get("day")) + 1 : 1;
            List<Map<String, Object>> rewards = (List<Map<String, Object>>) profile(s).get("sign_rewards");
            String gold = (String) rewards.get((day - 1) % rewards.size()).get("gold");
            user.put("gold", new BigDecimal(Store.str(user, "gold", "0")).add(new BigDecimal(gold)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            s.table("sign_records").add(Json.map("id", s.nextId(), "user_id", user.get("id"), "date", today.toString(),
                    "createtime", Store.now(), "day", String.valueOf(day), "gold", gold));
            PayApi.log(s, user, "签到奖励", "+" + gold);
            return Json.ok("签到成功，获得" + gold + "糖豆", null);
        });

        r.add("mycenter/mysignaward", q -> {
            Map<String, Object> last = lastSign(s, q.user());
            LocalDate today = LocalDate.now();
            boolean signedToday = last != null && today.toString().equals(last.get("date"));
            int streak = signedToday || last != null && today.minusDays(1).toString().equals(last.get("date"))
                    ? Integer.parseInt((String) last.get("day")) : 0;
            List<Map<String, Object>> rewards = (List<Map<String, Object>>) profile(s).get("sign_rewards");
            // the days of the cycle already signed: a finished cycle shows empty until the next sign-in
            int signed = streak == 0 ? 0 : signedToday ? (streak - 1) % rewards.size() + 1 : streak % rewards.size();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < rewards.size(); i++) {
                list.add(Json.map("day", String.valueOf(i + 1), "gold", rewards.get(i).get("gold"), "is_sign", i < signed ? "1" : "0"));
            }
            return Json.ok(Json.map("continuous_day", String.valueOf(streak), "list", list));
        });

        r.add("mycenter/mysignrecord", q -> {
            List<Map<String, Object>> mine = new ArrayList<>(s.where("sign_records", "user_id", q.user().get("id")));
            Collections.reverse(mine);
            return Json.ok(Json.page(mine, q));
        });

        r.add("mycenter/myfeedback", q -> {
            Map<String, Object> user = q.user();
            if (q.str("feedback_type_names").isEmpty()) return Json.fail("请选择反馈类型");
            if (q.str("content").trim().isEmpty()) return Json.fail("请填写反馈内容");
            s.table("feedbacks").add(Json.map("id", s.nextId(), "user_id", user.get("id"), "feedback_type_names", q.str("feedback_type_names"),
                    "content", q.str("content"), "images", q.str("images"), "createtime", Store.now()));
            return Json.ok("反馈成功，感谢您的支持", null);
        });

        // help: type 1 使用说明, 2 常见问题
        r.add("mycenter/helplist", q -> {
            q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : s.where("help_articles", "type", q.str("type"))) list.add(Json.map("id", a.get("id"), "title", a.get("title")));
            return Json.ok(Json.page(list, q));
        });

        r.add("mycenter/helpinfo", q -> {
            q.user();
            Map<String, Object> a = s.find("help_articles", "id", q.str("id"));
            return a == null ? Json.fail("内容不存在") : Json.ok(Json.map("title", a.get("title"), "content", a.get("content")));
        });

        r.add("mycenter/aboutus", q -> Json.ok(profile(s).get("about_us")));
        r.add("login/serviceagreement", q -> Json.ok(profile(s).get("service_agreement")));
        r.add("login/privacypolicy", q -> Json.ok(profile(s).get("privacy_policy")));

        r.add("h5/synopsis", q -> {
            String table = SYNOPSIS.get(q.str("type"));
            Map<String, Object> rec = table == null ? null : s.find(table, "id", q.str("id"));
            // the privileges page is opened with the promoter's id: every promoter has the same privileges
            if (rec == null && "privileges".equals(table) && !s.table(table).isEmpty()) rec = s.table(table).get(0);
            return rec == null ? Json.fail("内容不存在") : Json.ok(Json.map("title", rec.get("title"), "text", rec.get("content")));
        });
    }

    private static Map<String, Object> profile(Store s) {
        return s.seed("profile");
    }

    /** The user's latest sign-in record, or null. */
    private static Map<String, Object> lastSign(Store s, Map<String, Object> user) {
        List<Map<String, Object>> mine = s.where("sign_records", "user_id", user.get("id"));
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }
}
