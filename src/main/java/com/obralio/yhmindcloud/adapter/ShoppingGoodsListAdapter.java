/*
 * Binds ShoppingGoodsInfo into one of three layouts, picked by the layout resource passed to the
 * constructor. convert switches on mLayoutResId: item2 is a list row with a toggle icon, item3
 * shows a fold price over the struck-out regular price plus a sold progress bar, and item1 is a
 * grid cell. The change string, set through setChange, adds mode-specific content: "1" shows the
 * toggle icon in item2 and the buyer count in item1, while "2" turns item1 into a group-buy cell.
 * change is read at bind time only, so rows need rebinding after setChange.
 */
package com.obralio.yhmindcloud.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.frame.util.Toolkit;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;

import java.util.List;

public class ShoppingGoodsListAdapter extends BaseQuickAdapter<ShoppingGoodsInfo,BaseViewHolder> {

    /**
     * Display mode. The default "-1" matches neither "1" nor "2", so none of the mode-specific
     * content is switched on.
     */
    String change = "-1";

    public ShoppingGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingGoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingGoodsInfo item) {
       switch (mLayoutResId){
           case R.layout.shopping_goods_list_item2:
               // Registers img_change with the base adapter's child-click handling, so taps on the
               // icon go to its item-child click listener rather than the row click.
               helper.addOnClickListener(R.id.img_change);

               ImageView img_pic2 = helper.getView(R.id.img_pic);
               Glide.with(mContext)
                       .load(item.getGoods_imgs())
                       .error(R.drawable.imgv_default_square)
                       .fallback(R.drawable.imgv_default_square)
                       .into(img_pic2);

               helper.setText(R.id.tv_price, "￥"+item.getPrice());
               helper.setText(R.id.tv_name, ""+item.getGoods_name());
               helper.setText(R.id.tv_num, item.getBuy_number()+"人购买");

               ImageView img_change = helper.getView(R.id.img_change);
               // The icon's selected state mirrors the item's mchange flag, so a caller toggles it
               // by changing the bean and rebinding.
               img_change.setSelected(item.isMchange());

               img_change.setVisibility("1".equals(change) ? View.VISIBLE : View.GONE);
               break;
           case R.layout.shopping_goods_list_item3:

               ImageView img_pic3 = helper.getView(R.id.img_pic);
               Glide.with(mContext)
                       .load(item.getGoods_imgs())
                       .error(R.drawable.imgv_default_square)
                       .fallback(R.drawable.imgv_default_square)
                       .into(img_pic3);

               // In this layout tv_price shows the fold value and tv_price2 shows the regular
               // price.
               helper.setText(R.id.tv_price, "￥"+item.getFold());
               helper.setText(R.id.tv_name, ""+item.getGoods_name());

               TextView tv_price2 = helper.getView(R.id.tv_price2);
               tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间画线

               helper.setText(R.id.tv_price2, "￥"+item.getPrice());
               helper.setText(R.id.tv_buynum, "已售"+item.getSold());

               ProgressBar progressbar = helper.getView(R.id.progressbar);
               // Drops the last character of sold and parses the rest as the progress value; for
               // example, "45%" becomes 45. sold must be non-null and non-empty, and numeric apart
               // from that last character, or substring or parseInt throws.
               String substring = item.getSold().substring(0, item.getSold().length() - 1);
               progressbar.setProgress(Integer.parseInt(substring));
               break;
           case R.layout.shopping_goods_list_item1:
               ImageView img_pic = helper.getView(R.id.img_pic);
               LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_pic.getLayoutParams();
               // Uses the same half-screen-width-minus-2 image height as ShoppingGoodsAdapter's
               // grid cell.
               params.height = (Toolkit.getScreenWidth(mContext)/2 - 2);
               img_pic.setLayoutParams(params);
               Glide.with(mContext)
                       .load(item.getGoods_imgs())
                       .error(R.drawable.imgv_default_square)
                       .fallback(R.drawable.imgv_default_square)
                       .into(img_pic);

               helper.setText(R.id.tv_price, "￥"+item.getPrice());
               helper.setText(R.id.tv_name, ""+item.getGoods_name());
               TextView tv_num = helper.getView(R.id.tv_num);
               TextView tv_price = helper.getView(R.id.tv_price);
               // Only "1" and "2" affect this layout; for any other change value, tv_num, the
               // price styling and ll_group are not touched here.
               if ("1".equals(change)){
                   tv_num.setVisibility(View.VISIBLE);
                   helper.setText(R.id.tv_num, item.getBuy_number()+"人购买");

               }else if ("2".equals(change)){
                   // Group mode greys out and strikes through the normal price, then reveals
                   // ll_group with the group price and the group size.
                   tv_price.setTextColor(mContext.getResources().getColor(R.color.tv_gray));
                   tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间画线

                   LinearLayout ll_group = helper.getView(R.id.ll_group);
                   ll_group.setVisibility(View.VISIBLE);

                   helper.setText(R.id.tv_price2, "￥"+item.getGroup_price());
                   helper.setText(R.id.tv_people_num, item.getGroup_count()+"人团");
                   
               }

               break;
       }

    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
