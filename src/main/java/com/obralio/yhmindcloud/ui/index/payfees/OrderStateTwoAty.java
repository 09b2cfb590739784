/*
 * Shows a payment success page with the order number and time passed in the launch extras. It then
 * sends Index getOne with code 0 to fetch one goods item. onSuccess parses the item into info and
 * fills the goods views through myData. Tapping the goods row opens that item's detail page and
 * closes this one.
 */
package com.obralio.yhmindcloud.ui.index.payfees;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopGoodsInfo;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.ui.shop.ShoppingGoodsNewDetailsAty;

import okhttp3.Call;
import okhttp3.Response;

public class OrderStateTwoAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.img_pic)
    SimpleDraweeView imgPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_peas)
    TextView tvPeas;
    @Bind(R.id.rl_goods)
    RelativeLayout RlGoods;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    /**
     * Both default to the empty string, which is shown when the activity starts without extras.
     */
    String order = "";
    String mtime = "";
    /**
     * Stays null until the goods response parses. The goods row tap checks this, so taps made
     * before that do nothing.
     */
    ShopGoodsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.order_state_two_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtime = getIntent().getExtras().getString("time");
            order = getIntent().getExtras().getString("order");
        }
        tvTitle.setText("支付详情");
        tvState.setText("支付成功！");
        tvTime.setText(mtime);
        tvNumber.setText(order);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Index().getOne(this, 0);
    }

    @OnClick({R.id.tv_ok, R.id.rl_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                finish();
                break;
            case R.id.rl_goods:
                if (info != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getGoods_id());
                    bundle.putString("sourcetype", info.getSourcetype());
                    // Passes an empty string instead of an empty or missing user type, so the
                    // detail page always receives a value for this key.
                    bundle.putString("user_type", Toolkit.isEmpty(info.getUser_type()) ? "" : info.getUser_type());
                    startActivity(ShoppingGoodsNewDetailsAty.class, bundle);
                    // Closing this page after opening the detail means going back from the detail
                    // skips the payment result.
                    finish();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, ShopGoodsInfo.class);
                // myData reads info directly, so it runs only when parsing produced an object; on
                // a null result the goods views keep their layout content.
                if (info != null) {
                    myData();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    public void myData() {
        imgPic.setImageURI(info.getGoods_thumbnail_url());
        tvName.setText(info.getGoods_name());
        tvPrice.setText(info.getShow_price());
        // Prefixes the bean count with a label; the value is joined as text, so a null count shows
        // as "null".
        tvPeas.setText("可获优活豆：" + info.getBean());

    }
}
