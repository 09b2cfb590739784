/*
 * Feeds a RecyclerView an endlessly repeating list of Simple items. It reports Integer.MAX_VALUE
 * as the count and wraps each position onto the data with a modulo. Each row shows a drawable
 * looked up by the item's remark, plus the item's name. A click passes the item's numeric id to
 * the registered callback.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.Simple;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<Simple> mData;

    public CallBackListener getCallBackListener() {
        return callBackListener;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private CallBackListener callBackListener;

    public AutoPollAdapter(Context context, List<Simple> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.lcm_list_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearLayout ll = holder.getView(R.id.ll_all);
        ImageView img = holder.getView(R.id.img);
        // The position wraps onto the data, e.g. position 7 with 3 items maps to index 1; an empty
        // list throws ArithmeticException here.
        img.setImageResource(getDrawResourceID(mData.get(position % mData.size()).getRemark()));
        holder.setText(R.id.tv_name, mData.get(position % mData.size()).getName());
        // The id is parsed at bind time, so a non-numeric id throws NumberFormatException before
        // the listener is set.
        int  x= Integer.valueOf(mData.get(position % mData.size()).getId());
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackListener != null) {
                    callBackListener.callBack(v,x);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public int getDrawResourceID(String resourceName) {
        Resources res = mContext.getResources();

        // 通过资源名和应用包名得到drawable资源id
        int picid = res.getIdentifier(resourceName, "drawable", mContext.getPackageName());

        return picid;
    }

    /**
     * Receives the clicked row view and the item's id, not the adapter position.
     */
    public interface CallBackListener {
        void callBack(View iv,int position);
    }
}
