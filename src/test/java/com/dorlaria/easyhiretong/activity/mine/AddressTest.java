/*
 * Runs the address screens end to end against the test server held by AppTestCase. Each test signs
 * in, drives an activity through its views, then reads the server's "addresses" table to check
 * what was saved. The add/edit test shows two things: the region picker's three-level choice
 * becomes both the label and the stored area_id, and reopening with an "id" extra updates that row
 * rather than adding one. The other tests cover a province with no cities, long-press delete and
 * the edit hand-off from the list, the order of empty-field checks, and a rejected token clearing
 * the saved login.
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
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The address book, its region picker and its checks. */
public class AddressTest extends AppTestCase {

    /**
     * Reads persisted rows straight from the server, so assertions see what was saved rather than
     * what the screen shows; tests call it again after each action.
     */
    private List<Map<String, Object>> stored() {
        return server.store().table("addresses");
    }

    @Test
    public void addThenEditAnAddressWithTheRegionPicker() throws Exception {
        login("13900000001");
        AddOrEditAddressActivity add = start(AddOrEditAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) add.findViewById(R.id.et_addrss)).setText("文一路 8 号");
        // Lets the form's pending requests finish before the picker is opened, so the picker shows
        // the loaded regions.
        waitForNetwork();
        click(add.findViewById(R.id.tv_addrss));
        // One index per picker column: province 1, city 0, district 1; the next line shows the
        // three names joined with no separator.
        pick(1, 0, 1); // 浙江省 杭州市 西湖区
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_addrss)).getText().toString());
        click(add.findViewById(R.id.btn_tv_comit));
        // Saving goes through the network, so the table is read only once the form has closed.
        waitFor(add::isFinishing);
        Map<String, Object> address = stored().get(0);
        assertEquals("王芳", address.get("address_realname"));
        assertEquals("330106", address.get("area_id"));
        // No default toggle was clicked, yet the flag is saved as "1"; the edit below flips it by
        // clicking iv_select.
        assertEquals("1", address.get("address_is_default"));

        // Passing the stored row's id opens the same activity on that record.
        AddOrEditAddressActivity edit = start(AddOrEditAddressActivity.class,
                new Intent().putExtra("id", (String) address.get("id")));
        EditText name = edit.findViewById(R.id.et_name);
        // Fields are filled from the server asynchronously; editing before the name arrives could
        // have the load overwrite the new text.
        waitFor(() -> "王芳".contentEquals(name.getText()));
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.tv_addrss)).getText().toString());
        name.setText("王芳芳");
        click(edit.findViewById(R.id.iv_select));
        click(edit.findViewById(R.id.btn_tv_comit));
        waitFor(edit::isFinishing);
        // Still one row, so saving with an id updates in place; area_id is unchanged because the
        // picker was not reopened.
        assertEquals(1, stored().size());
        assertEquals("王芳芳", stored().get(0).get("address_realname"));
        assertEquals("0", stored().get(0).get("address_is_default"));
        assertEquals("330106", stored().get(0).get("area_id"));
    }

    @Test
    public void aProvinceWithoutCitiesIsPickedOnItsOwn() throws Exception {
        login("13900000001");
        List<Map<String, Object>> provinces = server.store().table("provinces");
        // Appended before the activity starts so it is part of the loaded region data; its "info"
        // list is empty, so it has no cities.
        provinces.add(Map.of("id", "820000", "name", "澳门特别行政区", "info", List.of()));
        AddOrEditAddressActivity add = start(AddOrEditAddressActivity.class);
        waitForNetwork();
        click(add.findViewById(R.id.tv_addrss));
        // A single index is enough: with no city column, the label is the province name alone.
        pick(provinces.size() - 1);
        assertEquals("澳门特别行政区", ((TextView) add.findViewById(R.id.tv_addrss)).getText().toString());
    }

    @Test
    public void listAndDeleteAfterConfirming() throws Exception {
        String token = login("13900000002");
        for (String name : new String[]{"甲", "乙"}) {
            // Creates two rows through the API with the token login returned, bypassing the form.
            post("userapi/User/addAddress", Map.of("token", token, "name", name, "mobile", "13900000002",
                    "area_id", "440305", "address_detail", "科技园", "is_default", "0"));
        }
        AddressListActivity list = start(AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        // The label joins the region names stored for area_id "440305" with the detail text.
        assertEquals("广东省深圳市南山区科技园", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // Long-press only opens a confirmation popup; the row goes only after the confirm button,
        // checked against both the adapter and the store.
        row.findViewById(R.id.ll_item).performLongClick();
        idle();
        click(popup().findViewById(R.id.pw_dialog_confirm));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, stored().size());

        click(rows.getChildAt(0).findViewById(R.id.btn_bianji));
        // The edit button starts the form instead of editing inline, and its "id" extra must be
        // the remaining stored row's id.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddOrEditAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored().get(0).get("id"), next.getStringExtra("id"));
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() throws Exception {
        login("13900000003");
        AddOrEditAddressActivity add = start(AddOrEditAddressActivity.class);
        View submit = add.findViewById(R.id.btn_tv_comit);
        click(submit);
        assertEquals("请输入姓名", toast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王芳");
        click(submit);
        assertEquals("请输入手机号", toast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000003");
        click(submit);
        assertEquals("请选择地址", toast());
        assertFalse(add.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aRejectedTokenSendsTheUserToLogIn() throws Exception {
        // A token the server does not know, saved without logging in.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "expired");
        AddressListActivity list = start(AddressListActivity.class);
        // The redirect comes only after the list request is answered, so the test waits for it to
        // be recorded.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("com.dorlaria.easyhiretong.activity.login.FastLoginActivity",
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Besides the redirect, the saved token is reset to an empty string.
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    }
}
