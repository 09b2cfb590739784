/*
 * Connects the payment details screen to its layout. bind looks up nine required views and stores
 * each one in the matching activity field. Only the OK button also gets a debounced click listener
 * that forwards to onViewClicked. unbind nulls the same nine fields.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

public class PaymentConfirmationDetailsAty$$ViewBinder<T extends PaymentConfirmationDetailsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws, naming the quoted field, when its id is missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.simpledraweeview, "field 'simpledraweeview'");
        target.simpledraweeview = finder.castView(view, R.id.simpledraweeview, "field 'simpledraweeview'");
        view = finder.findRequiredView(source, R.id.tv_prestore_name, "field 'tvPrestoreName'");
        target.tvPrestoreName = finder.castView(view, R.id.tv_prestore_name, "field 'tvPrestoreName'");
        view = finder.findRequiredView(source, R.id.tv_prestore_content, "field 'tvPrestoreContent'");
        target.tvPrestoreContent = finder.castView(view, R.id.tv_prestore_content, "field 'tvPrestoreContent'");
        // The prestore container is bound as a field only, with no click handling, unlike tv_ok.
        view = finder.findRequiredView(source, R.id.ll_prestore, "field 'llPrestore'");
        target.llPrestore = finder.castView(view, R.id.ll_prestore, "field 'llPrestore'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        // Debounced forwarding: repeated quick taps on OK reach onViewClicked only once per
        // handled tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Releases the views bind assigned, one field at a time, in bind's order.
        target.tvTitle = null;
        target.tvNumber = null;
        target.tvTime = null;
        target.simpledraweeview = null;
        target.tvPrestoreName = null;
        target.tvPrestoreContent = null;
        target.llPrestore = null;
        target.tvMessage = null;
        target.tvOk = null;
    }
}
