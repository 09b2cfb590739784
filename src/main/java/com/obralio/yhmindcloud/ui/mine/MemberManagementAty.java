/*
 * Lists the members of one house and lets a long press change a member's role or remove the
 * member. initData reads house_id and address, builds the adapter on the shared list, and on a
 * long press stores the row and its position before showing a popup. getChildView wires the
 * popup's four actions, each sending a request tagged 1 to 4. requestData fetches the members with
 * tag 0. onSuccess rebuilds the list for tag 0, and for tags 1 to 4 edits only the row at
 * selectedPosition instead of reloading.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HouseMemberAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseMemberInfo;
import com.obralio.yhmindcloud.http.UserHouse;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：成员管理
 */
public class MemberManagementAty extends BaseAty implements CommonPopupWindow.ViewInterface{
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_member_management)    //成员管理
            TextView tvMemberManagement;
    @Bind(R.id.tv_member_existing)      //成员现有数
            TextView tvMemberExisting;
    @Bind(R.id.recycler_member)         //成员列表
            RecyclerView recyclerMember;

    String house_id = "";
    String address = "";    //地址
    /**
     * The same list instance is given to the adapter, so clearing and filling it here changes what
     * the adapter shows.
     */
    List<HouseMemberInfo.DataBean> list;
    HouseMemberInfo info;
    HouseMemberAdapter mAdapter;
    /**
     * Holds the window returned by showPopupWindow and is passed back into it on each later long
     * press.
     */
    CommonPopupWindow popupWindow;

    /**
     * data and selectedPosition are set on every long press and read later by the popup actions
     * and by onSuccess. A reply carries no position, so it is applied to whichever row was pressed
     * last.
     */
    HouseMemberInfo.DataBean data;
    int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.member_management_aty;
    }

    @Override
    public void initData() {
        tvMemberManagement.setText("成员管理");
        if (getIntent().getExtras() != null) {
            house_id = getIntent().getExtras().getString("house_id");
            address = getIntent().getStringExtra("address");
        }

        list = new ArrayList<>();
        mAdapter = new HouseMemberAdapter(R.layout.member_management_item,list);
        recyclerMember.setLayoutManager(new LinearLayoutManager(this));
        recyclerMember.setAdapter(mAdapter);

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data at the pressed position, which is
                // the same list as the list field.
                data = (HouseMemberInfo.DataBean) adapter.getData().get(position);
                selectedPosition=position;
                // This activity is passed as the ViewInterface, so the popup's buttons get their
                // listeners in getChildView.
                popupWindow=showPopupWindow(popupWindow,R.layout.house_member_delete_item
                        ,1.0f, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,MemberManagementAty.this);
                popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
                // Returning false reports the long press as not consumed to the adapter.
                return false;
            }
        });
    }

    @Override
    public void requestData() {
        // The loading view is shown before the tag 0 request, and the base onSuccess runs after
        // the list has been filled.
        showLoadingContent();
        new UserHouse().get_family(house_id,this,0);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared first, so a second tag 0 reply replaces the rows instead of
                // adding to them.
                list.clear();
                info = AppJsonUtil.getObject(result, HouseMemberInfo.class);
                list.addAll(info.getData());
                // address is set before setNewData, so the rows are drawn with it already in
                // place.
                mAdapter.setAddress(address);
                mAdapter.setNewData(list);
                break;
            case 1:
                // The type codes "2", "3" and "4" for tags 1, 2 and 3 match the codes sent with
                // those tags in getChildView, so the row shows its new role without a new fetch.
                list.get(selectedPosition).getPivot().setType("2");
                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                list.get(selectedPosition).getPivot().setType("3");
                mAdapter.notifyDataSetChanged();
                break;
            case 3:
                list.get(selectedPosition).getPivot().setType("4");
                mAdapter.notifyDataSetChanged();
                break;
            case 4:
                // Removing by index moves later rows up; notifyDataSetChanged then redraws the
                // whole list.
                list.remove(selectedPosition);
                mAdapter.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the member popup layout is handled; any other layout gets no listeners.
        switch (layoutResId) {
            case R.layout.house_member_delete_item:
                TextView tvInhabitant = ((TextView) view.findViewById(R.id.tv_inhabitant)); //住户
                TextView tvKinsfolk = ((TextView) view.findViewById(R.id.tv_kinsfolk));     //亲属
                TextView tvTenant = ((TextView) view.findViewById(R.id.tv_tenant));         //租户
                TextView tvCancel = ((TextView) view.findViewById(R.id.tv_cancel));
                tvInhabitant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each role action shows a loading dialog, closes the popup, then sends
                        // change_family with a role code and its tag. Inhabitant sends "2" with
                        // tag 1, kinsfolk "3" with tag 2, and tenant "4" with tag 3.
                        showLoadingDialog("");
                        popupWindow.dismiss();
                        new UserHouse().change_family(house_id,data.getPivot().getUser_id(),"2",MemberManagementAty.this,1);
                    }
                });
                tvKinsfolk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog("");
                        popupWindow.dismiss();
                        new UserHouse().change_family(house_id,data.getPivot().getUser_id(),"3",MemberManagementAty.this,2);
                    }
                });
                tvTenant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog("");
                        popupWindow.dismiss();
                        new UserHouse().change_family(house_id,data.getPivot().getUser_id(),"4",MemberManagementAty.this,3);
                    }
                });
                // The tv_cancel view removes the member. It calls delete_family with tag 4, whose
                // reply drops the row at selectedPosition.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog("");
                        popupWindow.dismiss();
                        new UserHouse().delete_family(house_id,data.getPivot().getUser_id(),MemberManagementAty.this,4);
                    }
                });
                break;
        }
    }
}
