/*
 * Covers the shipping-address screens. In the list it tests setting a default, deleting and
 * editing; in choose mode it tests returning a picked row to the caller; in the add form it tests
 * field-by-field validation. Row actions are reached through the list's RecyclerView children.
 * Requests are checked by the form of the last call recorded for each Address path, and some are
 * awaited because they arrive after the click returns.
 */
package com.obralio.yhmindcloud.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.address.AddressAddAty;
import com.obralio.yhmindcloud.ui.address.AddressListAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTest {

    /**
     * Looks up a view inside the laid-out RecyclerView child at the given position; only rows on
     * screen count, and a position past them gives null and then a NullPointerException.
     */
    private static View row(AddressListAty list, int position, int child) {
        return ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(position).findViewById(child);
    }

    @Test
    public void addressListSetsDefaultDeletesAndEdits() {
        signIn();
        AddressListAty list = start(AddressListAty.class, null);
        shows(list, "阳光花园 5栋1单元0603");

        tap(row(list, 0, R.id.tv_default));
        // Tapping the default button on the first row must send no set_default request at all.
        assertNull(backend.last("/Address/set_default"));
        row(list, 1, R.id.tv_default).performClick();
        // The set_default request for the second row arrives after the click returns, so the test
        // waits for it before reading id 8.
        waitFor(() -> backend.last("/Address/set_default") != null);
        assertEquals("8", backend.last("/Address/set_default").form.get("id"));

        tap(row(list, 1, R.id.tv_del));
        // Deleting asks for confirmation in a popup; only "删除" there sends destroy for id 8.
        clickIn(popup(), "删除");
        waitFor(() -> backend.last("/Address/destroy") != null);
        assertEquals("8", backend.last("/Address/destroy").form.get("id"));

        tap(row(list, 0, R.id.tv_edit));
        // The edit form opens filled from row 0, so its address text is already "阳光花园 3栋2单元".
        AddressAddAty edit = next(list, AddressAddAty.class);
        text(edit, "阳光花园 3栋2单元");
        type(edit, R.id.et_door, "1202");
        click(edit, "完成");
        waitFor(edit::isFinishing);
        Map<String, String> form = backend.last("/Address/save").form;
        // The four fields are joined with "|" so one assertion checks them together: id 7 and name
        // 张伟 are kept, and only door changes to 1202.
        assertEquals("7|张伟|阳光花园 3栋2单元|1202", form.get("id") + "|" + form.get("name") + "|" + form.get("address") + "|" + form.get("door"));
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseModeReturnsTheTappedAddress() {
        signIn();
        // Passing type "1" opens the list in choose mode, where tapping a row returns it instead
        // of managing it.
        AddressListAty list = start(AddressListAty.class, extras("type", "1"));
        shows(list, "李娜        13900000002");
        click(list, "李娜        13900000002");
        assertTrue(list.isFinishing());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals(1, shadowOf(list).getResultCode());
        // The row shows name and phone joined by eight spaces, while the returned name extra joins
        // them with four; result code 1 marks a pick.
        assertEquals("8|李娜    13900000002|阳光花园 5栋1单元0603", chosen.getStringExtra("id") + "|"
                + chosen.getStringExtra("name") + "|" + chosen.getStringExtra("address"));
    }

    @Test
    public void addAddressChecksEachFieldAndPicksRegion() {
        signIn();
        AddressListAty list = start(AddressListAty.class, null);
        click(list, "新增地址");
        AddressAddAty add = next(list, AddressAddAty.class);
        // The toasts are in the order the form checks its fields. Each pass fills one more field,
        // so each "完成" press must stop at the next empty one: pass 0 fills nothing and gets
        // 请输入联系人, pass 1 adds the name and gets 请输入手机号, and so on.
        String[] toasts = {"请输入联系人", "请输入手机号", "请选择地区", "请输入详细地址"};
        for (int i = 0; i < toasts.length; i++) {
            if (i == 1) {
                type(add, R.id.et_name, "王芳");
            } else if (i == 2) {
                type(add, R.id.et_phone, "13600000004");
            } else if (i == 3) {
                tap(add, R.id.tv_address);
                AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
                // Accepting the region picker with its default selection gives "湖北省武汉市江岸区".
                tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                text(add, "湖北省武汉市江岸区");
            }
            click(add, "完成");
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // The detailed address is the last required field, so only after it does "完成" send
        // add_address and finish the form.
        type(add, R.id.et_door, "阳光花园2栋301");
        click(add, "完成");
        waitFor(add::isFinishing);
        Map<String, String> form = backend.last("/Address/add_address").form;
        assertEquals("王芳|13600000004|湖北省武汉市江岸区|阳光花园2栋301", form.get("name") + "|" + form.get("phone") + "|"
                + form.get("address") + "|" + form.get("door"));
        assertEquals("添加完成", ShadowToast.getTextOfLatestToast());
    }
}
