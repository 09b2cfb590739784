/*
 * Lists the user's saved addresses and lets them be added, edited, set as default or deleted. When
 * the screen is opened with type "1", a tapped address is picked and returned to the caller. Each
 * change ends in a fresh index request tagged 0, and its reply replaces the list contents; the
 * set-default and delete replies (tags 1 and 2) only trigger that reload. The list is also
 * reloaded in onRestart, so changes made on the form screen show up on return. Deletion takes two
 * steps: the row's id is stored in changeid, then a confirm popup sends the delete.
 */
package com.obralio.yhmindcloud.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.AddressListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.AddressInfo;
import com.obralio.yhmindcloud.http.Address;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 地址列表
 */

public class AddressListAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    @Bind(R.id.btn_add)
    Button btnAdd;
    AddressListAdapter adapter;
    /**
     * The same list object the adapter was built with; onSuccess refills it in place.
     */
    List<AddressInfo> list;
    String changeid = "";//要删除的地址ID
    /**
     * Set from the "type" extra. Only "1" turns row taps into a selection; any other value,
     * including the empty default, leaves them inert.
     */
    String mtype = "";

    @Override
    public int getLayoutId() {
        return R.layout.address_list_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mtype = getIntent().getExtras().getString("type");
        }
        tvTitle.setText("收货地址");
        list = new ArrayList<>();
        adapter = new AddressListAdapter(R.layout.address_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_color))
                .size(getResources().getDimensionPixelSize(R.dimen.y10)).build());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("1".equals(mtype)) {
                    Intent intent = new Intent();
                    // Returns result code 1 with three extras: the id, the name and phone joined
                    // by four spaces, and the address followed by the door with no separator. The
                    // screen then closes.
                    intent.putExtra("id", AddressListAty.this.adapter.getData().get(position).getId());
                    intent.putExtra("name", AddressListAty.this.adapter.getData().get(position).getName() + "    " + AddressListAty.this.adapter.getData().get(position).getPhone());
                    intent.putExtra("address", AddressListAty.this.adapter.getData().get(position).getAddress() + AddressListAty.this.adapter.getData().get(position).getDoor());
                    setResult(1, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", AddressListAty.this.adapter.getData().get(position));
                        startActivity(AddressAddAty.class, bundle);
                        break;
                    case R.id.tv_default:
                        // Only a row whose is_default is "0" sends the request, so tapping the
                        // current default does nothing.
                        if ("0".equals(AddressListAty.this.adapter.getData().get(position).getIs_default())) {
                            showLoadingDialog("");
                            new Address().set_default(AddressListAty.this.adapter.getData().get(position).getId(), AddressListAty.this, 1);
                        }
                        break;
                    case R.id.tv_del:
                        // changeid must be set here before the popup opens, because the popup's
                        // delete button reads it later.
                        changeid = AddressListAty.this.adapter.getData().get(position).getId();
                        showPopupWindow();
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Address().index(this, 0);
    }

    /**
     * Reloads on return from another screen, but unlike requestData it skips showLoadingContent.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new Address().index(this, 0);
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                startActivity(AddressAddAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:

                // Clearing before addAll keeps entries from piling up across repeated reloads.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, AddressInfo.class));
                adapter.setNewData(list);
                // The empty-state text shows only when the parsed list has no entries.
                tvListNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                new Address().index(this, 0);
                break;
            case 2:
                new Address().index(this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Returned by showPopupWindow and kept in this field so the popup's buttons can dismiss it.
     */
    CommonPopupWindow popupWindow;
    /**
     * Fills the confirm popup for popup_layout only. The button listeners read popupWindow when
     * tapped, and by then showPopupWindow has assigned it.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_layout:
                    TextView tvpTitle = (TextView) view.findViewById(R.id.tv_title);
                    TextView tvpContent = (TextView) view.findViewById(R.id.tv_content);
                    EditText etpContent = (EditText) view.findViewById(R.id.et_content);
                    TextView tvpLeft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvpRight = (TextView) view.findViewById(R.id.tv_right);
                    tvpTitle.setText("提示");
                    tvpContent.setText("确认要删除该地址吗？");
                    tvpContent.setVisibility(View.VISIBLE);
                    etpContent.setVisibility(View.GONE);
                    tvpRight.setText("删除");
                    tvpLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tvpRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The delete is tagged 2, so its reply triggers a reload of the list.
                            showLoadingDialog("");
                            new Address().destroy(changeid, AddressListAty.this, 2);
                            popupWindow.dismiss();
                        }
                    });

                    break;
            }

        }

    };

    public void showPopupWindow() {
        // Passes in the current popup along with the layout and the view filler above; the result
        // replaces the field before it is shown centred on the window.
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_layout, 0.6f, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, viewInterface);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
}
