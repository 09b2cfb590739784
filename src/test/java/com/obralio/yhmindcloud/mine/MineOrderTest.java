/*
 * Drives the order pages from the mine tab: the order list, the form for reporting an order that
 * is missing from it, and the application records that follow. The report form is submitted again
 * and again with one more field filled each time, so each validation toast is checked in turn. The
 * backend is only expected to receive the report after all fields are complete.
 */
package com.obralio.yhmindcloud.mine;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.mine.order.MyNewOrderAddAty;
import com.obralio.yhmindcloud.ui.mine.order.MyNewOrderApplicationRecordAty;
import com.obralio.yhmindcloud.ui.mine.order.MyNewOrderAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MineOrderTest extends MineTest {

    @Test
    public void ordersListThenReportMissingOrderAndSeeRecords() {
        MainActivity main = mineTab();
        click(main, "我的订单");
        MyNewOrderAty orders = next(main, MyNewOrderAty.class);
        shows(orders, "保温杯 500ml");
        text(orders, "获得优活豆：40");
        text(orders, "订单金额:￥199.00");
        // The first order-list request, not the latest, is checked, and it must send an empty
        // status.
        assertEquals("", backend.requests().stream().filter(r -> r.path.endsWith("/getorderlist")).findFirst().get().form.get("status"));

        click(orders, "订单未显示");
        MyNewOrderAddAty add = next(orders, MyNewOrderAddAty.class);
        String[] toasts = {"请选择下单平台", "请输入订单编号", "请输入下单时间"};
        // Each pass fills one field more than the pass before, so the toast at index i names the
        // first field still missing. At i = 1 the platform popup is confirmed, and at i = 2 the
        // order number is typed.
        for (int i = 0; i < toasts.length; i++) {
            if (i == 1) {
                tap(add, R.id.tv_type);
                clickIn(popup(), "确定");
                text(add, "淘宝");
            }
            if (i == 2) {
                type(add, R.id.et_number, "2019051288001");
            }
            click(add, "提交");
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertNull(backend.last("/Mall/appendorder"));
        type(add, R.id.et_time, "2019-05-12");
        click(add, "提交");
        waitFor(() -> backend.last("/Mall/appendorder") != null);
        Map<String, String> form = backend.last("/Mall/appendorder").form;
        // Here sourcetype is 3 because the platform popup was confirmed without any change, and
        // mendsource is 2.
        assertEquals("3|2019051288001|2019-05-12|2", form.get("sourcetype") + "|" + form.get("order_sn") + "|"
                + form.get("ordertime") + "|" + form.get("mendsource"));

        // Confirming the popup that appears after the report is what opens the records page.
        waitFor(() -> find(popup(), "我们会尽快为您处理") != null);
        clickIn(popup(), "确定");
        MyNewOrderApplicationRecordAty records = next(add, MyNewOrderApplicationRecordAty.class);
        shows(records, "订单号不存在");
        text(records, "审核中");
    }
}
