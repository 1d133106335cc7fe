// Server stand-in area "messages": message summary, conversations, system / comment / chat notices, private messages.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Tables: "notices" (system notices, user_id "0" for everyone), "notice_reads" {notice_id, user_id},
 * "chat_starts" {user_id who started a conversation, to_user_id}, "conversations" (one record per
 * user and partner, what the user's list shows: user_id, to_user_id, content, createtime, state "0"
 * unread), "chat_msgs" {from_user_id, to_user_id, content, createtime},
 * "exchange_msgs" (chat notices: user_id, content, createtime, is_read). Community notices are the
 * community's "article_comments" on the user's articles or replying to the user's comments.
 */
@SuppressWarnings("unchecked")
public class MessageApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        Map<String, Object> settings = (Map<String, Object>) s.seed("messages").get("message_settings");

        r.add("message/index", q -> {
            String me = id(q.user());
            List<Map<String, Object>> notices = notices(s, me);
            List<Map<String, Object>> comments = comments(s, me);
            List<Map<String, Object>> exchanges = newest(s.where("exchange_msgs", "user_id", me));
            Map<String, Object> chat = Json.map("content", settings.get("platform_greeting"), "state", "1",
                    "platform_phone", settings.get("platform_phone"));
            return Json.ok(Json.map("chat_record", chat,
                    "message", summary(notices, "title", notices.stream().anyMatch(n -> !read(s, n, me))),
                    "comment", summary(comments, "content", comments.stream().anyMatch(c -> !"1".equals(c.get("is_read")))),
                    "exchange_msg", summary(exchanges, "content", exchanges.stream().anyMatch(e -> !"1".equals(e.get("is_read"))))));
        });

        r.add("message/usermsglist", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : newest(s.where("conversations", "user_id", id(q.user())))) {
                Map<String, Object> other = s.user(String.valueOf(c.get("to_user_id")));
                rows.add(Json.map("to_user_id", c.get("to_user_id"), "nickname", other == null ? "" : other.get("nickname"),
                        "avatar", other == null ? "" : other.get("avatar"), "content", c.get("content"),
                        "createtime", c.get("createtime"), "state", c.get("state")));
            }
            return Json.ok(rows);
        });

        r.add("message/deleteusermsglist", q -> {
            String me = id(q.user());
            boolean removed = s.table("conversations").removeIf(c -> me.equals(c.get("user_id")) && q.str("to_user_id").equals(c.get("to_user_id")));
            return removed ? Json.ok("删除成功", null) : Json.fail("会话不存在");
        });

        r.add("message/msglist", q -> {
            String me = id(q.user());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> n : Json.page(notices(s, me), q)) {
                rows.add(Json.map("id", n.get("id"), "title", n.get("title"), "content", n.get("content"),
                        "createtime", n.get("createtime"), "is_read", read(s, n, me) ? "1" : "0"));
            }
            return Json.ok(rows);
        });

        r.add("message/msgread", q -> {
            String me = id(q.user());
            for (Map<String, Object> n : notices(s, me)) {
                if (!read(s, n, me)) s.table("notice_reads").add(Json.map("id", s.nextId(), "notice_id", n.get("id"), "user_id", me));
            }
            return Json.ok("已全部标记为已读", null);
        });

        r.add("message/commentmsglist", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : Json.page(comments(s, id(q.user())), q)) {
                Map<String, Object> from = s.user(String.valueOf(c.get("user_id")));
                Map<String, Object> article = s.find("articles", "id", c.get("article_id"));
                rows.add(Json.map("pl_id", c.get("id"), "ca_id", c.get("article_id"),
                        "nickname", from == null ? "" : from.get("nickname"), "avatar", from == null ? "" : from.get("avatar"),
                        "content", c.get("content"), "article", article == null ? "" : article.get("content"),
                        "createtime", c.get("createtime"), "is_read", Store.str(c, "is_read", "0")));
            }
            return Json.ok(rows);
        });

        r.add("message/commentmsgread", q -> markRead(comments(s, id(q.user())), q.str("id")));

        r.add("message/exchangemsglist", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : Json.page(newest(s.where("exchange_msgs", "user_id", id(q.user()))), q)) {
                rows.add(Json.map("id", e.get("id"), "content", e.get("content"), "createtime", e.get("createtime"),
                        "is_read", Store.str(e, "is_read", "0")));
            }
            return Json.ok(rows);
        });

        r.add("message/exchangemsgread", q -> markRead(s.where("exchange_msgs", "user_id", id(q.user())), q.str("id")));

        // type 1 asks (101: confirm to go on), type 2 opens the conversation for both users
        r.add("indextwo/privatemessage", q -> {
            Map<String, Object> me = q.user();
            Map<String, Object> other = s.user(q.str("toid"));
            if (other == null || id(other).equals(id(me))) return Json.fail("对方不存在");
            if (!"2".equals(Store.str(me, "is_authentication", "0"))) return Json.fail("通过平台认证后方可私信");
            boolean started = started(s, id(me), id(other)) || started(s, id(other), id(me));
            if (!started) {
                if (!"1".equals(Store.str(me, "is_jiasu", "0"))) return Json.code(102, "开通加速包后即可私信对方", null);
                // each package gives a number of new conversations, each invited friend one more
                Map<String, Object> quota = (Map<String, Object>) settings.get("chat_quota");
                int left = Integer.parseInt(Store.str(quota, Store.str(me, "package_type", "0"), "0"))
                        + s.where("friend_invites", "user_id", id(me)).size() - s.where("chat_starts", "user_id", id(me)).size();
                if (left <= 0) return Json.code(103, "私信次数已用完，邀请好友可获得更多私信次数", null);
                if (!"2".equals(q.str("type"))) return Json.code(101, "本次私信将使用1次私信次数（剩余" + left + "次），是否继续？", null);
                String text = me.get("nickname") + "向您发起了私信";
                s.table("chat_starts").add(Json.map("id", s.nextId(), "user_id", id(me), "to_user_id", id(other), "createtime", Store.now()));
                open(s, id(other), id(me), text, "0");
                s.table("exchange_msgs").add(Json.map("id", s.nextId(), "user_id", id(other), "content", text,
                        "createtime", Store.now(), "is_read", "0"));
                s.push(id(other), Json.map("type", "exchange"));
            } else if (!"2".equals(q.str("type"))) {
                return Json.code(101, "您已与对方建立私信，是否继续沟通？", null);
            }
            // a conversation the user had deleted from the list comes back
            open(s, id(me), id(other), "您发起了私信", "1");
            return Json.ok("私信成功", null);
        });

        // the chat pages: the other user's name and the messages of the two, read from now on
        r.add("h5/teacherchat", q -> chatPage(s, q));
        r.add("h5/schoolchat", q -> chatPage(s, q));
        r.add("h5/platformchat", q -> Json.ok(Json.map("title", "平台客服",
                "text", settings.get("platform_greeting") + "  客服电话：" + settings.get("platform_phone"))));
    }

    private static Object chatPage(Store s, Req q) {
        String me = id(q.user());
        Map<String, Object> other = s.user(q.str("user_id"));
        if (other == null) return Json.fail("对方不存在");
        StringBuilder text = new StringBuilder();
        List<Map<String, Object>> msgs = new ArrayList<>(s.table("chat_msgs"));
        msgs.sort(Comparator.comparing(m -> String.valueOf(m.get("createtime"))));
        for (Map<String, Object> m : msgs) {
            boolean sent = me.equals(m.get("from_user_id")) && id(other).equals(m.get("to_user_id"));
            if (sent || id(other).equals(m.get("from_user_id")) && me.equals(m.get("to_user_id"))) {
                text.append(m.get("createtime")).append(' ').append(sent ? "我" : other.get("nickname")).append('：')
                        .append(m.get("content")).append('\n');
            }
        }
        Map<String, Object> mine = conversation(s, me, id(other));
        if (mine != null) mine.put("state", "1");
        return Json.ok(Json.map("title", other.get("nickname"), "text", text.toString()));
    }

    private static Map<String, Object> conversation(Store s, String user, String other) {
        for (Map<String, Object> c : s.where("conversations", "user_id", user)) {
            if (other.equals(c.get("to_user_id"))) return c;
        }
        return null;
    }

    private static boolean started(Store s, String user, String other) {
        for (Map<String, Object> c : s.where("chat_starts", "user_id", user)) {
            if (other.equals(c.get("to_user_id"))) return true;
        }
        return false;
    }

    /** The user's conversation with the other user, made with that text and state when missing. */
    private static void open(Store s, String user, String other, String text, String state) {
        if (conversation(s, user, other) == null) {
            s.table("conversations").add(Json.map("id", s.nextId(), "user_id", user, "to_user_id", other,
                    "content", text, "createtime", Store.now(), "state", state));
        }
    }

    /** The system notices the user sees (for everyone or for them), newest first. */
    private static List<Map<String, Object>> notices(Store s, String me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : s.table("notices")) {
            String to = Store.str(n, "user_id", "0");
            if ("0".equals(to) || me.equals(to)) list.add(n);
        }
        return newest(list);
    }

    private static boolean read(Store s, Map<String, Object> notice, String me) {
        for (Map<String, Object> r : s.where("notice_reads", "user_id", me)) {
            if (String.valueOf(notice.get("id")).equals(r.get("notice_id"))) return true;
        }
        return false;
    }

    /** Comments by others on the user's articles or in reply to the user's comments, newest first. */
    private static List<Map<String, Object>> comments(Store s, String me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : s.table("article_comments")) {
            if (me.equals(String.valueOf(c.get("user_id")))) continue;
            Map<String, Object> article = s.find("articles", "id", c.get("article_id"));
            Map<String, Object> parent = "0".equals(Store.str(c, "pid", "0")) ? null : s.find("article_comments", "id", c.get("pid"));
            if (article != null && me.equals(String.valueOf(article.get("user_id")))
                    || parent != null && me.equals(String.valueOf(parent.get("user_id")))) {
                list.add(c);
            }
        }
        return newest(list);
    }

    /** Marks the record with that id read, or every one when id is empty. */
    private static Object markRead(List<Map<String, Object>> mine, String id) {
        boolean found = id.isEmpty();
        for (Map<String, Object> m : mine) {
            if (id.isEmpty() || id.equals(String.valueOf(m.get("id")))) {
                m.put("is_read", "1");
                found = true;
            }
        }
        return found ? Json.ok(id.isEmpty() ? "已全部标记为已读" : "已标记为已读", null) : Json.fail("消息不存在");
    }

    /** {content, state}: the newest record's field, state "0" when something is unread. */
    private static Map<String, Object> summary(List<Map<String, Object>> newestFirst, String field, boolean unread) {
        return Json.map("content", newestFirst.isEmpty() ? "" : newestFirst.get(0).get(field), "state", unread ? "0" : "1");
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> list) {
        List<Map<String, Object>> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createtime")))
                .thenComparing(m -> String.format("%12s", m.get("id")))
                .reversed());
        return sorted;
    }

    private static String id(Map<String, Object> user) {
        return String.valueOf(user.get("id"));
    }

}
