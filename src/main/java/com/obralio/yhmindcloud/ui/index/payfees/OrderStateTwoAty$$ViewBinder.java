/*
 * Connects the payment success screen to its layout. bind fills ten activity fields from their
 * view ids. It gives the goods row and the OK button a debounced listener that calls
 * onViewClicked. unbind nulls all ten fields again.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class OrderStateTwoAty$$ViewBinder<T extends OrderStateTwoAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup throws, naming the quoted field, if the layout lacks that id. Any
        // of these ten views missing therefore stops binding.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
        target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_peas, "field 'tvPeas'");
        target.tvPeas = finder.castView(view, R.id.tv_peas, "field 'tvPeas'");
        // The goods row is both stored in a field and made clickable, which is why its description
        // names the method as well as the field.
        view = finder.findRequiredView(source, R.id.rl_goods, "field 'RlGoods' and method 'onViewClicked'");
        target.RlGoods = finder.castView(view, R.id.rl_goods, "field 'RlGoods'");
        // The debouncing listener drops repeat taps until the first has been handled. The
        // activity's onViewClicked separates the goods row from OK by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        // Same forwarding as the goods row; both views end in the one onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned, in the same order, releasing the views once the
        // screen is torn down.
        target.tvTitle = null;
        target.tvState = null;
        target.tvNumber = null;
        target.tvTime = null;
        target.imgPic = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvPeas = null;
        target.RlGoods = null;
        target.tvOk = null;
    }
}
