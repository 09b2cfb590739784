// Stand-in for FlexibleDividerDecoration of the RecyclerView-FlexibleDivider library (com.yqritc):
// the common part of the horizontal and vertical dividers: a size and a colour, or the theme's
// list divider when no colour is given; no divider after the last item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint;
    private final Drawable drawable;

    FlexibleDividerDecoration(Builder builder) {
        size = builder.size;
        if (builder.color != null) {
            paint = new Paint();
            paint.setColor(builder.color);
            drawable = null;
        } else {
            paint = null;
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            drawable = a.getDrawable(0);
            a.recycle();
        }
    }

    /**
     * The rectangle the divider of this child fills, next to the child.
     */
    abstract Rect getDividerBound(View child, int size);

    abstract void setOffset(Rect outRect, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item never gets a divider and there is no way to ask for one, unlike the
        // library, whose builder can show a divider after the last item.
        if (!isLast(view, parent)) {
            setOffset(outRect, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            Rect bound = getDividerBound(child, size);
            if (paint != null) {
                c.drawRect(bound, paint);
            } else if (drawable != null) {
                drawable.setBounds(bound);
                drawable.draw(c);
            }
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position == parent.getAdapter().getItemCount() - 1;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        private final Context context;
        private int size;
        private Integer color;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }
    }
}
