// Server stand-in area "home": teacher and school lists, search and filters, matching, profiles and collections, activities, news, partners.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class HomeApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        // the libraries: certified schools (type 2 pages) and teachers, filtered, "1" hottest or "2" newest, 10 a page
        r.add("indextwo/findschoollist", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, sorted(filter(s, q, "3", "work_ask"), q.str("style", "2"))), q));
        });
        r.add("indextwo/findteacherlist", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, sorted(filter(s, q, "2", "gender"), q.str("style", "2"))), q));
        });
        r.add("indextwo/majorlist", q -> {
            q.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> cate : s.table("majors")) {
                List<Map<String, Object>> sons = new ArrayList<>();
                for (Map<String, Object> son : (List<Map<String, Object>>) cate.get("info")) {
                    sons.add(Json.map("major_id", cate.get("id"), "major_son_id", son.get("id"), "name", son.get("name")));
                }
                list.add(Json.map("major_id", cate.get("id"), "name", cate.get("name"), "son_list", sons));
            }
            return Json.ok(list);
        });
        // may the user filter? type 1: a school finds teachers, 2: a teacher finds schools
        r.add("indextwo/findjudge", q -> {
            Map<String, Object> u = q.user();
            String state = Store.str(u, "is_authentication", "0");
            if (!"1".equals(state) && !"2".equals(state)) return Json.code(103, "亲，认证后方可使用筛选功能，请先完成认证", null);
            if ("1".equals(state)) return Json.code(104, "您的认证正在审核中，审核通过后即可使用筛选功能", null);
            if (!Store.str(u, "user_type", "1").equals("1".equals(q.str("type")) ? "3" : "2")) {
                return Json.code(104, "1".equals(q.str("type")) ? "筛选老师是认证学校专享的功能" : "筛选学校是认证老师专享的功能", null);
            }
            Map<String, Object> refused = packageRefused(u);
            return refused != null ? refused : Json.ok("您已开通加速包，可使用精准筛选", null);
        });

        // matching: type 1 the home page's first three, type 2 a page of the list (an active package needed)
        r.add("indextwo/accuratematchschool", q -> match(s, q, "3"));
        r.add("indextwo/accuratematchteacher", q -> match(s, q, "2"));
        r.add("indextwo/accuratematchschoolmore", q -> more(q));
        r.add("indextwo/accuratematchteachermore", q -> more(q));

        // the lists of the home pages
        r.add("indextwo/hotschool", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, sorted(certified(s, "3"), "1")), q));
        });
        r.add("indextwo/goldteacher", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, gold(s)), q));
        });
        r.add("indextwo/recentupdateschool", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, sorted(certified(s, "3"), "2")), q));
        });
        r.add("indextwo/lastestteacher", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, sorted(certified(s, "2"), "2")), q));
        });
        r.add("indextwo/thisweekschoollist", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, sorted(picked(s, "week_schools"), q.str("style", "2"))), q));
        });
        r.add("indextwo/platformrecommendschool", q -> {
            q.user();
            return Json.ok(Json.page(cards(s, picked(s, "recommended_schools")), q));
        });

        // a profile: the name and the viewer's collection of it; each view counts towards "hottest"
        r.add("indextwo/teacherinfo", q -> info(s, q, "2"));
        r.add("indextwo/schoolinfo", q -> info(s, q, "3"));
        // collect or, when already collected, uncollect: type 1 a teacher, 2 a school, 3 news
        r.add("indextwo/collectschool", q -> {
            Map<String, Object> u = q.user();
            String type = q.str("type");
            if (target(s, type, q.str("id")) == null) return Json.fail("收藏的内容不存在");
            Map<String, Object> mine = collection(s, u, type, q.str("id"));
            if (mine != null) {
                s.table("collections").remove(mine);
                return Json.ok("已取消收藏", null);
            }
            s.table("collections").add(Json.map("id", s.nextId(), "user_id", u.get("id"), "type", type,
                    "target_id", q.str("id"), "createtime", LocalDate.now().toString()));
            return Json.ok("收藏成功", null);
        });
        r.add("user/collectionlist", q -> {
            Map<String, Object> u = q.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> mine = new ArrayList<>(s.where("collections", "user_id", u.get("id")));
            for (int i = mine.size() - 1; i >= 0; i--) {
                Map<String, Object> c = mine.get(i);
                Map<String, Object> item = target(s, q.str("type"), (String) c.get("target_id"));
                if (!q.str("type").equals(c.get("type")) || item == null) continue;
                Map<String, Object> row = "3".equals(c.get("type")) ? new LinkedHashMap<>(item) : card(s, item);
                row.put("user_id", c.get("target_id"));
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });

        // activities: categories, the list by category (top "1": the recommended ones) and region, one activity
        r.add("indextwo/activitycate", q -> {
            q.user();
            return Json.ok(s.table("activity_cates"));
        });
        r.add("indextwo/activitylist", q -> {
            q.user();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> a : s.table("activities")) {
                boolean cate = "1".equals(q.str("top")) ? "1".equals(a.get("top")) : matches(a, "cate_id", q.str("cate_id"));
                if (cate && matches(a, "province_id", q.str("province_id")) && matches(a, "city_id", q.str("city_id"))) {
                    Map<String, Object> row = activity(a);
                    row.put("id", a.get("id"));
                    found.add(row);
                }
            }
            return Json.ok(Json.page(found, q));
        });
        r.add("indextwo/activityinfo", q -> {
            q.user();
            Map<String, Object> a = s.find("activities", "id", q.str("activity_id"));
            if (a == null) return Json.fail("活动不存在");
            List<Map<String, Object>> news = new ArrayList<>();
            for (Map<String, Object> n : first(s.where("activity_news", "activity_id", a.get("id")), 3)) {
                Map<String, Object> row = new LinkedHashMap<>(n);
                row.put("news_id", n.get("id"));
                news.add(row);
            }
            return Json.ok(Json.map("activity_info", activity(a),
                    "activity_video", first(s.where("activity_videos", "activity_id", a.get("id")), 4),
                    "activity_img", first(s.where("activity_photos", "activity_id", a.get("id")), 4), "activity_news", news));
        });
        r.add("indextwo/activityintroduction", q -> {
            q.user();
            Map<String, Object> a = s.find("activities", "id", q.str("activity_id"));
            return a == null ? Json.fail("活动不存在") : Json.ok(Json.map("title", a.get("title"), "content", a.get("content")));
        });
        r.add("indextwo/activityvideo", q -> ofActivity(s, q, "activity_videos"));
        r.add("indextwo/activityimage", q -> ofActivity(s, q, "activity_photos"));
        r.add("indextwo/activitynews", q -> ofActivity(s, q, "activity_news"));
        r.add("indextwo/activitynewsinfo", q -> {
            q.user();
            Map<String, Object> n = s.find("activity_news", "id", q.str("news_id"));
            return n == null ? Json.fail("资讯不存在") : Json.ok(n);
        });

        // industry news, newest first
        r.add("indextwo/newslist", q -> {
            q.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> n : s.table("news")) {
                Map<String, Object> row = new LinkedHashMap<>(n);
                row.put("news_id", n.get("id"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((Map<String, Object> n) -> Store.str(n, "createtime", "")).reversed());
            return Json.ok(Json.page(rows, q));
        });

        // promotion partners
        r.add("indextwo/extensionlist", q -> {
            q.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : s.table("partners")) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("extension_id", p.get("id"));
                rows.add(row);
            }
            return Json.ok(Json.page(rows, q));
        });
        r.add("indextwo/extensioninfo", q -> {
            q.user();
            Map<String, Object> p = s.find("partners", "id", q.str("id"));
            return p == null ? Json.fail("推广信息不存在") : Json.ok(Json.map("title", p.get("title"), "content", p.get("content")));
        });

        // the H5 pages of profiles, partners and sign-up forms
        r.add("h5/teacherdetails", q -> page(s, s.find("users", "id", q.str("user_id"))));
        r.add("h5/schooldetails", q -> page(s, s.find("users", "id", q.str("user_id"))));
        r.add("h5/promotersdetails", q -> {
            Map<String, Object> p = s.find("partners", "id", q.str("id"));
            return p == null ? Json.fail("推广信息不存在") : Json.ok(Json.map("title", p.get("title"), "text", p.get("content")));
        });
        r.add("h5/signup", q -> {
            Map<String, Object> a = s.find("activities", "id", q.str("id"));
            return a == null ? Json.fail("活动不存在") : Json.ok(Json.map("title", "报名：" + a.get("title"),
                    "text", "活动时间 " + a.get("activity_time") + "，地点 " + a.get("address") + "，报名截止 " + a.get("end_time")));
        });
    }

    /**
     * A teacher or school as the lists show it (shared with the home page sections): the user record's
     * profile fields, majors by name and the region by name.
     */
    public static Map<String, Object> card(Store s, Map<String, Object> u) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", u.get("id"));
        c.put("user_id", u.get("id"));
        c.put("nickname", u.get("nickname"));
        c.put("avatar", u.get("avatar"));
        c.put("gender", Store.str(u, "gender", "1"));
        c.put("age", Store.str(u, "age", ""));
        c.put("package_type", Store.str(u, "package_type", "0"));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> m : majors(u)) {
            for (Map<String, Object> cate : s.table("majors")) {
                for (Map<String, Object> son : (List<Map<String, Object>>) cate.get("info")) {
                    if (son.get("id").equals(m.get("major_son_id"))) names.add((String) son.get("name"));
                }
            }
        }
        c.put("major_names", names);
        c.put("graduate_school", Store.str(u, "school_name", ""));
        c.put("salary_start", Store.str(u, "salary_start", ""));
        c.put("salary_end", Store.str(u, "salary_end", ""));
        c.put("shortname", region(s, Store.str(u, "province_id", "")) + region(s, Store.str(u, "city_id", "")));
        c.put("work", Store.str(u, "work", ""));
        c.put("work_ask", Store.str(u, "work_ask", ""));
        return c;
    }

    /** The major pairs {major_id, major_son_id} of a profile, kept as the forms send them (JSON text) or as a list. */
    static List<Map<String, Object>> majors(Map<String, Object> u) {
        Object m = u.get("major_s");
        if (m instanceof String && !((String) m).isEmpty()) m = Json.GSON.fromJson((String) m, List.class);
        return m instanceof List ? (List<Map<String, Object>>) m : new ArrayList<>();
    }

    /** A province's or city's name, "" for none. */
    static String region(Store s, String id) {
        for (Map<String, Object> province : s.table("provinces")) {
            if (province.get("id").equals(id)) return (String) province.get("name");
            for (Map<String, Object> city : (List<Map<String, Object>>) province.get("info")) {
                if (city.get("id").equals(id)) return (String) city.get("name");
            }
        }
        return "";
    }

    /** The certified users of a type ("2" teachers, "3" schools). */
    static List<Map<String, Object>> certified(Store s, String userType) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> u : s.users()) {
            if (userType.equals(u.get("user_type")) && "2".equals(u.get("is_authentication"))) found.add(u);
        }
        return found;
    }

    /** The certified users of a type that every filter sent matches ("0" or absent: any), and the keyword. */
    private static List<Map<String, Object>> filter(Store s, Req q, String userType, String kind) {
        List<Map<String, Object>> found = certified(s, userType);
        found.removeIf(u -> !matches(u, kind, q.str(kind)) || !matches(u, "province_id", q.str("province_id"))
                || !matches(u, "city_id", q.str("city_id"))
                || !(Store.str(u, "nickname", "") + Store.str(u, "real_name", "")).contains(q.str("keyword"))
                || !"0".equals(q.str("major_id", "0")) && majors(u).stream().noneMatch(m -> matches(m, "major_id", q.str("major_id"))
                        && matches(m, "major_son_id", q.str("major_son_id"))));
        return found;
    }

    /** True when the filter is "0" or empty, or the record's field equals it. */
    private static boolean matches(Map<String, Object> rec, String field, String value) {
        return value.isEmpty() || "0".equals(value) || value.equals(Store.str(rec, field, ""));
    }

    /** style "1": the most viewed first; else the latest updated first. */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> users, String style) {
        List<Map<String, Object>> list = new ArrayList<>(users);
        if ("1".equals(style)) {
            list.sort(Comparator.comparing(u -> -Integer.parseInt(Store.str(u, "hits", "0"))));
        } else {
            list.sort(Comparator.comparing((Map<String, Object> u) -> Store.str(u, "updatetime", "")).reversed());
        }
        return list;
    }

    static List<Map<String, Object>> cards(Store s, List<Map<String, Object>> users) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> u : users) list.add(card(s, u));
        return list;
    }

    /** The gold teachers: certified teachers with a package, the highest package first, then the most viewed. */
    static List<Map<String, Object>> gold(Store s) {
        List<Map<String, Object>> gold = sorted(certified(s, "2"), "1");
        gold.removeIf(u -> "0".equals(Store.str(u, "package_type", "0")));
        gold.sort(Comparator.comparing(u -> -Integer.parseInt(Store.str(u, "package_type", "0"))));
        return gold;
    }

    /** The users a home table names by user_id ({user_id} records), in its order. */
    private static List<Map<String, Object>> picked(Store s, String table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> pick : s.table(table)) {
            Map<String, Object> u = s.user((String) pick.get("user_id"));
            if (u != null) list.add(u);
        }
        return list;
    }

    /** 101 without a package, 102 when it has run out; null when it is active. */
    private static Map<String, Object> packageRefused(Map<String, Object> u) {
        if ("0".equals(Store.str(u, "package_type", "0"))) {
            return Json.code(101, "亲，精准筛选与匹配是艺聘通加速包用户的专享特权，请开通后再使用哦！", null);
        }
        String end = Store.str(u, "package_end_time", "");
        if (!end.isEmpty() && end.substring(0, Math.min(10, end.length())).compareTo(LocalDate.now().toString()) < 0) {
            return Json.code(102, "您的加速包已于" + end + "到期，续费后即可继续使用", null);
        }
        return null;
    }

    /** Users of the other type that share the user's majors or region, best matches first. */
    private static Map<String, Object> match(Store s, Req q, String otherType) {
        Map<String, Object> u = q.user();
        boolean list = "2".equals(q.str("type"));
        if (list) {
            Map<String, Object> refused = packageRefused(u);
            if (refused != null) return Json.code(101, (String) refused.get("msg"), null);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> other : certified(s, otherType)) {
            if (score(u, other) > 0) found.add(other);
        }
        found.sort(Comparator.comparing((Map<String, Object> o) -> -score(u, o))
                .thenComparing(o -> -Integer.parseInt(Store.str(o, "hits", "0"))));
        int page = Math.max(1, q.num("page"));
        if (!list) return Json.ok(cards(s, found.subList(0, Math.min(3, found.size()))));
        // past the last page the matches start again from the first
        if ((page - 1) * 10 >= found.size()) page = 1;
        Map<String, Object> answer = Json.ok("已为您匹配第" + page + "页", cards(s, found.subList((page - 1) * 10, Math.min(found.size(), page * 10))));
        answer.put("page", page);
        return answer;
    }

    /** Two points for each shared major, one for the same province and one for the same city. */
    private static int score(Map<String, Object> u, Map<String, Object> other) {
        int score = 0;
        for (Map<String, Object> a : majors(u)) {
            for (Map<String, Object> b : majors(other)) {
                if (String.valueOf(a.get("major_son_id")).equals(String.valueOf(b.get("major_son_id")))) score += 2;
            }
        }
        for (String field : new String[]{"province_id", "city_id"}) {
            if (!Store.str(u, field, "").isEmpty() && Store.str(u, field, "").equals(Store.str(other, field, ""))) score++;
        }
        return score;
    }

    private static Map<String, Object> more(Req q) {
        Map<String, Object> refused = packageRefused(q.user());
        return refused != null ? refused : Json.ok("是否为您换一批匹配结果？", null);
    }

    private static Map<String, Object> info(Store s, Req q, String userType) {
        Map<String, Object> u = q.user();
        Map<String, Object> shown = s.user(q.str("id"));
        if (shown == null || !userType.equals(shown.get("user_type"))) return Json.fail("该用户不存在");
        shown.put("hits", String.valueOf(Integer.parseInt(Store.str(shown, "hits", "0")) + 1));
        Map<String, Object> mine = collection(s, u, "2".equals(userType) ? "1" : "2", q.str("id"));
        return Json.ok(Json.map("nickname", shown.get("nickname"), "collect_id", mine == null ? "0" : mine.get("id")));
    }

    /** What a collection of that type points to: a teacher, a school or a news item. */
    private static Map<String, Object> target(Store s, String type, String id) {
        if ("3".equals(type)) return s.find("news", "id", id);
        Map<String, Object> u = s.user(id);
        return u != null && ("1".equals(type) ? "2" : "3").equals(u.get("user_type")) ? u : null;
    }

    private static Map<String, Object> collection(Store s, Map<String, Object> u, String type, String id) {
        for (Map<String, Object> c : s.where("collections", "user_id", u.get("id"))) {
            if (type.equals(c.get("type")) && id.equals(c.get("target_id"))) return c;
        }
        return null;
    }

    /** An activity as its page shows it; the state follows the sign-up deadline. */
    private static Map<String, Object> activity(Map<String, Object> a) {
        Map<String, Object> info = Json.map("name", a.get("title"), "image", a.get("image"), "activity_time", a.get("activity_time"),
                "address", a.get("address"), "end_time", a.get("end_time"), "propagate_video", a.get("propagate_video"),
                "propagate_image", a.get("propagate_image"), "link_url", a.get("link_url"));
        info.put("activity_status", Store.str(a, "end_time", "").compareTo(LocalDate.now().toString()) < 0 ? "已结束" : "报名中");
        return info;
    }

    private static Map<String, Object> ofActivity(Store s, Req q, String table) {
        q.user();
        return Json.ok(Json.page(s.where(table, "activity_id", q.str("activity_id")), q));
    }

    private static List<Map<String, Object>> first(List<Map<String, Object>> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** The H5 profile page: the name and what the profile says. */
    private static Map<String, Object> page(Store s, Map<String, Object> u) {
        if (u == null) return Json.fail("该用户不存在");
        Map<String, Object> c = card(s, u);
        String text = String.join("  ", c.get("shortname").toString(), String.join("、", (List<String>) c.get("major_names")),
                "3".equals(u.get("user_type")) ? "" : Store.str(u, "school_name", ""), Store.str(u, "work", ""),
                c.get("salary_start") + "-" + c.get("salary_end"), Store.str(u, "info", ""));
        return Json.ok(Json.map("title", u.get("nickname"), "text", text.trim()));
    }
}
