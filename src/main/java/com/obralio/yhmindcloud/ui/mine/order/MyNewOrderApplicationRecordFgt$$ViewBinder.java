/*
 * Binds the three views in MyNewOrderApplicationRecordFgt's layout to its fields through
 * ButterKnife. bind finds each id in the source as a required view, casts it and stores it in the
 * matching field. unbind clears the same fields so the fragment keeps no view references
 * afterwards.
 */
package com.obralio.yhmindcloud.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obralio.yhmindcloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyNewOrderApplicationRecordFgt$$ViewBinder<T extends MyNewOrderApplicationRecordFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field name if the id is absent, so the layout must
        // contain all three ids.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
        target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
        view = finder.findRequiredView(source, R.id.tv_list_null, "field 'tvListNull'");
        target.tvListNull = finder.castView(view, R.id.tv_list_null, "field 'tvListNull'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind set; any field added to bind needs a matching line here.
        target.recyclerview = null;
        target.ptrFrame = null;
        target.tvListNull = null;
    }
}
