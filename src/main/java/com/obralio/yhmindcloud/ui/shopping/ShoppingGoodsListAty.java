/*
 * Searches goods by name and category and shows the results in a list that switches between a
 * two-column grid and a single column. Search text, sort type and category live in goods_name,
 * ptype and mclass. The Enter key, the sort rows, the sort popup and the clear icon update them
 * and call Shop.index with request code 0, and onSuccess refills the shared list for that code.
 * showChange displays the sort state, and the popup built by viewInterface writes ptype the same
 * way the rows do. initData must run before any reply arrives, because it creates list and
 * adapter, which onSuccess relies on.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingGoodsAdapter;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.bean.ShoppingIndexInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingGoodsListAty extends BaseAty {
    @Bind(R.id.et_search)
    EditText     etSearch;
    @Bind(R.id.img_clear)
    ImageView    imgClear;
    @Bind(R.id.tv_1)
    TextView     tv1;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tv_2)
    TextView     tv2;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_3)
    TextView     tv3;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.img_list_way)
    ImageView    imgListWay;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Options for the sort popup, each pairing a label with the ptype value it selects.
     */
    List<Simple> listp;
    /**
     * Sort value sent with each search: "" or "3" from the popup, or "1" or "2" from the second
     * and third rows.
     */
    String ptype     = "";
    String goods_name = "";
    /**
     * Category id taken from the launching intent's "id" extra and sent unchanged with every
     * search.
     */
    String mclass    = "";
    /**
     * Result list shared with the adapter; it is refilled in place and never replaced.
     */
    List<ShoppingGoodsInfo> list;
    ShoppingGoodsAdapter adapter;
    CommonPopupWindow  popupWindow;
    ShoppingIndexInfo info;


    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_list_aty;
    }

    @Override
    public void initData() {
        // Extras are optional; without them the search starts with an empty name and category.
        if (getIntent().getExtras() != null) {
            goods_name = getIntent().getExtras().getString("name");
            mclass = getIntent().getExtras().getString("id");
        }

        if (!Toolkit.isEmpty(goods_name)) {
            etSearch.setText(goods_name);
            imgClear.setVisibility(View.VISIBLE);
        }
        listp = new ArrayList<>();
        list = new ArrayList<>();
        // The first option's empty id and the second option's "3" both map to the first sort row
        // in showChange.
        listp.add(new Simple("综合排序", ""));
        listp.add(new Simple("评分排序", "3"));
        // Selected means grid mode. This matches the two-column manager and adapter type 2 set
        // just below, and onViewClicked flips all three together.
        imgListWay.setSelected(true);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ShoppingGoodsAdapter(list, this, 2);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShoppingGoodsAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes list, the same list the adapter was built with, so the tapped
                // item's id goes to the detail screen.
                bundle.putString("id", list.get(position).getId());
                startActivity(ShoppingGoodsDetailsAty.class, bundle);
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.d("dbg", ".....s..." + etSearch.getText().toString());
                    // Only the key-down half of Enter gets here, so one press searches once. Text
                    // that is blank after trimming sends nothing and keeps the previous
                    // goods_name.
                    if (!Toolkit.isEmpty(etSearch.getText().toString().trim())) {
                        goods_name = etSearch.getText().toString().trim();
                        hideKeyboard(etSearch);
                        showLoadingDialog("");
                        new Shop().index(goods_name, ptype, mclass, ShoppingGoodsListAty.this, 0);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still does its
                // default handling of it.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly when the box holds any text, spaces included.
                if (!TextUtils.isEmpty(s.toString())) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showChange();
    }


    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the only code onSuccess handles.
        new Shop().index(goods_name, ptype, mclass, this, 0);
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is emptied before parsing, so a reply that parses to null shows an
                // empty list instead of old results.
                list.clear();
                info = AppJsonUtil.getObject(t, ShoppingIndexInfo.class);
                if (info == null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                if (!Toolkit.listIsEmpty(info.getGoods())) {
                    list.addAll(info.getGoods());
                }
                Log.d("dbg", "list.size=" + list.size());
                adapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(t, call, response, what);
    }

    @OnClick({R.id.img_clear, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.img_list_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing the box re-runs the search only inside a category. With no category,
                // the old results stay on screen and goods_name keeps its last value.
                etSearch.setText("");
                if (!Toolkit.isEmpty(mclass)) {
                    goods_name = "";
                    showLoadingDialog("");
                    new Shop().index(goods_name, ptype, mclass, this, 0);
                }
                break;
            case R.id.ll_1:
                showPopupWindow(view);
                break;
            case R.id.ll_2:
                ptype = "1";
                showChange();
                showLoadingDialog("");
                new Shop().index(goods_name, ptype, mclass, this, 0);
                break;
            case R.id.ll_3:
                ptype = "2";
                showChange();
                showLoadingDialog("");
                new Shop().index(goods_name, ptype, mclass, this, 0);
                break;
            case R.id.img_list_way:
                // Toggling rebuilds the layout manager each time: selected gives a two-column grid
                // with adapter type 2, and unselected gives a single column with type 1.
                imgListWay.setSelected(imgListWay.isSelected() ? false : true);
                if (imgListWay.isSelected()) {
                    adapter.setType(2);
                    GridLayoutManager manager = new GridLayoutManager(this, 2);
                    recyclerview.setLayoutManager(manager);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setType(1);
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    recyclerview.setLayoutManager(manager);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void showChange() {
        // Both popup options light the first row, so ptype "3" selects tv1 and clears tv2 and tv3,
        // while "1" selects only tv2 and "2" only tv3.
        tv1.setSelected(Toolkit.isEmpty(ptype) || "3".equals(ptype));
        tv2.setSelected("1".equals(ptype));
        tv3.setSelected("2".equals(ptype));
    }

    /**
     * Fills the popup's content when it is built; only the popup_list layout is handled, and any
     * other layout id is left as is.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_list:
                    RecyclerView recyclerView_popup = (RecyclerView) view.findViewById(R.id.recycler_view);
                    TextAdapter adapterpopup = new TextAdapter(R.layout.popup_list_item, listp);
                    adapterpopup.setChange(ptype);
                    recyclerView_popup.setLayoutManager(new LinearLayoutManager(ShoppingGoodsListAty.this));
                    HorizontalDividerItemDecoration divider2 = new HorizontalDividerItemDecoration.Builder(ShoppingGoodsListAty.this).size(getResources()
                            .getDimensionPixelSize(R.dimen.y1)).color(getResources()
                            .getColor(R.color.line_color)).build();
                    recyclerView_popup.addItemDecoration(divider2);
                    recyclerView_popup.setAdapter(adapterpopup);
                    adapterpopup.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The chosen option's id becomes ptype, and the first row's label is
                            // set from position: 0 gets one label and any other position gets the
                            // second.
                            ptype = listp.get(position).getId();
                            tv1.setText(position == 0 ? "综合" : "评分");
                            showChange();
                            showLoadingDialog("");
                            new Shop().index(goods_name, ptype, mclass, ShoppingGoodsListAty.this, 0);
                            // popupWindow is assigned in showPopupWindow before the popup is
                            // shown, so it is set by the time an option can be tapped.
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };

    //显示弹窗
    public void showPopupWindow(View view) {
        // The current popupWindow is passed back into the five-argument showPopupWindow overload,
        // whose result replaces it. The popup is as wide as the tapped row and appears 20 px right
        // of it and 5 px higher.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list, 1.0f, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAsDropDown(view, 20, -5);
    }


    public void hideKeyboard(View v) {
        // The window token comes from the view passed in, so that view must be attached to a
        // window for the keyboard to be hidden.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
