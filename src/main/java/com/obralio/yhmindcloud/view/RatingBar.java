/*
 * A five-star rating view that measures, draws and handles touches itself. star holds the rating
 * from 0 to 5. onDraw paints every star grey, then repaints each star in amber, clipped to the
 * part of the rating that falls on it, so fractional values show part-filled stars. When the view
 * is clickable, a touch rounds the finger's position up to a whole count from 1 to 5, stores it
 * and tells the listener.
 */
package com.obralio.yhmindcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：默认五星、可点选（setClickable(false) 时只显示）；setStar 可显示小数星
 */
public class RatingBar extends View {

    private static final int COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private float star = COUNT;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float starSize;
    private final float padding;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        padding = 6 * density;
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is five stars with four gaps. At density 3 that is 5*60 + 4*18 = 372 px
        // wide and 60 px tall, adjusted by resolveSize to the parent's spec.
        setMeasuredDimension(resolveSize((int) (COUNT * starSize + (COUNT - 1) * padding), widthMeasureSpec),
                resolveSize((int) starSize, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each star plus the gap after it forms one slot. At density 3, x = 100 gives ceil(100
            // / 78) = 2 stars, and x = 0 gives 0, which is raised to 1 below.
            int count = (int) Math.ceil(event.getX() / (starSize + padding));
            count = Math.max(1, Math.min(COUNT, count));
            // The listener fires only when the count changes, so dragging within one star reports
            // once.
            if (count != star) {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < COUNT; i++) {
            float left = i * (starSize + padding);
            starPath(left);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(path, paint);
            // This is the share of star i to fill. With star = 3.5, i = 3 gets 0.5 and i = 4 gets
            // 0.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + starSize * fill, starSize);
                paint.setColor(COLOR_ON);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left) {
        path.reset();
        float r = starSize / 2;
        float cx = left + r;
        float cy = r;
        for (int i = 0; i < 10; i++) {
            // The ten points alternate between the outer radius and 0.4 of it, 36 degrees apart,
            // starting straight up at minus 90 degrees.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float length = i % 2 == 0 ? r : r * 0.4f;
            float px = cx + (float) (length * Math.cos(angle));
            float py = cy + (float) (length * Math.sin(angle));
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }
}
