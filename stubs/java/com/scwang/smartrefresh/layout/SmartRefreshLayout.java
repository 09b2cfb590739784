// Stand-in for SmartRefreshLayout of the SmartRefreshLayout library (com.scwang): holds one content
// view; pulling it down past a threshold where it cannot scroll up refreshes, pulling it up where it
// cannot scroll down loads more. The content stays moved aside, showing a status line, until
// finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private final int touchSlop;
    private View content;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private int state = IDLE;
    private float downY;

    private final Runnable reset = new Runnable() {
        @Override
        public void run() {
            state = IDLE;
            moveContent(0);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = makeStatusLine(Gravity.TOP);
        footer = makeStatusLine(Gravity.BOTTOM);
    }

    private TextView makeStatusLine(int gravity) {
        TextView line = new TextView(getContext());
        line.setGravity(Gravity.CENTER);
        line.setVisibility(INVISIBLE);
        addView(line, 0, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, gravity));
        return line;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 2 skips the two status lines the constructor put first, so only the one inflated
        // child counts as content, unlike the library, which also takes its own header and footer
        // views among the children.
        content = getChildAt(2);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            header.setText("刷新完成");
            // After 300 ms the content jumps straight back with no animation, unlike the library,
            // which scrolls it back into place.
            postDelayed(reset, 300);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            footer.setText(success ? "加载完成" : "加载失败");
            postDelayed(reset, 300);
        }
        return this;
    }

    private boolean canPullDown() {
        return onRefreshListener != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && onLoadMoreListener != null && !content.canScrollVertically(1);
    }

    private boolean detectPull(MotionEvent event) {
        if (state == IDLE && content != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && canPullDown()) {
                state = PULLING_DOWN;
            } else if (dy < -touchSlop && canPullUp()) {
                state = PULLING_UP;
            }
        }
        return state != IDLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return detectPull(ev);
    }

    /**
     * Also takes the touches the content leaves, so that a pull can start on content that takes none.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (!detectPull(event) || (state != PULLING_DOWN && state != PULLING_UP)) {
            return true;
        }
        float offset = (event.getY() - downY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (state == PULLING_DOWN) {
                    header.setText(offset >= threshold ? "释放立即刷新" : "下拉可以刷新");
                    moveContent(Math.max(offset, 0));
                } else {
                    footer.setText(-offset >= threshold ? "释放立即加载" : "上拉加载更多");
                    moveContent(Math.min(offset, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING_DOWN && offset >= threshold) {
                    state = REFRESHING;
                    header.setText("正在刷新...");
                    moveContent(threshold);
                    onRefreshListener.onRefresh(this);
                } else if (state == PULLING_UP && -offset >= threshold) {
                    state = LOADING;
                    footer.setText("正在加载...");
                    moveContent(-threshold);
                    onLoadMoreListener.onLoadMore(this);
                } else {
                    reset.run();
                }
                break;
        }
        return true;
    }

    private void moveContent(float offset) {
        content.setTranslationY(offset);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }
}
