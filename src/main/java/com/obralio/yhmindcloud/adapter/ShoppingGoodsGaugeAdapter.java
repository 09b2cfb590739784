/*
 * Shows each gauge option as a text chip. The chip's background depends on its ban value, and its
 * selected state marks the option whose id equals change. convert reads change only when a row is
 * bound, so the highlight moves only after the list is refreshed following setChange.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingGoodsGaugeInfo;

import java.util.List;

public class ShoppingGoodsGaugeAdapter extends BaseQuickAdapter<ShoppingGoodsGaugeInfo,BaseViewHolder> {

    /**
     * Id of the selected option. It starts at "0", so an option with id "0" is highlighted before
     * any choice is made.
     */
    String change = "0";

    public ShoppingGoodsGaugeAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingGoodsGaugeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingGoodsGaugeInfo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // A ban of "2" gets the blue/gray selector; any other value, including null, gets the
        // plain gray rounded shape.
        tv_name.setBackgroundResource( "2".equals(item.getBan()) ? R.drawable.selector_blue_gray_selected : R.drawable.shape_round_gray_gray_5);
        tv_name.setText(item.getGauge_name());
        tv_name.setSelected(change.equals(item.getId()));

    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
