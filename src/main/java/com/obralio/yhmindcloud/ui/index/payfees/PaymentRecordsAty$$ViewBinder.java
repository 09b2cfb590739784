/*
 * Wires the title text, the RecyclerView and the pull-to-refresh frame of the payment records
 * screen to views looked up by id. Each view is cast to its field type, and a missing id fails
 * with the quoted description. unbind nulls the same three fields, which must match what bind
 * assigns.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PaymentRecordsAty$$ViewBinder<T extends PaymentRecordsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.recyclerview = null;
        target.ptrFrame = null;
    }
}
