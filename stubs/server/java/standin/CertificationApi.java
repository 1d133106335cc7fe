// Server stand-in area "certification": certification status and forms, their pickers (salary, work, majors), publishing.
package standin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class CertificationApi implements Api {

    /** The form fields kept on the user record under the names the forms send (major_s as a list, the phone as auth_mobile). */
    private static final String[] FIELDS = {"is_pi", "avatar", "real_name", "gender", "age", "province_id", "city_id", "school_name",
            "wx_num", "work_ask", "five_insurances", "salary_start", "salary_end", "work", "student_card", "info", "info_imgs"};

    @Override
    public void register(Routes r, Store s) {
        // the pickers' choices, as AuthenticationTeacherActivityBean2 reads them: data.list
        r.add("user/getusersalary", q -> Json.ok(Json.map("list", s.table("salary_ranges"))));
        r.add("user/getwork", q -> Json.ok(Json.map("list", s.table("work_years"))));

        // the status, the saved form (never null: empty for a new user, with their avatar) and the major tree
        r.add("user/authenticationinfo", q -> {
            Map<String, Object> u = q.user();
            return Json.ok(Json.map("is_authentication", Store.str(u, "is_authentication", "0"), "is_read", Store.str(u, "is_read", "0"),
                    "authentication_reason", Store.str(u, "authentication_reason", ""), "info", info(s, u), "major_list", majors(s, u)));
        });

        // the status notice closed: not shown again until the status changes
        r.add("user/read", q -> {
            q.user().put("is_read", "1");
            return Json.ok(null);
        });

        // a certification (is_pi 0) or a published profile (is_pi 1) of a teacher (type 2) or a school (type 3): under review
        r.add("user/authenticationupdate", q -> {
            Map<String, Object> u = q.user();
            String type = q.str("type");
            if (!"2".equals(type) && !"3".equals(type)) return Json.fail("认证类型不正确");
            if (!s.checkSms(q.str("mobile"), "authentication", q.str("code"))) return Json.fail("验证码不正确");
            for (String field : FIELDS) u.put(field, q.str(field));
            u.put("major_s", Json.GSON.fromJson(q.str("major_s", "[]"), new TypeToken<List<Map<String, Object>>>() { }.getType()));
            u.put("auth_mobile", q.str("mobile"));
            u.put("user_type_checking", type);
            u.put("is_authentication", "1");
            u.put("is_read", "0");
            u.put("authentication_reason", "资料已提交，平台审核后会通知您");
            return Json.ok("提交成功，请等待审核", null);
        });
    }

    /** The saved form under the names the forms read (a school's real_name as school_name, a teacher's school_name as graduate_school). */
    private static Map<String, Object> info(Store s, Map<String, Object> u) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String field : FIELDS) info.put(field, Store.str(u, field, ""));
        boolean school = "3".equals(Store.str(u, "user_type_checking", Store.str(u, "user_type", "1")));
        info.put("school_name", school ? info.get("real_name") : "");
        info.put("graduate_school", school ? "" : Store.str(u, "school_name", ""));
        info.put("student_card", pictures(u, "student_card"));
        info.put("school_cart", info.get("student_card"));
        info.put("info_imgs", pictures(u, "info_imgs"));
        info.put("mobile", Store.str(u, "auth_mobile", Store.str(u, "mobile", "")));
        info.put("province_name", "");
        info.put("city_name", "");
        for (Map<String, Object> province : s.table("provinces")) {
            if (!province.get("id").equals(info.get("province_id"))) continue;
            info.put("province_name", province.get("name"));
            for (Map<String, Object> city : (List<Map<String, Object>>) province.get("info")) {
                if (city.get("id").equals(info.get("city_id"))) info.put("city_name", city.get("name"));
            }
        }
        return info;
    }

    /** A comma-joined list of picture URLs as a list. */
    private static List<String> pictures(Map<String, Object> u, String field) {
        List<String> list = new ArrayList<>();
        for (String url : Store.str(u, field, "").split(",")) {
            if (!url.isEmpty()) list.add(url);
        }
        return list;
    }

    /** Every category with its majors, a major marked is_select when the user's major_s holds it. */
    private static List<Map<String, Object>> majors(Store s, Map<String, Object> u) {
        Set<String> chosen = new HashSet<>();
        Object saved = u.getOrDefault("major_s", new ArrayList<>());
        // a list as authenticationUpdate keeps it, or the JSON text the form sends (as the seed users carry it)
        if (saved instanceof String) saved = Json.GSON.fromJson((String) saved, List.class);
        for (Map<String, Object> m : (List<Map<String, Object>>) saved) {
            chosen.add(m.get("major_id") + "/" + m.get("major_son_id"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> category : s.table("majors")) {
            List<Map<String, Object>> majors = new ArrayList<>();
            for (Map<String, Object> major : (List<Map<String, Object>>) category.get("info")) {
                majors.add(Json.map("id", major.get("id"), "name", major.get("name"),
                        "is_select", chosen.contains(category.get("id") + "/" + major.get("id"))));
            }
            list.add(Json.map("id", category.get("id"), "name", category.get("name"), "info", majors));
        }
        return list;
    }
}
