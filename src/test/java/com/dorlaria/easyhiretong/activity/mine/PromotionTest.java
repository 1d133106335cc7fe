/*
 * Robolectric tests of the promotion area: invite lists with their red-packet records, the
 * red-packet balance, income and expense details, the withdrawal card, password and dialog, and
 * the invitation card. Every test logs in as 13800000002, either directly or through promoter().
 * Each compares totals and row values with that user's records on the server, often after
 * narrowing a list with pickDay. When a screen hands off to another, next() checks the started
 * Intent and the test passes that same Intent to start. The next screen is therefore tested with
 * exactly what the app sent. promoter() edits the user map from server.store() before the hub
 * starts, and decode reads the rendered QR code back to its text.
 */
package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.homepage.BannerDetailsActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Map;

/** The promotion hub and withdrawals, invites, red packets and the invitation card. */
public class PromotionTest extends AppTestCase {

    /** The text a QR code image holds. */
    private static String decode(ImageView view) throws Exception {
        // Copies the bitmap into an ARGB int array with a row stride equal to the width, which is
        // the input RGBLuminanceSource expects.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // a pure rendered code: read module by module, so the logo over its middle can hide no finder
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Row views and activities both need a text lookup, so there is one overload for each.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the date picker of a range button and picks a day (the picker starts 8e11 ms before now). */
    private static void pickDay(View button, int year, int month, int day) {
        click(button);
        Calendar first = Calendar.getInstance();
        // The picker's first year is recomputed the same way: 8e11 ms is about 25.35 years. The
        // year becomes an offset from that first year, and month and day become zero-based
        // positions, so the 1st of March is passed as 2 and 0.
        first.setTimeInMillis(System.currentTimeMillis() - 800000000000L);
        pick(year - first.get(Calendar.YEAR), month - 1, day - 1);
    }

    /** The started screen, which the test then opens with the same Intent. */
    private static Intent next(Activity from, Class<?> screen) {
        // Removes the next started Intent and fails if it targets another class. It returns the
        // Intent so that the caller can start that screen with the same extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void myFriendInvitesInARangeAndTheRedPacketsOneBrought() throws Exception {
        login("13800000002");
        MyInviteFriendActivity list = start(MyInviteFriendActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // Over the full range, three invited friends load and their red packets add up to 18.00;
        // 陈晨 comes first with +5.00.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("18.00", text(list, R.id.tv_all_money));
        assertEquals("陈晨", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("+5.00", text(rows.getChildAt(0), R.id.tv_money));

        pickDay(list.findViewById(R.id.btn_start_time), 2024, 3, 1);
        pickDay(list.findViewById(R.id.btn_end_time), 2024, 5, 31);
        // Within the picked range, two friends worth 13.00 remain. Both the adapter count and the
        // total label are awaited.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && "13.00".equals(text(list, R.id.tv_all_money)));
        // Runs pending main-thread work so that the new rows are laid out before getChildAt reads
        // them.
        idle();
        assertEquals("赵琳", text(rows.getChildAt(0), R.id.tv_name));
        // Tapping the second row opens a popup for 王小明 with 8.00. Its history button passes that
        // friend's id, 9101, on.
        click(rows.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("王小明", text(popup(), R.id.pw_dialog_name));
        assertEquals("8.00", text(popup(), R.id.pw_dialog_money));
        click(popup().findViewById(R.id.btn_history));
        Intent history = next(list, MyInvitePersonMoneyHistoryActivity.class);
        assertEquals("9101", history.getStringExtra("id"));

        MyInvitePersonMoneyHistoryActivity records = start(MyInvitePersonMoneyHistoryActivity.class, history);
        RecyclerView recordRows = records.findViewById(R.id.recycleView);
        // The history of id 9101 holds two records that add up to the 8.00 shown in the popup.
        waitFor(() -> recordRows.getChildCount() == 2);
        assertEquals("8.00", text(records, R.id.tv_all_money));
        assertEquals("好友完成认证", text(recordRows.getChildAt(0), R.id.tv_title));
        // a tap shows the tapped record
        click(recordRows.getChildAt(1).findViewById(R.id.ll_item));
        assertEquals("王小明", text(popup(), R.id.pw_dialog_name));
        assertEquals("时间：2024-03-02 09:30", text(popup(), R.id.pw_dialog_time));
        assertEquals("5.00", text(popup(), R.id.pw_dialog_money));
    }

    @Test
    public void theRedPacketBalanceWithItsIncomeAndSpending() throws Exception {
        login("13800000002");
        // The balance label shows this diamond value with 元 appended. Income of 18.00 minus
        // spending of 6.00 also gives the 12.00 set here.
        server.store().user("2").put("diamond", "12.00");
        MyZuanActivity zuan = start(MyZuanActivity.class);
        RecyclerView rows = zuan.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 5);
        assertEquals("12.00元", text(zuan, R.id.tv_zuan_mun));
        assertEquals("18.00元", text(zuan, R.id.tv_zong_shou));
        assertEquals("6.00元", text(zuan, R.id.tv_zong_chu));
        // The first row is the 6.00 spending and carries a minus sign; income rows carry a plus
        // sign.
        assertEquals("-6.00", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("+5.00", text(rows.getChildAt(1), R.id.tv_money));

        pickDay(zuan.findViewById(R.id.btn_start_time), 2024, 5, 1);
        pickDay(zuan.findViewById(R.id.btn_end_time), 2024, 8, 31);
        // Within this range, two rows remain: 10.00 of income and nothing spent.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("10.00元", text(zuan, R.id.tv_zong_shou));
        assertEquals("0.00元", text(zuan, R.id.tv_zong_chu));

        // an end before the start is refused and the list stays
        pickDay(zuan.findViewById(R.id.btn_end_time), 2024, 4, 30);
        assertEquals("结束时间不能小于开始时间", toast());
        // The end button keeps its previous day. Two rows after the network settles show that no
        // request with the refused range replaced the list.
        assertEquals("2024-08-31", text(zuan, R.id.btn_end_time));
        waitForNetwork();
        assertEquals(2, rows.getAdapter().getItemCount());
        // and a refresh asks for the range that is shown
        drag(zuan.findViewById(R.id.freshlayout), 0, 400);
        waitForNetwork();
        // Two rows rather than the full five show that the refresh used the selected range.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void myPromotionInvitesDownToWhatAnInviteesInviteeBrought() throws Exception {
        login("13800000002");
        MyInviteActivity mine = start(MyInviteActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recycleView);
        // Two direct invitees bring 200.00 in total. The second, 刘洋, opens a detail popup, which
        // the test waits for before reading it.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("200.00", text(mine, R.id.tv_all_money));
        assertEquals("刘洋", text(rows.getChildAt(1), R.id.tv_name));
        click(rows.getChildAt(1).findViewById(R.id.ll_item));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View des = popup();
        // The popup splits 刘洋's total: 100.00 returned directly plus 60.00 from that person's own
        // invitees makes 160.00.
        assertEquals("100.00", text(des, R.id.tv_return_money));
        assertEquals("60.00", text(des, R.id.tv_low_return_money));
        assertEquals("160.00", text(des, R.id.tv_total_money));
        click(des.findViewById(R.id.btn_person_history));
        // The history button leads one level down, to the invitees of 9201.
        Intent lower = next(mine, OtherInviteFriendActivity.class);
        assertEquals("9201", lower.getStringExtra("id"));

        OtherInviteFriendActivity other = start(OtherInviteFriendActivity.class, lower);
        RecyclerView lowerRows = other.findViewById(R.id.recycleView);
        waitFor(() -> lowerRows.getChildCount() == 2);
        // That lower level sums to the same 60.00 that the popup showed.
        assertEquals("60.00", text(other, R.id.tv_all_money));
        assertEquals("吴静", text(lowerRows.getChildAt(0), R.id.tv_name));
        click(lowerRows.getChildAt(0).findViewById(R.id.ll_item));
        click(popup().findViewById(R.id.btn_history));
        // 吴静's history opens the red-packet records of 9204, an invitee two levels down, with one
        // 下级邀请返现 record of 30.00.
        Intent amounts = next(other, MyInvitePersonZuanHistoryActivity.class);
        assertEquals("9204", amounts.getStringExtra("id"));

        MyInvitePersonZuanHistoryActivity zuan = start(MyInvitePersonZuanHistoryActivity.class, amounts);
        RecyclerView amountRows = zuan.findViewById(R.id.recycleView);
        waitFor(() -> amountRows.getChildCount() == 1);
        assertEquals("30.00", text(zuan, R.id.tv_all_money));
        assertEquals("下级邀请返现", text(amountRows.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void incomeAndExpenseDetailsInARange() throws Exception {
        login("13800000002");
        PersonagePaymentsHistoryActivity details = start(PersonagePaymentsHistoryActivity.class);
        RecyclerView rows = details.findViewById(R.id.recycleView);
        // Waits on both the row count and the spending total. The first row is a 50.00 spending
        // and income totals 260.00.
        waitFor(() -> rows.getChildCount() == 5 && "50.00".equals(text(details, R.id.tv_zong_chu)));
        assertEquals("260.00", text(details, R.id.tv_zong_shou));
        assertEquals("-50.00", text(rows.getChildAt(0), R.id.tv_money));
        pickDay(details.findViewById(R.id.btn_start_time), 2024, 6, 1);
        pickDay(details.findViewById(R.id.btn_end_time), 2024, 7, 31);
        // Within this range, two rows remain, and the first is a 下级邀请返现 record.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("下级邀请返现", text(rows.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void theWithdrawalCardRefusesAShortNumberAndThePasswordNeedsTheSmsCode() throws Exception {
        login("13800000002");
        // The same map is read after each submit, so these checks depend on the server writing
        // into it.
        Map<String, Object> user = server.store().user("2");
        TibankActivity bank = start(TibankActivity.class);
        waitForNetwork();
        click(bank.findViewById(R.id.et_bank_name));
        // Choosing position 1 in the bank picker fills in 中国建设银行.
        pick(1);
        assertEquals("中国建设银行", text(bank, R.id.et_bank_name));
        EditText number = bank.findViewById(R.id.et_bank_code);
        // Fifteen digits is refused and leaves no card number stored; the sixteen digits below are
        // accepted.
        number.setText("622700123456789");
        click(bank.findViewById(R.id.btn_comit));
        waitForNetwork();
        assertEquals("银行卡号最低16位", toast());
        assertNull(user.get("withdraw_bank_card_no"));
        number.setText("6227001234567890");
        click(bank.findViewById(R.id.btn_comit));
        waitFor(bank::isFinishing);
        assertEquals("中国建设银行", user.get("withdraw_bank_name"));
        assertEquals("6227001234567890", user.get("withdraw_bank_card_no"));

        TiPassWordActivity password = start(TiPassWordActivity.class);
        waitFor(() -> "手机号：13800000002".equals(text(password, R.id.tv_phone)));
        click(password.findViewById(R.id.btn_getcode));
        waitForNetwork();
        // Types the code the server sent with an x in front, so only the code is wrong; the
        // password is valid.
        String code = server.lastSms("13800000002");
        ((EditText) password.findViewById(R.id.et_code)).setText("x" + code);
        ((EditText) password.findViewById(R.id.et_bank_code)).setText("135790");
        click(password.findViewById(R.id.btn_comit));
        waitForNetwork();
        assertEquals("验证码不正确", toast());
        // The wrong code leaves withdraw_password unset.
        assertNull(user.get("withdraw_password"));
        ((EditText) password.findViewById(R.id.et_code)).setText(code);
        // With the real code, the submit succeeds and the password is stored as typed.
        click(password.findViewById(R.id.btn_comit));
        waitFor(password::isFinishing);
        assertEquals("135790", user.get("withdraw_password"));
    }

    /** User 2 as a promoter under review with a withdrawal card and password (set as TibankActivity and TiPassWordActivity do). */
    private static Map<String, Object> promoter() throws Exception {
        login("13800000002");
        Map<String, Object> user = server.store().user("2");
        // extension_status 2 is what the hub shows as 待审核.
        user.put("extension_status", "2");
        user.put("withdraw_bank_name", "招商银行");
        user.put("withdraw_bank_card_no", "6225880012345678");
        // The dialog tests type 246810 as the correct password.
        user.put("withdraw_password", "246810");
        return user;
    }

    /** Opens the withdrawal dialog of the hub once its balance has loaded. */
    private static View withdrawal(ChuangyeJoinActivity hub) throws Exception {
        // The hub first shows 0.00, so waiting for another value ensures the dialog opens with the
        // loaded balance.
        waitFor(() -> !"0.00".equals(text(hub, R.id.btn_money)));
        click(hub.findViewById(R.id.btn_tixian));
        // The dialog is a PopupWindow, so the test waits until Robolectric has recorded one before
        // returning its view.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return popup();
    }

    @Test
    public void theHubShowsTheBalanceAndAWithdrawalLowersItAndIsLogged() throws Exception {
        promoter();
        ChuangyeJoinActivity hub = start(ChuangyeJoinActivity.class);
        View dialog = withdrawal(hub);
        assertEquals("210.00", text(hub, R.id.btn_money));
        assertEquals("待审核", text(hub, R.id.tv_state));
        assertEquals("招商银行", text(dialog, R.id.tv_name));
        assertEquals("6225880012345678", text(dialog, R.id.tv_bank_code));
        // The dialog's amount field is prefilled with the whole 210.00 balance.
        assertEquals("210.00", text(dialog, R.id.pw_dialog_money));
        ((EditText) dialog.findViewById(R.id.pw_dialog_money)).setText("80");
        ((EditText) dialog.findViewById(R.id.pw_dialog_passWord)).setText("246810");
        click(dialog.findViewById(R.id.btn_tixian));
        // Withdrawing 80 leaves 210 − 80 = 130.00, and the dialog closes.
        waitFor(() -> "130.00".equals(text(hub, R.id.btn_money)));
        assertEquals("提现申请已提交", toast());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        PersonagePaymentsHistoryActivity details = start(PersonagePaymentsHistoryActivity.class);
        RecyclerView rows = details.findViewById(R.id.recycleView);
        // The withdrawal is logged as a sixth row of −80.00, which raises spending from 50.00 to
        // 130.00.
        waitFor(() -> rows.getChildCount() == 6 && "130.00".equals(text(details, R.id.tv_zong_chu)));
        assertEquals("提现", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("-80.00", text(rows.getChildAt(0), R.id.tv_money));

        click(hub.findViewById(R.id.btn_look));
        // The privileges button opens the detail page with type 5 and id 2.
        Intent privileges = next(hub, BannerDetailsActivity.class);
        assertEquals("5", privileges.getStringExtra("type"));
        assertEquals("2", privileges.getStringExtra("id"));
    }

    @Test
    public void aWithdrawalIsRefusedWhenEmptyWithAWrongPasswordOrPastTheBalance() throws Exception {
        Map<String, Object> user = promoter();
        ChuangyeJoinActivity hub = start(ChuangyeJoinActivity.class);
        View dialog = withdrawal(hub);
        EditText amount = dialog.findViewById(R.id.pw_dialog_money);
        EditText password = dialog.findViewById(R.id.pw_dialog_passWord);
        // The empty amount and the empty password are answered at once. The wrong password and the
        // excess amount are answered only after the request, hence waitForNetwork.
        amount.setText("");
        click(dialog.findViewById(R.id.btn_tixian));
        assertEquals("请输入提现金额", toast());
        amount.setText("50");
        click(dialog.findViewById(R.id.btn_tixian));
        assertEquals("请输入提现密码", toast());
        password.setText("135790");
        click(dialog.findViewById(R.id.btn_tixian));
        waitForNetwork();
        assertEquals("提现密码错误", toast());
        password.setText("246810");
        // 210.01 is one cent above the 210.00 balance.
        amount.setText("210.01");
        click(dialog.findViewById(R.id.btn_tixian));
        waitForNetwork();
        assertEquals("可提现金额不足", toast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("210.00", text(hub, R.id.btn_money));
        // After all four refusals the dialog is still showing, the balance is unchanged, and the
        // user still has five extension_records.
        assertEquals(5, server.store().where("extension_records", "user_id", user.get("id")).size());
    }

    @Test
    public void inviteFriendsSharesTheLinkOrOpensTheInvitationCard() throws Exception {
        login("13800000002");
        InviteFriendActivity invite = start(InviteFriendActivity.class);
        // The description loads asynchronously, so the test waits until it is not empty.
        waitFor(() -> !text(invite, R.id.tv_des).isEmpty());
        assertEquals("邀请好友赠送5.00元红包，你和你的好友都有奖励哟", text(invite, R.id.tv_des));
        // Each share option needs the invite popup opened again.
        click(invite.findViewById(R.id.btn_yaoqing));
        click(popup().findViewById(R.id.ll_wxhy_share));
        assertEquals("请先安装微信", toast());
        click(invite.findViewById(R.id.btn_yaoqing));
        click(popup().findViewById(R.id.ll_yqk_share));
        Intent card = next(invite, InvitationCardActivity.class);
        // The card gets the H5 register link with this user's id 2 as invite_id, together with
        // type 5.
        assertEquals(server.baseUrl() + "h5/#/register?invite_id=2", card.getStringExtra("url"));
        assertEquals("5", card.getStringExtra("type"));
        click(invite.findViewById(R.id.tv_more));
        next(invite, MyInviteFriendActivity.class);
    }

    @Test
    public void theInvitationCardCarriesTheLinkAsAQrCodeAndIsSaved() throws Exception {
        login("13800000002");
        String link = server.baseUrl() + "h5/#/register?invite_id=2";
        InvitationCardActivity card = start(InvitationCardActivity.class,
                new Intent().putExtra("url", link).putExtra("type", "5"));
        ImageView qr = card.findViewById(R.id.iv_erweima);
        // The QR image is set only after the screen builds it, hence the wait.
        waitFor(() -> qr.getDrawable() != null);
        assertEquals(link, decode(qr));
        // the gallery's first picture (the test's media store is empty) receives the card as a JPEG
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(card.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        click(card.findViewById(R.id.tv_more));
        assertEquals("保存成功", toast());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes begin a JPEG.
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
        assertEquals((byte) 0xD8, saved.toByteArray()[1]);
    }
}
