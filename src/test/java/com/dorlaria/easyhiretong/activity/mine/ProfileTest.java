/*
 * Robolectric tests that drive the profile screens against the fake server held in the inherited
 * server field. Each test starts an activity, waits for text or state that its network calls
 * produce, acts on views, then checks the toast, the next started Intent or the rows in
 * server.store(). The user and pageData helpers read server data directly. This lets a test
 * confirm what a screen saved without going back through the UI. Except for the agreement test,
 * which never logs in, each test logs in first and uses a mobile number that no other test in this
 * class uses.
 */
package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.dorlaria.easyhiretong.activity.login.XieYiActivity;
import com.dorlaria.easyhiretong.utils.MyUrl;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

/** The profile, the pay password, about us, the agreement pages and the shared detail page. */
public class ProfileTest extends AppTestCase {

    /**
     * Returns the users row whose mobile column equals the given number. The tests read nickname,
     * avatar and pay_password from it to see what a screen saved.
     */
    private static Map<String, Object> user(String mobile) {
        return server.store().find("users", "mobile", mobile);
    }

    /** What the H5 page fetches for the URL the WebView loaded: /h5/<route>?<query> of its hash. */
    private static JsonObject pageData(String url) throws Exception {
        // Keeps everything after the first "#/": a URL ending in "#/news?id=5" is posted as
        // "h5/news?id=5" with an empty form. If the URL has no "#/", indexOf gives -1 and the
        // substring starts at index 1, so callers must pass a hash URL.
        String hash = url.substring(url.indexOf("#/") + 2);
        return post("h5/" + hash, Map.of());
    }

    @Test
    public void aVisitorEditsNicknameAndAvatar() throws Exception {
        login("13900000010");
        PersonalInformationActivity screen = start(PersonalInformationActivity.class);
        EditText name = screen.findViewById(R.id.et_name);
        // The nickname loaded for this new user is 用户 followed by the last four digits of the
        // number, 0010.
        waitFor(() -> "用户0010".contentEquals(name.getText()));
        assertEquals("13900000010", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        TextView action = screen.findViewById(R.id.tv_more);
        // The name starts read-only. The first tap on tv_more switches to edit mode and relabels
        // the button 提交, and the second tap further down submits.
        assertFalse(name.isFocusable());
        click(action);
        assertEquals("提交", action.getText().toString());
        assertTrue(name.isFocusable());
        // Picks one picture through the avatar button and keeps its bytes, so the stored avatar
        // can be compared with them.
        byte[] picture = Files.readAllBytes(pickPictures(screen, screen.findViewById(R.id.btn_touxiang), 1).get(0).toPath());
        name.setText("小王");
        click(action);
        waitFor(screen::isFinishing);
        assertEquals("修改成功", toast());
        Map<String, Object> user = user("13900000010");
        assertEquals("小王", user.get("nickname"));
        // The saved avatar is a URL. Reading it and matching its bytes against the picked file
        // proves the upload came back unchanged.
        try (InputStream in = new URL((String) user.get("avatar")).openStream()) {
            assertEquals(new String(picture), new String(in.readAllBytes()));
        }
        // A fresh screen must load the new nickname, which shows that the change was stored and
        // not only displayed.
        PersonalInformationActivity again = start(PersonalInformationActivity.class);
        waitFor(() -> "小王".contentEquals(((EditText) again.findViewById(R.id.et_name)).getText()));
    }

    @Test
    public void aTeacherSeesTheProfileReadOnlyWithItsLinks() throws Exception {
        // This account is the teacher 张老师; for it the edit action is hidden and only the links are
        // checked.
        login("13800000002");
        PersonalInformationActivity screen = start(PersonalInformationActivity.class);
        waitForNetwork();
        assertEquals("张老师", ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_more).getVisibility());
        click(screen.findViewById(R.id.btn_pay_password));
        // getNextStartedActivity removes the Intent it returns, so each check sees only the
        // activity that the click just before it started.
        assertEquals(SetPayPassWordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.btn_address));
        assertEquals(AddressListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setThePayPasswordWithTheSmsCode() throws Exception {
        login("13900000011");
        SetPayPassWordActivity screen = start(SetPayPassWordActivity.class);
        TextView phone = screen.findViewById(R.id.tv_phone);
        waitFor(() -> "手机号：13900000011".contentEquals(phone.getText()));
        TextView getCode = screen.findViewById(R.id.btn_getcode);
        // Sending the code is answered by a toast after the request, hence the wait rather than an
        // immediate check.
        click(getCode);
        waitFor(() -> "发送成功".equals(toast()));
        assertFalse(getCode.isClickable()); // the 60 s countdown runs
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.lastSms("13900000011"));
        ((EditText) screen.findViewById(R.id.et_password)).setText("246810");
        // The code typed above is the last SMS the server recorded for this number, so the submit
        // succeeds and the screen finishes.
        click(screen.findViewById(R.id.btn_comit));
        waitFor(screen::isFinishing);
        assertEquals("设置成功", toast());
        // The pay password is stored exactly as typed.
        assertEquals("246810", user("13900000011").get("pay_password"));
    }

    @Test
    public void payPasswordChecks() throws Exception {
        login("13900000012");
        SetPayPassWordActivity screen = start(SetPayPassWordActivity.class);
        waitForNetwork();
        View submit = screen.findViewById(R.id.btn_comit);
        EditText code = screen.findViewById(R.id.et_code);
        EditText password = screen.findViewById(R.id.et_password);
        // These checks run before any request and in a fixed order (code, then password presence,
        // then length), which is why each toast is asserted right after the click.
        click(submit);
        assertEquals("请输入验证码", toast());
        code.setText("1234");
        click(submit);
        assertEquals("请输入支付密码", toast());
        // Five digits fails the length rule; exactly six are required.
        password.setText("12345");
        click(submit);
        assertEquals("请输入6位支付密码", toast());
        // no code was sent to this number: the server refuses it and the screen stays
        password.setText("123456");
        click(submit);
        waitFor(() -> "验证码不正确".equals(toast()));
        assertFalse(screen.isFinishing());
        // The refused request leaves pay_password unset.
        assertNull(user("13900000012").get("pay_password"));
    }

    @Test
    public void theDetailPageShowsTheRecordAndShares() throws Exception {
        login("13900000013");
        // Seeds a news row with id 77. Type 2 finds it, while the type 9 lookup at the end does
        // not.
        server.store().table("news").add(Map.of("id", "77", "title", "招聘季开启", "content", "春季招聘会下周举行"));
        BannerDetailsActivity screen = start(BannerDetailsActivity.class, new Intent().putExtra("id", "77")
                .putExtra("title", "招聘季开启").putExtra("des", "简介介绍").putExtra("type", "2"));
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The WebView URL is MyUrl.synopsis with the type and id from the Intent, plus state=1.
        // The invitation card further down gets the same URL with state=2.
        assertEquals(MyUrl.synopsis + "?type=2&id=77&state=1", url);
        // pageData replays the request the H5 page makes. The record's content field comes back as
        // data.text.
        JsonObject data = pageData(url).getAsJsonObject("data");
        assertEquals("招聘季开启", data.get("title").getAsString());
        assertEquals("春季招聘会下周举行", data.get("text").getAsString());
        assertEquals("招聘季开启", ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());

        // Each share option needs the popup opened again from iv_more. The WeChat entry only
        // reports that WeChat is not installed.
        click(screen.findViewById(R.id.iv_more));
        click(popup().findViewById(R.id.ll_wxhy_share));
        assertEquals("请先安装微信", toast());
        click(screen.findViewById(R.id.iv_more));
        click(popup().findViewById(R.id.ll_yqk_share));
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(InvitationCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(MyUrl.synopsis + "?type=2&id=77&state=2", card.getStringExtra("url"));

        // the same id in another type's table is not this record
        JsonObject missing = pageData(MyUrl.synopsis + "?type=9&id=77&state=1");
        // A missing record is answered with code 0 and a message, not with an HTTP error.
        assertEquals(0, missing.get("code").getAsInt());
        assertEquals("内容不存在", missing.get("msg").getAsString());
    }

    @Test
    public void aboutUsShowsThePlatformText() throws Exception {
        login("13900000014");
        AboutUsActivity screen = start(AboutUsActivity.class);
        TextView content = screen.findViewById(R.id.tv_content);
        // The platform text arrives as HTML and must be rendered, so no raw <p> tag may remain in
        // the view.
        waitFor(() -> content.getText().toString().contains("招聘求职平台"));
        assertFalse(content.getText().toString().contains("<p>"));
        assertEquals("当前版本：1", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void theAgreementAndThePrivacyPolicyShowBeforeLogin() throws Exception {
        // Each row holds the type extra, the expected title and a phrase from the body: type 1 is
        // the service agreement and type 2 the privacy policy.
        for (String[] page : new String[][]{{"1", "服务协议", "用户服务协议"}, {"2", "隐私政策", "收集您的手机号"}}) {
            // This test never logs in, so both pages must load their text without a session.
            XieYiActivity screen = start(XieYiActivity.class, new Intent().putExtra("type", page[0]));
            assertEquals(page[1], ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());
            TextView content = screen.findViewById(R.id.tv_content);
            waitFor(() -> content.getText().toString().contains(page[2]));
        }
    }
}
