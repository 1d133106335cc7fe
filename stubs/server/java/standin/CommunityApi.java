// Server stand-in area "community": posts, comments, praises, shares, my posts.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables: "articles" {id, user_id, type (1 闲谈, 2 招聘应聘, 3 官方), content, images (comma-separated),
 * province_id, city_id, createtime, share_num, major_names (the post's tags); an official post has
 * user_id "0" and its own nickname and avatar}, "article_comments" {id, article_id, user_id, pid ("0"
 * top level), top_id (the reply a child hangs under), content, createtime, is_read} and
 * "article_praises" {id, article_id, user_id, createtime}.
 */
@SuppressWarnings("unchecked")
public class CommunityApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        // type 1, 2, 3; sort_order 1 newest, 2 most praised; province_id / city_id "0" or absent: every region
        r.add("community/communityarticle", q -> {
            Object me = q.user().get("id");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> a : s.where("articles", "type", q.str("type"))) {
                if (region(q, "province_id", a) && region(q, "city_id", a)) found.add(a);
            }
            found.sort(newest());
            if ("2".equals(q.str("sort_order"))) found.sort(Comparator.comparing(a -> -praises(s, a).size()));
            return Json.ok(views(s, Json.page(found, q), me));
        });

        r.add("community/communitydetail", q -> {
            Object me = q.user().get("id");
            Map<String, Object> a = s.find("articles", "id", q.str("community_article_id"));
            if (a == null) return Json.fail("帖子不存在");
            Map<String, Object> view = view(s, a, me);
            view.put("is_praise", view.get("examine_status"));
            view.put("city_name", regionName(s, a));
            view.put("major_names", a.getOrDefault("major_names", new ArrayList<>()));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : s.where("article_comments", "article_id", a.get("id"))) {
                if ("0".equals(c.get("pid"))) comments.add(comment(s, c));
            }
            comments.sort(newest());
            view.put("comment", comments);
            return Json.ok(view);
        });

        // status_praise 1 praise, 2 take it back
        r.add("community/communitypraise", q -> {
            Object me = q.user().get("id");
            Map<String, Object> a = s.find("articles", "id", q.str("community_article_id"));
            if (a == null) return Json.fail("帖子不存在");
            Map<String, Object> mine = null;
            for (Map<String, Object> p : praises(s, a)) {
                if (p.get("user_id").equals(me)) mine = p;
            }
            if ("1".equals(q.str("status_praise"))) {
                if (mine != null) return Json.fail("您已点过赞");
                s.table("article_praises").add(Json.map("id", s.nextId(), "article_id", a.get("id"), "user_id", me, "createtime", Store.now()));
                return Json.ok("点赞成功", null);
            }
            if (mine == null) return Json.fail("您还没有点赞");
            s.table("article_praises").remove(mine);
            return Json.ok("已取消点赞", null);
        });

        // pid "0" comments the post; else it answers comment pid, and top_id is the reply it hangs under (worked out
        // here from pid: the app sends it only for a child, and keeps it after a later plain reply)
        r.add("community/addcommunitycomment", q -> {
            Object me = q.user().get("id");
            Map<String, Object> a = s.find("articles", "id", q.str("community_article_id"));
            if (a == null) return Json.fail("帖子不存在");
            if (q.str("content").trim().isEmpty()) return Json.fail("请输入评论内容");
            String pid = q.str("pid", "0");
            String topId = "0";
            Map<String, Object> parent = null;
            if (!"0".equals(pid)) {
                parent = s.find("article_comments", "id", pid);
                if (parent == null || !parent.get("article_id").equals(a.get("id"))) return Json.fail("评论不存在");
                topId = depth(s, parent) <= 2 ? pid : (String) parent.get("top_id");
            }
            s.table("article_comments").add(Json.map("id", s.nextId(), "article_id", a.get("id"), "user_id", me,
                    "pid", pid, "top_id", topId, "content", q.str("content").trim(), "createtime", Store.now(), "is_read", "0"));
            Set<Object> told = new LinkedHashSet<>(Arrays.asList(a.get("user_id"), parent == null ? me : parent.get("user_id")));
            told.remove(me);
            for (Object userId : told) s.push(String.valueOf(userId), Json.map("type", "comment"));
            return Json.ok("评论成功", null);
        });

        // the replies to comment_id, oldest first, each with the children under it
        r.add("community/communitycommentdetail", q -> {
            q.user();
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> c : s.where("article_comments", "pid", q.str("comment_id"))) {
                if (!c.get("article_id").equals(q.str("community_article_id"))) continue;
                Map<String, Object> reply = comment(s, c);
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : s.where("article_comments", "top_id", c.get("id"))) {
                    Map<String, Object> parent = s.find("article_comments", "id", child.get("pid"));
                    children.add(Json.map("id", child.get("id"), "comment_nickname", nickname(s, child.get("user_id")),
                            "reply_nickname", parent == null ? "" : nickname(s, parent.get("user_id")), "comment_content", child.get("content")));
                }
                reply.put("children", children);
                replies.add(reply);
            }
            return Json.ok(replies);
        });

        r.add("community/communitysharenum", q -> {
            q.user();
            Map<String, Object> a = s.find("articles", "id", q.str("community_article_id"));
            if (a == null) return Json.fail("帖子不存在");
            a.put("share_num", String.valueOf(Integer.parseInt(Store.str(a, "share_num", "0")) + 1));
            return Json.ok("分享成功", null);
        });

        r.add("community/addcommunityarticle", q -> {
            Map<String, Object> me = q.user();
            Map<String, Object> a = Json.map("id", s.nextId(), "user_id", me.get("id"), "createtime", Store.now(), "share_num", "0",
                    "major_names", me.get("major_names") instanceof List ? me.get("major_names") : new ArrayList<>());
            String refused = fill(a, q, me);
            if (refused != null) return Json.fail(refused);
            s.table("articles").add(a);
            return Json.ok("发布成功", null);
        });

        r.add("community/updatecommunityarticle", q -> {
            Map<String, Object> me = q.user();
            Map<String, Object> a = mine(s, q.str("id"), me);
            if (a == null) return Json.fail("帖子不存在");
            Map<String, Object> changed = Json.map();
            String refused = fill(changed, q, me);
            if (refused != null) return Json.fail(refused);
            a.putAll(changed);
            return Json.ok("修改成功", null);
        });

        r.add("mycenter/communityarticleedit", q -> {
            Map<String, Object> a = mine(s, q.str("id"), q.user());
            if (a == null) return Json.fail("帖子不存在");
            String images = Store.str(a, "images", "");
            return Json.ok(Json.map("id", a.get("id"), "type", a.get("type"), "contnet", a.get("content"),
                    "images", images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(",")),
                    "province_id", a.get("province_id"), "city_id", a.get("city_id"),
                    "province", name(s, a.get("province_id"), null), "city", name(s, a.get("province_id"), a.get("city_id"))));
        });

        r.add("mycenter/communityarticlemypulish", q -> {
            Object me = q.user().get("id");
            List<Map<String, Object>> mine = s.where("articles", "user_id", me);
            mine.sort(newest());
            List<Map<String, Object>> views = views(s, Json.page(mine, q), me);
            for (Map<String, Object> v : views) v.put("type", s.find("articles", "id", v.get("id")).get("type"));
            return Json.ok(views);
        });

        r.add("mycenter/deletecommunityarticle", q -> {
            Map<String, Object> a = mine(s, q.str("community_article_id"), q.user());
            if (a == null) return Json.fail("帖子不存在");
            s.table("articles").remove(a);
            s.table("article_comments").removeIf(c -> c.get("article_id").equals(a.get("id")));
            s.table("article_praises").removeIf(p -> p.get("article_id").equals(a.get("id")));
            return Json.ok("删除成功", null);
        });

        // the posts I praised, latest praise first
        r.add("mycenter/communityarticlemysupplier", q -> {
            Object me = q.user().get("id");
            List<Map<String, Object>> praised = s.where("article_praises", "user_id", me);
            praised.sort(newest());
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> p : praised) posts.add(s.find("articles", "id", p.get("article_id")));
            return Json.ok(joined(s, Json.page(posts, q), me));
        });

        // the posts I commented on, latest comment first, each once
        r.add("mycenter/communityarticlemypart", q -> {
            Object me = q.user().get("id");
            List<Map<String, Object>> comments = s.where("article_comments", "user_id", me);
            comments.sort(newest());
            Set<Map<String, Object>> posts = new LinkedHashSet<>();
            for (Map<String, Object> c : comments) posts.add(s.find("articles", "id", c.get("article_id")));
            return Json.ok(joined(s, Json.page(new ArrayList<>(posts), q), me));
        });

        // the shared link's page (MyUrl.communityDetails?id=)
        r.add("h5/communitydetails", q -> {
            Map<String, Object> a = s.find("articles", "id", q.str("id"));
            return a == null ? Json.fail("帖子不存在") : Json.ok(Json.map("title", nickname(s, a), "text", a.get("content")));
        });
    }

    /** The form of addCommunityArticle / updateCommunityArticle into a, or the reason it is refused. */
    private static String fill(Map<String, Object> a, Req q, Map<String, Object> me) {
        if (q.str("contnet").trim().isEmpty()) return "请输入要发布的内容";
        if (!"1".equals(q.str("type")) && !"2".equals(q.str("type"))) return "请选择要发布的分类";
        if ("2".equals(q.str("type")) && "1".equals(me.get("user_type"))) return "游客不可以选择招聘应聘分类";
        if (q.str("province_id").isEmpty()) return "请选择要发布的地区";
        a.put("type", q.str("type"));
        a.put("content", q.str("contnet").trim());
        a.put("images", q.str("images"));
        a.put("province_id", q.str("province_id"));
        a.put("city_id", q.str("city_id", "0"));
        return null;
    }

    /** The request's region filter field ("0" or absent: any) matches the post. */
    private static boolean region(Req q, String field, Map<String, Object> a) {
        String want = q.str(field, "0");
        return "0".equals(want) || want.equals(Store.str(a, field, "0"));
    }

    /** A post as the lists read it (TwoFragmentBean): examine_status is the viewer's praise flag. */
    private static Map<String, Object> view(Store s, Map<String, Object> a, Object me) {
        boolean praised = false;
        for (Map<String, Object> p : praises(s, a)) praised |= p.get("user_id").equals(me);
        Map<String, Object> author = s.user(String.valueOf(a.get("user_id")));
        return Json.map("id", a.get("id"), "avatar", author != null ? author.get("avatar") : a.get("avatar"),
                "nickname", nickname(s, a), "createtime", a.get("createtime"), "contnet", a.get("content"),
                "images", Store.str(a, "images", ""), "examine_status", praised ? "1" : "0",
                "support_num", String.valueOf(praises(s, a).size()),
                "comment_num", String.valueOf(s.where("article_comments", "article_id", a.get("id")).size()),
                "share_num", Store.str(a, "share_num", "0"));
    }

    private static List<Map<String, Object>> views(Store s, List<Map<String, Object>> posts, Object me) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> a : posts) views.add(view(s, a, me));
        return views;
    }

    /** Rows of MyCommunityZanOrJoinActivity: the post under community_article_id. */
    private static List<Map<String, Object>> joined(Store s, List<Map<String, Object>> posts, Object me) {
        List<Map<String, Object>> views = views(s, posts, me);
        for (Map<String, Object> v : views) v.put("community_article_id", v.get("id"));
        return views;
    }

    private static Map<String, Object> comment(Store s, Map<String, Object> c) {
        Map<String, Object> user = s.user(String.valueOf(c.get("user_id")));
        return Json.map("id", c.get("id"), "comment_avatar", user == null ? "" : user.get("avatar"),
                "comment_nickname", nickname(s, c.get("user_id")), "comment_content", c.get("content"),
                "createtime", c.get("createtime"));
    }

    /** 1 for a comment on the post, 2 for a reply to one, 3 below. */
    private static int depth(Store s, Map<String, Object> c) {
        int depth = 1;
        while (!"0".equals(c.get("pid")) && depth < 3) {
            c = s.find("article_comments", "id", c.get("pid"));
            depth++;
        }
        return depth;
    }

    private static List<Map<String, Object>> praises(Store s, Map<String, Object> a) {
        return s.where("article_praises", "article_id", a.get("id"));
    }

    private static Map<String, Object> mine(Store s, String id, Map<String, Object> me) {
        Map<String, Object> a = s.find("articles", "id", id);
        return a != null && a.get("user_id").equals(me.get("id")) ? a : null;
    }

    private static String nickname(Store s, Map<String, Object> a) {
        Map<String, Object> author = s.user(String.valueOf(a.get("user_id")));
        return author != null ? (String) author.get("nickname") : (String) a.get("nickname");
    }

    private static String nickname(Store s, Object userId) {
        Map<String, Object> user = s.user(String.valueOf(userId));
        return user == null ? "" : Store.str(user, "nickname", "");
    }

    /** The post's city name, or its province's, or "" for every region. */
    private static String regionName(Store s, Map<String, Object> a) {
        String city = name(s, a.get("province_id"), a.get("city_id"));
        return city.isEmpty() ? name(s, a.get("province_id"), null) : city;
    }

    /** The name of the province, or of its city when cityId is given; "" when unknown. */
    private static String name(Store s, Object provinceId, Object cityId) {
        Map<String, Object> province = s.find("provinces", "id", provinceId);
        if (province == null) return "";
        if (cityId == null) return (String) province.get("name");
        for (Map<String, Object> city : (List<Map<String, Object>>) province.get("info")) {
            if (city.get("id").equals(String.valueOf(cityId))) return (String) city.get("name");
        }
        return "";
    }

    private static Comparator<Map<String, Object>> newest() {
        return Comparator.comparing((Map<String, Object> rec) -> -Long.parseLong(String.valueOf(rec.get("id"))));
    }

}
