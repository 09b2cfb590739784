/*
 * Lists the user's repair requests filtered by state, with one tab per state whose label shows a
 * count. Selecting a tab stores its state id in mystate and reloads the list through Matter with
 * request code 0. Each successful list load then asks for the per-state counts with code 1, and
 * onSuccess rewrites the four tab labels and re-fits the tab widths. The same list object backs
 * the adapter, the click handler and onSuccess. Tapping a row opens its details, and the add
 * button opens the form for a new request.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.RepairListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.RepairInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Matter;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RepairAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;

    List<Simple> mtitle;
    List<RepairInfo> list;
    RepairListAdapter adapter;
    /**
     * Holds the id of the state whose requests are shown. initTab sets it to the first state, "1",
     * before any request is made.
     */
    String mystate = "";
    String uid = "";

    @Override
    public int getLayoutId() {
        return R.layout.repair_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("报事报修");

        uid = UserManger.getId();
        mtitle = new ArrayList<>();
        list = new ArrayList<>();
        initTab();

        // The listener is attached only after initTab has added the tabs, so the automatic
        // selection of the first tab does not fire a second request alongside requestData.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mystate = mtitle.get(tab.getPosition()).getId();
                showLoadingDialog("");
                Matter matter = new Matter();
                matter.index(uid, mystate, RepairAty.this, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new RepairListAdapter(R.layout.repair_list_item, list);
        adapter.setMystate("1");
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.bg_color)).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from list, the same object the adapter displays, so position indexes the
                // tapped request.
                bundle.putString("id", list.get(position).getId());
                startActivity(RepairDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        Matter matter = new Matter();
        matter.index(uid, mystate, this, 0);
    }

    @Override
    protected void onRestart() {
        // Reloads whenever the activity comes back to the foreground, for instance after a details
        // or add screen started here. mystate keeps the last selected tab.
        super.onRestart();
        showLoadingContent();
        Matter matter = new Matter();
        matter.index(uid, mystate, this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {


        switch (what) {
            case 0:
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, RepairInfo.class));
                adapter.setNewData(list);
                // The empty notice shows only when the current state has no requests.
                tvListNull.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                // Counts are fetched after every list load, so the tab numbers are refreshed
                // alongside the list.
                Matter matter = new Matter();
                matter.indexCount(uid, RepairAty.this, 1);
                break;
            case 1:

                // Response keys map to tabs in order: wait, at, completed, failure. With wait
                // equal to 3, the first tab reads its name followed by (3).
                tabLayout.getTabAt(0).setText(mtitle.get(0).getName() + "(" + AppJsonUtil.getString(result, "wait") + ")");
                tabLayout.getTabAt(1).setText(mtitle.get(1).getName() + "(" + AppJsonUtil.getString(result, "at") + ")");
                tabLayout.getTabAt(2).setText(mtitle.get(2).getName() + "(" + AppJsonUtil.getString(result, "completed") + ")");
                tabLayout.getTabAt(3).setText(mtitle.get(3).getName() + "(" + AppJsonUtil.getString(result, "failure") + ")");
                // Longer labels need the tab widths recalculated.
                reflex(tabLayout);
                break;
            default:
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @OnClick(R.id.ll_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                startActivity(RepairAddAty.class, null);
                break;
        }
    }

    public void initTab() {
        mtitle.clear();
        // Tabs and their titles are created only when the bar is empty. The index order here is
        // the order onSuccess relies on when writing counts.
        if (tabLayout.getTabCount() == 0) {
            // Each Simple pairs a label with the state id sent to the server, from "1" to "4".
            mtitle.add(new Simple("待受理", "1"));
            mtitle.add(new Simple("处理中", "2"));
            mtitle.add(new Simple("已完成", "3"));
            mtitle.add(new Simple("已失效", "4"));
            for (int i = 0; i < mtitle.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(mtitle.get(i).getName()));
            }
        }

        reflex(tabLayout);

        mystate = mtitle.get(0).getId();

    }

    /**
     * post defers the work until the tab bar has been laid out and its strip and tab views exist.
     * The strip is child 0. For each tab, the private mTextView is read by reflection, padding is
     * cleared, the width is set to the text's measured width, and 10dp margins go on both sides.
     * For example, a text 120px wide at density 3 gives a 120px tab with 30px on each side, 180px
     * in all.
     */
    public void reflex(final TabLayout tabLayout) {
        //通过反射让每个tab的宽度等于其文字宽度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        // measure(0, 0) is unspecified in both directions, giving the text's
                        // natural width even when the laid-out width belongs to an older label.
                        mTextView.measure(0, 0);
                        int width = mTextView.getMeasuredWidth();

                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;

                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
