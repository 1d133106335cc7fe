/*
 * Drives the message screens and message endpoints against the test server from AppTestCase, then
 * checks both what the screens show and what the server's store holds afterwards. Small helpers
 * wrap the three endpoints the tests read most: the summary, the conversation list and the
 * private-message call. A test can then log a user in by phone number, act through an activity and
 * compare read states per user. A websocket helper joins a user's room before an action, so later
 * pushes can be counted. The tests rely on the seeded store and change it by adding rows or
 * updating users directly.
 */
package com.dorlaria.easyhiretong.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Notices, community and chat notices, chats with a teacher or school, customer service. */
public class MessageTest extends AppTestCase {

    /**
     * The data object has one section per kind of message (message, comment, exchange_msg,
     * chat_record). The tests expect a section's state to be "0" before its notices are marked
     * read and "1" after.
     */
    private static JsonObject summary(String token) throws Exception {
        return post("userapi/Message/index", Map.of("token", token)).getAsJsonObject("data");
    }

    /**
     * Tests read to_user_id, nickname and state from the entries, and rely on the newest
     * conversation being at index 0.
     */
    private static JsonArray conversations(String token) throws Exception {
        return post("userapi/Message/userMsgList", Map.of("token", token)).getAsJsonArray("data");
    }

    /**
     * Returns the whole response, not just data, because callers check code and msg. In these
     * tests, type "1" only reports the remaining count (code 101, no conversation created), while
     * type "2" creates the conversation (code 1).
     */
    private static JsonObject privateMessage(String token, String toid, String type) throws Exception {
        return post("userapi/Indextwo/privateMessage", Map.of("token", token, "toid", toid, "type", type));
    }

    /** A websocket client bound to the user's room, as MainActivity's; collects what is pushed. */
    private static List<String> room(String userId) throws Exception {
        // A CopyOnWriteArrayList is used because onMessage runs on the client's own thread while
        // the test thread polls the size in waitFor.
        List<String> got = new CopyOnWriteArrayList<>();
        WebSocketClient client = new WebSocketClient(URI.create(server.socketUrl())) {
            public void onOpen(ServerHandshake h) {
            }

            public void onMessage(String message) {
                // The first frame containing "login" triggers the bind request, and that frame is
                // still added, so it counts as the first entry. userId goes in without quotes, so
                // the JSON carries it as a number.
                if (message.contains("\"login\"")) send("{\"type\":\"bild\",\"room_id\":" + userId + "}");
                got.add(message);
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception ex) {
            }
        };
        // connectBlocking returns once the handshake is done. Waiting for one frame then means the
        // login frame has arrived and the bind has been sent.
        client.connectBlocking();
        waitFor(() -> got.size() == 1);
        Thread.sleep(200); // the server binds the room
        // The live list is returned, so pushes that arrive later keep landing in it. A size of 2
        // means one push after the login frame.
        return got;
    }

    /**
     * The cast is unchecked, so the id must name a TextView inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Drags the list up at its bottom, as a user asks for the next page. */
    private static void pullUp(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycleView);
        // Scrolls to the last item so the layout sees the list at its bottom before the drag
        // starts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View layout = screen.findViewById(R.id.freshlayout);
        long t = SystemClock.uptimeMillis();
        // All four events share the timestamp t and x = 100. The finger goes down at y 600 and
        // moves to 400, then to 0, so the layout sees a 600-pixel upward drag. The events go to
        // the refresh layout, not to the list.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
    }

    @Test
    public void systemNoticesOpenTheirDetailPageAndAreMarkedReadForThisUserOnly() throws Exception {
        String visitor = login("13800000001");
        // Before any screen opens, this visitor's notice section is unread.
        assertEquals("0", summary(visitor).getAsJsonObject("message").get("state").getAsString());
        SystemMessageActivity screen = start(SystemMessageActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recycleView);
        // The seed holds three system notices, all unread for this visitor.
        waitFor(() -> rows.getChildCount() == 3);
        View row = rows.getChildAt(0);
        assertEquals("社区发帖规范", text(row, R.id.tv_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_state).getVisibility());

        click(row);
        // getNextStartedActivity pops the intent the click started. The detail page is matched by
        // its class name as a string.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity", detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
        assertEquals("9", detail.getStringExtra("type"));
        assertEquals("请勿在社区发布广告及联系方式，违者将被删帖。", detail.getStringExtra("des"));

        click(screen.findViewById(R.id.tv_more)); // 全部已读
        click(popup().findViewById(R.id.pw_dialog_confirm));
        // The toast only confirms the request. waitForNetwork lets the reload finish before the
        // rows are read.
        waitFor(() -> "已全部标记为已读".equals(toast()));
        waitForNetwork();
        // The last row is checked, so marking all read cleared every row, not only the first one
        // that was opened.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.tv_state).getVisibility());
        assertEquals("1", summary(visitor).getAsJsonObject("message").get("state").getAsString());
        // A second user still reads "0": the read mark is stored per user, not on the notice.
        assertEquals("0", summary(login("13800000002")).getAsJsonObject("message").get("state").getAsString());
    }

    @Test
    public void aCommentOnMyPostShowsAsACommunityNoticeAndCanBeAnswered() throws Exception {
        String colleague = login("13800000003");
        // The colleague's comment on post 101 becomes an unread community notice for that post's
        // author.
        post("userapi/community/addCommunityComment", Map.of("token", colleague, "community_article_id", "101", "content", "请问比赛在哪里报名？"));
        String author = login("13800000002"); // 张老师 wrote post 101
        assertEquals("0", summary(author).getAsJsonObject("comment").get("state").getAsString());
        CommunityMessageActivity screen = start(CommunityMessageActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 3); // with two older ones of the seed, already read
        View row = rows.getChildAt(0);
        assertEquals("李老师", text(row, R.id.tv_name));
        assertEquals("请问比赛在哪里报名？", text(row, R.id.tv_content));
        assertTrue(text(row, R.id.tv_article).startsWith("周末带学生参加了钢琴比赛"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_state).getVisibility());

        click(row);
        View dialog = popup();
        click(dialog.findViewById(R.id.pw_dialog_confirm));
        // An empty reply only shows a toast, and the same dialog is reused below, so the dialog
        // stays usable.
        assertEquals("请输入回复内容", toast());
        ((TextView) dialog.findViewById(R.id.pw_dialog_edit)).setText("在学校官网报名");
        click(dialog.findViewById(R.id.pw_dialog_confirm));
        // Sending the answer also marks the notice read, which this toast reports.
        waitFor(() -> "已标记为已读".equals(toast()));
        waitForNetwork();
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_state).getVisibility());
        Map<String, Object> question = server.store().find("article_comments", "content", "请问比赛在哪里报名？");
        Map<String, Object> answer = server.store().find("article_comments", "content", "在学校官网报名");
        // In the store, the question is marked read, the answer's pid points to the question's id,
        // and the answer belongs to user 2, the author logged in on 13800000002.
        assertEquals("1", question.get("is_read"));
        assertEquals(question.get("id"), answer.get("pid"));
        assertEquals("2", answer.get("user_id"));
        assertEquals("1", summary(author).getAsJsonObject("comment").get("state").getAsString());
        // the answer is a notice for the colleague, which only the colleague may mark read
        JsonObject theirs = post("userapi/Message/commentMsgList", Map.of("token", colleague)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("在学校官网报名", theirs.get("content").getAsString());
        // Code 0 is what the author gets when trying to mark a notice that belongs to the
        // colleague.
        assertEquals(0, post("userapi/Message/commentMsgRead", Map.of("token", author, "id", theirs.get("pl_id").getAsString())).get("code").getAsInt());
    }

    @Test
    public void aChatNoticeIsCopiedOnLongPressAndMarkedReadAfterConfirming() throws Exception {
        String school = login("13800000004");
        // The school gets is_jiasu and package_type "1" directly in the store. These are the flags
        // the certification test shows privateMessage requires.
        server.store().user("4").putAll(Map.of("is_jiasu", "1", "package_type", "1"));
        // Type "2" opens a conversation with user 3, which leaves a chat notice for that user.
        privateMessage(school, "3", "2");
        String teacher = login("13800000003");
        ChatMessageActivity screen = start(ChatMessageActivity.class);
        assertEquals("聊天消息", ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("育才中学向您发起了私信", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_state).getVisibility());

        // A long press copies the row's text to the clipboard. idle runs the posted work before
        // the clip is read.
        row.performLongClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("育才中学向您发起了私信", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(row);
        click(popup().findViewById(R.id.pw_dialog_confirm));
        // The list reloads after marking, so the wait covers both the count settling back to one
        // and the marker going away.
        waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_state).getVisibility() == View.GONE);
        assertEquals("已标记为已读", toast());
        assertEquals("1", server.store().find("exchange_msgs", "user_id", "3").get("is_read"));
        assertEquals("1", summary(teacher).getAsJsonObject("exchange_msg").get("state").getAsString());
    }

    @Test
    public void chatNoticesPageOnPullUpAndAreAllMarkedRead() throws Exception {
        String teacher = login("13800000002"); // one chat notice in the seed, and twelve more
        for (int i = 10; i < 22; i++) {
            // Ids run from "910" to "921" and times from 10:10 to 10:21, so "通知21" is the newest.
            // A mutable HashMap is used so the row's is_read can be changed when marking all read.
            server.store().table("exchange_msgs").add(new HashMap<>(Map.of("id", "9" + i, "user_id", "2",
                    "content", "通知" + i, "createtime", "2026-06-01 10:" + i, "is_read", "0")));
        }
        ChatMessageActivity screen = start(ChatMessageActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recycleView);
        waitForNetwork();
        // There are 13 notices (12 added plus the one in the seed), and the first page holds 10.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("通知21", text(rows.getChildAt(0), R.id.tv_content));
        pullUp(screen);
        waitForNetwork();
        // The second page adds the remaining 3, so the adapter holds 10 + 3 = 13.
        assertEquals(13, rows.getAdapter().getItemCount());

        click(screen.findViewById(R.id.tv_more)); // 全部已读
        click(popup().findViewById(R.id.pw_dialog_confirm));
        waitForNetwork();
        // Marking all read reloads from page one, so the count drops from 13 to 10 rather than
        // staying at 13.
        assertEquals(10, rows.getAdapter().getItemCount()); // back to the first page, every one read
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_state).getVisibility());
        assertTrue(server.store().where("exchange_msgs", "is_read", "0").isEmpty());
        assertEquals("1", summary(teacher).getAsJsonObject("exchange_msg").get("state").getAsString());
        // a notice of someone else is not for another user to mark
        assertEquals(0, post("userapi/Message/exchangeMsgRead", Map.of("token", login("13800000003"), "id", "1")).get("code").getAsInt());
    }

    @Test
    public void chatOpensTheConversationPageWithTheOtherUser() throws Exception {
        String token = login("13800000002"); // 张老师 has an unread conversation with 育才中学
        // The conversation starts unread.
        assertEquals("0", conversations(token).get(0).getAsJsonObject().get("state").getAsString());
        // The extras are passed the way the screen's callers pass them: the other user's id, the
        // type and the title.
        ChatActivity chat = start(ChatActivity.class,
                new Intent().putExtra("id", "4").putExtra("type", "2").putExtra("title", "育才中学"));
        assertEquals("育才中学", ((TextView) chat.findViewById(R.id.tv_base_title)).getText().toString());
        String url = shadowOf((WebView) chat.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The loaded URL is the base URL plus the schoolChat route, carrying the other user's id
        // and the viewer's token in the hash query.
        assertEquals(server.baseUrl() + "h5/#/schoolChat?user_id=4&token=" + token, url);

        // what the page fetches for that route: the two users' messages; the conversation is read
        JsonObject page = post("h5/schoolChat", Map.of("user_id", "4", "token", token)).getAsJsonObject("data");
        assertEquals("育才中学", page.get("title").getAsString());
        assertTrue(page.get("text").getAsString().contains("育才中学：张老师您好，欢迎来我校试讲"));
        // Only fetching the page data, with no action on the screen, flips the conversation to
        // read.
        assertEquals("1", conversations(token).get(0).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void privateMessageAsksFirstThenOpensAConversationForBoth() throws Exception {
        String school = login("13800000005"); // 明德学校, with a 加速 package
        server.store().user("5").putAll(Map.of("is_jiasu", "1", "package_type", "1"));
        // The teacher's room is joined before the message is sent so the push is not missed.
        // pushed already holds the login frame.
        List<String> pushed = room("3");

        JsonObject ask = privateMessage(school, "3", "1");
        assertEquals(101, ask.get("code").getAsInt());
        assertTrue(ask.get("msg").getAsString().contains("剩余5次"));
        assertEquals(0, conversations(school).size());

        // Type "2" creates the conversation on both sides: one entry for the school and one for
        // the teacher.
        assertEquals(1, privateMessage(school, "3", "2").get("code").getAsInt());
        JsonObject mine = conversations(school).get(0).getAsJsonObject();
        assertEquals("3", mine.get("to_user_id").getAsString());
        assertEquals("李老师", mine.get("nickname").getAsString());
        String teacher = login("13800000003");
        JsonObject theirs = conversations(teacher).get(0).getAsJsonObject();
        assertEquals("5", theirs.get("to_user_id").getAsString());
        // The receiver's copy starts unread, and the summary's chat section carries the notice
        // text.
        assertEquals("0", theirs.get("state").getAsString());
        assertEquals("明德学校向您发起了私信", summary(teacher).getAsJsonObject("exchange_msg").get("content").getAsString());
        assertEquals("0", summary(teacher).getAsJsonObject("exchange_msg").get("state").getAsString());
        // Two frames means the login frame plus one push for the new conversation.
        waitFor(() -> pushed.size() == 2);

        // once the conversation exists it opens again without using a count, from either side
        assertTrue(privateMessage(school, "3", "1").get("msg").getAsString().contains("已与对方建立私信"));
        // The teacher needs the same flags to open the conversation from the other side. That
        // still leaves a single conversation, with no duplicate.
        server.store().user("3").putAll(Map.of("is_jiasu", "1", "package_type", "1"));
        assertEquals(1, privateMessage(teacher, "5", "2").get("code").getAsInt());
        assertEquals(1, conversations(teacher).size());
        // Asking about a new user (2) shows four left: only the one conversation used up a start.
        assertTrue(privateMessage(school, "2", "1").get("msg").getAsString().contains("剩余4次"));
    }

    @Test
    public void privateMessageNeedsCertificationAPackageAndCountsLeft() throws Exception {
        String visitor = login("13800000001");
        // The uncertified visitor gets code 0, and a certified teacher without a package gets 102.
        assertEquals(0, privateMessage(visitor, "2", "1").get("code").getAsInt());
        String teacher = login("13800000003");
        assertEquals(102, privateMessage(teacher, "4", "1").get("code").getAsInt());

        server.store().user("3").putAll(Map.of("is_jiasu", "1", "package_type", "1"));
        // Five chat_starts rows use up the five starts seen earlier, so the next attempt returns
        // 103 and no conversation is created.
        for (int i = 0; i < 5; i++) {
            server.store().table("chat_starts").add(Map.of("id", "9" + i, "user_id", "3", "to_user_id", "9" + i));
        }
        JsonObject used = privateMessage(teacher, "4", "2");
        assertEquals(103, used.get("code").getAsInt());
        assertEquals(0, conversations(teacher).size());
        // a friend the teacher invited gives one more
        server.store().table("friend_invites").add(Map.of("id", "99", "user_id", "3", "invited_user_id", "98"));
        // Five starts plus one invite, minus five used, leaves one.
        assertTrue(privateMessage(teacher, "4", "1").get("msg").getAsString().contains("剩余1次"));
    }

    @Test
    public void customerServiceShowsItsPageAndOffersToCallThePhone() throws Exception {
        String token = login("13800000001");
        // The phone is taken from the summary, as the screen's caller would pass it.
        String phone = summary(token).getAsJsonObject("chat_record").get("platform_phone").getAsString();
        PlatformServiceActivity service = start(PlatformServiceActivity.class, new Intent().putExtra("phone", phone));
        assertEquals(server.baseUrl() + "h5/#/platformChat?token=" + token,
                shadowOf((WebView) service.findViewById(R.id.web_view)).getLastLoadedUrl());
        // tv_more opens a confirm popup. Confirming starts ACTION_DIAL with a tel: URI made from
        // the phone extra.
        click(service.findViewById(R.id.tv_more));
        click(popup().findViewById(R.id.pw_dialog_confirm));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-1234", dial.getDataString());

        // before the summary has loaded the screen gets no phone: nothing to call
        PlatformServiceActivity early = start(PlatformServiceActivity.class, new Intent().putExtra("phone", (String) null));
        assertEquals(View.GONE, early.findViewById(R.id.tv_more).getVisibility());
    }
}
