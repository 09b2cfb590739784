/*
 * Shows the face-recognition pictures stored for one selected house in a three-column grid. From
 * this screen the user can switch house, clear the pictures, add a face or open visitor
 * authorization. The house comes from the launch extras or from RepairAddressAty's result, and
 * every list request passes changeId to getfacelist with request code 0. onSuccess fills list with
 * FacialInfo items and mirrors their face images into listx for the full-screen viewer. A delete,
 * request code 1, triggers a fresh list request.
 */
package com.obralio.yhmindcloud.ui.index.access;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.AccessListtAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.FacialInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.VisitorPass;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddressAty;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.obralio.yhmindcloud.utils.UserManger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccessListAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.img_null)
    ImageView imgNull;
    @Bind(R.id.btn_add)
    Button btnAdd;
    /**
     * Id of the selected house; an empty value blocks both adding a face and deleting.
     */
    String changeId = "";
    String changeName = "";
    /**
     * Set to "1" by edit or "2" by clear; both lead to the same delface call, and the value only
     * picks the dialog message.
     */
    String mtype = "";
    AccessListtAdapter adapter;
    List<FacialInfo> list;
    /**
     * Holds one Simple per entry of list at the same index, so a grid position also indexes the
     * matching picture in the viewer.
     */
    List<Simple> listx;

    @Override
    public int getLayoutId() {
        return R.layout.access_list_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            changeId = getIntent().getExtras().getString("id");
            changeName = getIntent().getExtras().getString("name");
        }
        tvTitle.setText("门禁");
        tvRight.setText("访客授权");
        tvRight.setTextColor(getResources().getColor(R.color.tv_orange));
        tvRight.setVisibility(View.VISIBLE);
        tvChange.setText(changeName);
        list = new ArrayList<>();
        listx = new ArrayList<>();
        adapter = new AccessListtAdapter(R.layout.access_list_item, list);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // Item width is the screen width minus the x80 dimension, split over three columns with
        // integer division; for example, 1080px minus 80px gives 1000 / 3 = 333px.
        adapter.setWidth((Toolkit.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.x80)) / 3);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.x10), false));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the whole picture list plus the tapped position so the viewer opens on
                // that picture; this relies on listx staying in the same order as list.
                bundle.putSerializable("pic", (Serializable) listx);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The reply arrives in onSuccess with what 0, which rebuilds the grid.
        new VisitorPass().getfacelist(UserManger.getId(), "", changeId, this, 0);
    }

    @Override
    protected void onRestart() {
        // Reloads whenever the screen comes back from being stopped, so changes made on screens
        // opened from here show up.
        super.onRestart();
        showLoadingContent();
        new VisitorPass().getfacelist(UserManger.getId(), "", changeId, this, 0);
    }

    @OnClick({R.id.tv_right, R.id.tv_change, R.id.tv_edit, R.id.btn_add, R.id.tv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:     //访客授权
                startActivity(AccessVisitorAty.class, null);
                break;
            case R.id.tv_change:        //切换地址
                // Request code 2 is handled in onActivityResult, which switches the house and
                // reloads.
                startActivityForResult(RepairAddressAty.class, null, 2);
                break;
            case R.id.tv_edit:      //编辑
                mtype = "1";
                delDialog();
                break;
            case R.id.btn_add:      //人脸识别
                // No screen opens until a house is selected.
                if (!Toolkit.isEmpty(changeId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", changeId);
                    startActivity(AccessFacialAddAty.class, bundle);
                }
                break;
            case R.id.tv_empty:     //清空
                mtype = "2";
                delDialog();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:     //列表
                // Both lists are emptied first so that repeated loads replace the entries instead
                // of appending duplicates.
                list.clear();
                listx.clear();
                list.addAll(AppJsonUtil.getArrayList(result, "data", FacialInfo.class));
                adapter.setNewData(list);
                // An empty result shows the placeholder image and the add button and hides the
                // pictures; a non-empty result does the reverse.
                imgNull.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                btnAdd.setVisibility(Toolkit.listIsEmpty(list) ? View.VISIBLE : View.GONE);
                llPic.setVisibility(Toolkit.listIsEmpty(list) ? View.GONE : View.VISIBLE);
                recyclerview.setVisibility(Toolkit.listIsEmpty(list) ? View.GONE : View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    listx.add(new Simple("", "", adapter.getData().get(i).getFaceimg()));
                }
                break;
            case 1:     //删除
                // After a successful delete the list is fetched again with code 0, so the grid
                // matches the server.
                new VisitorPass().getfacelist(UserManger.getId(), "", changeId, this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives no data, which leaves the current house unchanged.
        if (data == null) return;
        switch (requestCode) {
            case 2:
                // Only resultCode 1 counts as a chosen house; its hid and name replace the current
                // ones before reloading.
                if (resultCode == 1) {
                    changeId = data.getStringExtra("hid");
                    changeName = data.getStringExtra("name");
                    tvChange.setText(changeName);
                    showLoadingDialog("");
                    new VisitorPass().getfacelist(UserManger.getId(), "", changeId, this, 0);
                }
                break;
        }
    }

    /**
     * Asks for confirmation with a message that depends on mtype; cancel does nothing, and confirm
     * sends delface with request code 1 only when a house is selected.
     */
    public void delDialog() {
        new MaterialDialog(this).setMDTitle("提示").setMDMessage("1".equals(mtype) ? "确定要清空后编辑？" : "确定要清空人脸识别？")
                .setMDCancelBtnText("取消").setMDConfirmBtnText("确定")
                .setMDConfirmBtnTextColor(R.color.tv_blue).setMDOnTouchOutside(true)
                .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {

                    }
                }).setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                if (!Toolkit.isEmpty(changeId)) {
                    showLoadingDialog("");
                    new VisitorPass().delface(UserManger.getId(), changeId, "", AccessListAty.this, 1);
                }
            }
        }).show();
    }
}
