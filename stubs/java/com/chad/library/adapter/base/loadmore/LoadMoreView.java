// Stand-in for LoadMoreView of the BaseRecyclerViewAdapterHelper library (com.chad.library):
// names the layout of the load-more row and the ids of its "loading", "failed" and "no more" parts,
// and shows the part of the current state.
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.View;

public abstract class LoadMoreView {
    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();

    public void show(View row, boolean end, boolean fail) {
        row.findViewById(getLoadingViewId()).setVisibility(end || fail ? View.GONE : View.VISIBLE);
        row.findViewById(getLoadFailViewId()).setVisibility(fail ? View.VISIBLE : View.GONE);
        row.findViewById(getLoadEndViewId()).setVisibility(end ? View.VISIBLE : View.GONE);
    }
}
