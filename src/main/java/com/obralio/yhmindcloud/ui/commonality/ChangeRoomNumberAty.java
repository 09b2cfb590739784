/*
 * Lists the room numbers fetched for the id given in the launch extras and lets the user choose
 * one, as the last step of a chain of selection screens. The order matches the other pickers:
 * initData creates the list and adapter, requestData calls getHouses with request code 0, and
 * onSuccess rebuilds the list from the reply. With type "0" the choice goes back to the caller as
 * a result; with type "1" it is written into the repair form and the open selection screens of the
 * chain are closed along with this one.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseNumBean;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.UserHouse;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeRoomNumberAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;

    //0：公共。1：维修申请
    String mytype = "";
    /**
     * Id sent to getHouses; empty if no extras arrived, null if the extras lack the key.
     */
    String mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_top_layout;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mytype = getIntent().getExtras().getString("type");
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("选择房号");

        // One list object is shared by the adapter and the click handler, so a clicked position
        // indexes straight into it.
        list = new ArrayList<>();
        adapter = new TextAdapter(R.layout.textview_change_blue, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0)
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("0".equals(mytype)) {
                    Intent intent = new Intent();
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("name", list.get(position).getName());
                    // Result code 14 with the id and name extras is what the launching screen
                    // receives.
                    setResult(14, intent);
                    finish();
                } else if ("1".equals(mytype)) {
                    // Step 4 is written into the repair form before the earlier screens are
                    // closed.
                    RepairAddAty.instance.getChange(4, list.get(position).getId(), list.get(position).getName());
                    // Each check guards its kill so a screen not on the stack is skipped;
                    // ChangeCommunityAty, ChangeEstateAty and ChangeBuildingAty are closed in that
                    // order, then finish closes this screen too.
                    if (AppManger.getInstance().isAddActivity(ChangeCommunityAty.class)) {
                        AppManger.getInstance().killActivity(ChangeCommunityAty.class);
                    }
                    if (AppManger.getInstance().isAddActivity(ChangeEstateAty.class)) {
                        AppManger.getInstance().killActivity(ChangeEstateAty.class);
                    }
                    if (AppManger.getInstance().isAddActivity(ChangeBuildingAty.class)) {
                        AppManger.getInstance().killActivity(ChangeBuildingAty.class);
                    }
                    finish();
                }

            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new UserHouse().getHouses(mid, this, 0);
    }

    TextAdapter adapter;
    List<Simple> list;
    @Override
    public void onSuccess(final String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first makes a repeated reply replace the rows rather than add to them.
                list.clear();
                HouseNumBean houseNumBean = AppJsonUtil.getObject(result, HouseNumBean.class);
                // Each house entry becomes a Simple of room number and id, so three houses give
                // three rows in reply order.
                for (int i = 0; i < houseNumBean.getHouse().size(); i++) {
                    list.add(new Simple(houseNumBean.getHouse().get(i).getRoom_number(), houseNumBean.getHouse().get
                            (i).getId()));
                }
                adapter.setNewData(list);
                // The empty-state text is shown only when no house came back.
                tvListNull.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                break;

        }
        super.onSuccess(result, call, response, what);
    }
}
