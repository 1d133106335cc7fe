/*
 * Drives the start-up, login and settings screens under Robolectric against the test server that
 * AppTestCase provides. Each test starts an activity, moves the main looper's clock or waits for
 * network answers, and taps views. It then checks the next started Intent, toasts, stored
 * preferences and the server's records. Screens are not followed by themselves: a test reads the
 * Intent a screen started and starts the target with it, so its extras arrive. Preferences and
 * server rows written in one step are read in later steps of the same test, so the order of steps
 * matters.
 */
package com.dorlaria.easyhiretong;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorlaria.easyhiretong.activity.login.BangPhoneActivity;
import com.dorlaria.easyhiretong.activity.login.FastLoginActivity;
import com.dorlaria.easyhiretong.activity.login.LoginActivity;
import com.dorlaria.easyhiretong.activity.login.StartWeb1Activity;
import com.dorlaria.easyhiretong.activity.login.StartWeb2Activity;
import com.dorlaria.easyhiretong.activity.login.WelcomeNewUserActivity;
import com.dorlaria.easyhiretong.activity.mine.SettingActivity;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** The splash, the guide, the SMS, password and WeChat logins with the phone binding, the settings. */
public class StartTest extends AppTestCase {

    /**
     * Takes the oldest Intent this activity started and removes it from the queue, so a second
     * call returns the one after it. The result is null when nothing was started. It expects an
     * explicit Intent, because a missing component would throw here.
     */
    private static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Casts the view found by id to EditText and sets its text. A wrong id gives null and a
     * NullPointerException instead of an assertion failure.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView subclass, such as a Button or an EditText, and returns its current
     * text.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheSmsLogin() {
        // No isFirst flag is stored yet, so after its delay the splash is expected to route to the
        // guide. Delayed posts run only as the test advances the paused looper's clock, here by
        // 1500 ms.
        StartActivity splash = start(StartActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(GuideActivity.class.getName(), next(splash));

        GuideActivity guide = start(GuideActivity.class);
        View go = guide.findViewById(R.id.btn_start);
        // The start button stays hidden until the last guide page. Setting the pager to item 2,
        // the third page, shows it once the posted work has been idled.
        assertEquals(View.GONE, go.getVisibility());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        idle();
        click(go);
        // Leaving the guide stores isFirst as true. The second splash run below reads this flag
        // and skips the guide.
        assertTrue(SharedPreferenceUtil.getBooleanData("isFirst"));
        assertEquals(FastLoginActivity.class.getName(), next(guide));

        // from now on the splash skips the guide; with no user stored it opens the SMS login
        StartActivity again = start(StartActivity.class);
        // The same 1500 ms delay applies, but the stored flag now sends the splash to the SMS
        // login instead of the guide.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(FastLoginActivity.class.getName(), next(again));
    }

    @Test
    public void aSignedInUserSeesTheSplashBannerCountsDownAndOpensItsPage() throws Exception {
        // The guide has been seen and a user is stored, so the splash is expected to fetch and
        // show its banner with a skip countdown instead of leaving at once.
        SharedPreferenceUtil.SaveData("isFirst", true);
        login("13800000002");
        StartActivity splash = start(StartActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        // waitFor polls until the banner's answer has made the skip label visible. Meanwhile the
        // start view is expected to stay hidden.
        waitFor(() -> splash.findViewById(R.id.tv_splash_skip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.findViewById(R.id.start).getVisibility());
        assertEquals("4 跳过", text(splash, R.id.tv_splash_skip));
        // The label counts down by one for each second of looper time: it reads 4, and 1000 ms
        // later it reads 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("3 跳过", text(splash, R.id.tv_splash_skip));

        // the banner's page opens on top of the main screen
        click(splash.findViewById(R.id.btn_tiaozhuan));
        // Tapping the banner starts two screens in this order: the banner page first, then the
        // main screen, and the splash finishes. Both are read from the queue oldest first, so
        // swapping these two reads would fail.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartWeb1Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        // the banner's own page: its title above, its content below
        StartWeb1Activity web = start(StartWeb1Activity.class, page);
        assertEquals("易聘通新版上线", text(web, R.id.tv_base_title));
        assertEquals("老师找学校，学校找老师，尽在易聘通。", text(web, R.id.tv_content));

        // left alone, the countdown ends on the main screen; without a splash banner it goes there at once
        StartActivity waiting = start(StartActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> waiting.findViewById(R.id.tv_splash_skip).getVisibility() == View.VISIBLE);
        // 4000 ms more lets the rest of the countdown run out, after which the splash opens the
        // main screen by itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(MainActivity.class.getName(), next(waiting));
        // a link banner opens its address in a WebView
        Map<String, Object> banner = server.store().find("banners", "place", "start");
        banner.put("banner_type", "1");
        banner.put("link_url", server.baseUrl() + "h5/");
        StartActivity link = start(StartActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> link.findViewById(R.id.tv_splash_skip).getVisibility() == View.VISIBLE);
        click(link.findViewById(R.id.btn_tiaozhuan));
        StartWeb2Activity linked = start(StartWeb2Activity.class, shadowOf(link).getNextStartedActivity());
        // ShadowWebView records the last URL given to loadUrl, so the check needs no real page
        // load.
        assertEquals(server.baseUrl() + "h5/", shadowOf((WebView) linked.findViewById(R.id.webview)).getLastLoadedUrl());
        // Removing every start banner makes the splash skip the countdown, finish and go straight
        // to the main screen.
        server.store().table("banners").removeIf(b -> "start".equals(b.get("place")));
        StartActivity noBanner = start(StartActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(noBanner::isFinishing);
        assertEquals(MainActivity.class.getName(), next(noBanner));
    }

    @Test
    public void smsLoginOfANewUserGivesTheRewardThenTheMainScreen() throws Exception {
        FastLoginActivity fast = start(FastLoginActivity.class);
        type(fast, R.id.et_phone, "13700000101");
        // Sending the code makes the button unclickable once the server has answered, so a second
        // tap cannot ask for another code.
        click(fast.findViewById(R.id.btn_getcode));
        waitForNetwork();
        assertFalse(fast.findViewById(R.id.btn_getcode).isClickable());
        // server.lastSms returns the code the server recorded for this number, so the test types
        // the code a user would receive.
        type(fast, R.id.et_code, server.lastSms("13700000101"));
        click(fast.findViewById(R.id.btn_comit));
        waitFor(fast::isFinishing);

        // A first login goes to the welcome screen instead of the main one. The server credits
        // 5.00 diamonds, and the app stores the new id and login type "1"; the password login
        // below stores "3".
        Intent welcome = shadowOf(fast).getNextStartedActivity();
        assertEquals(WelcomeNewUserActivity.class.getName(), welcome.getComponent().getClassName());
        Map<String, Object> user = server.store().find("users", "mobile", "13700000101");
        assertEquals("5.00", user.get("diamond"));
        assertEquals(user.get("id"), SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        assertEquals("1", SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE));
        // The reward screen shows the credited amount with a yuan sign.
        WelcomeNewUserActivity reward = start(WelcomeNewUserActivity.class, welcome);
        assertEquals("¥5.00", text(reward, R.id.tv_money));
        click(reward.findViewById(R.id.btn_comit));
        assertEquals(MainActivity.class.getName(), next(reward));

        // the second login is no first one: straight to the main screen, no second reward
        FastLoginActivity again = start(FastLoginActivity.class);
        // Asks for a code through the API, not the button, so the already registered number gets a
        // fresh code without the screen's send step.
        post("userapi/sms/send", Map.of("mobile", "13700000101", "event", "mobilelogin"));
        type(again, R.id.et_phone, "13700000101");
        type(again, R.id.et_code, server.lastSms("13700000101"));
        click(again.findViewById(R.id.btn_comit));
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), next(again));
        // A second login gives no new reward, so the balance stays at 5.00.
        assertEquals("5.00", user.get("diamond"));
    }

    @Test
    public void smsLoginRefusesAnEmptyPhoneAnEmptyCodeAnUntickedAgreementAndAWrongCode() throws Exception {
        FastLoginActivity fast = start(FastLoginActivity.class);
        // Checks come in order: with an empty phone both buttons report the missing phone number
        // first. Only then does submitting report the missing code. No SMS is sent during these
        // refused taps.
        click(fast.findViewById(R.id.btn_getcode));
        assertEquals("请输入手机号", toast());
        click(fast.findViewById(R.id.btn_comit));
        assertEquals("请输入手机号", toast());
        type(fast, R.id.et_phone, "13700000102");
        click(fast.findViewById(R.id.btn_comit));
        assertEquals("请输入验证码", toast());
        assertNull(server.lastSms("13700000102"));

        click(fast.findViewById(R.id.btn_getcode));
        waitForNetwork();
        String code = server.lastSms("13700000102");
        // Types a code that differs from the real one for sure: 0000, or 1111 when the real code
        // is 0000.
        type(fast, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        // The agreement box starts ticked. The first tap unticks it, so the submit is refused on
        // the device; the second tap ticks it again, so the wrong code reaches the server.
        click(fast.findViewById(R.id.btn_select_iv));
        click(fast.findViewById(R.id.btn_comit));
        assertEquals("请先阅读并同意服务协议和隐私政策", toast());
        click(fast.findViewById(R.id.btn_select_iv));
        click(fast.findViewById(R.id.btn_comit));
        waitForNetwork();
        assertEquals("验证码不正确", toast());
        // A wrong code keeps the screen open and creates no user for the number.
        assertFalse(fast.isFinishing());
        assertNull(server.store().find("users", "mobile", "13700000102"));
    }

    @Test
    public void passwordLoginClosesTheSmsLoginAndOpensTheMainScreen() throws Exception {
        FastLoginActivity fast = start(FastLoginActivity.class);
        // The other-login button opens the password screen over the SMS login. The SMS login stays
        // open until a password login succeeds.
        click(fast.findViewById(R.id.btn_other_login));
        Intent other = shadowOf(fast).getNextStartedActivity();
        LoginActivity login = start(LoginActivity.class, other);
        type(login, R.id.et_phone, "13800000004");
        type(login, R.id.et_password, "654321");
        click(login.findViewById(R.id.btn_comit));
        waitForNetwork();
        assertEquals("密码不正确", toast());

        // WeChat is not installed here: the screen says so and sends nothing
        click(login.findViewById(R.id.btn_wx_login));
        assertEquals("您还未安装微信客户端", toast());

        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.btn_comit));
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login));
        // Password login stores login type "3" and id "4", the seeded user with mobile
        // 13800000004.
        assertEquals("3", SharedPreferenceUtil.getStringData(Contans.LOGIN_TYPE));
        assertEquals("4", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        // The SMS login screen below also closes, so going back does not return to it.
        assertTrue(fast.isFinishing());
    }

    /** WeChat's answer to a login request, delivered to WXEntryActivity as WeChat does (through the OpenSDK's channel). */
    private static void weChatAnswers(String code) {
        // Builds the SendAuth response for a login request. Its code stands for the WeChat
        // identity, and the server stores it as the openid, checked below. Sending the same code
        // again therefore means the same account.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "easyhiretong_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Puts the OpenSDK token key and value into the bundle, next to the response fields that
        // toBundle wrote.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The answer is sent from a context that reports WeChat's package name as its own, so the
        // delivered Intent looks as if WeChat had sent it.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // MMessageActV2.send starts an activity through the context. Robolectric records that
        // Intent on the application, and the test takes it here to start WXEntryActivity, which
        // then handles the answer.
        start(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWeChatAccountWithoutPhoneBindsOneAndLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        weChatAnswers("wx-auth-1");
        // The next screen's Intent is recorded on the application's shadow. Peeking waits for it
        // without removing it, so the next line can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent bindScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BangPhoneActivity.class.getName(), bindScreen.getComponent().getClassName());
        // No user id is stored: an openid with no phone leads to the bind screen, not to a login.
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));

        BangPhoneActivity bind = start(BangPhoneActivity.class, bindScreen);
        type(bind, R.id.et_phone, "13700000103");
        click(bind.findViewById(R.id.btn_getcode));
        waitForNetwork();
        type(bind, R.id.et_code, server.lastSms("13700000103"));
        click(bind.findViewById(R.id.btn_comit));
        waitFor(bind::isFinishing);
        // Binding creates a new user with the openid and the reward. So the welcome screen
        // follows, and the password login screen underneath is finished too.
        assertEquals(WelcomeNewUserActivity.class.getName(), next(bind));
        assertTrue(login.isFinishing());
        Map<String, Object> user = server.store().find("users", "mobile", "13700000103");
        assertEquals("wx-auth-1", user.get("openid"));
        assertEquals("5.00", user.get("diamond"));
        assertEquals(user.get("id"), SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));

        // from now on the same WeChat account logs in at once
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
        // Now the same code finds the stored openid, so the account logs straight in from the SMS
        // login screen without the bind step.
        FastLoginActivity fast = start(FastLoginActivity.class);
        weChatAnswers("wx-auth-1");
        waitFor(fast::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.get("id"), SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
    }

    @Test
    public void settingsShowAndClearTheCachesAndLogOut() throws Exception {
        login("13800000001");
        // Writes 2048 bytes into the image cache directory and 1536 into the files directory. The
        // screen is expected to show 2048/1024 = 2.00KB and 1536/1024 = 1.50KB.
        File pictures = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        pictures.mkdirs();
        Files.write(new File(pictures, "picture.0").toPath(), new byte[2048]);
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt").toPath(), new byte[1536]);
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("2.00KB", text(settings, R.id.tv_img));
        assertEquals("1.50KB", text(settings, R.id.tv_file));

        click(settings.findViewById(R.id.btn_clear_pic));
        // The label is polled because it changes after the tap returns. An emptied cache reads
        // 0.00B.
        waitFor(() -> "0.00B".equals(text(settings, R.id.tv_img)));
        assertEquals("清理完成", toast());
        click(settings.findViewById(R.id.btn_clear_txt));
        waitFor(() -> "0.00B".equals(text(settings, R.id.tv_file)));

        click(settings.findViewById(R.id.btn_out_login));
        // Logging out asks in a popup first. Confirming clears the stored user id, opens the SMS
        // login and finishes the settings screen.
        click(popup().findViewById(R.id.pw_dialog_confirm));
        assertEquals(FastLoginActivity.class.getName(), next(settings));
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        assertTrue(settings.isFinishing());
    }
}
