// Stand-in for MarqueeFactory of the Marqueen library (com.gongwen): makes one view per data item for
// a marquee view and reports taps on them.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected final Context context;
    private final List<T> views = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeFactory(Context context) {
        this.context = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        views.clear();
        for (int i = 0; i < datas.size(); i++) {
            final ViewHolder<T, E> holder = new ViewHolder<>(generateMarqueeItemView(datas.get(i)));
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder);
                    }
                }
            });
            views.add(holder.view);
        }
    }

    public List<T> getMarqueeViews() {
        return views;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    /**
     * This holder carries only the view; the library's holder also gives the tapped item's data
     * and position.
     */
    public static class ViewHolder<V extends View, E> {
        public final V view;

        ViewHolder(V view) {
            this.view = view;
        }
    }
}
