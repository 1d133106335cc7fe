/*
 * Robolectric tests of daily sign-in, feedback and the help pages; each test logs in with a number
 * that no other test in this class uses. The sign-in tests add past sign_records through
 * signedBefore so that the streak and paging can be checked against stored dates. The feedback
 * tests tick type cells, add pictures and check the feedbacks table. The help test follows the
 * menu to the problem list and then to an article, passing each started Intent to the next start.
 */
package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetails2Activity;
import com.dorlaria.easyhiretong.activity.login.XieYiActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

/** Daily sign-in, feedback and help, with their rules and checks. */
public class SignInAndHelpTest extends AppTestCase {

    private static Map<String, Object> user(String mobile) {
        // Returns the users row whose mobile column equals the given number, for reading gold and
        // id.
        return server.store().find("users", "mobile", mobile);
    }

    /** A sign-in the user made daysAgo days ago, as the streak's day-th day. */
    private static void signedBefore(String mobile, int daysAgo, int day) {
        // Adds a row dated daysAgo days before today, created at 08:00 that day, with streak
        // position day and 1.00 gold. nextId gives each seeded row its own id.
        server.store().table("sign_records").add(Map.of("id", server.store().nextId(), "user_id", user(mobile).get("id"),
                "date", LocalDate.now().minusDays(daysAgo).toString(), "createtime", LocalDate.now().minusDays(daysAgo) + " 08:00",
                "day", String.valueOf(day), "gold", "1.00"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void signInOnceADay() throws Exception {
        login("13900000021");
        SignInActivity screen = start(SignInActivity.class);
        TextView days = screen.findViewById(R.id.tv_day);
        RecyclerView strip = screen.findViewById(R.id.recycleView_1);
        RecyclerView history = screen.findViewById(R.id.recycleView);
        // A new user starts with a 0-day streak, a reward strip of seven cells and an empty
        // history, which shows the no-data image.
        waitFor(() -> "0".contentEquals(days.getText()) && strip.getAdapter().getItemCount() == 7);
        waitForNetwork();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_nodate).getVisibility());

        // Signing in grants 1.00 糖豆, raises the streak to 1, marks the first strip cell 已签 and
        // writes one gold log of +1.00.
        click(screen.findViewById(R.id.btn_sign));
        waitFor(() -> "签到成功，获得1.00糖豆".equals(toast()));
        waitFor(() -> "1".contentEquals(days.getText()) && history.getChildCount() == 1);
        assertEquals("连续签到第1天", text(history.getChildAt(0), R.id.tv_title));
        assertEquals("+1.00糖豆", text(history.getChildAt(0), R.id.tv_gold));
        assertEquals("已签", text(strip.getChildAt(0), R.id.tv_label));
        assertEquals("第2天", text(strip.getChildAt(1), R.id.tv_label));
        assertEquals("1.00", user("13900000021").get("gold"));
        assertEquals("+1.00", server.store().table("gold_logs").get(0).get("money"));

        // A second sign-in on the same day is refused and changes neither table nor the gold
        // balance.
        click(screen.findViewById(R.id.btn_sign));
        waitFor(() -> "今天已签到".equals(toast()));
        assertEquals(1, server.store().table("sign_records").size());
        assertEquals(1, server.store().table("gold_logs").size());
        assertEquals("1.00", user("13900000021").get("gold"));
    }

    @Test
    public void theStreakGoesOnFromYesterdayAndRestartsAfterAGap() throws Exception {
        login("13900000022");
        // A day-7 sign-in yesterday keeps the streak alive, so the counter reads 7 before today's
        // sign-in.
        signedBefore("13900000022", 1, 7);
        SignInActivity screen = start(SignInActivity.class);
        RecyclerView strip = screen.findViewById(R.id.recycleView_1);
        waitFor(() -> "7".contentEquals(((TextView) screen.findViewById(R.id.tv_day)).getText()) && strip.getChildCount() == 7);
        // a finished cycle: the next sign-in is day 1 of a new one
        assertEquals("第1天", text(strip.getChildAt(0), R.id.tv_label));
        click(screen.findViewById(R.id.btn_sign));
        // The counter keeps rising to 8 even though the strip has restarted at day 1.
        waitFor(() -> "8".contentEquals(((TextView) screen.findViewById(R.id.tv_day)).getText()));
        assertEquals("签到成功，获得1.00糖豆", toast());

        // For a second user whose last sign-in was two days ago, the award endpoint reports 0
        // continuous days.
        String token = login("13900000023");
        signedBefore("13900000023", 2, 3);
        assertEquals("0", post("userapi/mycenter/mySignAward", Map.of("token", token))
                .getAsJsonObject("data").get("continuous_day").getAsString());
        // Signs in through the API. The new record, this user's second after the seeded one,
        // restarts at day 1.
        post("userapi/mycenter/mySign", Map.of("token", token));
        assertEquals("1", server.store().where("sign_records", "user_id", user("13900000023").get("id")).get(1).get("day"));
    }

    @Test
    public void loadingMoreHistoryAppendsTheNextPage() throws Exception {
        login("13900000024");
        // Seeds twelve sign-ins two days apart, from 24 days ago to 2 days ago, each as day 1.
        for (int i = 12; i >= 1; i--) signedBefore("13900000024", 2 * i, 1);
        SignInActivity screen = start(SignInActivity.class);
        RecyclerView history = screen.findViewById(R.id.recycleView);
        // The first page holds ten records; after scrolling to the last one, the drag loads the
        // remaining two.
        waitFor(() -> history.getAdapter().getItemCount() == 10);
        history.scrollToPosition(9);
        idle();
        drag(screen.findViewById(R.id.freshlayout), 400, 0);
        waitFor(() -> history.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, screen.findViewById(R.id.iv_nodate).getVisibility());
    }

    @Test
    public void sendFeedbackWithTypesAndUpToThreePictures() throws Exception {
        login("13900000025");
        FeedbackActivity screen = start(FeedbackActivity.class);
        RecyclerView types = screen.findViewById(R.id.recycleView_type);
        RecyclerView pictures = screen.findViewById(R.id.recycleView_pic);
        idle();
        // Ticks the second and fourth types; their names are saved joined by a comma in list
        // order, 功能异常,性能问题.
        click(types.getChildAt(1).findViewById(R.id.ll_item));
        click(types.getChildAt(3).findViewById(R.id.ll_item));
        ((EditText) screen.findViewById(R.id.et_context)).setText("上传图片后闪退");
        for (int i = 0; i < 3; i++) {
            // the add picture is always the last cell while there is room
            int last = pictures.getAdapter().getItemCount() - 1;
            // Each pick adds one picture. After three, the adapter holds exactly three items, so
            // no add cell remains.
            pickPictures(screen, pictures.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btn_pic), 1);
        }
        assertEquals(3, pictures.getAdapter().getItemCount());
        click(screen.findViewById(R.id.btn_send));
        waitFor(screen::isFinishing);
        assertEquals("反馈成功，感谢您的支持", toast());
        Map<String, Object> feedback = server.store().table("feedbacks").get(0);
        assertEquals("功能异常,性能问题", feedback.get("feedback_type_names"));
        assertEquals("上传图片后闪退", feedback.get("content"));
        // images is a comma-separated list of upload URLs under the server's uploads path.
        String[] images = ((String) feedback.get("images")).split(",");
        assertEquals(3, images.length);
        assertTrue(images[0].startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void feedbackNeedsATypeAndAText() throws Exception {
        login("13900000026");
        FeedbackActivity screen = start(FeedbackActivity.class);
        RecyclerView types = screen.findViewById(R.id.recycleView_type);
        idle();
        // The text is filled first so that the missing type is the error reported, since the type
        // is checked before the content.
        View send = screen.findViewById(R.id.btn_send);
        ((EditText) screen.findViewById(R.id.et_context)).setText("建议");
        click(send);
        assertEquals("请选择反馈类型", toast());
        // ticking a type twice unticks it
        click(types.getChildAt(0).findViewById(R.id.ll_item));
        click(types.getChildAt(0).findViewById(R.id.ll_item));
        click(send);
        assertEquals("请选择反馈类型", toast());
        click(types.getChildAt(0).findViewById(R.id.ll_item));
        ((EditText) screen.findViewById(R.id.et_context)).setText("");
        click(send);
        assertEquals("请填写反馈内容", toast());
        // None of the refusals finishes the screen or stores any feedback.
        assertFalse(screen.isFinishing());
        assertTrue(server.store().table("feedbacks").isEmpty());
    }

    @Test
    public void helpMenuListAndArticle() throws Exception {
        login("13900000027");
        HelpListActivity menu = start(HelpListActivity.class);
        // 常见问题 starts a list with type 2. The privacy button starts XieYiActivity with type 2,
        // which is the page the agreement test opens as the privacy policy.
        click(menu.findViewById(R.id.btn_changjianwenti));
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertEquals("2", list.getStringExtra("type"));
        click(menu.findViewById(R.id.btn_yinsizhengce));
        Intent policy = shadowOf(menu).getNextStartedActivity();
        assertEquals(XieYiActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("2", policy.getStringExtra("type"));

        CommonProblemActivity problems = start(CommonProblemActivity.class, list);
        RecyclerView rows = problems.findViewById(R.id.recycleView);
        // The list Intent is passed on, so the problem screen gets type 2 and loads four problems
        // under the title 常见问题.
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("常见问题", ((TextView) problems.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals("收不到验证码怎么办", text(rows.getChildAt(0), R.id.tv_title));
        // A row opens BannerDetails2Activity, whose Intent then brings the article's title and
        // content onto the page.
        click(rows.getChildAt(0).findViewById(R.id.ll_item));
        Intent article = shadowOf(problems).getNextStartedActivity();
        assertEquals(BannerDetails2Activity.class.getName(), article.getComponent().getClassName());

        BannerDetails2Activity page = start(BannerDetails2Activity.class, article);
        waitFor(() -> "收不到验证码怎么办".contentEquals(((TextView) page.findViewById(R.id.tv_name)).getText()));
        assertTrue(((TextView) page.findViewById(R.id.tv_content)).getText().toString().contains("60秒后可重新获取"));
    }
}
