/*
 * The intercept step only toggles the parent ScrollView's disallow flag and leaves the rest of
 * event handling to RelativeLayout. It has no effect until setScrollView is called.
 */
package com.obralio.yhmindcloud.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * 放在 ScrollView 里的地图容器：手指在地图上时不让 ScrollView 抢走滑动，地图可以拖动
 */
public class MapContainer extends RelativeLayout {

    private ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getAction();
            // Example: DOWN and MOVE pass true, so the ScrollView stops taking the gesture; UP or
            // CANCEL pass false, so it can scroll again.
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
