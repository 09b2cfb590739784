/*
 * Binds a service entry into a row. If a width was set through setMwidth, it resizes the image to
 * a fixed 345:140 width-to-height ratio, then loads the logo and fills the title, name and
 * prefixed address.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.HandyServiceInfo;

import java.util.List;

public class HandyServiceAdapter extends BaseQuickAdapter<HandyServiceInfo, BaseViewHolder> {

    /**
     * Image width in pixels; 0 or less keeps the size from the layout.
     */
    int mwidth=0;

    public HandyServiceAdapter(@LayoutRes int layoutResId, @Nullable List<HandyServiceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandyServiceInfo item) {
        SimpleDraweeView simpleDraweeView=helper.getView(R.id.simpledraweeview);
        if (mwidth>0){
            LinearLayout.LayoutParams layoutParams1=(LinearLayout.LayoutParams)simpleDraweeView.getLayoutParams();
            layoutParams1.width=mwidth;
            // Multiplies before dividing so integer math keeps precision, e.g. a width of 690
            // gives 690*140/345 = 280.
            layoutParams1.height=mwidth*140/345;
            simpleDraweeView.setLayoutParams(layoutParams1);
        }
        simpleDraweeView.setImageURI(item.getLogo());
        helper.setText(R.id.tv_type,item.getTitle());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_address,"地址："+item.getAddress());
    }

    public int getMwidth() {
        return mwidth;
    }

    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }
}
