/*
 * Checks the peas pages from the mine tab: the summary with its recent entries and totals, the
 * income and expense list, and the statistics page. Each page is matched by text it shows and by
 * the form of the request that loaded it.
 */
package com.obralio.yhmindcloud.mine;

import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.mine.Peas.MyPeasAty;
import com.obralio.yhmindcloud.ui.mine.Peas.PeasListAty;
import com.obralio.yhmindcloud.ui.mine.Peas.PeasStatisticsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MinePeasTest extends MineTest {

    @Test
    public void peasShowTotalsDetailAndStatistics() {
        MainActivity main = mineTab();
        click(main, "优活豆");
        MyPeasAty peas = next(main, MyPeasAty.class);
        shows(peas, "淘宝订单返豆");
        text(peas, "+40");
        text(peas, "-100");
        text(peas, "520");
        text(peas, "30");
        assertEquals("1001", backend.last("/UserCurrency/mymine").form.get("userid"));

        click(peas, "收支明细");
        PeasListAty detail = next(peas, PeasListAty.class);
        shows(detail, "抵扣停车费");
        text(detail, "-60");
        // The detail list loads its second page without any user action, so the test waits for
        // page 2 on the latest request while the first request must still have been page 1.
        waitFor(() -> "2".equals(backend.last("/UserCurrency/detail").form.get("page")));
        assertEquals("1", backend.requests().stream().filter(r -> r.path.endsWith("/detail")).findFirst().get().form.get("page"));

        click(peas, "收益统计");
        PeasStatisticsAty statistics = next(peas, PeasStatisticsAty.class);
        shows(statistics, "2019年4月");
        text(statistics, "120");
    }
}
