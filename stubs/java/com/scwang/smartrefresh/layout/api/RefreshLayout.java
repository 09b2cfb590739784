// Stand-in for RefreshLayout of the SmartRefreshLayout library (com.scwang): what a refresh or
// load-more listener may ask of the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);
}
