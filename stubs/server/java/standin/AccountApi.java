// Server stand-in area "account": SMS codes, SMS, password and WeChat login (new users are visitors), binding a phone, the user's info.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AccountApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        r.add("sms/send", q -> {
            String mobile = q.str("mobile");
            if (mobile.isEmpty()) return Json.fail("请输入手机号");
            if (!mobile.matches("1\\d{10}")) return Json.fail("手机号格式不正确");
            s.sendSms(mobile, q.str("event"));
            return Json.ok("发送成功", null);
        });

        r.add("login/mobilelogin", q -> {
            String mobile = q.str("mobile");
            if (!mobile.matches("1\\d{10}")) return Json.fail("手机号格式不正确");
            if (!s.checkSms(mobile, "mobilelogin", q.str("captcha"))) return Json.fail("验证码不正确");
            Map<String, Object> user = s.find("users", "mobile", mobile);
            if (user == null) user = newUser(s, mobile);
            return Json.ok("登录成功", session(s, user));
        });

        r.add("login/login", q -> {
            Map<String, Object> user = s.find("users", "mobile", q.str("mobile"));
            if (q.str("mobile").isEmpty() || user == null) return Json.fail("账号不存在");
            if (q.str("password").isEmpty() || !q.str("password").equals(user.get("password"))) return Json.fail("密码不正确");
            return Json.ok("登录成功", session(s, user));
        });

        // WeChat hands the app a one-time code for the WeChat account; here the code names that account (openid)
        r.add("login/wechatlogin", q -> {
            if (q.str("code").isEmpty()) return Json.fail("微信授权失败");
            Map<String, Object> user = s.find("users", "openid", q.str("code"));
            if (user == null) {
                user = Json.map("id", s.nextId(), "openid", q.str("code"), "mobile", "", "password", "", "nickname", "微信用户",
                        "avatar", "", "user_type", "1", "is_first", "1");
                s.users().add(user);
            }
            // without a phone the login ends at bindMobile, which takes this session's token
            if (Store.str(user, "mobile", "").isEmpty()) {
                return Json.ok("请绑定手机号", Json.map("id", user.get("id"), "token", s.login(user), "user_type", user.get("user_type"),
                        "user_info", Json.map("mobile", "")));
            }
            return Json.ok("登录成功", session(s, user));
        });

        r.add("login/bindmobile", q -> {
            Map<String, Object> user = q.user();
            String mobile = q.str("mobile");
            if (!mobile.matches("1\\d{10}")) return Json.fail("手机号格式不正确");
            if (!s.checkSms(mobile, "bindmobile", q.str("captcha"))) return Json.fail("验证码不正确");
            Map<String, Object> owner = s.find("users", "mobile", mobile);
            if (owner != null && owner != user) {
                // the number has an account already: the WeChat account joins it
                owner.put("openid", user.get("openid"));
                s.users().remove(user);
                user = owner;
            }
            user.put("mobile", mobile);
            return Json.ok("绑定成功", session(s, user));
        });

        r.add("user/userinfo", q -> Json.ok(Json.map("user_info", userInfo(q.user()))));
    }

    /** A new session for the user, as the login screens read it; a first login gets the new-user reward (diamond). */
    static Map<String, Object> session(Store s, Map<String, Object> user) {
        String isFirst = Store.str(user, "is_first", "0");
        String diamond = Store.str((Map<String, Object>) s.seed("account").get("settings"), "new_user_diamond", "0");
        if ("1".equals(isFirst)) {
            user.put("diamond", new BigDecimal(Store.str(user, "diamond", "0")).add(new BigDecimal(diamond))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString());
            user.put("is_first", "0");
        }
        return Json.map("id", user.get("id"), "token", s.login(user), "user_type", user.get("user_type"),
                "is_first", isFirst, "new_user_diamond", "1".equals(isFirst) ? diamond : "0", "user_info", Json.map("mobile", user.get("mobile")));
    }

    /** A visitor account for a number not seen before; its first login is marked. */
    static Map<String, Object> newUser(Store s, String mobile) {
        Map<String, Object> user = Json.map("id", s.nextId(), "mobile", mobile, "password", "",
                "nickname", "用户" + mobile.substring(mobile.length() - 4), "avatar", "", "user_type", "1", "is_first", "1");
        s.users().add(user);
        return user;
    }

    /** The user as FourFragmentBean's user_info reads it. */
    static Map<String, Object> userInfo(Map<String, Object> u) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", u.get("id"));
        info.put("mobile", u.get("mobile"));
        info.put("nickname", u.get("nickname"));
        info.put("avatar", u.get("avatar"));
        info.put("user_type", u.get("user_type"));
        // the type whose certification screen applies: the user's own until they certify as another
        info.put("user_type_checking", Store.str(u, "user_type_checking", Store.str(u, "user_type", "1")));
        // 0 none, 1 under review, 2 certified, 3 refused
        info.put("is_authentication", Store.str(u, "is_authentication", "0"));
        info.put("is_jiasu", Store.str(u, "is_jiasu", "0"));
        // 0 none, 1 加速, 2 高速, 3 极速
        info.put("package_type", Store.str(u, "package_type", "0"));
        info.put("extension_status", Store.str(u, "extension_status", "0"));
        return info;
    }
}
