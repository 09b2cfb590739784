/*
 * Binds shop entries with an image, name and subtitle, and shows one of two action buttons chosen
 * by the mchange mode string. convert binds rows only for the shopping_store_list_item layout and
 * leaves rows of any other layout untouched. Callers set mchange through setMchange before the
 * list binds, and both buttons report taps as child clicks.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;

import java.util.List;

public class ShoppingStoreListAdapter extends BaseQuickAdapter<ShopManagementInfo,BaseViewHolder> {

    /**
     * "0" shows the go-to-shop button and "1" shows the cancel button; the empty default hides
     * both.
     */
    String mchange = "";

    public ShoppingStoreListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopManagementInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopManagementInfo item) {
        switch (mLayoutResId){
            case R.layout.shopping_store_list_item:
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.simpledraweeview);
                simpleDraweeView.setImageURI(item.getStore_img());
                helper.setText(R.id.tv_name,item.getShop_name());
                helper.setText(R.id.tv_content,item.getVice_name());

                TextView tv_goshop = helper.getView(R.id.tv_goshop);
                TextView tv_cancel = helper.getView(R.id.tv_cancel);

                tv_goshop.setVisibility("0".equals(mchange) ? View.VISIBLE : View.GONE);
                tv_cancel.setVisibility("1".equals(mchange) ? View.VISIBLE : View.GONE);

                // Both buttons are registered even when hidden, so the child-click listener has to
                // tell them apart by view id.
                helper.addOnClickListener(R.id.tv_goshop)
                        .addOnClickListener(R.id.tv_cancel);
                break;
        }
    }

    public String getMchange() {
        return mchange;
    }

    public void setMchange(String mchange) {
        this.mchange = mchange;
    }
}
