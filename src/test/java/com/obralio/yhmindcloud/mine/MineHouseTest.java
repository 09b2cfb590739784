/*
 * Robolectric tests for the house pages reached from the mine tab. The first test walks the house
 * list into member management, changes a member's role, removes that member and then unbinds a
 * house. The second goes through the owner form and the add-house form one level at a time before
 * binding. Both drive views by their visible text and then check the form fields the backend
 * recorded for each endpoint, so each step depends on the screen and request state left by the
 * step before it.
 */
package com.obralio.yhmindcloud.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.mine.AddHouseAty;
import com.obralio.yhmindcloud.ui.mine.MemberManagementAty;
import com.obralio.yhmindcloud.ui.mine.MyHouseAty;
import com.obralio.yhmindcloud.ui.mine.MyHouseOwnerAty;
import com.obralio.yhmindcloud.ui.mine.SelectAreaAty;
import com.obralio.yhmindcloud.ui.mine.SelectBuildingAty;
import com.obralio.yhmindcloud.ui.mine.SelectCommunityAty;
import com.obralio.yhmindcloud.ui.mine.SelectHouseNumberAty;
import com.obralio.yhmindcloud.ui.mine.WaitReviewAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MineHouseTest extends MineTest {

    @Test
    public void myHousesOpenMembersToChangeAndRemoveThenUnbindHouse() {
        MainActivity main = mineTab();
        click(main, "我的房屋");
        MyHouseAty houses = next(main, MyHouseAty.class);
        shows(houses, "阳光花园 3栋2单元 1201");
        text(houses, "138****0001");

        click(houses, "阳光花园 5栋1单元 0603");
        // The second house opens the waiting-review page rather than member management, so which
        // page opens depends on the house that is tapped.
        next(houses, WaitReviewAty.class);

        click(houses, "阳光花园 3栋2单元 1201");
        MemberManagementAty members = next(houses, MemberManagementAty.class);
        longPress(shows(members, "李娜(住户)"));
        // The long press first loads the family data, and that request is sent for house 101.
        assertEquals("101", backend.last("/user_house/get_family").form.get("house_id"));
        clickIn(popup(), "亲属");
        shows(members, "李娜(亲属)");
        Map<String, String> change = backend.last("/user_house/change_family").form;
        // Joining the fields with bars checks all three in one assertion: house 101, user 1002 and
        // type 3, which is what the relative choice sends.
        assertEquals("101|1002|3", change.get("house_id") + "|" + change.get("user_id") + "|" + change.get("type"));

        longPress(text(members, "李娜(亲属)"));
        clickIn(popup(), "移除成员");
        // Removal finishes asynchronously, so the test waits until find no longer locates the
        // label anywhere in the view tree.
        waitFor(() -> find(members.getWindow().getDecorView(), "李娜(亲属)") == null);
        assertEquals("1002", backend.last("/user_house/delete_family").form.get("user_id"));
        text(members, "张伟(业主)");

        click(houses, "管理");
        RecyclerView list = (RecyclerView) houses.findViewById(R.id.recyclerview);
        // In manage mode each row's delete view has no distinct text, so it is reached by
        // position; index 1 is the second row, which is expected to be house 102.
        list.getChildAt(1).findViewById(R.id.ll_delete).performClick();
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("102", backend.last("/user_house/delete_house").form.get("house_id"));
    }

    @Test
    public void addHouseChecksOwnerAndEachLevelThenBinds() {
        MainActivity main = mineTab();
        click(main, "绑定房产");
        MyHouseAty houses = next(main, MyHouseAty.class);
        click(houses, "＋ 添加房屋");
        MyHouseOwnerAty owner = next(houses, MyHouseOwnerAty.class);
        click(owner, "下一步");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(owner, R.id.et_name, "张伟");
        click(owner, "下一步");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(owner, R.id.et_id_card, "440305198805201234");
        click(owner, "下一步");
        AddHouseAty add = next(owner, AddHouseAty.class);

        click(add, "提交");
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_area).performClick();
        // Tapping the area row before a community is chosen only shows a prompt, so the levels
        // must be picked in order: community, area, building, house.
        assertEquals("请先选择社区", ShadowToast.getTextOfLatestToast());
        settle();
        pick(add, R.id.ll_community, SelectCommunityAty.class, "南山社区");
        pick(add, R.id.ll_area, SelectAreaAty.class, "阳光花园");
        // The area list is requested with the chosen community's id, 1.
        assertEquals("1", backend.last("/UserHouse/getCommitys").form.get("rid"));
        pick(add, R.id.ll_building, SelectBuildingAty.class, "2");
        pick(add, R.id.ll_house, SelectHouseNumberAty.class, "102");
        click(add, "提交");
        assertEquals("请选择住房关系", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/UserHouse/bingd_house"));

        click(add, "业主");
        click(add, "提交");
        waitFor(add::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = backend.last("/UserHouse/bingd_house").form;
        // The ids sent are backend ids, not the labels that were picked: building 2 goes out as
        // 102 and house 102 as 1002, while type 1 comes from the owner relation tapped just
        // before.
        assertEquals("1|11|102|1002|1|张伟|440305198805201234", form.get("big_commity_id") + "|" + form.get("commity_id") + "|"
                + form.get("building_id") + "|" + form.get("house_id") + "|" + form.get("type") + "|" + form.get("name")
                + "|" + form.get("certificate_number"));
    }

    /**
     * Long-press listeners sit on the row, not on the text view found by its label, so the loop
     * climbs parents until one is long-clickable; it assumes such an ancestor exists. The settle
     * call afterwards lets the resulting popup and requests run before the caller goes on.
     */
    private static void longPress(View view) {
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        settle();
    }

    /** Opens a chooser from the add-house form, picks a row and hands its result back. */
    private static void pick(AddHouseAty add, int field, Class<? extends Activity> chooser, String row) {
        tap(add, field);
        Activity list = next(add, chooser);
        shows(list, row);
        click(list, row);
        // The chooser's result has to reach the form before the picked row's text can appear
        // there, which the next line checks.
        backTo(add, list);
        text(add, row);
    }
}
