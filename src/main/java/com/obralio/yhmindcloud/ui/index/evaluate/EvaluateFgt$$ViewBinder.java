/*
 * Binds the list fragment's RecyclerView and empty-list TextView from the source by id into the
 * target's fields, failing with the field name if either is missing or of another type; unbind
 * nulls both fields.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

public class EvaluateFgt$$ViewBinder<T extends EvaluateFgt> implements ButterKnife.ViewBinder<T> {
    public EvaluateFgt$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerview\'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field \'recyclerview\'");
        view = (View)finder.findRequiredView(source, R.id.tv_list_null, "field \'tvListNull\'");
        target.tvListNull = (TextView) finder.castView(view, R.id.tv_list_null, "field \'tvListNull\'");
    }

    public void unbind(T target) {
        target.recyclerview = null;
        target.tvListNull = null;
    }
}
