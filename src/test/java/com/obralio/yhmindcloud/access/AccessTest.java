/*
 * Drives the door-access screens through Robolectric with the signed-in account from AppTest,
 * checking both what each screen shows and the form of the last request sent to each API path. The
 * chosen house links the screens. It starts empty on the face list, and RepairAddressAty supplies
 * it, either as a result returned to the caller or by opening the list itself. Its id then goes
 * out as house_id with the face list, face delete, face upload and visitor passphrase requests.
 */
package com.obralio.yhmindcloud.access;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.ui.index.access.AccessFacialAddAty;
import com.obralio.yhmindcloud.ui.index.access.AccessListAty;
import com.obralio.yhmindcloud.ui.index.access.AccessTimeLongAty;
import com.obralio.yhmindcloud.ui.index.access.AccessVisitorAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddressAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccessTest extends AppTest {

    @Test
    public void facesOfAChosenHouseFromHomePage() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "一键开门");
        AccessListAty access = next(main, AccessListAty.class);
        settle();
        // Before any house is chosen, the face list is still fetched, with an empty house_id.
        assertEquals("", backend.last("/VisitorPass/getfacelist").form.get("house_id"));

        tap(access, R.id.tv_change);
        RepairAddressAty address = next(access, RepairAddressAty.class);
        settle();
        click(address, "阳光花园-5栋2单元1201");
        // The address is chosen only after the first fetch, so the list must fetch again on return
        // for the later house_id check to hold.
        backTo(access, address);
        assertEquals("1201", backend.last("/VisitorPass/getfacelist").form.get("house_id"));
        text(access, "阳光花园-5栋2单元1201");
        RecyclerView faces = (RecyclerView) access.findViewById(R.id.recyclerview);
        assertEquals(2, faces.getAdapter().getItemCount());
        // Child index 1 is the second of the two faces, so the viewer's counter reads "2/2".
        faces.getChildAt(1).performClick();
        ShowBigImageAty big = next(access, ShowBigImageAty.class);
        text(big, "2/2");

        click(access, "清空");
        // Clearing asks for confirmation first, and nothing is deleted until "确定" is pressed in
        // the dialog.
        clickIn(dialog(), "确定");
        assertEquals("1201", backend.last("/VisitorPass/delface").form.get("house_id"));
        // The delete is followed by a fresh face-list fetch, so getfacelist, not delfacer, must be
        // the newest request recorded.
        assertTrue(backend.requests().get(backend.requests().size() - 1).path.endsWith("/getfacelist"));
    }

    @Test
    public void openDoorEntryOfTheScrollingRowAddsAFaceToAHouse() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        RecyclerView row = (RecyclerView) main.findViewById(R.id.recyclerview0);
        // Scrolling the row by one full width brings a different "一键开门" entry into view; that
        // entry opens the house chooser instead of the face list.
        row.scrollBy(row.getWidth(), 0);
        settle();
        click(main, "一键开门");
        RepairAddressAty address = next(main, RepairAddressAty.class);
        settle();
        // The answer is set before the house is picked so that the list opened next gets an empty
        // face array.
        backend.answer("/service.example/api/VisitorPass/getfacelist", "{\"code\":1,\"message\":\"成功\",\"data\":{\"data\":[]}}");
        click(address, "阳光花园-3栋1单元502");
        // Used from this entry, the chooser finishes itself and starts AccessListAty with the
        // house, rather than returning a result.
        assertTrue(address.isFinishing());
        AccessListAty access = next(address, AccessListAty.class);
        settle();
        text(access, "阳光花园-3栋1单元502");

        click(access, "录入人脸");
        AccessFacialAddAty add = next(access, AccessFacialAddAty.class);
        click(add, "提交");
        // Submitting without a picked photo is refused with a toast, and nothing is sent.
        assertEquals("请选择人脸照片", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.simpledraweeview);
        pickImage(add);
        click(add, "提交");
        waitFor(add::isFinishing);
        assertTrue(backend.last("/VisitorPass/uploadfile").form.get("file").endsWith(".jpg"));
        // Upload takes two requests: the .jpg file goes to uploadfile, then uploadface carries an
        // image URL and the house_id 502 chosen above.
        Map<String, String> form = backend.last("/VisitorPass/uploadface").form;
        assertEquals("http://img.example/face/3.jpg", form.get("faceimg"));
        assertEquals("502", form.get("house_id"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitorPassNeedsHouseTimeAndDuration() {
        signIn();
        AccessListAty access = start(AccessListAty.class, null);
        click(access, "访客授权");
        AccessVisitorAty visitor = next(access, AccessVisitorAty.class);
        click(visitor, "生成通行码");
        // Each press of "生成通行码" stops at the first missing input, in the order house, start time,
        // duration, and toasts for it.
        assertEquals("请选择到访房屋", ShadowToast.getTextOfLatestToast());
        tap(visitor, R.id.tv_name);
        RepairAddressAty address = next(visitor, RepairAddressAty.class);
        settle();
        click(address, "阳光花园-3栋1单元502");
        backTo(visitor, address);

        click(visitor, "生成通行码");
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(visitor, R.id.tv_time_start);
        // Pressing the popup's right button accepts the time the picker already shows.
        popup().findViewById(R.id.tv_right).performClick();

        click(visitor, "生成通行码");
        assertEquals("请选择到访时长", ShadowToast.getTextOfLatestToast());
        tap(visitor, R.id.tv_time_long);
        AccessTimeLongAty hours = next(visitor, AccessTimeLongAty.class);
        click(hours, "2小时");
        backTo(visitor, hours);
        text(visitor, "2小时");

        click(visitor, "生成通行码");
        Map<String, String> form = backend.last("/VisitorPass/passphrase").form;
        assertEquals("502", form.get("house_id"));
        // The "2小时" choice is sent as valid_time "2".
        assertEquals("2", form.get("valid_time"));
        // The start time is sent as yyyy-MM-dd HH:mm with the seconds fixed at 00; the assertion
        // message shows the actual value if it fails.
        assertTrue(form.get("from_time"), form.get("from_time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        assertEquals("836215", ((TextView) popup().findViewById(R.id.tv_passphrase)).getText().toString());
        // The copy button must put the same passphrase shown in the popup onto the system
        // clipboard.
        popup().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) visitor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("836215", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
