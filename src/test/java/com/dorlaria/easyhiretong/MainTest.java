/*
 * Robolectric tests that drive MainActivity against the test server, logging in as visitor,
 * teacher or school accounts from its seed data. They check which fragment each tab shows, what
 * each list, banner and dialog displays, which screen a tap starts and what the server stores
 * afterwards. Helpers wrap the common steps. main logs in and waits for the first requests, and
 * tab taps the bar past its debounce. rows and tapRow wait until a RecyclerView has laid out rows,
 * currentPage finds a banner's visible page, and next takes the next started activity and checks
 * its class.
 */
package com.dorlaria.easyhiretong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.activity.homepage.SearchSchoolActivity;
import com.dorlaria.easyhiretong.activity.homepage.TeacherOrSchoolDetailsActivity;
import com.dorlaria.easyhiretong.activity.login.FastLoginActivity;
import com.dorlaria.easyhiretong.activity.login.StartWeb1Activity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSchoolActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationSubActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity;
import com.dorlaria.easyhiretong.activity.mine.AuthenticationTeacherActivity2;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity;
import com.dorlaria.easyhiretong.activity.mine.InviteAcceleratePackageActivity2;
import com.dorlaria.easyhiretong.activity.mine.MyCommunityActivity;
import com.dorlaria.easyhiretong.activity.mine.SettingActivity;
import com.dorlaria.easyhiretong.activity.mine.SignInActivity;
import com.dorlaria.easyhiretong.activity.msg.ChatActivity;
import com.dorlaria.easyhiretong.activity.msg.SystemMessageActivity;
import com.dorlaria.easyhiretong.fragment.FourFragment;
import com.dorlaria.easyhiretong.fragment.FourFragment_visitor;
import com.dorlaria.easyhiretong.fragment.OneFragment_School;
import com.dorlaria.easyhiretong.fragment.OneFragment_Teacher;
import com.dorlaria.easyhiretong.fragment.OneFragment_visitor;
import com.dorlaria.easyhiretong.fragment.ThreeFragment;
import com.dorlaria.easyhiretong.fragment.TwoFragment;
import com.dorlaria.easyhiretong.fragment.TwoFragment_School_pi;
import com.dorlaria.easyhiretong.fragment.TwoFragment_Teacher_pi;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

import org.java_websocket.client.WebSocketClient;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main screen, its tabs by user type, the unread dot, the update check, the homes, the match, messages and mine tabs. */
public class MainTest extends AppTestCase {

    /**
     * login saves the id, token and type before the screen is created, so the screen opens as that
     * user; waitForNetwork lets its opening requests be answered and handled before the caller
     * checks anything.
     */
    private static MainActivity main(String mobile) throws Exception {
        login(mobile);
        MainActivity main = start(MainActivity.class);
        waitForNetwork();
        return main;
    }

    /**
     * The fragment in the ll_top container, which is the page of the tab shown now.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.ll_top);
    }

    /** Taps a tab; the bar ignores taps less than 700 ms apart. */
    private static void tab(MainActivity main, int id) throws Exception {
        // A real 710 ms sleep, so every tab call lands just past the bar's 700 ms window and two
        // calls in a row are never dropped as one.
        Thread.sleep(710);
        click(main.findViewById(id));
        waitForNetwork();
    }

    /** The texts of one view of every row of a list. */
    private static List<String> rows(Activity screen, int list, int field) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        // Waits until each adapter item has a laid-out child; a list that lays out fewer rows than
        // it holds would make this time out after 10 s, so the helper suits only fully laid-out
        // lists.
        waitFor(() -> rows.getChildCount() == rows.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // field is searched inside each row, so it must be an id in the row layout; a row
            // without it fails with a NullPointerException.
            texts.add(((TextView) rows.getChildAt(i).findViewById(field)).getText().toString());
        }
        return texts;
    }

    private static void tapRow(Activity screen, int list, int row) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        // Waits only until the requested index exists, then taps the row's ll_item view rather
        // than the row itself.
        waitFor(() -> rows.getChildCount() > row);
        click(rows.getChildAt(row).findViewById(R.id.ll_item));
    }

    /** The page a banner shows now. */
    private static View currentPage(View banner) {
        // Takes the banner's first child as its ViewPager. The page on screen is the child whose
        // left edge equals the pager's scroll offset: with 1080-pixel pages and scrollX 2160, that
        // is the child at left 2160.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page on screen");
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the start it returns, so successive calls check
        // successive starts in order; with nothing started it returns null and getComponent fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachUserTypeGetsItsTabsAndBackAsksBeforeLeaving() throws Exception {
        // Each account number maps to a seeded user; this one logs in as a visitor.
        MainActivity visitor = main("13800000001");
        assertTrue(shown(visitor) instanceof OneFragment_visitor);
        // a visitor's second tab: the community under the certification prompt, which leads to certifying
        tab(visitor, R.id.btn_ly2);
        assertTrue(shown(visitor) instanceof TwoFragment);
        click(popup().findViewById(R.id.pw_dialog_confirm));
        waitForNetwork();
        next(visitor, AuthenticationSubActivity.class);
        tab(visitor, R.id.btn_ly3);
        assertTrue(shown(visitor) instanceof ThreeFragment);
        tab(visitor, R.id.btn_ly4);
        assertTrue(shown(visitor) instanceof FourFragment_visitor);
        // onKeyDown is called directly instead of dispatching a key. One back press only shows the
        // toast and leaves the screen running.
        visitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(visitor.isFinishing());

        // login overwrites the saved id and token, so this new MainActivity opens as the teacher
        // while the earlier screen is simply left alone.
        MainActivity teacher = main("13900000101");
        assertTrue(shown(teacher) instanceof OneFragment_Teacher);
        tab(teacher, R.id.btn_ly2);
        assertTrue(shown(teacher) instanceof TwoFragment_Teacher_pi);
        tab(teacher, R.id.btn_ly4);
        assertTrue(shown(teacher) instanceof FourFragment);

        MainActivity school = main("13900000201");
        assertTrue(shown(school) instanceof OneFragment_School);
        tab(school, R.id.btn_ly2);
        assertTrue(shown(school) instanceof TwoFragment_School_pi);
        tab(school, R.id.btn_ly4);
        assertTrue(shown(school) instanceof FourFragment);
    }

    @Test
    public void aPushTurnsTheUnreadDotOn() throws Exception {
        login("13900000101");
        // The teacher's token is read out before the next login overwrites it, leaving the
        // visitor's id and token saved for the screen.
        String teacher = SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN);
        String visitor = login("13700000201");
        // Marks the visitor's messages read first, so the dot starts hidden and only the push
        // below can show it.
        post("userapi/Message/msgRead", Map.of("token", visitor));
        // The controller is kept so the test can later take the screen through pause, stop and
        // destroy.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        waitForNetwork();
        View dot = main.findViewById(R.id.tv_dian_msg);
        assertEquals(View.GONE, dot.getVisibility());
        // the app answers the server's greeting with its room before anything is pushed to it
        Field greeted = MainActivity.class.getDeclaredField("sb");
        greeted.setAccessible(true);
        // String.valueOf turns a still-null field into "null", so the wait just keeps polling
        // until the field's text contains "login".
        waitFor(() -> String.valueOf(get(greeted, main)).contains("login"));
        // A short real-time pause once the app's side shows the binding, before the server is made
        // to push.
        Thread.sleep(300);

        // a teacher writes to the visitor: the server stores the unread chat notice and pushes
        post("userapi/Indextwo/privateMessage", Map.of("token", teacher, "toid", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID), "type", "2"));
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // the network drops: the app connects again, is greeted and bound anew, and gets the next push
        Field socket = MainActivity.class.getDeclaredField("webSocketClient");
        socket.setAccessible(true);
        WebSocketClient client = (WebSocketClient) get(socket, main);
        // The length at the drop marks where new text starts: with 120 characters before the drop,
        // indexOf("login", 120) only finds a greeting written after the socket closed.
        int dropped = String.valueOf(get(greeted, main)).length();
        // The raw socket is closed under the client, not through the client's own close, so to the
        // app this is a lost connection rather than a deliberate shutdown.
        client.getSocket().close();
        waitFor(() -> String.valueOf(get(greeted, main)).indexOf("login", dropped) > 0);
        Thread.sleep(300);
        // Taken after the new greeting, so the "exchange" text must arrive on the reconnected
        // socket.
        int bound = String.valueOf(get(greeted, main)).length();
        server.push(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID), Map.of("type", "exchange"));
        waitFor(() -> String.valueOf(get(greeted, main)).indexOf("exchange", bound) > 0);

        // leaving the screen closes the socket for good
        screen.pause().stop().destroy();
        waitFor(client::isClosed);
        Thread.sleep(300);
        // Checked again 300 ms after the close, so a reconnect after destroy would fail the test
        // instead of passing unseen.
        assertTrue(client.isClosed());
    }

    /**
     * Field.get throws the checked IllegalAccessException, which the lambdas given to waitFor
     * cannot throw; it becomes an AssertionError instead.
     */
    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void onceAllowedTheUpdateCheckOffersTheNewVersionAndDownloadsIt() throws Exception {
        // The permissions are granted before the screen starts, so the update check is allowed to
        // run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main("13800000001");
        // The update dialog is the latest dialog once the opening requests are handled.
        View update = ShadowDialog.getLatestDialog().findViewById(R.id.btn_update);
        assertEquals("1. 首页新增成功对接\n2. 修复已知问题",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).getVisibility());
        click(update);
        // The download runs off the main thread; peekNextStartedActivity polls without consuming,
        // and the next line then takes the install intent.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded package must exist and be non-empty in the app's external Download
        // directory.
        File apk = new File(main.getExternalFilesDir("Download"), "easyhiretong.apk");
        assertTrue(apk.length() > 0);

        // a forced update cannot be put off; the current version gets no dialog
        ((Map<String, Object>) server.store().seed("start").get("version")).put("enforce", "1");
        // The seed was just changed to enforce the update; a new MainActivity asks again and its
        // dialog has no cancel button.
        start(MainActivity.class);
        waitForNetwork();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).getVisibility());
        ((Map<String, Object>) server.store().seed("start").get("version")).put("version_code", "1");
        // Clears the record of earlier dialogs, so a null latest dialog proves this start showed
        // none once version_code was set to "1".
        ShadowDialog.reset();
        start(MainActivity.class);
        waitForNetwork();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theVisitorHomeShowsEverySectionFromTheServer() throws Exception {
        MainActivity main = main("13800000001");
        // The first child of the marquee view carries the first headline.
        assertEquals("美育进校园成效显著", ((TextView) ((ViewGroup) main.findViewById(R.id.marqueeView)).getChildAt(0)).getText().toString());
        // Lists are compared in the order the server sends them.
        assertEquals(List.of("找学校", "找老师", "艺术活动", "艺术资讯"), rows(main, R.id.recycle_fenlei, R.id.tv_title));
        assertEquals(List.of("周明轩", "王雅琴", "陈思远"), rows(main, R.id.recycle_teacher, R.id.tv_teacher_name));
        // Only the sizes of this list and the one below are checked, not their texts.
        assertEquals(3, rows(main, R.id.recycle_school, R.id.tv_school_name).size());
        assertEquals(List.of("杭州星光艺术学校", "宁波音悦琴行", "西湖少儿美术中心"), rows(main, R.id.recycle_update, R.id.tv_school_name));
        assertEquals(List.of("校园戏剧节", "国画名家公开课", "少儿声乐夏令营", "民族舞蹈展演"), rows(main, R.id.recycle_activity, R.id.tv_title));
        assertEquals(List.of("明德学校与李老师成功对接", "育才中学与张老师成功对接"), rows(main, R.id.recycle_duijie, R.id.tv_title));
        assertEquals(4, rows(main, R.id.recycle_chuangye, R.id.tv_title).size());
        assertEquals("杭州星光艺术学校", ((TextView) currentPage(main.findViewById(R.id.banner_school)).findViewById(R.id.tv_school_name)).getText().toString());

        // entries: a banner, a category, a teacher
        click(currentPage(main.findViewById(R.id.banner)));
        // Clicking the banner's visible page passes that banner's id and title on as string
        // extras.
        Intent banner = next(main, BannerDetailsActivity.class);
        assertEquals("2", banner.getStringExtra("id"));
        assertEquals("春季招聘会开幕", banner.getStringExtra("title"));
        tapRow(main, R.id.recycle_fenlei, 0);
        next(main, SearchSchoolActivity.class);
        tapRow(main, R.id.recycle_teacher, 0);
        Intent teacher = next(main, TeacherOrSchoolDetailsActivity.class);
        // A teacher row opens details with type "1" and that teacher's id.
        assertEquals("1", teacher.getStringExtra("type"));
        assertEquals("106", teacher.getStringExtra("id"));
    }

    @Test
    public void theFirstHomeShowsTheGuideOverlayThenTheAdvertAndPromptsToCertify() throws Exception {
        MainActivity main = main("13800000001");
        // The first popup is the guide overlay; confirming it brings up the advert popup, which
        // popup() returns next.
        click(popup().findViewById(R.id.pw_dialog_confirm));
        View advert = popup().findViewById(R.id.banner_center);
        click(currentPage(advert));
        Intent page = next(main, StartWeb1Activity.class);
        assertEquals("新人红包", page.getStringExtra("title"));
        // Showing the guide sets the "firstAuto" flag, so a later home skips it.
        assertTrue(SharedPreferenceUtil.getBooleanData("firstAuto"));

        // The certification prompt sits in the screen itself, not in a popup.
        click(main.findViewById(R.id.pw_dialog_renzheng));
        waitForNetwork();
        next(main, AuthenticationSubActivity.class);
        click(main.findViewById(R.id.pw_dialog_cancel));
        // Cancelling hides the bottom prompt and saves "renzheng" as true.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_renzheng).getVisibility());
        assertTrue(SharedPreferenceUtil.getBooleanData("renzheng"));
    }

    @Test
    public void teacherAndSchoolHomesShowTheirMatchesAndNewest() throws Exception {
        MainActivity teacher = main("13900000101");
        // A teacher's match list shows schools, in server order.
        assertEquals(List.of("杭州星光艺术学校", "南山音乐学校", "宁波音悦琴行"), rows(teacher, R.id.recycle_school_pi, R.id.tv_school_name));
        tapRow(teacher, R.id.recycle_school_pi, 1);
        assertEquals("208", next(teacher, TeacherOrSchoolDetailsActivity.class).getStringExtra("id"));
        assertEquals(3, rows(teacher, R.id.recycle_school_new, R.id.tv_school_name).size());
        // with a package the button shows it; without one it offers one
        click(teacher.findViewById(R.id.btn_kaitong));
        next(teacher, InviteAcceleratePackageActivity2.class);
        MainActivity plain = main("13800000002");
        click(plain.findViewById(R.id.btn_kaitong));
        next(plain, InviteAcceleratePackageActivity.class);

        MainActivity school = main("13900000201");
        // A school's two lists show teachers instead, in server order.
        assertEquals(List.of("王雅琴", "陈思远", "郑浩然"), rows(school, R.id.recycle_school_pi, R.id.tv_teacher_name));
        assertEquals(List.of("王雅琴", "刘晓梅", "陈思远"), rows(school, R.id.recycle_school_new, R.id.tv_teacher_name));
        tapRow(school, R.id.recycle_duijie, 0);
        assertEquals("3", next(school, TeacherOrSchoolDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void theMatchTabPagesAsksForMoreAndPublishes() throws Exception {
        MainActivity teacher = main("13900000101");
        tab(teacher, R.id.btn_ly2);
        RecyclerView matches = teacher.findViewById(R.id.recycleView);
        waitFor(() -> matches.getChildCount() > 0);
        // The count is read from the adapter, and only the first laid-out row's text is checked.
        assertEquals(7, matches.getAdapter().getItemCount());
        assertEquals("杭州星光艺术学校", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_school_name)).getText().toString());
        click(teacher.findViewById(R.id.btn_pipei));
        waitForNetwork();
        // The match button asks for confirmation before asking the server for a new batch.
        assertEquals("是否为您换一批匹配结果？", ((TextView) popup().findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(popup().findViewById(R.id.pw_dialog_confirm));
        waitForNetwork();
        click(teacher.findViewById(R.id.btn_fabu));
        // The default -1 makes a missing "from" extra fail rather than pass.
        assertEquals(1, next(teacher, AuthenticationTeacherActivity2.class).getIntExtra("from", -1));

        // without a package the list is refused and the package is offered
        MainActivity plain = main("13800000002");
        tab(plain, R.id.btn_ly2);
        // Opening the match tab without a package shows a popup whose confirm leads to the package
        // screen.
        click(popup().findViewById(R.id.pw_dialog_confirm));
        next(plain, InviteAcceleratePackageActivity.class);
    }

    @Test
    public void theMessagesTabSummarisesOpensAndDeletesConversations() throws Exception {
        // The account whose seeded user id is "2", as the store check at the end shows.
        MainActivity main = main("13800000002");
        tab(main, R.id.btn_ly3);
        assertEquals("社区发帖规范", ((TextView) main.findViewById(R.id.tv_tongzhi)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_tongzhi_type).getVisibility());
        assertEquals("育才中学向您发起了私信", ((TextView) main.findViewById(R.id.tv_chatmsg)).getText().toString());
        assertEquals(List.of("育才中学"), rows(main, R.id.recycleView_message, R.id.tv_name));
        assertEquals(List.of("张老师您好，欢迎来我校试讲"), rows(main, R.id.recycleView_message, R.id.tv_content));
        tapRow(main, R.id.recycleView_message, 0);
        waitForNetwork();
        Intent chat = next(main, ChatActivity.class);
        // The chat opens with the conversation partner's id and name.
        assertEquals("4", chat.getStringExtra("id"));
        assertEquals("育才中学", chat.getStringExtra("title"));
        click(main.findViewById(R.id.btn_tongzhi));
        next(main, SystemMessageActivity.class);

        // Long-pressing a row asks to delete it; confirming removes it.
        RecyclerView rows = main.findViewById(R.id.recycleView_message);
        rows.getChildAt(0).findViewById(R.id.ll_item).performLongClick();
        idle();
        click(popup().findViewById(R.id.pw_dialog_confirm));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // The adapter empties and the server keeps no conversations for user_id "2", so the
        // deletion reached the server and was not only local.
        assertTrue(server.store().where("conversations", "user_id", "2").isEmpty());
    }

    @Test
    public void anUncertifiedSchoolIsSentToTheSchoolFormBeforeChatting() throws Exception {
        // The seed is changed before login so the app reads the uncertified state from its first
        // answers.
        server.store().user("4").put("is_authentication", "3");
        MainActivity school = main("13800000004");
        tab(school, R.id.btn_ly3);
        tapRow(school, R.id.recycleView_message, 0);
        waitForNetwork();
        // Only the ending of the message is fixed; the start varies.
        assertTrue(((TextView) popup().findViewById(R.id.pw_dialog_msg)).getText().toString().endsWith("请注册成为认证学校"));
        click(popup().findViewById(R.id.pw_dialog_confirm));
        next(school, AuthenticationSchoolActivity.class);
    }

    @Test
    public void theMineTabShowsTheUserAndReachesEveryEntry() throws Exception {
        MainActivity teacher = main("13800000002");
        tab(teacher, R.id.btn_ly4);
        assertEquals("张老师", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已认证老师", ((TextView) teacher.findViewById(R.id.btn_renzheng)).getText().toString());
        assertEquals("求职加速包", ((TextView) teacher.findViewById(R.id.btn_jiasubao)).getText().toString());
        // entries and screens are parallel arrays: the i-th view must start the i-th screen.
        int[] entries = {R.id.ll_persion, R.id.btn_iv_set, R.id.btn_zuanshi, R.id.btn_renzheng2, R.id.btn_qiandao, R.id.btn_yaoqing,
                R.id.btn_bangzhu, R.id.btn_fankun, R.id.btn_guanyu, R.id.btn_collect, R.id.btn_bi, R.id.btn_shequ, R.id.btn_chuangye, R.id.btn_jiasubao};
        String[] screens = {"PersonalInformationActivity", "SettingActivity", "MyZuanActivity", "AuthenticationTeacherActivity", "SignInActivity",
                "InviteFriendActivity", "HelpListActivity", "FeedbackActivity", "AboutUsActivity", "CollectListActivity", "BuyGoldActivity",
                "MyCommunityActivity", "ChuangyeWeiActivity", "InviteAcceleratePackageActivity"};
        for (int i = 0; i < entries.length; i++) {
            click(teacher.findViewById(entries[i]));
            // The regex strips everything up to the last dot, e.g.
            // ".activity.mine.SettingActivity" becomes "SettingActivity".
            assertEquals(screens[i], shadowOf(teacher).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        click(teacher.findViewById(R.id.btn_vip));
        // This entry opens nothing and only shows a toast.
        assertEquals("暂未开放", toast());

        MainActivity visitor = main("13800000001");
        tab(visitor, R.id.btn_ly4);
        assertEquals("完善个人资料", ((TextView) visitor.findViewById(R.id.btn_renzheng)).getText().toString());
        // For a visitor the certification entry leads to the choice of certification type.
        click(visitor.findViewById(R.id.btn_renzheng2));
        next(visitor, AuthenticationSubActivity.class);
    }

    @Test
    public void aRejectedTokenSendsTheUserBackToLogIn() throws Exception {
        // A saved login is written directly, with a token the server rejects; no login request is
        // made.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TYPE, "1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "expired");
        MainActivity main = start(MainActivity.class);
        waitForNetwork();
        // The rejected token both sends the user to FastLoginActivity and empties the saved token.
        next(main, FastLoginActivity.class);
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }
}
