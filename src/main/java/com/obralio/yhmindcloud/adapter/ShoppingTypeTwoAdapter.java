/*
 * Shows category icons with their names. Each icon loads from its cicon_url, except the entry with
 * id "0" named "其它", which uses a bundled drawable. Both branches feed the same SimpleDraweeView.
 */
package com.obralio.yhmindcloud.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShopTypeInfo;

import java.util.List;

public class ShoppingTypeTwoAdapter extends BaseQuickAdapter<ShopTypeInfo,BaseViewHolder> {


    public ShoppingTypeTwoAdapter(@LayoutRes int layoutResId, @Nullable List<ShopTypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeInfo item) {

        SimpleDraweeView simpleDraweeView1 = helper.getView(R.id.simpledraweeview);
        if ("0".equals(item.getId()) && "其它".equals(item.getCname())){
            // Builds a res: URI whose path is the drawable's resource id, the form Fresco uses for
            // local resources.
            simpleDraweeView1.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.imgv_other_circle_orange)).build());
        }else {
            simpleDraweeView1.setImageURI(item.getCicon_url());
        }

        helper.setText(R.id.tv_name,item.getCname());
    }

}
