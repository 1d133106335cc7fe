// Server stand-in area "start": the splash banner, the home advert, the home sections, the update check.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class StartApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        // the newest splash banner as StartActivityBean reads it
        r.add("index/startpage", q -> {
            List<Map<String, Object>> start = newest(s.where("banners", "place", "start"));
            return start.isEmpty() ? Json.fail("暂无启动页") : Json.ok(banner(start.get(0)));
        });
        r.add("index/openadvertise", q -> Json.ok(rows(s.table("adverts"), StartApi::banner)));

        r.add("index/bannerlist", q -> {
            q.user();
            return Json.ok(Json.map("list_home", rows(s.where("banners", "place", "home"), StartApi::banner),
                    "list_bottom", rows(s.where("banners", "place", "bottom"), StartApi::banner)));
        });
        r.add("index/platformnews", q -> {
            q.user();
            return Json.ok(rows(first(newest(s.table("news")), 5), n -> Json.map("id", n.get("id"), "title", n.get("title"))));
        });
        // schools with a package turn in the boutique banner
        r.add("index/boutiqueschoollist", q -> {
            q.user();
            List<Map<String, Object>> schools = HomeApi.certified(s, "3");
            schools.removeIf(u -> "0".equals(Store.str(u, "package_type", "0")));
            schools.sort(Comparator.comparing(u -> -Integer.parseInt(Store.str(u, "package_type", "0"))));
            return Json.ok(first(HomeApi.cards(s, schools), 5));
        });
        // the heads of the lists behind "查看全部" (HomeApi), in their order
        r.add("index/goldmedalteacher", q -> {
            q.user();
            return Json.ok(first(HomeApi.cards(s, HomeApi.gold(s)), 3));
        });
        r.add("index/hotschool", q -> {
            q.user();
            return Json.ok(first(HomeApi.cards(s, HomeApi.sorted(HomeApi.certified(s, "3"), "1")), 3));
        });
        r.add("index/recentupdatesschool", q -> {
            q.user();
            return Json.ok(first(HomeApi.cards(s, HomeApi.sorted(HomeApi.certified(s, "3"), "2")), 3));
        });
        r.add("indextwo/lastestteacherhome", q -> {
            q.user();
            return Json.ok(first(HomeApi.cards(s, HomeApi.sorted(HomeApi.certified(s, "2"), "2")), 3));
        });
        r.add("index/activitydisplay", q -> {
            q.user();
            return Json.ok(rows(first(newest(s.table("activities")), 4), StartApi::picture));
        });
        r.add("index/venturepartners", q -> {
            q.user();
            return Json.ok(rows(first(newest(s.table("partners")), 8), StartApi::picture));
        });
        // a school and a teacher who came together: the school's avatar, then the teacher's
        r.add("index/successabutment", q -> {
            q.user();
            return Json.ok(rows(first(newest(s.table("abutments")), 4), a -> Json.map("id", a.get("id"),
                    "school_id", a.get("school_id"), "teacher_id", a.get("teacher_id"), "contnet", a.get("content"),
                    "avatar", avatar(s, a.get("school_id")), "to_avatar", avatar(s, a.get("teacher_id")))));
        });

        // an update when the app's version code is below the published one
        r.add("mycenter/checkupdate", q -> {
            q.user();
            Map<String, Object> version = (Map<String, Object>) s.seed("start").get("version");
            boolean newer = q.num("version") < Integer.parseInt(Store.str(version, "version_code", "0"));
            return Json.ok(Json.map("is_update", newer ? 1 : 0, "enforce", Integer.parseInt(Store.str(version, "enforce", "0")),
                    "version", version.get("version_name"), "content", version.get("content"), "downloadurl", version.get("downloadurl")));
        });
    }

    private static Map<String, Object> banner(Map<String, Object> b) {
        return Json.map("id", b.get("id"), "title", b.get("title"), "content", b.get("content"), "image", b.get("image"),
                "banner_type", b.get("banner_type"), "link_url", Store.str(b, "link_url", ""));
    }

    private static Map<String, Object> picture(Map<String, Object> rec) {
        return Json.map("id", rec.get("id"), "title", rec.get("title"), "image", rec.get("image"));
    }

    private static Object avatar(Store s, Object userId) {
        Map<String, Object> user = s.user(String.valueOf(userId));
        return user == null ? "" : user.get("avatar");
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> records) {
        List<Map<String, Object>> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparing(StartApi::id).reversed());
        return sorted;
    }

    private static long id(Map<String, Object> rec) {
        return Long.parseLong(String.valueOf(rec.get("id")));
    }

    private static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    private static List<Map<String, Object>> rows(List<Map<String, Object>> records, Function<Map<String, Object>, Map<String, Object>> row) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : records) out.add(row.apply(rec));
        return out;
    }
}
