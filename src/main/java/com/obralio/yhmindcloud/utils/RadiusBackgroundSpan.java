/*
 * Draws its text on a rounded colored block. getSize reserves the text width plus one radius on
 * each side and stores it in size. draw reuses that stored width, so getSize must run before draw
 * for the same text.
 */
package com.obralio.yhmindcloud.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景标签：文字画在一块圆角色块上，色块高度按后面正文的字号（px）对齐
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;
    private final int lineTextSize;
    private int size;

    public RadiusBackgroundSpan(int bgColor, int textColor, int radius, int lineTextSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.lineTextSize = lineTextSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        size = (int) (paint.measureText(text, start, end) + 2 * radius);
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint line = new Paint(paint);
        line.setTextSize(lineTextSize);
        Paint.FontMetrics fm = line.getFontMetrics();
        // The block's height comes from the ascent and descent of lineTextSize around the baseline
        // y, not from the span's own paint.
        RectF rect = new RectF(x, y + fm.ascent, x + size, y + fm.descent);
        int color = paint.getColor();
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        // Centers the text in the block: the baseline sits (descent + ascent) / 2 away from the
        // block's center, and since ascent is negative this usually places it below the center.
        float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, start, end, x + radius, baseline, paint);
        // Puts back the caller's color so later text is not drawn in textColor.
        paint.setColor(color);
    }
}
