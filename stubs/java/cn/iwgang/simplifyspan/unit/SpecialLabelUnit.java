// Stand-in for SpecialLabelUnit of the SimplifySpan library (cn.iwgang): a piece of text drawn as a
// label: its own text colour and size on a rounded background, with padding.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class SpecialLabelUnit {
    /**
     * Gravity value that centres the label on the line; any other value sets it on the text baseline.
     */
    private static final int GRAVITY_CENTER = 2;

    private final String text;
    private final int textColor;
    private final float textSize;
    private final int bgColor;
    private float radius;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int gravity;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public SpecialLabelUnit setLabelBgRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public SpecialLabelUnit setPadding(int padding) {
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public String getText() {
        return text;
    }

    public ReplacementSpan toSpan() {
        return new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence chars, int start, int end, Paint.FontMetricsInt fm) {
                return Math.round(labelPaint(paint).measureText(text) + paddingLeft + paddingRight);
            }

            @Override
            public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                Paint label = labelPaint(paint);
                Paint.FontMetrics metrics = label.getFontMetrics();
                float height = metrics.descent - metrics.ascent + paddingTop + paddingBottom;
                float labelTop = gravity == GRAVITY_CENTER ? (top + bottom - height) / 2 : y + metrics.ascent - paddingTop;
                RectF rect = new RectF(x, labelTop, x + getSize(paint, chars, start, end, null), labelTop + height);
                Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
                bg.setColor(bgColor);
                canvas.drawRoundRect(rect, radius, radius, bg);
                canvas.drawText(text, x + paddingLeft, labelTop + paddingTop - metrics.ascent, label);
            }
        };
    }

    private Paint labelPaint(Paint paint) {
        Paint label = new Paint(paint);
        label.setTextSize(textSize);
        label.setColor(textColor);
        return label;
    }
}
