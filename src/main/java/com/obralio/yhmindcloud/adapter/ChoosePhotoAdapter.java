/*
 * Shows a grid or list of chosen photo URIs, optionally followed by one extra "add" cell, and
 * reports taps back to the host through three listener interfaces. The host passes the list at
 * construction, and the adapter keeps that same list object and reads it on every count, type and
 * bind call. The host edits that list and then refreshes the adapter. getItemCount and
 * getItemViewType together decide where the extra cell sits. onBindViewHolder wires the image,
 * delete and add taps to whichever listeners are set at click time.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;

import java.util.List;

public class ChoosePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the trailing add cell; every other position uses the default type returned by
     * the superclass.
     */
    public static final int TYPE_FOOTER_VIEW = 1;
    private Context mContext;
    private List<Uri> list;
    private OnChoosePhotoListener listener;
    private OnDeletePhotoListener deleteListener;
    private OnLookPhotoListener lookPhotoListener;
    /**
     * Controls both the trailing add cell and whether each photo shows its delete icon.
     */
    private boolean isShowAddPhoto;

    public ChoosePhotoAdapter(Context context, List<Uri> infoList, boolean isShowAddPhoto) {
        this.mContext = context;
        list = infoList;
        this.isShowAddPhoto = isShowAddPhoto;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_FOOTER_VIEW) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.footview_add_pic, parent, false);
            holder = new FooterViewHolder(footView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.choose_imgvs_item_layout, parent, false);
            holder = new ItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof ItemHolder) {
            final SimpleDraweeView imgv = ((ItemHolder) holder).imgvPic;
            final ImageView imgvClose = ((ItemHolder) holder).imgvdelete;
            imgv.setImageURI(getItem(position));
            imgv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lookPhotoListener != null) {
                        lookPhotoListener.toLookPhoto(position );
                    }
                }
            });
            if (isShowAddPhoto) {
                imgvClose.setVisibility(View.VISIBLE);
                imgvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.toDeletePhoto(position );
                        }
                    }
                });
            } else {
                imgvClose.setVisibility(View.GONE);
            }

        } else if (holder instanceof FooterViewHolder) {
            final TextView tvAddPic = ((FooterViewHolder) holder).tvAddPic;
            tvAddPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.toChoosePhoto();
                    }
                }
            });
        }

    }

    public Uri getItem(int position) {
        // Returns null for any position past the photos, such as the footer position, instead of
        // throwing.
        return position < list.size() ? list.get(position) : null;
    }

    public List<Uri> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        if (isShowAddPhoto) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == list.size() + 1) {
            return TYPE_FOOTER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Overloaded with the delete setter below, so the argument's interface type picks which field
     * is set.
     */
    public void setListener(OnChoosePhotoListener listener) {
        this.listener = listener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imgvPic;
        ImageView imgvdelete;


        public ItemHolder(View itemView) {
            super(itemView);
            imgvPic = (SimpleDraweeView) itemView.findViewById(R.id.imgv_pic);
            imgvdelete = (ImageView) itemView.findViewById(R.id.imgv_delete);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddPic;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvAddPic = (TextView) itemView.findViewById(R.id.tv_foot_add_pic);
        }
    }

    public interface OnChoosePhotoListener {
        public void toChoosePhoto();
    }

    public void setListener(OnDeletePhotoListener listener) {
        this.deleteListener = listener;
    }

    public interface OnDeletePhotoListener {
        public void toDeletePhoto(int position);
    }

    public void setLookPhotoListener(OnLookPhotoListener lookPhotoListener) {
        this.lookPhotoListener = lookPhotoListener;
    }

    public interface OnLookPhotoListener {
        public void toLookPhoto(int position);
    }
}
