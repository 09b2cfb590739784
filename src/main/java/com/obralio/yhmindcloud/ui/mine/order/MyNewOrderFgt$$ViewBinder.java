/*
 * Binds the three views in MyNewOrderFgt's layout to its fields with ButterKnife. bind finds each
 * id as a required view, casts it and assigns it to the matching field. unbind sets the same
 * fields to null so the fragment does not keep views after teardown.
 */
package com.obralio.yhmindcloud.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyNewOrderFgt$$ViewBinder<T extends MyNewOrderFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is missing, so the layout
        // needs all three ids.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
        view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
        target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields bind filled; a field added to bind must also be cleared here.
        target.recyclerview = null;
        target.ptrFrame = null;
        target.tvListNull = null;
    }
}
