/*
 * Shows a home-services screen. requestData fetches index data with request code 0; its ads fill
 * the banner, its categories fill the tabs, and setTabLayout then requests page 1 of the first
 * category's service list. Every list request goes through Services.pages with a what code, which
 * onSuccess switches on: 1 replaces the list (tab change, sort change, pull-to-refresh) and 2
 * appends the next page for load-more. The shared fields category_id, sort and page decide every
 * request. Sorts "1"–"3" come from a popup list and "4" from the second toggle, and setTextType
 * bolds whichever control is active.
 */
package com.obralio.yhmindcloud.ui.homemaking;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HomeServiceeAdapter;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HomeHelpInfo;
import com.obralio.yhmindcloud.bean.HomeServiceeInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Services;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.view.CustomLoadMoreView;
import com.obralio.yhmindcloud.view.UriImageHolderView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeHelpAty extends BaseAty implements PtrHandler {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.ll_change1)
    LinearLayout llChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;


    /**
     * Index response. It stays null until request 0 parses, and the tab listener reads its
     * categories.
     */
    HomeHelpInfo info;
    /**
     * Last page loaded into list. Load-more asks for page + 1, and onSuccess case 2 advances page
     * only on a non-empty result.
     */
    int page = 1;
    /**
     * category_id stays empty until setTabLayout picks the first category. sort starts at "1", the
     * first popup entry.
     */
    String category_id = "", sort = "1";
    /**
     * Backing list of the adapter. Case 1 clears and refills this same object before handing it to
     * setNewData.
     */
    List<HomeServiceeInfo> list;
    List<Simple> listpop;
    HomeServiceeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.home_help_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("家居服务");
        ivRight.setImageResource(R.drawable.imgv_search_black);
        ivRight.setVisibility(View.VISIBLE);

        // The refresh handler is this activity, so a pull calls onRefreshBegin once
        // checkCanDoRefresh allows it.
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);

        list = new ArrayList<>();
        listpop = new ArrayList<>();

        // With the initial sort "1", this bolds tvChange1 and leaves tvChange2 normal.
        setTextType();
        addPopList();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the active category sends nothing. On a change, page resets to 1 and
                // code 1 replaces the list.
                if (!info.getCategorys().get(tab.getPosition()).getId().equals(category_id)) {
                    category_id = info.getCategorys().get(tab.getPosition()).getId();
                    page = 1;
                    showLoadingDialog("");
                    new Services().pages("" + 1, category_id, sort, HomeHelpAty.this, 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new HomeServiceeAdapter(R.layout.home_services_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .color(getResources().getColor(R.color.bg_color))
                .size(getResources().getDimensionPixelSize(R.dimen.y10)).build());
        recyclerview.setAdapter(adapter);
        adapter.expandAll();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more requests page + 1 with code 2; page itself moves only when that response has
        // rows.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Services().pages("" + (page + 1), category_id, sort, HomeHelpAty.this, 2);
            }
        }, recyclerview);
        // Load-more stays off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(HomeServiceeDetailsAty.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter madapter, View view, int position) {
                switch (view.getId()) {
                    // Only the shop area of a row is handled, and it opens the shop by shop_id
                    // rather than the service id.
                    case R.id.ll_shop:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", adapter.getData().get(position).getShop_id());
                        startActivity(HomeBusinessAty.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void requestData() {
        // Code 0 routes the response to onSuccess case 0, which builds the banner and the tabs.
        showLoadingContent();
        new Services().index(this, 0);
    }

    @OnClick({R.id.iv_right, R.id.ll_change1, R.id.tv_change2})
    public void onViewClicked(View view) {
        // ll_change1 opens the sort popup. tv_change2 switches to sort "4" only when it is not
        // already active, then bolds it and reloads page 1 with code 1, without a loading dialog.
        switch (view.getId()) {
            case R.id.ll_change1:
                showPopupWindow1(view);
                break;

            case R.id.tv_change2:
                if (!"4".equals(sort)) {
                    sort = "4";
                    setTextType();
                    page = 1;
                    new Services().pages("" + 1, category_id, sort, HomeHelpAty.this, 1);
                }
                break;
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when nsv, the scrolling content, is at its top; the frame's own
        // content view is not checked.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, nsv, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh reloads page 1 with code 1, and case 1 ends the refresh animation.
        page = 1;
        new Services().pages("" + 1, category_id, sort, HomeHelpAty.this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // A null parse leaves the banner and tabs untouched.
                info = AppJsonUtil.getObject(result, HomeHelpInfo.class);
                if (info != null) {
                    mData();
                }
                break;
            case 1:
                // For example, after a sort change while on page 3, page is already 1, and the
                // list is cleared and refilled with page 1. Load-more is then turned back on after
                // any earlier loadMoreEnd.
                list.clear();
                HomeHelpInfo mdata = AppJsonUtil.getObject(result, HomeHelpInfo.class);
                list.addAll(mdata.getServices().getData());
                adapter.setNewData(list);
                ptrFrame.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            case 2:
                HomeHelpInfo mdata2 = AppJsonUtil.getObject(result, HomeHelpInfo.class);
                // An empty page marks the end and leaves page unchanged; otherwise page goes, say,
                // from 1 to 2 and the rows are appended.
                if (Toolkit.listIsEmpty(mdata2.getServices().getData())) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                    adapter.addData(mdata2.getServices().getData());
                    adapter.loadMoreComplete();
                }

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
        // Stops the refresh header on any failed request so it does not stay open.
        ptrFrame.refreshComplete();
    }


    public void mData() {
        // Each part is skipped when its list is empty, so with no categories no list request is
        // sent.
        if (!Toolkit.listIsEmpty(info.getAds()))
            setBanner();
        if (!Toolkit.listIsEmpty(info.getCategorys()))
            setTabLayout();
    }

    private void setBanner() {
        List<String> list_banner = new ArrayList<>();
        // Collects the ad image URLs in order; the banner's click listener does nothing, and pages
        // turn every 8000 ms.
        for (int i = 0; i < info.getAds().size(); i++) {
            list_banner.add(info.getAds().get(i).getImg());
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView();
            }
        }, list_banner).setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        banner.startTurning(8000);
    }

    public void setTabLayout() {
        // The first call adds one tab per category. Later calls rename the existing tabs in place
        // by position.
        if (tabLayout.getTabCount() == 0)
            for (int i = 0; i < info.getCategorys().size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(info.getCategorys().get(i).getName()));
            }
        else
            for (int i = 0; i < info.getCategorys().size(); i++) {
                tabLayout.getTabAt(i).setText(info.getCategorys().get(i).getName());
            }
        // More than 5 categories makes the tabs scroll; 5 or fewer share the width.
        tabLayout.setTabMode(info.getCategorys().size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        reflex(tabLayout);
        // Always resets to the first category and page 1, then requests with code 1.
        category_id = info.getCategorys().get(0).getId();
        page = 1;
        new Services().pages("" + 1, category_id, sort, HomeHelpAty.this, 1);
    }

    public void setTextType() {
        // Bold marks the active control: sorts "1"–"3" bold tvChange1 and "4" bolds tvChange2, so
        // sort "4" leaves tvChange1 normal.
        tvChange1.setTypeface(("1".equals(sort) || "2".equals(sort) || "3".equals(sort)) ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        tvChange2.setTypeface("4".equals(sort) ? Typeface.defaultFromStyle(Typeface.BOLD)
                : Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    public void addPopList() {
        // The ids "1"–"3" are the sort values sent with requests. Sort "4" is not in this list and
        // comes from tvChange2.
        listpop.add(new Simple("综合排序", "1"));
        listpop.add(new Simple("销量最高", "2"));
        listpop.add(new Simple("价格最低", "3"));

    }

    /**
     * Posted so it runs after the tabs are laid out. It takes the tab strip (the TabLayout's first
     * child) and reads each tab view's private mTextView by reflection. Each tab is then sized to
     * its text width with 10 dp side margins, so the indicator, which follows the tab's width,
     * matches the text. If the field is absent, the exception is printed and the remaining tabs
     * keep their layout.
     */
    public void reflex(final TabLayout tabLayout) {
        //线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，使tab与文字同宽
                        int width = mTextView.getWidth();
                        // Before layout the width is 0, so the text is measured unconstrained to
                        // get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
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

    /**
     * 绘制-popwindow
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            // Fills the popup's list with listpop and, through setChange, marks the current sort.
            switch (layoutResId) {
                case R.layout.popup_list_full_layout:
                    final RecyclerView recyclerViewp = (RecyclerView) view.findViewById(R.id.recyclerview);
                    final TextAdapter adapterp = new TextAdapter(R.layout.textview_change_blue, listpop);
                    adapterp.setChange(sort);
                    recyclerViewp.setLayoutManager(new LinearLayoutManager(HomeHelpAty.this));
                    recyclerViewp.addItemDecoration(new HorizontalDividerItemDecoration
                            .Builder(HomeHelpAty.this)
                            .size(0).build());
                    recyclerViewp.setAdapter(adapterp);
                    adapterp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Tapping the active sort does nothing and leaves the popup open. Any
                            // other sort updates the label and bolding, resets page, reloads with
                            // code 1 and closes the popup.
                            if (!adapterp.getData().get(position).getId().equals(sort)) {
                                sort = adapterp.getData().get(position).getId();
                                tvChange1.setText(adapterp.getData().get(position).getName());
                                setTextType();
                                page = 1;
                                showLoadingDialog("");
                                new Services().pages("" + 1, category_id, sort, HomeHelpAty.this, 1);
                                popupWindow.dismiss();
                            }
                        }
                    });
                    // v_1 closes the popup without changing the sort.
                    view.findViewById(R.id.v_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };

    CommonPopupWindow popupWindow;

    public void showPopupWindow1(View view) {
        // Passes the current popupWindow to showPopupWindow and keeps the one it returns. The
        // popup is full screen and drops 2 px below the tapped view.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_full_layout, 1.0f, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, viewInterface);
        popupWindow.showAsDropDown(view, 0, 2);
    }
}
