/*
 * Wires the six view fields of the bill details screen to views in its layout and releases them
 * again. bind finds each view by id, failing with the quoted field description if the id is
 * absent, then casts it to the field's declared type. unbind sets the same six fields back to null
 * so the screen stops referencing those views.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class PaymentDetailsAty$$ViewBinder<T extends PaymentDetailsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    }

    /**
     * Must clear exactly the fields that bind assigned; a field added to bind but left out here
     * keeps holding its view.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvName = null;
        target.tvMoney = null;
        target.tvNumber = null;
        target.tvTime = null;
        target.recyclerview = null;
    }
}
