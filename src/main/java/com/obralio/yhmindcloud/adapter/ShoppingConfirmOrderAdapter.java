/*
 * Binds one shop section of the order confirmation list: the shop name, goods sum, freight, coupon
 * label, buyer message, item count and total, plus a nested list of the shop's goods through
 * ShoppingConfirmOrderTwoAdapter. The message box writes edits back into the OrderBean, so the
 * text survives rebinding and stays in the data list. Taps on the coupon label go to this
 * adapter's child-click listener.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingConfirmOrderInfo;
import com.obralio.yhmindcloud.utils.MoneyUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ShoppingConfirmOrderAdapter extends BaseQuickAdapter<ShoppingConfirmOrderInfo.OrderBean, BaseViewHolder> {
    String change = "-1";

    public ShoppingConfirmOrderAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingConfirmOrderInfo.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingConfirmOrderInfo.OrderBean item) {

        helper.setText(R.id.tv_shopping_name,  item.getShop_name() );
        helper.setText(R.id.tv_shopping_total,  "￥"+item.getSum() );
        // Freight is shown as an addition, e.g. freight 5 reads "+￥5".
        helper.setText(R.id.tv_shopping_freight, "+￥"+ item.getFreight_sum());
        helper.setText(R.id.tv_coupon, "" );
        // Restores the stored message. This runs before any watcher is attached, so this
        // programmatic setText is not written back into the item.
        helper.setText(R.id.et_shopping_message,  item.getMessage());
        // Count label, e.g. count 3 reads "共3件商品    小计：" (3 items, subtotal:), placed ahead of the
        // price view.
        helper.setText(R.id.tv_shopping_num, "共"+ item.getCount()+"件商品    小计：" );
        // The total is formatted by MoneyUtils.twoDecimalPlaces before the currency sign is
        // prepended.
        helper.setText(R.id.tv_shopping_price, "￥"+ MoneyUtils.twoDecimalPlaces(item.getTotal()));
        RecyclerView recyclerView = helper.getView(R.id.recyclerview_goods);

        ShoppingConfirmOrderTwoAdapter adapter = new ShoppingConfirmOrderTwoAdapter(R.layout.shopping_order_child_item, item.getGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).size(0).build());
        recyclerView.setAdapter(adapter);

        final EditText et_remark=helper.getView(R.id.et_shopping_message);
        // The watcher captures this bind's item. It is active only while the box has focus and it
        // also checks hasFocus, so text set during binding, or in a recycled row, does not
        // overwrite the message.
        final TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(et_remark.hasFocus()){

                    item.setMessage( et_remark.getText()
                            .toString());
                }
            }
        };
        // Focus gain adds the watcher and focus loss removes it, so edits are copied only while
        // the user is typing in this box.
        et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // 此处为得到焦点时的处理内容
                    et_remark.addTextChangedListener(watcher);

                } else {
                    // 此处为失去焦点时的处理内容
                    et_remark.removeTextChangedListener(watcher);

                }
            }
        });
        // The coupon label is cleared above and reported as a child click for the screen to
        // handle.
        helper.addOnClickListener(R.id.tv_coupon);
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
