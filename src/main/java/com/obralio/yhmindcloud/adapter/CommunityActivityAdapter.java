/*
 * Adjustable widths decide how big each activity's cover image is drawn; the row also shows the
 * activity's title, address and sign-up deadline. The host calls setWidth and setHeight, and the
 * sizes apply to rows bound after that.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.CommunityActivityInfo;

import java.util.List;

/*
 *社区活动列表适配器
 */
public class CommunityActivityAdapter extends BaseQuickAdapter<CommunityActivityInfo, BaseViewHolder> {
    /**
     * Cover size in pixels. 0 leaves the layout's own size untouched.
     */
    int width = 0;
    int height = 0;

    public CommunityActivityAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityActivityInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityActivityInfo item) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.simpledraweeview);
        // The image's parent must be a LinearLayout for this cast. If only width is set, the image
        // is made square. For example, width 300 with height 0 gives 300x300, and width 300 with
        // height 200 gives 300x200.
        if (width > 0) {
            LinearLayout.LayoutParams pa = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
            pa.width = width;
            if (height > 0) {
                pa.height = height;
            } else {
                pa.height = width;
            }
            simpleDraweeView.setLayoutParams(pa);
        }
        simpleDraweeView.setImageURI(item.getLogo());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_address, "活动地址：" + item.getAddress());
        helper.setText(R.id.tv_time, "报名截止时间：" + item.getDeadline_time());
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
