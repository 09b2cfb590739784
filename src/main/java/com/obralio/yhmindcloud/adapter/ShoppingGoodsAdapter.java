/*
 * Binds a list of ShoppingGoodsInfo into one of two row layouts, a full-width line row or a
 * half-screen grid cell, chosen for the whole list by the type field rather than per item.
 * getItemViewType returns type for every position, onCreateViewHolder inflates the matching layout
 * into a LineHolder or GridHolder, and onBindViewHolder fills price, name, buy count and image
 * according to which holder class it receives. setType alters the value getItemViewType returns,
 * so rows bound after it use the other holder kind. Both holders report row taps through the one
 * itemClickListener set by setOnItemClickListener.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.bumptech.glide.Glide;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;

import java.util.List;

public class ShoppingGoodsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * These are the view-type codes; type must equal one of them for onCreateViewHolder to build a
     * holder.
     */
    private final int Line=1;
    private final int Grid=2;

    private Context context;
    private List<ShoppingGoodsInfo> list;
    /**
     * Current layout mode, 1 for line rows and 2 for grid cells, returned for every position.
     */
    private int type;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private ItemClickListener itemClickListener;


    public ShoppingGoodsAdapter(List<ShoppingGoodsInfo> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case Line:
                // Line mode uses the item2 layout and grid mode the item1 layout. Inflating with a
                // null parent means the root's layout_* attributes are not applied against the
                // RecyclerView.
                view = LayoutInflater.from(context).inflate(R.layout.shopping_goods_list_item2,null);
                viewHolder = new LineHolder(view);
                break;
            case Grid:
                view = LayoutInflater.from(context).inflate(R.layout.shopping_goods_list_item1,null);
                viewHolder = new GridHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on the holder's class, not on type, so a holder keeps being bound in the layout
        // it was created with.
        if (viewHolder instanceof  LineHolder) {
            ((LineHolder) viewHolder).lin_item_price.setText("￥"+list.get(position).getPrice());
            ((LineHolder) viewHolder).lin_item_title.setText(list.get(position).getGoods_name());
            ((LineHolder) viewHolder).lin_item_salenum.setText(list.get(position).getBuy_number()+"购买");

            // Glide shows the default square image both when loading fails (error) and when the
            // image value is null (fallback).
            Glide.with(context)
                    .load(list.get(position).getGoods_imgs())
                    .error(R.drawable.imgv_default_square)
                    .fallback(R.drawable.imgv_default_square)
                    .into(((LineHolder) viewHolder).lin_item_img);
        } else {
            ((GridHolder) viewHolder).grid_item_price.setText("￥"+list.get(position).getPrice());
            ((GridHolder) viewHolder).grid_item_title.setText(""+list.get(position).getGoods_name());
            ((GridHolder) viewHolder).grid_item_salenum.setText(list.get(position).getBuy_number()+"购买");
            ((GridHolder) viewHolder).grid_item_salenum.setVisibility(View.VISIBLE);

            // The cast requires img_pic's parent in the grid layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((GridHolder) viewHolder).grid_item_img.getLayoutParams();
            // The image height is half the screen width minus 2 px; for example, a 1080 px wide
            // screen gives 538 px.
            params.height = (Toolkit.getScreenWidth(context)/2 - 2);
            ((GridHolder) viewHolder).grid_item_img.setLayoutParams(params);

            Glide.with(context)
                    .load(list.get(position).getGoods_imgs())
                    .error(R.drawable.imgv_default_square)
                    .fallback(R.drawable.imgv_default_square)
                    .into(((GridHolder) viewHolder).grid_item_img);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same value, so the whole list shares one layout.
        return type;
    }

    class LineHolder extends RecyclerView.ViewHolder {
        private ImageView lin_item_img;
        private TextView lin_item_price;
        private TextView lin_item_title;
        private TextView lin_item_salenum;

        public LineHolder(@NonNull View itemView) {
            super(itemView);
            lin_item_img = itemView.findViewById(R.id.img_pic);
            lin_item_title = itemView.findViewById(R.id.tv_name);
            lin_item_price = itemView.findViewById(R.id.tv_price);
            lin_item_salenum = itemView.findViewById(R.id.tv_num);
            
            // getAdapterPosition is read at tap time, so the listener gets the item's current
            // position. It can be RecyclerView.NO_POSITION (-1) while an update is pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    class GridHolder extends RecyclerView.ViewHolder {
        private ImageView grid_item_img;
        private TextView grid_item_price;
        private TextView grid_item_title;
        private TextView grid_item_salenum;

        public GridHolder(@NonNull View itemView) {
            super(itemView);
            grid_item_img = itemView.findViewById(R.id.img_pic);
            grid_item_title = itemView.findViewById(R.id.tv_name);
            grid_item_price = itemView.findViewById(R.id.tv_price);
            grid_item_salenum = itemView.findViewById(R.id.tv_num);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Callback that receives the tapped adapter position.
     */
    public interface ItemClickListener {
        public void onClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
