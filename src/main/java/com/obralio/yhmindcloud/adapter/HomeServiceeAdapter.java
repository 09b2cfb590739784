/*
 * Binds a home-service item to a row: first image, name, price per unit, door-to-door flag, shop
 * name, sales and average score. The change field, set through setChange, hides the shop row when
 * it is "0". The shop row is registered as a child click target, so taps on it reach the host's
 * item-child listener.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HomeServiceeInfo;

import java.util.List;

public class HomeServiceeAdapter extends BaseQuickAdapter<HomeServiceeInfo, BaseViewHolder> {
    /**
     * Any value other than "0", including this empty default, keeps the shop row visible.
     */
    String change="";

    public HomeServiceeAdapter(@LayoutRes int layoutResId, @Nullable List<HomeServiceeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeServiceeInfo item) {
        SimpleDraweeView simpleDraweeView=helper.getView(R.id.simpledraweeview);
        // Only the first head image is used. An empty list clears the image.
        if (!Toolkit.listIsEmpty(item.getHead_imgs())){
            simpleDraweeView.setImageURI(item.getHead_imgs().get(0));
        } else {
            simpleDraweeView.setImageURI((String) null);
        }
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_price,"￥"+item.getPrice()+"/"+item.getUnit());
        // Only "1" gives the door-to-door label; any other value or null shows the other one.
        helper.setText(R.id.tv_type,"1".equals(item.getIs_to_door())?"到家":"不到家");
        // The shop name is written when a shop is present, and cleared otherwise.
        if (item.getShop()!=null){
            helper.setText(R.id.tv_shop,item.getShop().getShop_name());
        } else {
            helper.setText(R.id.tv_shop,"");
        }
        helper.setText(R.id.tv_buy_num,"销量："+item.getSolds());
        helper.setText(R.id.tv_evaluate_num,"评价："+item.getAvr_score());
        helper.getView(R.id.ll_shop).setVisibility("0".equals(change)?View.GONE:View.VISIBLE);
        // Registered on each bind, so a tap on the shop row reports the row's current position.
        helper.addOnClickListener(R.id.ll_shop);
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
