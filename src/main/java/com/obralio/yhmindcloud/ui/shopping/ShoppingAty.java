/*
 * Shows one shop's page: a header filled from the shop details, a search box, a collect toggle and
 * four tab fragments sharing one container. initData reads the shop id from the launching intent,
 * builds the tabs and wires the radio group, search box and clear icon; requestData asks for the
 * shop details. Replies arrive in onSuccess keyed by request code: code 0 fills the header and
 * then requests the collect status as code 1, while codes 2 and 3 answer the add and cancel calls
 * made from onViewClicked. The collection string carries that status between replies and clicks.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingAty extends BaseAty {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.img_clear)
    ImageView imgClear;
    @Bind(R.id.img_bg)
    ImageView imgBg;
    @Bind(R.id.simpledraweeview)
    SimpleDraweeView simpledraweeview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.rb_goods)
    RadioButton rbGoods;
    @Bind(R.id.rb_type)
    RadioButton rbType;
    @Bind(R.id.rb_activity)
    RadioButton rbActivity;
    @Bind(R.id.rb_contact)
    RadioButton rbContact;
    @Bind(R.id.rg_main)
    RadioGroup rgMain;
    @Bind(R.id.main_aty)
    LinearLayout mainAty;


    /**
     * Tabs in radio order: index 0 goods, 1 type, 2 activity, 3 contact; the check listener and
     * fgtTofgt both depend on these indices.
     */
    List<Fragment> fragmentList;

    ShopManagementInfo info;

    /**
     * "2" means not collected, so the label reads 收藏 and a click adds the shop; any other value
     * shows 已收藏 and a click cancels.
     */
    String collection = "";//是否收藏
    String shopid = "";

    @Override
    public int getLayoutId() {
        return R.layout.shopping_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // shopid stays empty when there are no extras, but Bundle.getString returns null when
            // the extras lack the "id" key.
            shopid = getIntent().getExtras().getString("id");
        }

        fragmentList = new ArrayList<>();
        fragmentList.add(new ShoppingGoodsFgt());
        fragmentList.add(new ShoppingTypeFgt());
        fragmentList.add(new ShoppingActivityFgt());
        fragmentList.add(new ShoppingContactFgt());

        // The goods tab is shown before the listener exists, so displaying it needs no check
        // event.
        switchFragment(fragmentList.get(0));
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_goods:
                        switchFragment(fragmentList.get(0));
                        break;
                    case R.id.rb_type:
                        switchFragment(fragmentList.get(1));
                        break;
                    case R.id.rb_activity:
                        switchFragment(fragmentList.get(2));
                        break;
                    case R.id.rb_contact:
                        switchFragment(fragmentList.get(3));
                        break;
                }
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Testing ACTION_DOWN makes one Enter press start at most one search, since the
                // key also sends an ACTION_UP.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    String goods_name = etSearch.getText().toString().trim();
                    if (!Toolkit.isEmpty(goods_name)) {
                        // Clearing the field also fires onTextChanged below, which hides the clear
                        // icon.
                        etSearch.setText("");
                        hideKeyboard(etSearch);
                        Bundle bundle=new Bundle();
                        bundle.putString("name",goods_name);
                        bundle.putString("shopid",shopid);
                        // For example, typing " tea " and pressing Enter opens ShoppingOneGoodsAty
                        // with name "tea", this shop's id and an empty type.
                        bundle.putString("type","");
                        startActivity(ShoppingOneGoodsAty.class,bundle);
                    } else {
                        showToast("请输入商品名称");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void requestData() {
        // Request code 0 routes the reply to the first case of onSuccess.
        new Shop().shopManagement(shopid, "", "", "", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                info = AppJsonUtil.getObject(result, ShopManagementInfo.class);
                Glide.with(this).load(info.getIntroduce_img()).into(imgBg);
                simpledraweeview.setImageURI(info.getStore_img());
                tvName.setText(info.getShop_name());
                tvContent.setText(info.getVice_name());

                // The status request is sent only from here, so it always follows a successful
                // details reply; code 1 brings its answer to the next case.
                new Shop().collection(UserManger.getId(), shopid, "2", this, 1);
                break;
            case 1:
                // Concatenating with "" turns the show_data value into a string, so a null becomes
                // "null" and, not being "2", shows 已收藏.
                collection = "" + AppJsonUtil.getResultInfo(result).getShow_data();
                tvCollect.setText("2".equals(collection) ? "收藏" : "已收藏");
                break;
            case 2:
                // The status is set just before the test, so case 2 always shows 已收藏 and case 3
                // always shows 收藏.
                collection = "1";
                tvCollect.setText("1".equals(collection) ? "已收藏" : "收藏");
                break;
            case 3:
                collection = "2";
                tvCollect.setText("1".equals(collection) ? "已收藏" : "收藏");
                break;
        }
        // The parent handler runs after every case, including unknown codes.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Checking a radio button fires the group's listener, which calls switchFragment; indices
     * outside 0 to 3 change nothing.
     */
    public void fgtTofgt(int x) {
        if (x == 0) {
            rbGoods.setChecked(true);
        } else if (x == 1) {
            rbType.setChecked(true);
        }else if(x==2){
            rbActivity.setChecked(true);
        }else if(x==3){
            rbContact.setChecked(true);
        }
    }

    /**
     * Holds the fragments already added to the container; its initializer runs at construction,
     * before initData first uses it.
     */
    private List<Fragment> loadFragments = new ArrayList<>();

    public void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Every loaded fragment is hidden first, so only the chosen one is visible after the
        // commit.
        for (Fragment loadFragment : loadFragments) {
            fragmentTransaction.hide(loadFragment);
        }
        // A fragment is added to fl_content only on its first switch and just shown afterwards, so
        // each tab keeps one instance; switching goods, type, goods adds two fragments and shows
        // goods again.
        if (loadFragments.contains(fragment)) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fl_content, fragment);
            loadFragments.add(fragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick({R.id.img_clear, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                etSearch.setText("");
                break;
            case R.id.tv_collect:
                // Only "2" sends an add request (code 2); any other value sends a cancel request
                // (code 3), and either way the loading dialog opens first.
                if ("2".equals(collection)) {
                    showLoadingDialog("");
                    new Shop().addCollection(UserManger.getId(), shopid, "2", this, 2);
                } else {
                    showLoadingDialog("");
                    new Shop().cancelCollection(UserManger.getId(), shopid, "2", this, 3);
                }
                break;
        }
    }
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token tells the input method which window's keyboard to close; flag 0
        // asks for no special hiding behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
