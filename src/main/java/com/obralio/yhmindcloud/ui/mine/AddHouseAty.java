/*
 * Lets the user pick a community, an area, a building and a house number in that order, choose a
 * housing relation, and submit a request that binds that house. Each picker row opens a selection
 * screen with startActivityForResult, passing the current ids. onActivityResult stores the
 * returned id and label, and clears every lower level when a higher choice changes to a different
 * id. The confirm click checks the levels top-down and the relation type, then sends everything
 * through UserHouse.bingd_house with request code 1. The reply returns through onSuccess or
 * onError.
 */
package com.obralio.yhmindcloud.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.UserHouse;

import okhttp3.Call;
import okhttp3.Response;

public class AddHouseAty extends BaseAty {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_community)
    TextView tvCommunity;
    @Bind(R.id.ll_community)
    LinearLayout llCommunity;
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.tv_building)
    TextView tvBuilding;
    @Bind(R.id.ll_building)
    LinearLayout llBuilding;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.ll_house)
    LinearLayout llHouse;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.rb_owner)
    RadioButton rbOwner;
    @Bind(R.id.rb_no_owner)
    RadioButton rbNoOwner;
    @Bind(R.id.tv_service_phone)
    TextView tvServicePhone;
    @Bind(R.id.ll_service_phone)
    LinearLayout llServicePhone;
    @Bind(R.id.ll_owner_info)
    LinearLayout llOwnerInfo;
    @Bind(R.id.ll_relation)
    LinearLayout llRelation;
    @Bind(R.id.et_owner_name)
    EditText etOwnerName;
    @Bind(R.id.et_owner_phone)
    EditText etOwerPhone;
    @Bind(R.id.et_owner_relation)
    EditText etOwnerRelation;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The four ids form the selection chain. An empty string means "not chosen yet", and each
     * level's picker and the confirm step test these for emptiness.
     */
    String big_commity_id = "";
    String commity_id = "";
    String building_id = "";
    String house_id = "";
    /**
     * real_name and phone_or_id are what gets sent as the owner's name and phone-or-id. They are
     * filled by the radio listener and then overwritten from the edit texts when confirm is
     * pressed.
     */
    String real_name = "";
    String phone_or_id = "";
    /**
     * name and certificate_number come from the launching intent's "name" and "id_card" extras. If
     * a key is missing, Bundle.getString returns null here rather than keeping "".
     */
    String name = "";
    String relation = "";
    String certificate_number = "";
    /**
     * The relation type is empty until a radio button is checked. The radio listener sets "1" or
     * "2", and confirm refuses an empty value.
     */
    String type = "";
    @Override
    public int getLayoutId() {
        return R.layout.add_house_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("添加房屋");
        // Without extras, name and certificate_number keep their empty defaults and are still sent
        // that way.
        if(getIntent().getExtras()!=null){
            name = getIntent().getExtras().getString("name");
            certificate_number = getIntent().getExtras().getString("id_card");
        }
        // Both choices do the same view work: the owner-info block is made INVISIBLE, which keeps
        // its space in the layout, and the relation row is made GONE. Both also copy the intent's
        // name and id card into real_name and phone_or_id. Only the type code differs.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_owner:
                        type = "1";
                        llOwnerInfo.setVisibility(View.INVISIBLE);
                        llRelation.setVisibility(View.GONE);
                        real_name = name;
                        phone_or_id = certificate_number;
                        break;
                    case R.id.rb_no_owner:
                        type = "2";
                        llOwnerInfo.setVisibility(View.INVISIBLE);
                        llRelation.setVisibility(View.GONE);
                        real_name = name;
                        phone_or_id = certificate_number;
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * Handles the four picker rows and confirm by view id, after letting the base class see the
     * click first. Request codes 111 to 114 must match the cases in onActivityResult.
     */
    @OnClick({R.id.ll_community,R.id.ll_area,R.id.ll_building,R.id.ll_house,R.id.tv_confirm})
    public void onClick(View view){
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.ll_community:
                bundle.putString("big_commity_id",big_commity_id);
                startActivityForResult(SelectCommunityAty.class,bundle,111);
                break;
            // The area picker needs a community first. For example, with big_commity_id empty a
            // tap only shows a toast and opens nothing.
            case R.id.ll_area:
                if(TextUtils.isEmpty(big_commity_id)){
                    showToast("请先选择社区");
                    break;
                }
                bundle.putString("big_commity_id",big_commity_id);
                bundle.putString("commity_id",commity_id);
                startActivityForResult(SelectAreaAty.class,bundle,112);
                break;
            // The same gate, one level down: the building picker needs an area (commity_id), and
            // it passes the current building_id along with it.
            case R.id.ll_building:
                if(TextUtils.isEmpty(commity_id)) {
                    showToast("请先选择小区");
                    break;
                }
                bundle.putString("commity_id",commity_id);
                bundle.putString("building_id",building_id);
                startActivityForResult(SelectBuildingAty.class,bundle,113);
                break;
            // The house picker needs a building. Its current house_id is passed with it, just as
            // for the other levels.
            case R.id.ll_house:
                if(TextUtils.isEmpty(building_id)) {
                    showToast("请先选择楼栋");
                    break;
                }
                bundle.putString("building_id",building_id);
                bundle.putString("house_id",house_id);
                startActivityForResult(SelectHouseNumberAty.class,bundle,114);
                break;
            // Confirm checks the chain top-down, so the toast always names the highest missing
            // level. The break inside each if leaves the switch without sending anything.
            case R.id.tv_confirm:
                if(TextUtils.isEmpty(big_commity_id)) {
                    showToast("请选择社区");
                    break;
                }
                if(TextUtils.isEmpty(commity_id)) {
                    showToast("请选择小区");
                    break;
                }
                if(TextUtils.isEmpty(building_id)) {
                    showToast("请选择楼栋");
                    break;
                }
                if(TextUtils.isEmpty(house_id)) {
                    showToast("请选择房号");
                    break;
                }
                if(TextUtils.isEmpty(type)) {
                    showToast("请选择住房关系");
                    break;
                }
                // The trimmed edit-text contents replace whatever the radio listener stored, so
                // what gets sent is the typed input, which may be empty.
                real_name = etOwnerName.getText().toString().trim();
                phone_or_id = etOwerPhone.getText().toString().trim();
                relation = etOwnerRelation.getText().toString().trim();
                // Only types "3" and "4" require an owner name and a phone or id. Any other type,
                // including "1" and "2", goes straight on to the request. These checks use return
                // rather than break, which leaves onClick directly.
                switch (type) {
                    case "3":
                        if(TextUtils.isEmpty(real_name)) {
                            showToast("请先输入产权人姓名") ;return;
                        }
                        if(TextUtils.isEmpty(phone_or_id)) {
                            showToast("请先输入产权人电话或者身份证号") ;return;
                        }
                        break;
                    case "4":
                        if(TextUtils.isEmpty(real_name)) {
                            showToast("请先输入产权人姓名") ;return;
                        }
                        if(TextUtils.isEmpty(phone_or_id)) {
                            showToast("请先输入产权人电话或者身份证号") ;return;
                        }
                        break;
                }
                // The loading dialog is shown before the call. The trailing 1 is the request code,
                // which selects case 1 in onSuccess and onError.
                showLoadingDialog("");
                new UserHouse().bingd_house(big_commity_id, commity_id, building_id, house_id, real_name, phone_or_id, name, relation,certificate_number,type,this,1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 100){
            switch (requestCode){
                case 111:
                    if(data!=null){
                        // The clearing is skipped when no community was chosen before, because in
                        // that case nothing below it can have been set.
                        if(!TextUtils.isEmpty(big_commity_id)&&!big_commity_id.equals(data.getExtras().getString("big_commity_id"))){
                            commity_id = "";
                            tvAreaName.setText("");
                            building_id = "";
                            tvBuilding.setText("");
                            house_id  = "";
                            tvHouseNum.setText("");
                        }
                        big_commity_id = data.getExtras().getString("big_commity_id");
                        tvCommunity.setText(data.getExtras().getString("big_commity_name"));
                    }
                    break;
                case 112:
                    if(data!=null){
                        // When the area changes, the building and house are cleared. The community
                        // above it is left as it is.
                        if(!TextUtils.isEmpty(commity_id)&&!commity_id.equals(data.getExtras().getString("commity_id"))){
                            building_id = "";
                            tvBuilding.setText("");
                            house_id  = "";
                            tvHouseNum.setText("");
                        }
                        commity_id = data.getExtras().getString("commity_id");
                        tvAreaName.setText(data.getExtras().getString("commity_name"));
                    }
                    break;
                case 113:
                    if(data!=null){
                        // When the building changes, only the house below it needs clearing.
                        if(!TextUtils.isEmpty(building_id)&&!building_id.equals(data.getExtras().getString("building_id"))){
                            house_id  = "";
                            tvHouseNum.setText("");
                        }
                        building_id = data.getExtras().getString("building_id");
                        tvBuilding.setText(data.getExtras().getString("building_name"));
                    }
                    break;
                // The house is the last level, so its result is stored directly with nothing
                // beneath it to reset.
                case 114:
                    house_id = data.getExtras().getString("house_id");
                    tvHouseNum.setText(data.getExtras().getString("house_name"));
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what){
        switch (what){
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result,call,response,what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what){
        switch (what) {
            case 1:
                final String message_=AppJsonUtil.getResultInfo(result).getMessage();
                new MaterialDialog(this)
                        .setMDTitle("提示")
                        .setMDMessage(message_)
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                            }
                        })
                        .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                            }
                        })
                        .setMDCancelBtnText("取消")
                        .setMDConfirmBtnText("确认")
                        .setMDOnTouchOutside(true)
                        .show();
                break;
        }
        super.onError(result,call,response,what);
    }
}
