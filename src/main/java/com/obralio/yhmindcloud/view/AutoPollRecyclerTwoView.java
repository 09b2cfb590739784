/*
 * A RecyclerView that, once start is called, scrolls right by widthx pixels every three seconds by
 * reposting one Runnable to itself. The loop stops when the view leaves its window.
 */
package com.obralio.yhmindcloud.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动轮播的横向列表：start() 后每 3 秒向前滚动一个条目宽度（setwidthx）
 */
public class AutoPollRecyclerTwoView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 3000;
    /**
     * Zero until setwidthx is called, so each tick before then scrolls nothing.
     */
    private int widthx;

    private final Runnable autoPoll = new Runnable() {
        @Override
        public void run() {
            smoothScrollBy(widthx, 0);
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerTwoView(Context context) {
        super(context);
    }

    public AutoPollRecyclerTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setwidthx(int widthx) {
        this.widthx = widthx;
    }

    public void start() {
        // Removing first keeps repeated start calls from running two loops at once.
        removeCallbacks(autoPoll);
        postDelayed(autoPoll, TIME_AUTO_POLL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPoll);
    }
}
