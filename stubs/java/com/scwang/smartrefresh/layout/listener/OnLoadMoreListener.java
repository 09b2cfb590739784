// Stand-in for OnLoadMoreListener of the SmartRefreshLayout library (com.scwang): the list was pulled up
// at its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}
