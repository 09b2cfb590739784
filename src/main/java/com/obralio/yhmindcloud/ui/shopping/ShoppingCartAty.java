/*
 * Shows the user's shopping cart as a list of shops, each with its goods, and keeps selection,
 * totals and edit mode in step. requestData asks the server for the cart, and onSuccess fills the
 * shared list that the adapter displays. The adapter's callbacks then toggle selections or change
 * quantities in that same list. After each change, getChangeId recomputes the selected ids, the
 * price total, the count and the select-all state from the list. mState switches between checkout
 * mode and edit mode; in edit mode, delete asks for confirmation and then reloads the cart.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingCartAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingCartInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.MoneyUtils;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingCartAty extends BaseAty {

    /**
     * "0" is checkout mode (checkout bar shown) and "1" is edit mode (delete button shown).
     * showState and the adapter both read it, so every change must be passed to both.
     */
    String mState = "0";
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    @Bind(R.id.tv_change_all)
    TextView tvChangeAll;
    @Bind(R.id.tv_totle)
    TextView tvTotle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.ll_ok)
    LinearLayout llOk;
    @Bind(R.id.tv_del)
    TextView tvDel;
    @Bind(R.id.ll_set)
    LinearLayout llSet;

    ShoppingCartAdapter adapter;
    /**
     * Shared by the adapter and every handler here. Selection flags and amounts are changed in
     * place on its items, and the adapter is notified afterwards.
     */
    List<ShoppingCartInfo> list;
    CommonPopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_cart_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("购物车");
        showState();
        tvRight.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        adapter = new ShoppingCartAdapter(R.layout.shopping_car_group_item, list);
        // The adapter is told the starting mode so it draws rows for checkout or editing; tv_right
        // tells it again whenever the mode flips.
        adapter.setChange(mState);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.bg_color))
                .build();
        recyclerview.addItemDecoration(horizontalDecoration);
        recyclerview.setAdapter(adapter);
        // The shop checkbox toggles the whole shop. The shop name opens ShoppingAty with that
        // shop's mid under "id".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_shop_change:
                        changeShopAll(position);
                        break;
                    case R.id.tv_shop_name:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", adapter.getData().get(position).getMid());
                        startActivity(ShoppingAty.class, bundle);
                        break;
                }
            }
        });
        adapter.setShopCallBackListener(new ShoppingCartAdapter.ShopCallBackListener() {
            @Override
            public void callBack(View view, int groupPosition, int goodsPosition) {
                switch (view.getId()) {
                    case R.id.img_goods_change:
                        // Flips one item, then recomputes the shop's flag from its goods before
                        // calling getChangeId, because getChangeId decides select-all from the
                        // shop flags.
                        list.get(groupPosition).getGoods().get(goodsPosition).setSelect(!list.get(groupPosition).getGoods().get(goodsPosition).isSelect());
                        judgeOneShop(groupPosition);
                        getChangeId();
                        break;
                    case R.id.tv_goods_reduce:
                        // Integer.valueOf throws NumberFormatException if the amount string is not
                        // a whole number.
                        int mNum = Integer.valueOf(list.get(groupPosition).getGoods().get(goodsPosition).getAmount());
                        // Amounts never drop below 1 here; at 1 the tap does nothing and no
                        // request is sent.
                        if (mNum > 1) {
                            showLoadingDialog("");
                            // The request goes out with code 1 and the local amount changes at
                            // once, without waiting for the reply. For example, "3" becomes "2".
                            // onSuccess has no case for 1, so the reply never rewrites the list.
                            new Shop().AddSubtract(list.get(groupPosition).getGoods().get(goodsPosition).getId(), "2", ShoppingCartAty.this, 1);
                            list.get(groupPosition).getGoods().get(goodsPosition).setAmount((Integer.valueOf(list.get(groupPosition).getGoods().get(goodsPosition).getAmount()) - 1) + "");
                            adapter.notifyItemChanged(groupPosition);
                            // The totals only include selected items, so they are recomputed only
                            // when this item is selected.
                            if (list.get(groupPosition).getGoods().get(goodsPosition).isSelect()) {
                                getChangeId();
                            }
                        }
                        break;
                    case R.id.tv_goods_add:
                        showLoadingDialog("");
                        new Shop().AddSubtract(list.get(groupPosition).getGoods().get(goodsPosition).getId(), "1", ShoppingCartAty.this, 1);
                        list.get(groupPosition).getGoods().get(goodsPosition).setAmount((Integer.valueOf(list.get(groupPosition).getGoods().get(goodsPosition).getAmount()) + 1) + "");
                        adapter.notifyItemChanged(groupPosition);
                        if (list.get(groupPosition).getGoods().get(goodsPosition).isSelect()) {
                            getChangeId();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the response to the branch in onSuccess that refreshes the list.
        new Shop().viewCart(UserManger.getId(), this, 0);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The contents are replaced rather than the list object, because the adapter and
                // the callbacks hold this same reference.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ShoppingCartInfo.class));
                adapter.setNewData(list);
                // An empty cart shows the empty message and hides the bottom bar; a non-empty cart
                // does the reverse.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                llSet.setVisibility(Toolkit.listIsEmpty(list) ? View.GONE : View.VISIBLE);
                // Recomputes the totals for the fresh data from whatever selection flags the
                // parsed items carry.
                getChangeId();
                break;
            case 2:
                // Code 2 is the delete response. The cart is fetched again with code 0 so the list
                // matches the server.
                new Shop().viewCart(UserManger.getId(), this, 0);

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.tv_del, R.id.tv_right, R.id.tv_change_all, R.id.ll_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Flips between the two modes and redraws every row to match.
                if ("0".equals(mState)) {
                    mState = "1";
                    showState();
                    adapter.setChange(mState);
                    adapter.notifyDataSetChanged();
                } else if ("1".equals(mState)) {
                    mState = "0";
                    showState();
                    adapter.setChange(mState);
                    adapter.notifyDataSetChanged();

                }
                break;
            case R.id.tv_change_all:
                setAllShoppingCart();
                break;
            case R.id.ll_ok:
                // getChangeId runs twice here, and each run also refreshes the totals. With
                // nothing selected, checkout does nothing.
                if (!Toolkit.isEmpty(getChangeId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", getChangeId());
                    startActivity(ShoppingConfirmOrderAty.class, bundle);
                }
                break;
            case R.id.tv_del:
                // The confirmation popup appears only when at least one item is selected.
                if (!Toolkit.isEmpty(getChangeId())) {
                    showPopupWindow1();
                }
                break;
        }
    }

    public void showState() {
        tvRight.setText("0".equals(mState) ? "编辑" : "完成");
        llOk.setVisibility("0".equals(mState) ? View.VISIBLE : View.GONE);
        tvDel.setVisibility("1".equals(mState) ? View.VISIBLE : View.GONE);
    }

    /*
    * 设置全选购物车
    * */
    public void setAllShoppingCart() {
        // The new state is the opposite of the toggle's current selected look, so one tap selects
        // everything and the next tap clears it.
        boolean isSelect = !tvChangeAll.isSelected();
        tvChangeAll.setSelected(isSelect);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect_shop(isSelect);
            for (int j = 0; j < list.get(i).getGoods().size(); j++) {
                list.get(i).getGoods().get(j).setSelect(isSelect);
            }
        }
        adapter.notifyDataSetChanged();
        // When clearing, zero totals are written directly instead of running getChangeId.
        if (isSelect) {
            getChangeId();
        } else {
            tvTotle.setText("\uffe50.0");
            tvOk.setText("结算(0)");
        }

    }

    /*
    * 设置单个商家的全选
    * */
    public void changeShopAll(int i) {
        // Every item of shop i takes the shop's new flag. For example, a shop with one of three
        // items selected and a false flag becomes fully selected.
        boolean select_shop = !list.get(i).isSelect_shop();
        list.get(i).setSelect_shop(select_shop);
        for (int j = 0; j < list.get(i).getGoods().size(); j++) {
            list.get(i).getGoods().get(j).setSelect(select_shop);
        }
        adapter.notifyItemChanged(i);
        getChangeId();

    }

    /*
    * 判断商品项是不是全选
    * */
    public void judgeOneShop(int i) {
        // The shop counts as fully selected only if none of its goods is unselected, so a shop
        // with no goods ends up true.
        boolean isShope = true;
        for (int j = 0; j < list.get(i).getGoods().size(); j++) {
            if (!list.get(i).getGoods().get(j).isSelect()) {
                isShope = false;
            }
        }
        list.get(i).setSelect_shop(isShope);
        adapter.notifyItemChanged(i);
    }

    /*
    * 得到要结算的商品id
    * */
    public String getChangeId() {
        // Joins the ids of the selected goods with commas, adds up price times amount, counts the
        // items, and writes the total, count and select-all state to the screen as a side effect.
        // Example: selected ids 5 (price "2.5", amount "2") and 9 (price "1.0", amount "3") give
        // "5,9", a total of 8.0 and a count of 2.
        String myAllChanmge = "";
        // Select-all comes from the shop flags, not the goods. With an empty list it stays true.
        boolean isShope = true;
        double money = 0.0;
        int mAllNum = 0;
        for (int k = 0; k < list.size(); k++) {
            if (!list.get(k).isSelect_shop()) {
                isShope = false;
            }
            for (int i = 0; i < list.get(k).getGoods().size(); i++) {
                if (list.get(k).getGoods().get(i).isSelect()) {
                    // A comma goes before every id except the first.
                    myAllChanmge += Toolkit.isEmpty(myAllChanmge) ? "" : ",";
                    myAllChanmge += list.get(k).getGoods().get(i).getId();
                    // Double.valueOf and Integer.valueOf throw NumberFormatException on price or
                    // amount strings that are not numbers.
                    money = money + Double.valueOf(list.get(k).getGoods().get(i).getAlter_price()) * Integer.valueOf(list.get(k).getGoods().get(i).getAmount());
                    mAllNum++;
                }
            }
        }
        Log.d("lxm", "....myAllChanmge=" + myAllChanmge);
        tvChangeAll.setSelected(isShope);
        tvTotle.setText("\uffe5" + MoneyUtils.twoDecimalPlaces(money));
        tvOk.setText("结算(" + mAllNum + ")");
        return myAllChanmge;
    }

    /*
    *删除弹出框
    * */

    public void showPopupWindow1() {
        // Passes the current popupWindow and viewInterface to BaseAty's showPopupWindow, then
        // shows the result centred over the whole window.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.6f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the confirmation popup: sets the title and message and hides the text input. The left
     * button only closes the popup; the right one deletes.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView tvpTitle, tvpLeft, tvpRight, tvpContent;
                    EditText etpContent;

                    tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    tvpContent = (TextView) view.findViewById(R.id.tv_content);
                    etpContent = (EditText) view.findViewById(R.id.et_content);
                    tvpLeft = (TextView) view.findViewById(R.id.tv_left);
                    tvpRight = (TextView) view.findViewById(R.id.tv_right);
                    tvpTitle.setText("提示");
                    tvpContent.setText("确认要删除选中商品吗？");
                    tvpContent.setVisibility(View.VISIBLE);
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("确认");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingDialog("");
                            // The ids are read at the moment of confirming. Request code 2 makes
                            // onSuccess reload the cart once the delete succeeds.
                            new Shop().delCartGood(getChangeId(), ShoppingCartAty.this, 2);
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };

}
