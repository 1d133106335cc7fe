/*
 * Drives the teacher and school certification forms, their publishing variants and the chooser
 * that routes between them. The forms run through real views against the AppTestCase test server.
 * Each test then checks the stored user row, and where useful what the form shows when reopened.
 * The `screen` field holds the last opened activity, and the helpers type, text, choose, cell and
 * smsCode all act on it, so open must be called before them and again for each new form. A "from"
 * extra of 1 reloads saved data with submit hidden and fields locked until tv_more is clicked.
 */
package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Choosing what to certify, the teacher and school certification forms and the publishing forms. */
public class CertificationTest extends AppTestCase {

    /**
     * Set by open; every view helper below reads from it.
     */
    private Activity screen;

    /**
     * Waits after starting so picker data and any saved record are loaded before views are
     * touched.
     */
    private <T extends Activity> T open(Class<T> form, Intent intent) throws Exception {
        T activity = start(form, intent);
        screen = activity;
        waitForNetwork();
        return activity;
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the field's picker with its button, then selects one index per column.
     */
    private void choose(int id, int... rows) {
        click(screen.findViewById(id));
        pick(rows);
    }

    /** A cell of one of the form's grids (majors: tv_name, pictures: btn_pic). */
    private View cell(int grid, int position, int id) {
        // getChildAt reaches only laid-out children, so position must be a visible cell.
        return ((RecyclerView) screen.findViewById(grid)).getChildAt(position).findViewById(id);
    }

    private int cells(int grid) {
        // Counts adapter items, which on picture grids include the add tile while the form is
        // editable: two pictures give 3 there, but 2 when reloaded locked.
        return ((RecyclerView) screen.findViewById(grid)).getAdapter().getItemCount();
    }

    /** Asks for the SMS code of the form's phone and types it as the user reads it. */
    private void smsCode(String mobile) throws Exception {
        type(R.id.et_phone, mobile);
        click(screen.findViewById(R.id.btn_getcode));
        waitForNetwork();
        // The code is read from the server's SMS log rather than hard-coded, so the server's check
        // is exercised.
        type(R.id.et_code, server.lastSms(mobile));
    }

    private Map<String, Object> user(String mobile) {
        // The returned row is written to directly by certified and by the refusal test to set
        // states without going through review.
        return server.store().find("users", "mobile", mobile);
    }

    /** A certified teacher ("2") or school ("3") with no saved form yet, signed in. */
    private void certified(String mobile, String type) throws Exception {
        login(mobile);
        // Writes the type and status onto the row directly, as if already certified, with no form
        // data saved.
        user(mobile).put("user_type", type);
        user(mobile).put("is_authentication", "2");
    }

    private JsonObject userInfo(String token) throws Exception {
        // Unwraps data.user_info from the response.
        return post("userapi/User/userInfo", Map.of("token", token)).getAsJsonObject("data").getAsJsonObject("user_info");
    }

    @Test
    public void certifyAsTeacherFromTheChooserThenTheFormReloadsUnderReview() throws Exception {
        String token = login("13800000001");
        AuthenticationSubActivity chooser = open(AuthenticationSubActivity.class, new Intent());
        click(chooser.findViewById(R.id.btn_teacher));
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(AuthenticationTeacherActivity.class.getName(), next.getComponent().getClassName());
        // Without a "from" extra the form opens blank and editable.
        assertFalse(next.hasExtra("from"));

        AuthenticationTeacherActivity form = open(AuthenticationTeacherActivity.class, next);
        type(R.id.et_name, "周明");
        choose(R.id.btn_sex, 0);
        // Age index 18 is saved as "28" and shown as "28岁"; index 20 in the publishing test gives
        // "30", an offset of ten.
        choose(R.id.btn_age, 18);
        choose(R.id.btn_address, 1, 0);
        // Cell 1 is saved as major_s {major_id 1, major_son_id 12} and reloads highlighted in the
        // theme colour.
        click(cell(R.id.recycleView_fenlei2, 1, R.id.tv_name)); // 声乐
        type(R.id.et_school, "浙江师范大学");
        type(R.id.et_weixin, "zhouming");
        choose(R.id.btn_job_yaoqiu, 1);
        choose(R.id.btn_wuxian, 0);
        choose(R.id.btn_job_jingyan, 2);
        // Salary index 1 stores salary_start 5000 and reloads as "5000~8000".
        choose(R.id.btn_xinzi, 1);
        pickPictures(screen, cell(R.id.recycleView_biyezheng, 0, R.id.btn_pic), 2);
        // Two pictures plus the add tile make three cells.
        assertEquals(3, cells(R.id.recycleView_biyezheng));
        pickPictures(screen, cell(R.id.recycleView_des, 0, R.id.btn_pic), 1);
        type(R.id.et_des, "十年初中数学教学经验");
        smsCode("13800000001");
        click(form.findViewById(R.id.btn_comit));
        waitFor(form::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        // Submitting closes the chooser behind the form as well.
        waitFor(chooser::isFinishing);

        Map<String, Object> u = user("13800000001");
        assertEquals("周明", u.get("real_name"));
        // Sex index 0 is stored as gender "1" and reloads as "男"; the next picks likewise store
        // work_ask "2" for index 1 and five_insurances "1" for index 0.
        assertEquals("1", u.get("gender"));
        assertEquals("28", u.get("age"));
        assertEquals("330100", u.get("city_id"));
        assertEquals("浙江师范大学", u.get("school_name"));
        assertEquals("5000", u.get("salary_start"));
        assertEquals("3-5年", u.get("work"));
        assertEquals("2", u.get("work_ask"));
        assertEquals("1", u.get("five_insurances"));
        assertEquals(List.of(Map.of("major_id", "1", "major_son_id", "12")), u.get("major_s"));
        assertEquals(2, ((String) u.get("student_card")).split(",").length);
        // Uploaded images are stored as server URLs under uploads/.
        assertTrue(((String) u.get("info_imgs")).startsWith(server.baseUrl() + "uploads/"));
        // Status becomes "1", which reloads as "审核中", while user_type_checking records the
        // requested type "2".
        assertEquals("1", userInfo(token).get("is_authentication").getAsString());
        assertEquals("2", userInfo(token).get("user_type_checking").getAsString());

        open(AuthenticationTeacherActivity.class, new Intent().putExtra("from", 1));
        assertEquals("周明", text(R.id.et_name));
        assertEquals("男", text(R.id.btn_sex));
        assertEquals("28岁", text(R.id.btn_age));
        assertEquals("浙江省杭州市", text(R.id.btn_address));
        assertEquals("浙江师范大学", text(R.id.et_school));
        assertEquals("兼职", text(R.id.btn_job_yaoqiu));
        assertEquals("是", text(R.id.btn_wuxian));
        assertEquals("5000~8000", text(R.id.btn_xinzi));
        assertEquals("审核中", text(R.id.title_state));
        assertEquals(screen.getColor(R.color.themeColor), ((TextView) cell(R.id.recycleView_fenlei2, 1, R.id.tv_name)).getCurrentTextColor());
        assertEquals(2, cells(R.id.recycleView_biyezheng));
        // While under review the form stays locked: no submit and no tv_more to unlock it.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_comit).getVisibility());
        // under review: no update, and the notice cannot be closed
        assertEquals(View.GONE, screen.findViewById(R.id.tv_more).getVisibility());
        // Clicking close has no effect while under review; compare the refused case below.
        click(screen.findViewById(R.id.btn_iv_close));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_shenhe).getVisibility());
    }

    @Test
    public void certifyAsSchoolThenTheFormReloadsItUnderTheSchoolNames() throws Exception {
        String token = login("13800000001");
        AuthenticationSchoolActivity form = open(AuthenticationSchoolActivity.class, new Intent());
        type(R.id.et_name, "育英实验学校");
        choose(R.id.btn_address, 2, 1);
        click(cell(R.id.recycleView_fenlei2, 5, R.id.tv_name)); // 国画
        click(cell(R.id.recycleView_fenlei2, 9, R.id.tv_name)); // 语文
        type(R.id.et_weixin, "yuying");
        choose(R.id.btn_job_yaoqiu, 1);
        choose(R.id.btn_wuxian, 0);
        choose(R.id.btn_xinzi, 2);
        choose(R.id.btn_job_jingyan, 0);
        pickPictures(screen, cell(R.id.recycleView_biyezheng, 0, R.id.btn_pic), 1);
        type(R.id.et_des, "民办寄宿制学校");
        // The code goes to a different phone than the account's: it is stored as auth_mobile while
        // mobile keeps the login number.
        smsCode("13800000005");
        click(form.findViewById(R.id.btn_comit));
        waitFor(form::isFinishing);

        Map<String, Object> u = user("13800000001");
        assertEquals("育英实验学校", u.get("real_name"));
        assertEquals("440300", u.get("city_id"));
        assertEquals("2", u.get("work_ask"));
        assertEquals("1", u.get("five_insurances"));
        assertEquals("应届毕业生", u.get("work"));
        // Both chosen majors are stored in click order.
        assertEquals(List.of(Map.of("major_id", "2", "major_son_id", "23"), Map.of("major_id", "4", "major_son_id", "41")), u.get("major_s"));
        assertEquals("13800000005", u.get("auth_mobile"));
        assertEquals("13800000001", u.get("mobile"));
        assertEquals("3", userInfo(token).get("user_type_checking").getAsString());

        open(AuthenticationSchoolActivity.class, new Intent().putExtra("from", 1));
        assertEquals("育英实验学校", text(R.id.et_name));
        // Address rows 2, 1 were stored as city_id 440300 and reload as these names; salary index
        // 2 reloads as "8000~12000".
        assertEquals("广东省深圳市", text(R.id.btn_address));
        assertEquals("兼职", text(R.id.btn_job_yaoqiu));
        assertEquals("是", text(R.id.btn_wuxian));
        assertEquals("8000~12000", text(R.id.btn_xinzi));
        assertEquals("13800000005", text(R.id.et_phone));
        assertEquals(1, cells(R.id.recycleView_biyezheng));
        // Reloaded with from 1, fields are not focusable until update.
        assertFalse(screen.findViewById(R.id.et_name).isFocusable());
    }

    @Test
    public void aRefusedRecordShowsTheReasonClosesTheNoticeAndUnlocksForUpdate() throws Exception {
        String token = login("13800000001");
        post("userapi/sms/send", Map.of("mobile", "13800000001", "event", "authentication"));
        // Submits a school record directly through the API, using the code just sent, so the form
        // has saved data to reload.
        post("userapi/User/authenticationUpdate", Map.ofEntries(Map.entry("token", token), Map.entry("type", "3"),
                Map.entry("is_pi", "0"), Map.entry("avatar", "a.png"), Map.entry("real_name", "明德小学"), Map.entry("province_id", "320000"),
                Map.entry("city_id", "320100"), Map.entry("major_s", "[{\"major_id\":\"1\",\"major_son_id\":\"11\"}]"),
                Map.entry("wx_num", "md"), Map.entry("work_ask", "1"), Map.entry("five_insurances", "2"), Map.entry("salary_start", "3000"),
                Map.entry("salary_end", "5000"), Map.entry("student_card", ""), Map.entry("info", "百年老校"), Map.entry("info_imgs", ""),
                Map.entry("work", "1-3年"), Map.entry("mobile", "13800000001"), Map.entry("code", server.lastSms("13800000001"))));
        // the platform refuses it
        user("13800000001").put("is_authentication", "3");
        user("13800000001").put("authentication_reason", "办学许可证照片不清晰");

        AuthenticationSubActivity chooser = open(AuthenticationSubActivity.class, new Intent().putExtra("from", 0));
        click(chooser.findViewById(R.id.btn_school));
        Intent next = shadowOf(chooser).getNextStartedActivity();
        // The chooser was given from 0, yet it forwards from 1 to the school form.
        assertEquals(1, next.getIntExtra("from", 0));

        open(AuthenticationSchoolActivity.class, next);
        assertEquals("未通过", text(R.id.title_state));
        assertEquals("办学许可证照片不清晰", text(R.id.title_des));
        assertEquals("明德小学", text(R.id.et_name));
        // A refused record still opens locked, with its reason in title_des.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_comit).getVisibility());
        click(screen.findViewById(R.id.btn_iv_close));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_shenhe).getVisibility());
        waitForNetwork();
        // Closing the notice also reports it as read; the server row gets is_read "1" once the
        // request completes.
        assertEquals("1", user("13800000001").get("is_read"));

        assertEquals("更新信息", text(R.id.tv_more));
        // tv_more toggles to "完成", shows submit, unlocks fields and brings back the picture add
        // tile.
        click(screen.findViewById(R.id.tv_more));
        assertEquals("完成", text(R.id.tv_more));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_comit).getVisibility());
        assertTrue(screen.findViewById(R.id.et_name).isFocusable());
        assertEquals(1, cells(R.id.recycleView_biyezheng)); // the add tile is back

        open(AuthenticationSchoolActivity.class, next);
        // Reopening with the same intent keeps the notice hidden, since the read flag is now
        // stored.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_shenhe).getVisibility());
    }

    @Test
    public void aTeacherPublishesJobSeekingInfoOnePictureAtATime() throws Exception {
        certified("13900000041", "2");
        // Certified with no saved form, the publishing form still opens locked, so tv_more must be
        // clicked first.
        AuthenticationTeacherActivity2 form = open(AuthenticationTeacherActivity2.class, new Intent().putExtra("from", 1));
        assertEquals(View.GONE, form.findViewById(R.id.btn_comit).getVisibility());
        click(form.findViewById(R.id.tv_more));
        type(R.id.et_name, "张华");
        choose(R.id.btn_age, 20);
        choose(R.id.btn_address, 0, 2);
        click(cell(R.id.recycleView_fenlei2, 2, R.id.tv_name)); // 小提琴
        choose(R.id.btn_xinzi, 3);
        choose(R.id.btn_job_jingyan, 4);
        pickPictures(screen, cell(R.id.recycleView_biyezheng, 0, R.id.btn_pic), 1);
        // After the first picture the add tile sits at position 1, so the second pick clicks
        // there.
        pickPictures(screen, cell(R.id.recycleView_biyezheng, 1, R.id.btn_pic), 1);
        assertEquals(3, cells(R.id.recycleView_biyezheng));
        type(R.id.et_des, "求职高中英语老师");
        smsCode("13900000041");
        click(form.findViewById(R.id.btn_comit));
        waitFor(form::isFinishing);

        Map<String, Object> u = user("13900000041");
        // is_pi "1" marks a publishing submission; status goes from the preset "2" back to "1".
        assertEquals("1", u.get("is_pi"));
        assertEquals("2", u.get("user_type_checking"));
        assertEquals("30", u.get("age"));
        // Address rows 0, 2 give city_id 320500; salary index 3 gives 12000 and experience index 4
        // gives "10年以上".
        assertEquals("320500", u.get("city_id"));
        assertEquals("12000", u.get("salary_start"));
        assertEquals("10年以上", u.get("work"));
        assertEquals(2, ((String) u.get("student_card")).split(",").length);
        assertEquals("1", u.get("is_authentication"));
    }

    @Test
    public void aSchoolPublishesRecruitmentInfo() throws Exception {
        certified("13900000051", "3");
        AuthenticationSchoolActivity2 form = open(AuthenticationSchoolActivity2.class, new Intent().putExtra("from", 1));
        click(form.findViewById(R.id.tv_more));
        type(R.id.et_name, "育才中学");
        choose(R.id.btn_address, 0, 0);
        click(cell(R.id.recycleView_fenlei2, 0, R.id.tv_name)); // 钢琴
        choose(R.id.btn_job_yaoqiu, 0);
        choose(R.id.btn_wuxian, 1);
        choose(R.id.btn_xinzi, 0);
        choose(R.id.btn_job_jingyan, 1);
        // No intro text is typed; two intro pictures are enough for this form to submit.
        pickPictures(screen, cell(R.id.recycleView_des, 0, R.id.btn_pic), 2);
        smsCode("13900000051");
        click(form.findViewById(R.id.btn_comit));
        waitFor(form::isFinishing);

        Map<String, Object> u = user("13900000051");
        assertEquals("1", u.get("is_pi"));
        assertEquals("3", u.get("user_type_checking"));
        assertEquals("育才中学", u.get("real_name"));
        // Job requirement index 0 is stored as "1", and insurance index 1 as "2".
        assertEquals("1", u.get("work_ask"));
        assertEquals("2", u.get("five_insurances"));
        assertEquals(2, ((String) u.get("info_imgs")).split(",").length);
        open(AuthenticationSchoolActivity2.class, new Intent().putExtra("from", 1));
        // Experience index 1 reloads as "1-3年".
        assertEquals("1-3年", text(R.id.btn_job_jingyan));
    }

    @Test
    public void theTeacherFormChecksEachFieldInOrderAndTheServerRefusesAWrongCode() throws Exception {
        login("13900000031"); // a new user: no avatar yet
        AuthenticationTeacherActivity form = open(AuthenticationTeacherActivity.class, new Intent());
        View submit = form.findViewById(R.id.btn_comit);
        click(submit);
        assertEquals("请选择上传头像", toast());
        pickPictures(screen, form.findViewById(R.id.btn_iv_head), 1);
        click(submit);
        assertEquals("请输入真实姓名", toast());
        type(R.id.et_name, "李雷");
        click(submit);
        assertEquals("请选择性别", toast());
        choose(R.id.btn_sex, 1);
        click(submit);
        assertEquals("请选择年龄", toast());
        choose(R.id.btn_age, 0);
        click(submit);
        assertEquals("请选择所在地区", toast());
        choose(R.id.btn_address, 0, 0);
        click(submit);
        assertEquals("请至少选择一个专业", toast());
        click(cell(R.id.recycleView_fenlei2, 3, R.id.tv_name));
        click(submit);
        assertEquals("请输入毕业院校/所在学校", toast());
        type(R.id.et_school, "南京大学");
        click(submit);
        assertEquals("请输入微信号", toast());
        type(R.id.et_weixin, "lilei");
        click(submit);
        assertEquals("请选择薪资要求", toast());
        choose(R.id.btn_xinzi, 0);
        click(submit);
        assertEquals("请选择工作经验", toast());
        choose(R.id.btn_job_jingyan, 0);
        click(submit);
        assertEquals("请输入老师简介", toast());
        type(R.id.et_des, "物理竞赛教练");
        click(submit);
        assertEquals("请先输入手机号", toast());
        type(R.id.et_phone, "13900000031");
        click(submit);
        assertEquals("请输入验证码", toast());

        click(form.findViewById(R.id.btn_getcode));
        waitForNetwork();
        // After sending, the code button counts down and cannot be clicked.
        assertFalse(form.findViewById(R.id.btn_getcode).isClickable()); // counting down
        String code = server.lastSms("13900000031");
        // Types a code guaranteed to differ from the one sent, so only the server can refuse it.
        type(R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(submit);
        waitForNetwork();
        assertEquals("验证码不正确", toast());
        assertFalse(form.isFinishing());
        Map<String, Object> u = user("13900000031");
        assertNull(u.get("is_authentication"));
        // The refused submission leaves the row untouched: no status, and the picked avatar was
        // not saved.
        assertTrue(((String) u.get("avatar")).isEmpty());
    }

    @Test
    public void theSchoolFormChecksItsOwnFieldsInOrder() throws Exception {
        login("13800000001");
        AuthenticationSchoolActivity form = open(AuthenticationSchoolActivity.class, new Intent());
        View submit = form.findViewById(R.id.btn_comit);
        click(submit);
        assertEquals("请输入学校名称", toast());
        type(R.id.et_name, "启明学校");
        choose(R.id.btn_address, 0, 0);
        click(cell(R.id.recycleView_fenlei2, 0, R.id.tv_name));
        click(submit);
        assertEquals("请输入微信号", toast());
        type(R.id.et_weixin, "qiming");
        click(submit);
        assertEquals("请选择工作要求", toast());
        choose(R.id.btn_job_yaoqiu, 0);
        click(submit);
        assertEquals("请选择是否有五险", toast());
        choose(R.id.btn_wuxian, 0);
        choose(R.id.btn_xinzi, 0);
        choose(R.id.btn_job_jingyan, 0);
        click(submit);
        assertEquals("请输入学校简介", toast());
        // an intro picture stands in for the text
        pickPictures(screen, cell(R.id.recycleView_des, 0, R.id.btn_pic), 1);
        click(submit);
        assertEquals("请先输入手机号", toast());
    }
}
