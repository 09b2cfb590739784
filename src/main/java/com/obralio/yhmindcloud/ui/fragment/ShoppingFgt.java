/*
 * Shopping home screen with a search box, an image banner, four shortcut tiles, promo images and a
 * goods list that can switch between a two-column grid and a single-column list. initData creates
 * the goods list, hands it to an adapter in grid mode and hooks up search input. requestData asks
 * the Shop API for index data with request code 0, and onSuccess refills that same list and
 * rebuilds the banner from the parsed info. Because the adapter is created in initData, onSuccess
 * depends on initData having already run. Clicks on all bound controls arrive at onViewClicked,
 * which either opens another screen or changes local view state.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingGoodsAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShoppingGoodsInfo;
import com.obralio.yhmindcloud.bean.ShoppingIndexInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.ui.shopping.MyCollectionAty;
import com.obralio.yhmindcloud.ui.shopping.MyCouponAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingCartAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingDiscountZoneAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingGoodsDetailsAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingGoodsListAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingTimeSpellGroupAty;
import com.obralio.yhmindcloud.ui.shopping.ShoppingTypeAty;
import com.obralio.yhmindcloud.view.UriImageHolderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingFgt extends BaseFgt {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.img_clear)
    ImageView imgClear;
    @Bind(R.id.layoutContainer)
    FrameLayout layoutContainer;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.tv_change1_num)
    TextView tvChange1Num;
    @Bind(R.id.rl_change1)
    RelativeLayout rlChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.tv_change2_num)
    TextView tvChange2Num;
    @Bind(R.id.rl_change2)
    RelativeLayout rlChange2;
    @Bind(R.id.tv_change3)
    TextView tvChange3;
    @Bind(R.id.tv_change3_num)
    TextView tvChange3Num;
    @Bind(R.id.rl_change3)
    RelativeLayout rlChange3;
    @Bind(R.id.tv_change4)
    TextView tvChange4;
    @Bind(R.id.tv_change4_num)
    TextView tvChange4Num;
    @Bind(R.id.rl_change4)
    RelativeLayout rlChange4;
    @Bind(R.id.img_discount)
    ImageView imgDiscount;
    @Bind(R.id.img_integrate_purchase)
    ImageView imgIntegratePurchase;
    @Bind(R.id.img_list_way)
    ImageView imgListWay;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.img_totop)
    ImageView imgTotop;
    @Bind(R.id.sv_all)
    NestedScrollView svAll;
    /**
     * Its type value is kept in step with the layout manager: 2 goes with the two-column grid, 1
     * with the linear list.
     */
    ShoppingGoodsAdapter adapter;
    @Bind(R.id.ll_shopping)
    LinearLayout llShopping;
    /**
     * The same instance is given to the adapter, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    List<ShoppingGoodsInfo> list;
    /**
     * Last parsed index response; setBanner reads its shuffling entries, so it must be non-null
     * whenever setBanner runs.
     */
    ShoppingIndexInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // The selected state of imgListWay stands for grid mode; starting selected matches the
        // grid layout manager set next.
        imgListWay.setSelected(true);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ShoppingGoodsAdapter(list, getActivity(), 2);
        recyclerview.setAdapter(adapter);
        // position indexes list directly, so this relies on the adapter showing list's items in
        // the same order.
        adapter.setOnItemClickListener(new ShoppingGoodsAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                startActivity(ShoppingGoodsDetailsAty.class, bundle);
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter acts; without the ACTION_DOWN check a single press
                // would search twice, once on down and once on up.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {//修改回车键功能
                    Log.d("lxm", ".....s..." + etSearch.getText().toString());
                    String goods_name = etSearch.getText().toString().trim();
                    // Input is trimmed first, so whitespace-only text counts as empty and shows a
                    // toast instead of opening the list screen.
                    if (!Toolkit.isEmpty(goods_name)) {
                        hideKeyboard(etSearch);
                        Bundle bundle=new Bundle();
                        bundle.putString("name",goods_name);
                        bundle.putString("id","");
                        startActivity(ShoppingGoodsListAty.class,bundle);
                    } else {
                        showToast("请输入商品名称");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still processes
                // Enter itself.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while there is text; tapping it sets the text to
                // empty, which runs this callback again and hides the icon.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void requestData() {
        // The trailing 0 is the request code that comes back as what in onSuccess, and this is
        // passed as the callback receiving the result.
        showLoadingContentDialog();
        new Shop().index("", "1", "", this, 0);
    }

    @Override
    public void onUserVisible() {

    }


    /**
     * Every id listed here also has a debounced listener in the binder that calls this method with
     * the clicked view.
     */
    @OnClick({R.id.img_clear, R.id.rl_change1, R.id.rl_change2,
            R.id.rl_change3, R.id.rl_change4, R.id.img_discount,
            R.id.img_integrate_purchase, R.id.img_list_way, R.id.img_totop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                etSearch.setText("");
                break;
            case R.id.rl_change1:
                startActivity(ShoppingTypeAty.class, null);
                break;
            case R.id.rl_change2:
                startActivity(ShoppingCartAty.class, null);
                break;
            case R.id.rl_change3:
                startActivity(MyCollectionAty.class, null);
                break;
            case R.id.rl_change4:
                startActivity(MyCouponAty.class, null);
                break;
            case R.id.img_discount:
                startActivity(ShoppingDiscountZoneAty.class, null);
                break;
            case R.id.img_integrate_purchase:
                startActivity(ShoppingTimeSpellGroupAty.class, null);
                break;
            case R.id.img_list_way:
                // The state is toggled first and then read: starting in grid mode, one tap
                // deselects it, so the else branch applies type 1 with a LinearLayoutManager; the
                // next tap restores type 2 with a two-column grid.
                imgListWay.setSelected(!imgListWay.isSelected());
                if (imgListWay.isSelected()) {
                    adapter.setType(2);
                    RecyclerView.LayoutManager manager = new GridLayoutManager(getActivity(), 2);
                    recyclerview.setLayoutManager(manager);
                    // A full data-set notification rebinds every item, so cells already on screen
                    // redraw in the new type.
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setType(1);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    recyclerview.setLayoutManager(manager);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.img_totop:
                // Scrolls the outer NestedScrollView holding the whole page back to its top.
                svAll.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int what) {
        // Only request code 0 is handled here; any other code goes straight to the base class
        // below.
        switch (what) {
            case 0:
                // Clearing before parsing means a response that fails to parse shows an empty list
                // rather than goods left over from the last load.
                list.clear();
                info = AppJsonUtil.getObject(data, ShoppingIndexInfo.class);
                // When parsing yields null, setBanner is skipped, so the banner keeps whatever
                // pages it already had.
                if (info == null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                // A null or empty goods list leaves list empty, and the adapter is still notified
                // below.
                if (!Toolkit.listIsEmpty(info.getGoods())) {
                    list.addAll(info.getGoods());
                }
                Log.d("lxm", "list.size=" + list.size());
                adapter.notifyDataSetChanged();

                setBanner();
                break;
        }
        // The base class handling runs after this fragment's own work, for every request code.
        super.onSuccess(data, call, response, what);
    }

    /**
     * Collects the advertising image of each shuffling entry in order and gives them to the
     * banner, with one UriImageHolderView per page, two-state dot indicators centred horizontally
     * and automatic page turning. It runs on each successful index load, so the pages always
     * reflect the latest response.
     */
    private void setBanner() {
        List<String> list_banner = new ArrayList<>();
        for (int i = 0; i < info.getShuffling().size(); i++) {
            list_banner.add(info.getShuffling().get(i).getAdvertising_img());
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView();
            }
        }, list_banner)
                .setPageIndicator(new int[]{R.drawable.shape_circle_null_white, R.drawable.shape_circle_white}, 0)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    // Banner taps are accepted but do nothing.
                    @Override
                    public void onItemClick(int position) {
                    }
                });
        // The interval is in milliseconds, so the pages advance every 8 seconds.
        banner.startTurning(8000);
    }

    /**
     * Hides the soft keyboard for the window that v is attached to; a flags value of 0 sets no
     * extra conditions on hiding.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
