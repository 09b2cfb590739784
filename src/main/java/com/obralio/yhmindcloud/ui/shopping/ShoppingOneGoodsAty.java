/*
 * Searches and filters the goods of one shop, showing them in a two-column grid. The search text,
 * shop id and category come from the launching intent. Every query calls Shop().shopManagement
 * with request code 0 and the current shopid, m_type, cid and goods_name. The response comes back
 * through onSuccess, which refills the one list the adapter shares and refreshes it. initData
 * creates that list and the adapter, so it has to have run before any response arrives or any item
 * is clicked.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.obralio.yhmindcloud.adapter.ShoppingGoodsListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述： 选择商品分类查询
 */
public class ShoppingOneGoodsAty extends BaseAty {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.img_clear)
    ImageView imgClear;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.ll_4)
    LinearLayout ll4;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    ShoppingGoodsListAdapter adapter;
    /**
     * The adapter is built on this same instance, so onSuccess clears and refills it in place
     * instead of replacing it.
     */
    List<ShoppingGoodsInfo> list;

    ShopManagementInfo info;

    /**
     * These four values are the parameters of every query. goods_name changes only on Enter or on
     * the clear icon, so text that has been typed but not submitted is not used.
     */
    String goods_name = "";
    String shopid = "";
    /**
     * Values map to rows as follows: "" is row 1, "1" is row 2, "3" is row 3 and "2" is row 4.
     */
    String m_type = "";
    String cid = "";

    @Override
    public int getLayoutId() {
        return R.layout.shopping_one_goods_aty;
    }

    @Override
    public void initData() {
        // When extras exist but lack one of these keys, getString returns null, and that null
        // replaces the "" default.
        if (getIntent().getExtras() != null) {
            goods_name = getIntent().getExtras().getString("name");
            shopid = getIntent().getExtras().getString("shopid");
            cid = getIntent().getExtras().getString("type");
        }
        if (!Toolkit.isEmpty(goods_name)) {
            // The text watcher is attached further down, so this setText does not trigger it. That
            // is why the clear icon is shown by hand here.
            etSearch.setText(goods_name);
            imgClear.setVisibility(View.VISIBLE);
        }
        // m_type is still "" at this point, so only the first filter label starts out selected.
        showChange();

        list = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, 0,
                false));
        adapter = new ShoppingGoodsListAdapter(R.layout.shopping_goods_list_item1,
                list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳到商品详情页
                Bundle bundle = new Bundle();
                // position indexes list directly, because list is the very list the adapter
                // displays.
                bundle.putString("id", list.get(position).getId());
                startActivity(ShoppingGoodsDetailsAty.class, bundle);
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is acted on, so each press fires one search.
                // Text that is blank after trimming is ignored and leaves goods_name as it was.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Log.d("OneGoodsSearch", ".....s..." + etSearch.getText().toString());
                    if (!Toolkit.isEmpty(etSearch.getText().toString().trim())) {
                        goods_name=etSearch.getText().toString().trim();
                        hideKeyboard(etSearch);
                        showLoadingDialog("");
                        new Shop().shopManagement(shopid, m_type, cid, goods_name, ShoppingOneGoodsAty.this, 0);
                    }
                }

                // Returning false lets the key event carry on to the EditText's default handling.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only toggles the clear icon. Typing alone never sends a query.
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
    }

    @Override
    public void requestData() {
        // The first load uses the intent's values together with the empty m_type set at
        // declaration.
        showLoadingContent();
        new Shop().shopManagement(shopid, m_type, cid, goods_name, this, 0);
    }


    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.img_clear})
    public void onViewClicked(View view) {
        // A row click sets m_type, moves the highlight and queries again, keeping the last
        // submitted goods_name and cid. The clear icon empties the box, which lets the watcher
        // hide the icon, and resets goods_name. It keeps the current m_type.
        switch (view.getId()) {
            case R.id.ll_1:
                m_type = "";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, m_type, cid, goods_name, this, 0);
                break;
            case R.id.ll_2:
                m_type = "1";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, m_type, cid, goods_name, this, 0);
                break;
            case R.id.ll_3:
                m_type = "3";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, m_type, cid, goods_name, this, 0);
                break;
            case R.id.ll_4:
                m_type = "2";
                showChange();
                showLoadingDialog("");
                new Shop().shopManagement(shopid, m_type, cid, goods_name, this, 0);
                break;
            case R.id.img_clear:
                etSearch.setText("");
                goods_name = "";
                showLoadingDialog("");
                new Shop().shopManagement(shopid, m_type, cid, goods_name, this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared first, so a response with no goods leaves the grid empty and
                // brings up tvListNull.
                list.clear();
                info = AppJsonUtil.getObject(result, ShopManagementInfo.class);
                if (!Toolkit.listIsEmpty(info.getGoods())) {
                    list.addAll(info.getGoods());
                }
                adapter.notifyDataSetChanged();
                // The empty label appears exactly when the refilled list has no items.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Highlights the one label that matches m_type, using the row-to-value mapping given at the
     * m_type field.
     */
    public void showChange() {
        tv1.setSelected(Toolkit.isEmpty(m_type));
        tv2.setSelected("1".equals(m_type));
        tv3.setSelected("3".equals(m_type));
        tv4.setSelected("2".equals(m_type));
    }

    public void hideKeyboard(View v) {
        // The soft keyboard is closed through the window token of the given view, with no extra
        // flags.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
