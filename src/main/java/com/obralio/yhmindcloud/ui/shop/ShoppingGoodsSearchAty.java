/*
 * Drives a goods search screen with three type tabs, two tag clouds and a live suggestion list
 * under the text field. initData reads optional launch extras and wires every listener.
 * requestData asks for the search history (what 0), and a successful history load then requests
 * the keyword tags (what 1). Typing requests suggestions (what 4), and confirming the delete
 * dialog clears the history (what 3); all responses meet in onSuccess. Whatever keyword the user
 * picks goes through setMintent, which either returns it to the caller or opens the result list,
 * and then closes this screen.
 */
package com.obralio.yhmindcloud.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TagTwoAdapter;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShopTagInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.tab.FlowTagLayout;
import com.obralio.yhmindcloud.tab.OnTagSelectListener;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingGoodsSearchAty extends BaseAty implements PtrHandler {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.img_clear)
    ImageView imgClear;
    @Bind(R.id.tv_shop1)
    TextView tvShop1;
    @Bind(R.id.tv_line1)
    TextView tvLine1;
    @Bind(R.id.tv_shop2)
    TextView tvShop2;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.tv_shop3)
    TextView tvShop3;
    @Bind(R.id.tv_line3)
    TextView tvLine3;
    @Bind(R.id.imgv_del)
    ImageView imgvDel;
    @Bind(R.id.ftl1)
    FlowTagLayout ftl1;
    @Bind(R.id.ftl2)
    FlowTagLayout ftl2;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    TagTwoAdapter<ShopTagInfo> adapter1;
    TagTwoAdapter<ShopTagInfo> adapter2;
    /**
     * setChangeType maps "3" to tvShop1, "1" to tvShop2 and "2" to tvShop3; the value is also sent
     * on as the "type" extra.
     */
    String mtype = "3";//3 1 2
    String mcontent = "";
    /**
     * xtype becomes "1" only when the screen is opened with extras, and setMintent uses it to
     * choose between returning a result and starting a new screen.
     */
    String xtype = "0";//1==》跳转列表结果
    /**
     * list1 backs the history tags in ftl1 and list2 backs the keyword tags in ftl2; list holds
     * the suggestions shown in recyclerview.
     */
    List<ShopTagInfo> list1, list2;
    List<Simple> list;
    TextAdapter adaptre;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_goods_search_aty;
    }

    @Override
    public void initData() {
        // With extras present, both values are overwritten; Bundle.getString gives null for a
        // missing key, and a null mtype leaves all three tabs unselected.
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
            mcontent = getIntent().getExtras().getString("name");
            xtype = "1";
        }
        // This must run after the tab views are bound, because it restyles them from the current
        // mtype.
        setChangeType();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list = new ArrayList<>();
        adaptre = new TextAdapter(R.layout.text_list_three_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line_shallow_color))
                .size(getResources().getDimensionPixelSize(R.dimen.y1))
                .build());
        recyclerview.setAdapter(adaptre);
        adaptre.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the suggestion list
                // set in the what 4 case.
                setMintent(adaptre.getData().get(position).getName());
            }
        });
        adapter1 = new TagTwoAdapter<>(this);
        ftl1.setTagCheckedMode(2);
        ftl1.setAdapter(adapter1);
        ftl1.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                // Only the keyword of the tapped tag is used; the selectedList argument is
                // ignored.
                String s = ((ShopTagInfo) parent.getAdapter().getItem(position)).getKeyword();
                setMintent(s);
            }
        });
        adapter2 = new TagTwoAdapter<>(this);
        ftl2.setTagCheckedMode(2);
        ftl2.setAdapter(adapter2);
        ftl2.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                String s = ((ShopTagInfo) parent.getAdapter().getItem(position)).getKeyword();
                setMintent(s);
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter key-down is handled, and input that is blank after trimming is
                // ignored. Returning false lets the EditText process the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.d("lxm", ".....s..." + etSearch.getText().toString());
                    if (!Toolkit.isEmpty(etSearch.getText().toString().trim())) {
                        hideKeyboard(etSearch);
                        setMintent(etSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing shows the clear button and asks for suggestions (what 4); emptying the
                // field hides the clear button and the suggestion list together.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    imgClear.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.VISIBLE);
                    // A request is sent on every text change, and each reply replaces the whole
                    // suggestion list.
                    new Index().getUserKeywords(charSequence.toString(), ShoppingGoodsSearchAty.this, 4);
                } else {
                    imgClear.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void requestData() {
        // setText fires the TextWatcher, so a non-empty preset name immediately shows the clear
        // icon and requests suggestions.
        etSearch.setText(mcontent);
        showLoadingContent();
        new Index().getSearchHistorys(UserManger.getId(), this, 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false means a pull-to-refresh never starts, so onRefreshBegin is never needed.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @OnClick({R.id.img_clear, R.id.tv_shop1, R.id.tv_shop2, R.id.tv_shop3, R.id.imgv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                etSearch.setText("");
                break;
            case R.id.tv_shop1:
                // Each tab stores its own code and restyles all three tabs; no new request is
                // made, and the code only takes effect when a keyword is chosen.
                mtype = "3";
                setChangeType();
                break;
            case R.id.tv_shop2:
                mtype = "1";
                setChangeType();
                break;
            case R.id.tv_shop3:
                mtype = "2";
                setChangeType();
                break;
            case R.id.imgv_del:
                delDialog();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The parsed history replaces list1, and only then are keywords requested, so ftl2
                // fills only after the history call succeeds.
                list1.clear();
                list1.addAll(AppJsonUtil.getArrayList(result, ShopTagInfo.class));
                adapter1.onlyAddAll(list1);
                new Index().getKeywords(this, 1);
                break;
            case 1:
                list2.clear();
                list2.addAll(AppJsonUtil.getArrayList(result, ShopTagInfo.class));
                adapter2.onlyAddAll(list2);
                break;
            case 3:
                // This case runs after a successful delete: list1 is emptied and the emptied list
                // is pushed to adapter1, which clears the history tags.
                list1.clear();
                adapter1.clearAndAddAll(list1);
                break;
            case 4:
                // Each suggestion is turned into a Simple of tag name and id. For example, three
                // parsed tags give three rows in the same order.
                list.clear();
                List<ShopTagInfo> xlist = new ArrayList<>();
                xlist.addAll(AppJsonUtil.getArrayList(result, ShopTagInfo.class));
                for (int i = 0; i < xlist.size(); i++) {
                    list.add(new Simple(xlist.get(i).getTag_name(), xlist.get(i).getId()));
                }
                adaptre.setNewData(list);
                break;
        }
        // The base handler runs after every case, including any what value not handled here.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Both branches send the keyword as "name" and the current mtype as "type", then finish. In
     * the return branch, result code 1 goes back to the screen that opened this one.
     */
    public void setMintent(String s) {
        if ("1".equals(xtype)) {
            Intent intent = new Intent();
            intent.putExtra("name", s);
            intent.putExtra("type", mtype);
            setResult(1, intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("name", s);
            bundle.putString("type", mtype);
            startActivity(ShoppingGoodsListSearchAty.class, bundle);
            finish();
        }
    }

    /**
     * Only the tab whose code equals mtype is selected, drawn at 16sp and bold, and shows its
     * underline; the others are 14sp with their underline gone. For example, mtype "1" highlights
     * tvShop2 and shows tvLine2. The tvShop3 size test is written the other way round but gives
     * the same result.
     */
    public void setChangeType() {
        tvShop1.setSelected("3".equals(mtype));
        tvShop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, "3".equals(mtype) ? 16 : 14);
        tvShop1.getPaint().setFakeBoldText("3".equals(mtype));
        tvLine1.setVisibility("3".equals(mtype) ? View.VISIBLE : View.GONE);
        tvShop2.setSelected("1".equals(mtype));
        tvShop2.setTextSize(TypedValue.COMPLEX_UNIT_SP, "1".equals(mtype) ? 16 : 14);
        tvShop2.getPaint().setFakeBoldText("1".equals(mtype));
        tvLine2.setVisibility("1".equals(mtype) ? View.VISIBLE : View.GONE);
        tvShop3.setSelected("2".equals(mtype));
        tvShop3.setTextSize(TypedValue.COMPLEX_UNIT_SP, !"2".equals(mtype) ? 14 : 16);
        tvShop3.getPaint().setFakeBoldText("2".equals(mtype));
        tvLine3.setVisibility("2".equals(mtype) ? View.VISIBLE : View.GONE);
    }

    //关闭软键盘
    public void hideKeyboard(View v) {
        // The soft keyboard is hidden through the view's window token, so the view must be
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The cancel callback does nothing, and touching outside the dialog is enabled. Only the
     * confirm button sends the delete request, whose success arrives as what 3.
     */
    public void delDialog() {
        new MaterialDialog(this).setMDTitle("提示").setMDMessage("确认删除全部历史记录？")
                .setMDCancelBtnText("取消").setMDConfirmBtnText("确定").setMDConfirmBtnTextColor(R.color.tv_blue)
                .setMDOnTouchOutside(true)
                .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {

                    }
                })
                .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog("");
                        new Index().delKeyword(UserManger.getId(), ShoppingGoodsSearchAty.this, 3);
                    }
                }).show();
    }
}
