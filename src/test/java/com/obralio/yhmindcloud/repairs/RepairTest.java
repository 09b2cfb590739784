/*
 * Robolectric tests drive the repair-report screens as a resident would, either from the home page
 * or by starting a screen directly. They check what each screen shows and the form fields each
 * backend request carries. Every test signs in first, then moves between screens with next and
 * backTo, and calls settle after each step that loads data before it asserts. Replies come from
 * the shared backend stub. backend.answer replaces one path's reply, which is how the tests reach
 * refusals and the other repair statuses.
 */
package com.obralio.yhmindcloud.repairs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.commonality.PublicAreaAty;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.ui.commonality.WebviewAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddressAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairChangeTypeAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairDetailsAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairPaymentDetailsAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairServiceDescriptionAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairWritingEvaluationAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepairTest extends AppTest {

    /**
     * Details reply for repair 101. Its single %s is filled with the status: the tests use "8" for
     * a finished repair and "1" for one not yet dispatched.
     */
    private static final String REPAIR_101 = "{\"code\":1,\"message\":\"成功\",\"data\":{\"id\":\"101\",\"class_type\":\"水电\","
            + "\"class_name\":\"漏水\",\"content\":\"厨房水管漏水\",\"imgs\":[],\"status\":\"%s\",\"repair_type\":\"1\",\"repair\":\"李师傅\"}}";

    @Test
    public void reportRepairFromHomePage() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "报事报修");
        RepairAty repairs = next(main, RepairAty.class);
        settle();
        // The first tab lists with type "1", and selecting the third tab below switches the
        // request to type "3". The tab titles carry the counts from the list reply: 2 waiting and
        // 5 finished.
        assertEquals("1", backend.last("/Matter/index").form.get("type"));
        text(repairs, "2019-06-17 16:40:00");
        TabLayout tabs = (TabLayout) repairs.findViewById(R.id.tab_layout);
        assertEquals("待受理(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("已完成(5)", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        settle();
        assertEquals("3", backend.last("/Matter/index").form.get("type"));

        tap(repairs, R.id.ll_add);
        RepairAddAty add = next(repairs, RepairAddAty.class);
        tap(add, R.id.tv_type);
        RepairChangeTypeAty types = next(add, RepairChangeTypeAty.class);
        settle();
        ExpandableListView elv = (ExpandableListView) types.findViewById(R.id.elv1);
        // The category is picked in two taps, the group row 水电 and then its child 漏水, and the add
        // screen then shows the two joined as 水电-漏水.
        tapRow(types, elv, "水电");
        tapRow(types, elv, "漏水");
        backTo(add, types);
        text(add, "水电-漏水");

        tap(add, R.id.tv_address);
        RepairAddressAty address = next(add, RepairAddressAty.class);
        settle();
        click(address, "阳光花园-3栋1单元502");
        backTo(add, address);

        type(add, R.id.et_name, "张先生");
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_content, "厨房水管漏水");
        // The picked image is the one sent later as imgs[0] with a .jpg name. Tapping its
        // thumbnail opens the viewer at 1/1.
        click(add, "+\n添加图片");
        pickImage(add);
        settle();
        tap(add, R.id.imgv_pic);
        ShowBigImageAty big = next(add, ShowBigImageAty.class);
        text(big, "1/1");

        click(add, "提交");
        // The screen finishes only after a successful submit, so the test waits for that before
        // reading the request.
        waitFor(add::isFinishing);
        Map<String, String> form = backend.last("/Matter/addMatter").form;
        // For this private report, is_private is "1" and house_id carries the picked house. The
        // public report in the next test sends "2" and an empty house_id. With no appointment
        // chosen, subscribe goes as "2".
        assertEquals("11", form.get("class_id"));
        assertEquals("1", form.get("is_private"));
        assertEquals("502", form.get("house_id"));
        assertEquals("阳光花园-3栋1单元502", form.get("location"));
        assertEquals("厨房水管漏水", form.get("content"));
        assertEquals("2", form.get("subscribe"));
        assertTrue(form.get("imgs[0]").endsWith(".jpg"));
    }

    /**
     * The submit checks run in a fixed order: type, contact, phone, location, then appointment
     * time. Each toast shows only once every earlier field is filled.
     */
    @Test
    public void reportChecksItsFieldsInOrderAndKeepsRefusedReport() {
        signIn();
        RepairAddAty add = start(RepairAddAty.class, null);
        click(add, "提交");
        assertEquals("请选择报事报修类型", ShadowToast.getTextOfLatestToast());
        // Tapping the location before a type is chosen gives the same type toast.
        tap(add, R.id.tv_address);
        assertEquals("请选择报事报修类型", ShadowToast.getTextOfLatestToast());

        tap(add, R.id.tv_type);
        RepairChangeTypeAty types = next(add, RepairChangeTypeAty.class);
        settle();
        // The 公共报修 tab reloads the types with type "2" and shows them in the second list, elv2.
        click(types, "公共报修");
        ExpandableListView elv = (ExpandableListView) types.findViewById(R.id.elv2);
        assertEquals("2", backend.last("/Matter/repairType").form.get("type"));
        tapRow(types, elv, "门窗");
        tapRow(types, elv, "玻璃破裂");
        backTo(add, types);

        click(add, "提交");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张先生");
        click(add, "提交");
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13800000001");
        click(add, "提交");
        assertEquals("请选择报事位置", ShadowToast.getTextOfLatestToast());

        // For a public type, the location tap opens the public-area picker, which loads places for
        // community 11, rather than the house list used in the first test.
        tap(add, R.id.tv_address);
        PublicAreaAty area = next(add, PublicAreaAty.class);
        settle();
        assertEquals("11", backend.last("/Maintain/publicLocation").form.get("small_community_id"));
        click(area, "地下车库");
        backTo(add, area);
        text(add, "地下车库");

        // The first tap turns the appointment on, so submit asks for a time. The second tap turns
        // it off again, which lets submit reach the backend.
        click(add, "预约");
        click(add, "提交");
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        click(add, "预约");

        // A reply with code 0 is a refusal: its message is toasted and the screen stays open with
        // its input.
        backend.answer("/community.example/home/Matter/addMatter", "{\"code\":0,\"message\":\"请填写报修内容\"}");
        click(add, "提交");
        settle();
        Map<String, String> form = backend.last("/Matter/addMatter").form;
        assertEquals("22", form.get("class_id"));
        assertEquals("2", form.get("is_private"));
        assertEquals("11", form.get("small_community_id"));
        assertEquals("", form.get("house_id"));
        assertEquals("请填写报修内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void hotlineAndServiceDescription() {
        signIn();
        RepairAddAty add = start(RepairAddAty.class, null);
        // The hotline button fetches the community's phone list and shows it in a popup. Only the
        // list's visibility is checked.
        click(add, "拨打物业电话");
        assertEquals("11", backend.last("/Matter/getServicePhone").form.get("small_community_id"));
        View popup = popup();
        assertTrue(popup.findViewById(R.id.recyclerview).isShown());

        click(add, "说明");
        RepairServiceDescriptionAty description = next(add, RepairServiceDescriptionAty.class);
        settle();
        text(description, "【公区】公共设施维修");
        // A description entry opens WebviewAty with the entry's id, 51 here, as the "id" extra,
        // read from the next started intent.
        click(description, "【私区】室内水电维修");
        Intent web = shadowOf(description).getNextStartedActivity();
        assertEquals(WebviewAty.class.getName(), web.getComponent().getClassName());
        assertEquals("51", web.getStringExtra("id"));
    }

    @Test
    public void repairAwaitingPaymentOpensItsPayment() {
        signIn();
        RepairAty repairs = start(RepairAty.class, null);
        settle();
        click(repairs, "2019-06-18 10:12:00");
        RepairDetailsAty details = next(repairs, RepairDetailsAty.class);
        settle();
        assertEquals("101", backend.last("/Matter/details").form.get("o_id"));
        text(details, "处理中");
        text(details, "李师傅");

        // The payment screen loads the same details by o_id, and paying posts service_paying with
        // the order id. Pausing and then resuming must leave the payment screen open.
        click(details, "去支付");
        RepairPaymentDetailsAty payment = next(details, RepairPaymentDetailsAty.class);
        settle();
        assertEquals("101", backend.last("/Matter/details").form.get("o_id"));
        text(payment, "WX20190618101");
        text(payment, "￥80.00");
        tap(payment, R.id.btn_pay);
        settle();
        assertEquals("101", backend.last("/paying_app/service_paying").form.get("id"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(payment);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(payment);
        settle();
        assertFalse(payment.isFinishing());

        // Restarting the details screen makes it reload. The new reply has status "8", so the
        // screen shows 已完成 and hides the go-to-pay button.
        backend.answer("/community.example/home/Matter/details", String.format(REPAIR_101, "8"));
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(details);
        settle();
        text(details, "已完成");
        assertEquals(View.GONE, details.findViewById(R.id.tv_goto_pay).getVisibility());
    }

    @Test
    public void completedRepairTakesAnEvaluationAndWaitingOneCanBeCancelled() {
        signIn();
        backend.answer("/community.example/home/Matter/details", String.format(REPAIR_101, "8"));
        Bundle extras = extras("id", "101");
        RepairDetailsAty details = start(RepairDetailsAty.class, extras);
        settle();
        text(details, "已完成");
        click(details, "写评论");
        RepairWritingEvaluationAty evaluation = next(details, RepairWritingEvaluationAty.class);
        // An evaluation submitted empty is refused with a toast and no request.
        click(evaluation, "提交");
        assertEquals("随便说的什么", ShadowToast.getTextOfLatestToast());
        View ratingbar = evaluation.findViewById(R.id.ratingbar);
        // A touch at 70% of the rating bar's width is sent as evaluation "4".
        ratingbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ratingbar.getWidth() * 7 / 10, 5, 0));
        type(evaluation, R.id.et_content, "师傅很准时");
        click(evaluation, "提交");
        waitFor(evaluation::isFinishing);
        Map<String, String> form = backend.last("/Matter/evaluation").form;
        assertEquals("101", form.get("o_id"));
        assertEquals("4", form.get("evaluation"));
        assertEquals("师傅很准时", form.get("evaluation_content"));

        // With the same extras but status "1", the details show 暂未派工 and offer cancelling.
        // Confirming with the popup's right button posts /Matter/cancel and closes the screen.
        backend.answer("/community.example/home/Matter/details", String.format(REPAIR_101, "1"));
        details = start(RepairDetailsAty.class, extras);
        settle();
        text(details, "暂未派工");
        click(details, "取消订单");
        tap(popup().findViewById(R.id.tv_right));
        assertEquals("101", backend.last("/Matter/cancel").form.get("o_id"));
        assertTrue(details.isFinishing());
    }

    /** Taps a row of an expandable list as a finger does: the list handles the tap. */
    private static void tapRow(Activity activity, ExpandableListView list, String text) {
        // The found text may sit deep inside a row, so the loop climbs to the list's direct child.
        // A text outside the list would climb to the window root and fail the cast. The click goes
        // through the list, so a group row expands and a child row reaches the list's child-click
        // listener.
        View row = text(activity, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        list.performItemClick(row, list.getPositionForView(row), 0);
        // Settling lets the list show what the click changed before the next lookup.
        settle();
    }
}
