/*
 * Robolectric tests for spending and earning in the app: buying an accelerate package with gold or
 * an external payment, topping up gold, the gold history, and paying to join the promotion plan.
 * Each test logs in, sets the signed-in user's record on the fake server directly, drives the
 * screens, and then checks both the UI and the server tables (`pay_orders`, `gold_logs`,
 * `package_logs`). External payments are completed by hand in two separate steps, mirroring the
 * two separate routes a real payment takes: `weChatServerNotifies` marks the last order paid on
 * the backend, and `weChatAnswers` delivers the client-side result intent to `WXPayEntryActivity`.
 * From the assertions, one yuan costs ten gold, and red packets are offered as a discount unless
 * they are switched off.
 */
package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;
import com.dorlaria.easyhiretong.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Gold, accelerate packages, the pay screen and joining the promotion plan. */
public class PayTest extends AppTestCase {

    /** The signed-in user's record on the server. */
    private static Map<String, Object> me() {
        // The user id saved at login selects the record, and the returned map is the live server
        // record, so `put` on it changes what the server answers.
        return server.store().user(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
    }

    private static List<Map<String, Object>> table(String name) {
        return server.store().table(name);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, started as the app would. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This consumes the recorded intent and checks that its target is the expected screen
        // before starting that screen with the same extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** A teacher with gold, red packets and a pay password, on the pay screen of package 2 (高速包, 60.00). */
    private static PayActivity payForPackage(String gold) throws Exception {
        login("13800000002");
        // Gold is stored as a two-decimal string; callers pass values such as "100.00" or "0.00"
        // to test a balance that is too small or empty.
        me().put("gold", gold);
        me().put("diamond", "5.00");
        me().put("pay_password", "123456");
        PayActivity pay = start(PayActivity.class,
                new Intent().putExtra("from", "InviteAcceleratePackageActivity").putExtra("id", "2"));
        // Package 2 costs 60.00 and the 5.00 in red packets is applied by default, so the screen
        // is ready once it shows 55.00.
        waitFor(() -> "¥55.00".equals(text(pay, R.id.tv_pay_end)));
        return pay;
    }

    /** What WeChat hands back to the app after its cashier: an intent to WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        // The result travels the way the WeChat SDK delivers it, as a `PayResp` written into an
        // intent bundle together with the message fields the entry activity checks.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // The entry activity handles the result and finishes right away, and `idle()` then lets
        // the pay screen run whatever the result posted.
        assertTrue(start(WXPayEntryActivity.class, intent).isFinishing());
        idle();
    }

    /** WeChat's payment server tells the backend that the user's last order is paid. */
    private static void weChatServerNotifies() throws Exception {
        List<Map<String, Object>> orders = table("pay_orders");
        // Only the newest order is settled, so each call must follow the order that the current
        // payment created.
        Map<String, Object> order = orders.get(orders.size() - 1);
        // The notify endpoint is called with just the order number, as the payment provider would
        // call it, and must report code 1.
        assertEquals(1, post("userapi/Pay/notify", Map.of("out_trade_no", (String) order.get("out_trade_no"))).get("code").getAsInt());
    }

    @Test
    public void payForAPackageWithGoldActivatesAndLogsIt() throws Exception {
        login("13800000002");
        me().put("gold", "1000.00");
        me().put("diamond", "5.00");
        me().put("pay_password", "123456");
        InviteAcceleratePackageActivity choose = start(InviteAcceleratePackageActivity.class, new Intent().putExtra("from", 1));
        waitFor(() -> "高速包".equals(text(choose, R.id.tv_jiasubao2)));
        assertEquals("极速包", text(choose, R.id.tv_jiasubao3));
        click(choose.findViewById(R.id.btn_wx_kefu)); // the job seekers' WeChat service
        waitForNetwork();
        assertEquals("微信号：kefu_teacher", ((TextView) popup().findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(popup().findViewById(R.id.pw_dialog_confirm));
        // Confirming the customer-service popup copies the WeChat id shown and then opens the
        // WeChat app by its package name.
        assertEquals("kefu_teacher", ((ClipboardManager) choose.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("com.tencent.mm", shadowOf(choose).getNextStartedActivity().getComponent().getPackageName());
        click(choose.findViewById(R.id.btn_jiasubao2));
        assertEquals("60.00元", text(choose, R.id.tv_price));
        click(choose.findViewById(R.id.tv_kaitong));
        PayActivity pay = next(choose, PayActivity.class);
        waitFor(() -> "¥55.00".equals(text(pay, R.id.tv_pay_end)));
        assertEquals("¥60.00", text(pay, R.id.tv_pay_total_money));
        assertEquals("现有5.00元红包", text(pay, R.id.tv_pay_zuan_));
        // The whole 5.00 red-packet balance is applied: 60.00 - 5.00 = 55.00 to pay.
        assertEquals("¥5.00", text(pay, R.id.tv_pay_zuan_dikou_money));

        click(pay.findViewById(R.id.btn_pay_tangdou));
        click(pay.findViewById(R.id.btn_pay));
        View dialog = popup();
        // Paying with gold is priced at ten gold per yuan: 55.00 × 10 = 550.00.
        assertEquals("550.00", ((TextView) dialog.findViewById(R.id.tv_pay_dou)).getText().toString());
        assertEquals("1000.00糖豆", ((TextView) dialog.findViewById(R.id.tv_yue_dou)).getText().toString());
        // Typing the full password submits it; no separate button is pressed.
        type(dialog.findViewById(R.id.et_code), "123456");
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());
        // Success also closes the package chooser that opened the pay screen.
        assertTrue(choose.isFinishing());
        assertEquals("1", me().get("is_jiasu"));
        assertEquals("2", me().get("package_type"));
        // 1000.00 - 550.00 = 450.00, and the red packets drop from 5.00 to 0.00.
        assertEquals("450.00", me().get("gold"));
        assertEquals("0.00", me().get("diamond"));
        assertEquals("-550.00", table("gold_logs").get(0).get("money"));
        // The package log records the 55.00 yuan actually paid, while the gold log records the
        // 550.00 gold spent.
        assertEquals("55.00", table("package_logs").get(0).get("money"));
    }

    @Test
    public void theCurrentPackageAndItsHistoryShow() throws Exception {
        String token = login("13800000004");
        me().put("gold", "2000.00");
        me().put("pay_password", "654321");
        // Two packages are bought through the API with gold and no red packets (`is_di` "0"):
        // package 1 first, then package 3.
        for (String pack : new String[]{"1", "3"}) {
            assertEquals(1, post("userapi/Pay/pay", Map.of("token", token, "pay_type", "0", "pack_id", pack, "is_di", "0",
                    "pay_password", "654321")).get("code").getAsInt());
        }
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        // The expected end is one month for the first package plus six months for the second,
        // counted from the first one's end; `%tF` formats it as yyyy-MM-dd.
        end.add(Calendar.MONTH, 6); // the renewal runs on from the end of the first month
        String endDay = String.format("%tF", end);
        assertEquals(endDay, me().get("package_end_time"));

        InviteAcceleratePackageActivity2 current = start(InviteAcceleratePackageActivity2.class, new Intent().putExtra("from", 0));
        waitFor(() -> "极速包".equals(text(current, R.id.tv_jiasubao)));
        assertEquals("到期时间：" + endDay, text(current, R.id.tv_end_time));
        click(current.findViewById(R.id.btn_xufei));
        Intent renew = shadowOf(current).getNextStartedActivity();
        assertEquals(InviteAcceleratePackageActivity.class.getName(), renew.getComponent().getClassName());
        // The renew button reopens the package chooser with `state` set to 1.
        assertEquals(1, renew.getIntExtra("state", 0));

        InviteBuyHistoryActivity history = start(InviteBuyHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 2);
        // The newest purchase is listed first, so row 0 is package 3 and row 1 is package 1 at
        // 30.00.
        assertEquals("极速包", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥30.00", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        // 2000.00 - 720.00 = 1280.00 gold spent: 300 for package 1 (30.00 yuan) and 980 for
        // package 3.
        assertEquals("720.00", me().get("gold"));
    }

    @Test
    public void aWrongPayPasswordOrTooLittleGoldPaysNothing() throws Exception {
        PayActivity pay = payForPackage("100.00");
        click(pay.findViewById(R.id.btn_pay_tangdou));
        click(pay.findViewById(R.id.btn_pay));
        // A wrong password is refused before the balance is checked.
        type(popup().findViewById(R.id.et_code), "111111");
        waitFor(() -> "支付密码错误".equals(toast()));

        click(pay.findViewById(R.id.btn_pay));
        type(popup().findViewById(R.id.et_code), "123456");
        // The insufficient-balance popup has a confirm button, so the wait ends once that popup is
        // showing.
        waitFor(() -> popup().findViewById(R.id.pw_dialog_confirm) != null);
        // 100.00 gold is below the 550.00 needed for 55.00 yuan.
        assertEquals("您的糖豆余额不足，请充值后再来购买", ((TextView) popup().findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(popup().findViewById(R.id.pw_dialog_confirm));
        assertEquals(BuyGoldActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("100.00", me().get("gold"));
        assertEquals("5.00", me().get("diamond"));
        // `is_jiasu` may be missing from a fresh record, so a missing value is read as "0".
        assertEquals("0", String.valueOf(me().getOrDefault("is_jiasu", "0")));
        assertTrue(table("package_logs").isEmpty());
    }

    @Test
    public void alipayAnsweredUnpaidLeavesThePackageInactive() throws Exception {
        PayActivity pay = payForPackage("0.00");
        // Switching red packets off puts the price back to the full 60.00.
        click(pay.findViewById(R.id.btn_cheak)); // no red packets: the full price
        assertEquals("¥60.00", text(pay, R.id.tv_pay_end));
        click(pay.findViewById(R.id.btn_pay_zhifubao));
        click(pay.findViewById(R.id.btn_pay));
        // In the test environment the Alipay result comes back as not paid, which the app reports
        // as cancelled while the pay screen stays open.
        waitFor(() -> "支付已取消".equals(toast()));
        assertFalse(pay.isFinishing());
        Map<String, Object> order = table("pay_orders").get(0);
        assertEquals("60.00", order.get("amount"));
        // The order exists, carries the full 60.00, and is still unpaid (status "0").
        assertEquals("0", order.get("status"));
        assertEquals("0", String.valueOf(me().getOrDefault("is_jiasu", "0")));
        assertTrue(table("package_logs").isEmpty());
    }

    @Test
    public void topUpGoldByWeChatCountsOnlyOncePaid() throws Exception {
        login("13900000051");
        BuyGoldActivity buy = start(BuyGoldActivity.class);
        RecyclerView choices = buy.findViewById(R.id.recycleView);
        waitFor(() -> choices.getChildCount() == 4);
        assertEquals("0", text(buy, R.id.tv_money_b));
        // Before any tile is picked, the button shows an amount with no decimals; after a pick it
        // shows two decimals with no gap.
        assertEquals("确认支付  ¥6", text(buy, R.id.btn_pay));
        click(choices.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("确认支付¥30.00", text(buy, R.id.btn_pay));
        click(buy.findViewById(R.id.btn_pay));
        PayActivity pay = next(buy, PayActivity.class);
        assertEquals("¥30.00", text(pay, R.id.tv_pay_end));
        // Gold is not offered as a way to pay when the purchase is gold itself.
        assertEquals(View.GONE, pay.findViewById(R.id.btn_pay_tangdou).getVisibility());

        click(pay.findViewById(R.id.btn_pay)); // WeChat pay, the default
        waitForNetwork();
        assertEquals("30.00", table("pay_orders").get(0).get("amount"));
        // A cancel answer leaves the pay screen open and credits nothing.
        weChatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付已取消", toast());
        assertFalse(pay.isFinishing());
        assertEquals("0.00", String.valueOf(me().getOrDefault("gold", "0.00")));

        // The backend is marked paid first, so the balance the buy screen shows after the OK
        // answer already includes the top-up.
        weChatServerNotifies();
        weChatAnswers(PayResp.ErrCode.ERR_OK);
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());
        waitFor(() -> "300".equals(text(buy, R.id.tv_money_b)));
        // The 30.00 tile buys 300 gold, at ten gold per yuan.
        assertEquals("+300.00", table("gold_logs").get(0).get("money"));
    }

    @Test
    public void goldHistoryFiltersByDateAndRefusesAnEndBeforeTheStart() throws Exception {
        login("13900000052");
        // The logs are placed in last year so that they fall on a known row of the date picker.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        for (String day : new String[]{"-01-05", "-03-10", "-06-20"}) {
            table("gold_logs").add(Map.of("id", day, "user_id", me().get("id"), "title", "糖豆充值", "money", "+60.00",
                    "createtime", year + day + " 10:00:00"));
        }
        GoldHistoryListActivity history = start(GoldHistoryListActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 3);
        // The newest log is listed first.
        assertEquals(year + "-06-20 10:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        Calendar first = Calendar.getInstance();
        // The picker's years start 800,000,000,000 ms (about 25.3 years) before now, so the row of
        // last year is its offset from that first year.
        first.setTimeInMillis(System.currentTimeMillis() - 8000_0000_0000L); // the picker's first year
        int yearRow = year - first.get(Calendar.YEAR);
        click(history.findViewById(R.id.btn_start_time));
        // Month and day are zero-based indices, so (1, 0) is February 1st and (4, 0) is May 1st.
        pick(yearRow, 1, 0); // February 1st
        click(history.findViewById(R.id.btn_end_time));
        pick(yearRow, 4, 0); // May 1st
        // Between February 1st and May 1st only the March 10th log remains.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(year + "-03-10 10:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        click(history.findViewById(R.id.btn_end_time));
        pick(yearRow, 0, 0); // January 1st, before the start
        assertEquals("结束时间不能小于开始时间", toast());
        // The refused end date is not applied, and the button keeps May 1st.
        assertEquals(year + "-05-01", text(history, R.id.btn_end_time));
    }

    @Test
    public void joiningThePromotionPlanCountsOnlyOncePaid() throws Exception {
        login("13900000053");
        ChuangyeWeiActivity plan = start(ChuangyeWeiActivity.class);
        waitFor(() -> "  立即加入".equals(text(plan, R.id.btn_join)));
        click(plan.findViewById(R.id.btn_join));
        PersonageInfoActivity info = next(plan, PersonageInfoActivity.class);
        assertEquals("提交信息并支付", text(info, R.id.btn_comit));
        click(info.findViewById(R.id.btn_comit));
        // The avatar is checked before the other fields, so this is the first message shown.
        assertEquals("请选择上传头像", toast());

        pickPictures(info, info.findViewById(R.id.btn_iv_head), 1);
        ((EditText) info.findViewById(R.id.et_name)).setText("周推广");
        click(info.findViewById(R.id.btn_comit));
        // The name was filled in, so the next missing field reported is the introduction.
        assertEquals("请输入简介内容", toast());
        ((EditText) info.findViewById(R.id.et_context)).setText("十年美术教学经验");
        click(info.findViewById(R.id.btn_comit));
        // Submitting saves the profile on the server before the pay screen is launched, so the
        // profile is checked once that launch is recorded.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals("周推广", me().get("extension_nickname"));
        assertTrue(((String) me().get("extension_avatar")).contains("/uploads/"));
        // The profile alone does not join the plan; the status stays "0" until payment.
        assertEquals("0", String.valueOf(me().getOrDefault("extension_status", "0")));

        PayActivity pay = next(info, PayActivity.class);
        assertEquals("¥199.00", text(pay, R.id.tv_pay_total_money));
        click(pay.findViewById(R.id.btn_pay));
        waitForNetwork();
        // Sending the order is not yet payment.
        assertEquals("0", String.valueOf(me().getOrDefault("extension_status", "0")));
        weChatServerNotifies();
        weChatAnswers(PayResp.ErrCode.ERR_OK);
        // After the backend is notified and the OK answer arrives, the status becomes "2", and the
        // pay, profile and plan screens all finish.
        assertEquals("2", me().get("extension_status"));
        assertTrue(pay.isFinishing());
        assertTrue(info.isFinishing());
        assertTrue(plan.isFinishing());
    }

    /** Types into a VerificationCodeView as a user does, digit after digit into its input. */
    private static void type(View codeView, String digits) {
        ViewGroup boxes = (ViewGroup) codeView;
        // The code view's last child is its single input field; the other children only display
        // the digits.
        EditText input = (EditText) boxes.getChildAt(boxes.getChildCount() - 1);
        for (char c : digits.toCharArray()) {
            input.append(String.valueOf(c));
        }
        // Appending one character at a time fires the view's per-digit handling, and `idle()` then
        // runs the submit that the last digit triggers.
        idle();
    }
}
