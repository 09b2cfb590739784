/*
 * An ImageView drawn through a rounded-rectangle clip whose corner radius is 4dp, converted to
 * pixels once in the constructor.
 */
package com.obralio.yhmindcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 四角为圆角的图片
 */
public class CustomRoundAngleImageView extends ImageView {

    private final float radius;
    private final Path path = new Path();

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on each draw from the current size, so it follows resizes. Save and
        // restore keep the clip from affecting later drawing on the same canvas.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
