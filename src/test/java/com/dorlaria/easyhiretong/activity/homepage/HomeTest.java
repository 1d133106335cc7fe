/*
 * Exercises the home page's lists, searches, profiles, match lists, activities, news and
 * collections under Robolectric against the test server. Each test logs in as a seeded user,
 * starts a screen, waits until a list holds the expected number of rows, then reads or taps them.
 * Lists are measured and laid out by hand in a tall frame, so getChildAt reaches every row the
 * tests read. A tap that starts a screen is checked through the recorded Intent's class and
 * extras, and the target is started with that Intent when its content matters. Filters go through
 * a prompt popup, a picker and the server's user record, which some tests edit between steps.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.activity.mine.CollectListActivity;
import com.dorlaria.easyhiretong.activity.mine.InvitationCardActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.activity.msg.ChatActivity;
import com.dorlaria.easyhiretong.fragment.CollectZixunFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The home page's lists, searches, profiles, matches, activities, news and partners. */
public class HomeTest extends AppTestCase {

    /** The list of a screen once it holds count rows, laid out so that its rows can be read and tapped. */
    private static RecyclerView rows(Activity screen, int id, int count) throws Exception {
        // Finds the list by id and hands it to the RecyclerView form below.
        return rows((RecyclerView) screen.findViewById(id), count);
    }

    private static RecyclerView rows(RecyclerView list, int count) throws Exception {
        // Polls until the adapter holds exactly count rows, so a wrong count stalls the test
        // instead of passing early. The list is then measured and laid out at 1080 by 20000
        // pixels. This gives rows beyond a phone-sized screen a child view too, so getChildAt(i)
        // matches adapter position i while nothing is scrolled.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Reads a TextView by id under any root, such as a row, a popup or a window.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The name shown on a teacher's or school's row. */
    private static String name(View row) {
        // Teacher rows hold tv_teacher_name and school rows tv_school_name. Which view exists in
        // the row decides which one is read.
        return text(row, row.findViewById(R.id.tv_teacher_name) != null ? R.id.tv_teacher_name : R.id.tv_school_name);
    }

    /** The Intent of the screen the last tap started, checked by class. */
    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next recorded Intent out of the queue, so a second call sees the one after. If
        // nothing was started this fails with a NullPointerException, not an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a row (its ll_item): the Intent of the screen it starts. */
    private static Intent started(Activity from, Class<?> screen, View row) {
        // The tap goes to ll_item inside the row, and the screen it starts is then checked by
        // class.
        click(row.findViewById(R.id.ll_item));
        return started(from, screen);
    }

    /** The screen the last tap started, started with the same Intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Starting with the recorded Intent carries its extras, such as id and type, into the new
        // screen.
        return start(screen, started(from, screen));
    }

    /** Taps a row and returns the screen it opens. */
    private static <T extends Activity> T open(Activity from, View row, Class<T> screen) {
        return start(screen, started(from, screen, row));
    }

    /** The message of the prompt shown last (DialogRenzhengHint); confirm taps its button. */
    private static String prompt(boolean confirm) {
        // Reads the message before confirming, because the tap on the button may dismiss the
        // dialog.
        View dialog = popup();
        String msg = text(dialog, R.id.pw_dialog_msg);
        if (confirm) click(dialog.findViewById(R.id.pw_dialog_confirm));
        return msg;
    }

    /** Drags the list up at its bottom, as a user asks for the next page. */
    private static void pullUp(View layout) {
        // One gesture shares the down time t and sends its events 50 ms apart, all at x 300. Down
        // is at y 800, moves go to 700 and then 200, and up is at 200. This 600-pixel upward drag
        // is expected to make the layout load the next page, and idle then runs the posted load.
        long t = SystemClock.uptimeMillis();
        float[] ys = {800, 700, 200, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 300, ys[i], 0));
        }
        idle();
    }

    @Test
    public void schoolLibrarySortsAndFiltersByRegion() throws Exception {
        login("13900000101");
        SearchSchoolActivity library = start(SearchSchoolActivity.class);
        // The first page holds 10 schools. The subjects text keeps trailing spaces after each
        // subject, so it is compared exactly.
        RecyclerView list = rows(library, R.id.recycleView, 10);
        assertEquals("杭州星光艺术学校", name(list.getChildAt(0)));
        assertEquals("宁波音悦琴行", name(list.getChildAt(1)));
        assertEquals("钢琴    声乐    ", text(list.getChildAt(0), R.id.tv_kemu));
        assertEquals("浙江省杭州市", text(list.getChildAt(0), R.id.tv_address));
        assertEquals("6000-9000", text(list.getChildAt(0), R.id.tv_price));
        // btn_zuire re-sorts the list: the count stays 10 but the second row changes.
        click(library.findViewById(R.id.btn_zuire));
        waitForNetwork();
        assertEquals("天河艺术中心", name(rows(library, R.id.recycleView, 10).getChildAt(1)));

        click(library.findViewById(R.id.btn_address));
        waitForNetwork();
        // The region filter asks the server first. This user has a package, so the prompt only
        // informs, and confirming opens the picker after another answer.
        assertEquals("您已开通加速包，可使用精准筛选", prompt(true));
        waitForNetwork();
        pick(2, 1); // 浙江省 杭州市
        // Two columns are picked: the list drops to two schools and the button shows the chosen
        // city.
        list = rows(library, R.id.recycleView, 2);
        assertEquals("杭州市", text(library, R.id.btn_address));
        assertEquals("西湖少儿美术中心", name(list.getChildAt(1)));
        // The first row opens the profile with the school's id 201 and type "2".
        Intent profile = started(library, TeacherOrSchoolDetailsActivity.class, list.getChildAt(0));
        assertEquals("201", profile.getStringExtra("id"));
        assertEquals("2", profile.getStringExtra("type"));
    }

    @Test
    public void keywordSearchesFindByNameOrNothing() throws Exception {
        login("13900000101");
        SearchSchoolActivity2 schools = start(SearchSchoolActivity2.class);
        rows(schools, R.id.recycleView, 10);
        ((EditText) schools.findViewById(R.id.et_context)).setText("星光");
        // The button reads 搜索 once the field holds text.
        assertEquals("搜索", text(schools, R.id.btn_search));
        click(schools.findViewById(R.id.btn_search));
        // A name fragment narrows the list to the one matching school.
        assertEquals("杭州星光艺术学校", name(rows(schools, R.id.recycleView, 1).getChildAt(0)));
        ((EditText) schools.findViewById(R.id.et_context)).setText("不存在的学校");
        click(schools.findViewById(R.id.btn_search));
        // With no match the list holds 0 rows and the empty-state image shows.
        rows(schools, R.id.recycleView, 0);
        assertEquals(View.VISIBLE, schools.findViewById(R.id.iv_nodate).getVisibility());

        // Logging in again replaces the stored user before the teacher search starts.
        login("13900000201");
        SearchTeacherActivity2 teachers = start(SearchTeacherActivity2.class);
        rows(teachers, R.id.recycleView, 10);
        ((EditText) teachers.findViewById(R.id.et_context)).setText("王");
        click(teachers.findViewById(R.id.btn_search));
        assertEquals("王雅琴", name(rows(teachers, R.id.recycleView, 1).getChildAt(0)));
        ((EditText) teachers.findViewById(R.id.et_context)).setText("");
        // Searching with an empty field closes the screen instead of listing everything.
        click(teachers.findViewById(R.id.btn_search));
        assertTrue(teachers.isFinishing());
    }

    @Test
    public void teacherLibraryPagesAndFiltersByGenderAndMajor() throws Exception {
        login("13900000201");
        SearchTeacherActivity library = start(SearchTeacherActivity.class);
        rows(library, R.id.recycleView, 10);
        // One pull loads the second page: the list grows from 10 to 14 rows.
        pullUp(library.findViewById(R.id.freshlayout));
        rows(library, R.id.recycleView, 14);

        click(library.findViewById(R.id.btn_sex));
        waitForNetwork();
        prompt(true);
        pick(2); // 女
        // After the prompt and the pick, the gender filter leaves 7 teachers.
        rows(library, R.id.recycleView, 7);
        click(library.findViewById(R.id.btn_zhuanye));
        waitForNetwork();
        prompt(true);
        pick(1); // 钢琴
        // The filters add up: gender and major together leave one teacher, and the button shows
        // the chosen major.
        RecyclerView list = rows(library, R.id.recycleView, 1);
        assertEquals("王雅琴", name(list.getChildAt(0)));
        assertEquals("钢琴", text(library, R.id.btn_zhuanye));
        // Teacher rows open the profile with type "1".
        assertEquals("1", started(library, TeacherOrSchoolDetailsActivity.class, list.getChildAt(0)).getStringExtra("type"));

        // the region picker lists each province once, however often it opens
        for (int i = 0; i < 2; i++) {
            // The picker is opened twice, and the provinces are fetched each time. The check below
            // needs the column to hold each one only once.
            click(library.findViewById(R.id.btn_address));
            waitForNetwork();
            prompt(true);
            waitForNetwork();
        }
        assertEquals(4, firstColumn().getCount()); // 全部 and the three provinces
        pick(3, 2); // 广东省 深圳市: no woman teaches piano there
        waitForNetwork();
        // No teacher is left after all three filters, and the button still shows the chosen city.
        rows(library, R.id.recycleView, 0);
        assertEquals("深圳市", text(library, R.id.btn_address));
    }

    /** The first column of the picker shown last. */
    private static ListView firstColumn() {
        // Takes the first ListView in the latest dialog's view tree, which is the picker's first
        // column.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first ListView found, or null when the
     * tree has none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theFilterGateAnswersEachCase() throws Exception {
        // not certified: the screen asks at once; a school is sent to the school form
        login("13800000001");
        SearchTeacherActivity teachers = start(SearchTeacherActivity.class);
        waitForNetwork();
        click(teachers.findViewById(R.id.btn_sex));
        // This check comes from the screen alone: the test waits for the network before tapping,
        // and the prompt is then read straight after the tap. Confirming leads a school to the
        // school certification form.
        assertTrue(prompt(true).contains("请注册成为认证学校"));
        started(teachers, AuthenticationSchoolActivity.class);

        // past the screen's own checks the server decides from the user's record as it is now:
        // 103 certification withdrawn, 101 no package, 102 run out, 104 under review or the wrong side
        Object[][] cases = {
                {"13900000102", "is_authentication", "3", "亲，认证后方可使用筛选功能，请先完成认证", AuthenticationTeacherActivity.class},
                {"13900000101", "package_type", "0", "亲，精准筛选与匹配是艺聘通加速包用户的专享特权，请开通后再使用哦！", InviteAcceleratePackageActivity.class},
                {"13900000102", "package_end_time", "2020-01-01", "您的加速包已于2020-01-01到期，续费后即可继续使用", InviteAcceleratePackageActivity2.class},
                {"13900000104", "is_authentication", "1", "您的认证正在审核中，审核通过后即可使用筛选功能", null},
                {"13900000201", "nickname", "南山", "筛选学校是认证老师专享的功能", null}};
        // Each case holds the mobile, the user field to change, its new value, the expected
        // prompt, and the screen that confirming opens, or null when none opens.
        for (Object[] c : cases) {
            // The server is reset before each case, so the previous case's edit is not seen.
            server.reset();
            login((String) c[0]);
            SearchSchoolActivity schools = start(SearchSchoolActivity.class);
            waitForNetwork();
            // The record is changed after the screen has loaded. The screen's own checks therefore
            // pass, and only the server's answer reflects the change.
            server.store().find("users", "mobile", c[0]).put((String) c[1], c[2]);
            click(schools.findViewById(R.id.btn_zhuanye));
            waitForNetwork();
            assertEquals(c[3], prompt(true));
            Intent next = shadowOf(schools).getNextStartedActivity();
            // Compares class names, with null on both sides when no screen follows.
            assertEquals(c[4] == null ? null : ((Class<?>) c[4]).getName(), next == null ? null : next.getComponent().getClassName());
            // The package screen is expected to get from = 1. A -1 would mean the extra is absent.
            if (c[4] == InviteAcceleratePackageActivity.class) assertEquals(1, next.getIntExtra("from", -1));
        }
    }

    @Test
    public void profileCollectsUncollectsAndShares() throws Exception {
        login("13900000201");
        TeacherOrSchoolDetailsActivity profile = start(TeacherOrSchoolDetailsActivity.class,
                new Intent().putExtra("id", "101").putExtra("type", "1"));
        // The profile page loads the H5 teacher page for user_id 101 with state 1.
        assertTrue(shadowOf((WebView) profile.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("h5/#/teacherDetails?user_id=101&state=1"));
        assertEquals("私信老师", text(profile, R.id.btn_sixin));
        // Calls the H5 endpoint directly to confirm that id 101 is the teacher named on the
        // profile.
        assertEquals("王雅琴", post("h5/teacherdetails", Map.of("user_id", "101")).getAsJsonObject("data").get("title").getAsString());
        ImageView collect = profile.findViewById(R.id.btn_collect);
        waitForNetwork();
        // getCreatedFromResId shows which mipmap the icon was made from: collect_1 when not
        // collected, collect_2 when collected.
        assertEquals(R.mipmap.collect_1, shadowOf(collect.getDrawable()).getCreatedFromResId());

        click(collect);
        waitForNetwork();
        assertEquals(R.mipmap.collect_2, shadowOf(collect.getDrawable()).getCreatedFromResId());
        // Collecting writes a row with the viewer 201 as user_id and the profile 101 as target_id.
        assertEquals("101", server.store().find("collections", "user_id", "201").get("target_id"));
        CollectListActivity collections = start(CollectListActivity.class);
        // A school's collections hide the school tab, leaving the teachers it collected.
        assertEquals(View.GONE, collections.findViewById(R.id.btn_school).getVisibility());
        assertEquals("王雅琴", name(rows(collections, R.id.recycleView, 1).getChildAt(0)));

        click(collect); // twice: no longer collected
        waitForNetwork();
        assertEquals(R.mipmap.collect_1, shadowOf(collect.getDrawable()).getCreatedFromResId());
        // Uncollecting deletes the row, and the open collections list drops to 0 rows.
        assertTrue(server.store().table("collections").isEmpty());
        rows(collections, R.id.recycleView, 0);

        click(profile.findViewById(R.id.btn_share));
        click(popup().findViewById(R.id.ll_wxhy_share));
        // Sharing to WeChat friends stops with a toast when WeChat is not installed.
        assertEquals("请先安装微信", toast());
        click(profile.findViewById(R.id.btn_share));
        click(popup().findViewById(R.id.ll_yqk_share));
        Intent card = started(profile, InvitationCardActivity.class);
        // The invitation card gets the same H5 page with state 2, and type "2".
        assertTrue(card.getStringExtra("url").endsWith("h5/#/teacherDetails?user_id=101&state=2"));
        assertEquals("2", card.getStringExtra("type"));
    }

    @Test
    public void privateMessageOpensTheChatOnceConfirmed() throws Exception {
        login("13900000201");
        TeacherOrSchoolDetailsActivity teacher = start(TeacherOrSchoolDetailsActivity.class,
                new Intent().putExtra("id", "101").putExtra("type", "1"));
        waitForNetwork();
        click(teacher.findViewById(R.id.btn_sixin));
        waitForNetwork();
        assertEquals("精准找老师", text(popup(), R.id.pw_dialog_confirm));
        // The prompt says one private message will be used up. Confirming opens the chat once the
        // server has answered.
        assertTrue(prompt(true).startsWith("本次私信将使用1次私信次数"));
        waitForNetwork();
        Intent chat = started(teacher, ChatActivity.class);
        // The chat gets the teacher's id, type and name, and the server records a conversation
        // from 201 to 101.
        assertEquals("101", chat.getStringExtra("id"));
        assertEquals("1", chat.getStringExtra("type"));
        assertEquals("王雅琴", chat.getStringExtra("title"));
        assertEquals("101", server.store().find("conversations", "user_id", "201").get("to_user_id"));

        // without a package a teacher is sent to the packages
        login("13900000103");
        TeacherOrSchoolDetailsActivity school = start(TeacherOrSchoolDetailsActivity.class,
                new Intent().putExtra("id", "201").putExtra("type", "2"));
        waitForNetwork();
        click(school.findViewById(R.id.btn_sixin));
        waitForNetwork();
        assertEquals("开通加速包后即可私信对方", prompt(true));
        // Confirming the no-package prompt opens the package screen with from = 1.
        assertEquals(1, started(school, InviteAcceleratePackageActivity.class).getIntExtra("from", -1));
    }

    @Test
    public void homeListsOpenProfiles() throws Exception {
        login("13800000001");
        // Each row holds the screen, its expected row count, the name on the first row, and the
        // type extra of the profile it opens ("2" school, "1" teacher).
        Object[][] lists = {
                {AllSchoolListActivity.class, 14, "杭州星光艺术学校", "2"},
                {AllTeacherListActivity.class, 6, "周明轩", "1"},
                {AllupdateNewsListActivity.class, 14, "杭州星光艺术学校", "2"},
                {AllupdateNewsSchoolListActivity.class, 14, "杭州星光艺术学校", "2"},
                {AllupdateNewsTeacherListActivity.class, 10, "王雅琴", "1"},
                {WeekSendListActivity.class, 5, "杭州星光艺术学校", "2"},
                {PlatformRecommendListActivity.class, 4, "杭州星光艺术学校", "2"}};
        for (Object[] l : lists) {
            Activity screen = start((Class<? extends Activity>) l[0]);
            View first = rows(screen, R.id.recycleView, (Integer) l[1]).getChildAt(0);
            // The screen class is the assertion message, so a failure names the list that broke.
            assertEquals(l[0].toString(), l[2], name(first));
            assertEquals(l[3], started(screen, TeacherOrSchoolDetailsActivity.class, first).getStringExtra("type"));
        }
        WeekSendListActivity week = start(WeekSendListActivity.class);
        assertEquals("宁波音悦琴行", name(rows(week, R.id.recycleView, 5).getChildAt(1)));
        click(week.findViewById(R.id.btn_zuire));
        waitForNetwork();
        // On this screen btn_zuire also reorders: the second row changes while the count stays 5.
        assertEquals("天河艺术中心", name(rows(week, R.id.recycleView, 5).getChildAt(1)));
    }

    @Test
    public void matchListsNeedAnActivePackage() throws Exception {
        login("13900000101");
        JingPiTeacherListActivity schools = start(JingPiTeacherListActivity.class);
        // This teacher has a package and sees 7 matched schools.
        RecyclerView list = rows(schools, R.id.recycleView, 7);
        assertEquals("杭州星光艺术学校", name(list.getChildAt(0)));
        click(schools.findViewById(R.id.btn_pipei));
        waitForNetwork();
        assertEquals("是否为您换一批匹配结果？", prompt(true));
        waitForNetwork();
        // Rematching asks first, and after confirming it reports page 1.
        assertEquals("已为您匹配第1页", toast());
        assertEquals("201", started(schools, TeacherOrSchoolDetailsActivity.class, list.getChildAt(0)).getStringExtra("id"));

        login("13900000103");
        schools = start(JingPiTeacherListActivity.class);
        waitForNetwork();
        // Teacher 103 has no package, so the prompt appears as soon as the list opens, and
        // confirming leads to the packages with from = 1.
        prompt(true);
        assertEquals(1, started(schools, InviteAcceleratePackageActivity.class).getIntExtra("from", -1));

        login("13900000201");
        JingPiSchoolListActivity teachers = start(JingPiSchoolListActivity.class);
        assertEquals("王雅琴", name(rows(teachers, R.id.recycleView, 7).getChildAt(0)));
        // Expiring the package in the store after the list has loaded makes the next rematch fail
        // with the expiry prompt. This screen passes from = 0.
        server.store().user("201").put("package_end_time", "2020-01-01");
        click(teachers.findViewById(R.id.btn_pipei));
        waitForNetwork();
        assertEquals("您的加速包已于2020-01-01到期，续费后即可继续使用", prompt(true));
        assertEquals(0, started(teachers, InviteAcceleratePackageActivity2.class).getIntExtra("from", -1));
    }

    @Test
    public void activitiesByCategoryAndRegion() throws Exception {
        login("13800000001");
        AllActivitysListActivity activities = start(AllActivitysListActivity.class);
        RecyclerView cates = rows(activities, R.id.recycleView_fenlei, 5);
        assertEquals("全国青少年钢琴大赛", text(rows(activities, R.id.recycleView, 3).getChildAt(0), R.id.tv_title));
        // Tapping the third category narrows the list from 3 activities to 2.
        click(cates.getChildAt(2).findViewById(R.id.ll_item)); // 美术
        rows(activities, R.id.recycleView, 2);
        click(activities.findViewById(R.id.btn_moretext));
        waitForNetwork();
        pick(1, 3); // 江苏省 苏州市
        View row = rows(activities, R.id.recycleView, 1).getChildAt(0);
        assertEquals("国画名家公开课", text(row, R.id.tv_title));
        assertEquals("苏州市", text(activities, R.id.btn_moretext));
        // The one activity left after the region pick opens its details page with id "5".
        assertEquals("5", started(activities, ActionDetailsActivity.class, row).getStringExtra("id"));
    }

    @Test
    public void anActivitysPageVideosPhotosNewsAndSignUp() throws Exception {
        login("13800000001");
        ActionDetailsActivity details = start(ActionDetailsActivity.class, new Intent().putExtra("id", "1"));
        rows(details, R.id.recycleView_video, 2);
        rows(details, R.id.recycleView_photo, 3);
        RecyclerView news = rows(details, R.id.recycleView_zixun, 2);
        assertEquals("时间：2099-08-01 09:00", text(details, R.id.tv_time));
        assertEquals("报名截止时间：2099-07-20", text(details, R.id.tv_end_time));
        assertEquals("报名中", text(details, R.id.tv_type));
        assertEquals("全国青少年钢琴大赛", text(details, R.id.tv_title));

        click(details.findViewById(R.id.btn_baoming));
        // Sign-up opens the H5 sign-up page for activity 1. The server's sign-up endpoint returns
        // its title.
        ActionWebBaoMingActivity signUp = next(details, ActionWebBaoMingActivity.class);
        assertEquals(server.baseUrl() + "h5/#/signUp?id=1", shadowOf((WebView) signUp.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("报名：全国青少年钢琴大赛", post("h5/signup", Map.of("id", "1")).getAsJsonObject("data").get("title").getAsString());

        click(details.findViewById(R.id.btn_des));
        // The intro opens the banner page with type "3" and the activity's id.
        Intent intro = started(details, BannerDetailsActivity.class);
        assertEquals("3", intro.getStringExtra("type"));
        assertEquals("1", intro.getStringExtra("id"));
        click(details.findViewById(R.id.btn_pay));
        // btn_pay opens the video player with the promo video's URL.
        assertEquals(server.baseUrl() + "files/promo.mp4", started(details, VideoPlayerActivity.class).getStringExtra("url"));

        // The article's HTML is loaded as data, not as a URL, so the test reads the last
        // loadDataWithBaseURL call.
        WebDetailsActivity article = open(details, news.getChildAt(0), WebDetailsActivity.class);
        waitForNetwork();
        assertTrue(shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("钢琴大赛初赛报名开启"));

        click(details.findViewById(R.id.btn_all_zixun));
        ActionAllZiXunActivity allNews = next(details, ActionAllZiXunActivity.class);
        assertEquals("大赛评委名单公布", text(rows(allNews, R.id.recycleView, 2).getChildAt(1), R.id.tv_title));
        click(details.findViewById(R.id.btn_all_photo));
        ActionAllPhotoActivity photos = next(details, ActionAllPhotoActivity.class);
        rows(photos, R.id.recycleView, 3);

        click(details.findViewById(R.id.btn_all_video));
        ActionAllVideoActivity videos = next(details, ActionAllVideoActivity.class);
        // The first video row opens the player with that video's title and path.
        VideoPlayerActivity player = open(videos, rows(videos, R.id.recycleView, 2).getChildAt(0), VideoPlayerActivity.class);
        assertEquals("往届决赛精彩回顾", ((TextView) player.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(server.baseUrl() + "files/final.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void industryNewsOpenTheirPage() throws Exception {
        login("13800000001");
        LookInformationActivity news = start(LookInformationActivity.class);
        View first = rows(news, R.id.recycleView, 6).getChildAt(0);
        assertEquals("艺术教育纳入中考改革试点", text(first, R.id.tv_title));
        // News rows open the banner page with type "2" and the item's id.
        Intent page = started(news, BannerDetailsActivity.class, first);
        assertEquals("1", page.getStringExtra("id"));
        assertEquals("2", page.getStringExtra("type"));
    }

    @Test
    public void partnersOpenTheirPage() throws Exception {
        login("13800000001");
        AllStartupProjectListActivity list = start(AllStartupProjectListActivity.class);
        View first = rows(list, R.id.recycleView, 4).getChildAt(0);
        assertEquals("张振华", text(first, R.id.tv_title));
        TuiGuangDetailsActivity partner = open(list, first, TuiGuangDetailsActivity.class);
        // The title is set once a server answer arrives, so waitFor polls for it.
        waitFor(() -> "张振华".contentEquals(((TextView) partner.findViewById(R.id.tv_base_title)).getText()));
        assertTrue(shadowOf((WebView) partner.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("h5/#/promotersDetails?id=1"));
    }

    @Test
    public void collectionsTabsFollowTheUserType() throws Exception {
        String token = login("13900000101");
        // Collects through the API with the login token: school 204 with type "2" and news item 1
        // with type "3".
        post("userapi/Indextwo/collectSchool", Map.of("token", token, "id", "204", "type", "2"));
        post("userapi/Indextwo/collectSchool", Map.of("token", token, "id", "1", "type", "3"));
        CollectListActivity collections = start(CollectListActivity.class);
        // A teacher's collections hide the teacher tab.
        assertEquals(View.GONE, collections.findViewById(R.id.btn_teacher).getVisibility());
        View school = rows(collections, R.id.recycleView, 1).getChildAt(0);
        assertEquals("金陵舞蹈学校", name(school));
        assertEquals("204", started(collections, TeacherOrSchoolDetailsActivity.class, school).getStringExtra("id"));

        click(collections.findViewById(R.id.btn_kuaixun));
        RecyclerView news = null;
        // The news list is looked up inside CollectZixunFragment's own view, because the schools
        // list read above uses the same recycleView id.
        for (Fragment tab : collections.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CollectZixunFragment) news = tab.getView().findViewById(R.id.recycleView);
        }
        View item = rows(news, 1).getChildAt(0);
        assertEquals("艺术教育纳入中考改革试点", text(item, R.id.tv_title));
        // A collected news item opens the banner page with type "2", as it does from the news
        // list.
        Intent page = started(collections, BannerDetailsActivity.class, item);
        assertEquals("1", page.getStringExtra("id"));
        assertEquals("2", page.getStringExtra("type"));
    }
}
