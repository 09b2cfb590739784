/*
 * Screen for listing a home to rent ("1") or to sell ("2"), chosen by the intent's "type" extra,
 * which decides which block of fields is shown. Chosen values build up in the activity's fields
 * through three paths: the area and map pickers return them through onActivityResult, network
 * replies in onSuccess fill the orientation, deposit and facility lists, and popup selections in
 * getChildView set the ids. The confirm click gathers the text inputs and photo files, checks them
 * in a fixed order, and posts either a rent or a sale request. Replies 3 and 4 show the server
 * message and close the screen. Photos come from the inherited picker through takeSuccess and are
 * shown in a horizontal list.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ChoosePhotoAdapter;
import com.obralio.yhmindcloud.adapter.RentSaleFacilityAdapter;
import com.obralio.yhmindcloud.adapter.RentSalePopAreaAdapter;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.bean.RentSaleAreaInfo;
import com.obralio.yhmindcloud.bean.RentSalePriceInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Rentsale;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements the popup view interface so that CommonPopupWindow can hand back the inflated popup
 * content to getChildView.
 */
public class RentOutAty extends BasePhotoAty implements CommonPopupWindow.ViewInterface {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays empty when the intent has no extras, in which case neither branch of the type switch
     * in initData runs and no facility request is made.
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.rent_out_aty;
    }

    /**
     * Called with the views already bound, because it sets text, visibility and adapters on them
     * directly.
     */
    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
        }

        // Created once here and refilled on every confirm click from the current photo URIs.
        imgs = new ArrayList<>();
        // Only "1" and "2" are handled. Any other value leaves the title text and the visibility
        // of both blocks as the layout defines them.
        switch (type) {
            case "1":
                tvTitle.setText("我要出租");
                llRent.setVisibility(View.VISIBLE);
                llSale.setVisibility(View.GONE);
                // Maps the checked radio button to the code sent as renting_type: unlimited 0,
                // whole unit 1, shared 2. Until a button is checked, renting_type stays empty and
                // the rent submission stops at its check.
                rgRentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb_unlimited:
                                renting_type = "0";
                                break;
                            case R.id.rb_all_rent:
                                renting_type = "1";
                                break;
                            case R.id.rb_join_rent:
                                renting_type = "2";
                                break;
                            default:
                                break;
                        }
                    }
                });
                // The facility list and its adapter exist only in the rent branch; requestData
                // asks for facility data only when type is "1", so onSuccess case 2 runs only in
                // that mode.
                facilityList = new ArrayList<>();
                facilityAdapter = new RentSaleFacilityAdapter(R.layout.rent_sale_pop_rv_filter_item, facilityList);
                rvFacilityList.setLayoutManager(new GridLayoutManager(this, 3));
                // Three columns with x15 spacing between cells; the false flag means no spacing is
                // added at the outer edges.
                rvFacilityList.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.x15), false));
                rvFacilityList.setAdapter(facilityAdapter);
                facilityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each tap flips the item's selected flag, and the full redraw shows the
                        // new state. The selected ids are collected later into mating when the
                        // form is submitted.
                        if (!facilityAdapter.getData().get(position).isChange()) {
                            facilityAdapter.getData().get(position).setChange(true);
                        } else {
                            facilityAdapter.getData().get(position).setChange(false);
                        }
                        facilityAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case "2":
                tvTitle.setText("我要卖房");
                llRent.setVisibility(View.GONE);
                llSale.setVisibility(View.VISIBLE);
                break;
        }
        // The photo list is set up for both modes, and the adapter is built over this same list
        // object, which takeSuccess later appends to.
        uriList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImgList.setLayoutManager(linearLayoutManager);
        choosePhotoAdapter = new ChoosePhotoAdapter(this, uriList, true);
        rvImgList.setAdapter(choosePhotoAdapter);
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                // Opens the picker without cropping, with a 1:1 crop aspect configured and 3 as
                // the argument to the inherited photo dialog.
                setCropp(false);
                setCropAspect(1, 1);
                initPhotoDialog(3);
            }
        });
        // Passes a separate delete listener. The photo file on disk is deleted before its entry is
        // removed from the adapter data and the list is redrawn.
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnDeletePhotoListener() {
            @Override
            public void toDeletePhoto(int position) {
                File file = new File(choosePhotoAdapter.getItem(position).getPath());
                file.delete();
                choosePhotoAdapter.getData().remove(position);
                choosePhotoAdapter.notifyDataSetChanged();
            }
        });
        choosePhotoAdapter.setLookPhotoListener(new ChoosePhotoAdapter.OnLookPhotoListener() {
            @Override
            public void toLookPhoto(int position) {
                // Builds one Simple per photo, holding the item's string form as its third value,
                // so the viewer gets the whole list plus the tapped index under "change".
                List<Simple> simpleList = new ArrayList<Simple>();
                for (int i = 0; i < uriList.size(); i++) {
                    Simple simple = new Simple("", "", choosePhotoAdapter.getItem(i).toString());
                    simpleList.add(simple);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("pic", (Serializable) simpleList);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });
        // Start empty; onSuccess fills them from the orientation and deposit replies before the
        // matching popup is shown.
        directionList = new ArrayList<>();
        payTypeList = new ArrayList<>();
        // Sex codes are 1 for male and 2 for female. sex stays empty until one is checked, which
        // blocks submission.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_male:
                        sex = "1";
                        break;
                    case R.id.rb_female:
                        sex = "2";
                        break;
                }
            }
        });

    }

    /**
     * Only the rent mode preloads data: it shows the loading view and asks for facility options
     * with reply code 2.
     */
    @Override
    public void requestData() {
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            showLoadingContent();
            new Rentsale().mating(this, 2);
        }
    }

    /**
     * Reply codes match the requests: 0 orientation, 1 deposit form, 2 facilities, 3 rent
     * submitted, 4 sale submitted.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        View view = getWindow().getDecorView();
        WindowManager manger = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup width is seven eighths of the display width in integer math, for example 1080
        // * 7 / 8 = 945 pixels.
        int widths = manger.getDefaultDisplay().getWidth() * 7 / 8;
        switch (what) {
            case 0:
                directionList.clear();
                directionList.addAll(AppJsonUtil.getArrayList(result, RentSaleAreaInfo.class));
                // popType is set before the popup is built because getChildView branches on it to
                // pick the list and the field a selection writes.
                popType = "1";
                popupWindow = showPopupWindow(popupWindow, R.layout.pop_house_director_list, 0.5f, widths, ViewGroup.LayoutParams.WRAP_CONTENT, this);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case 1:
                payTypeList.clear();
                // Deposit options reuse the area info type and the same popup layout as
                // orientations; only popType "2" tells them apart.
                payTypeList.addAll(AppJsonUtil.getArrayList(result, RentSaleAreaInfo.class));
                popType = "2";
                popupWindow = showPopupWindow(popupWindow, R.layout.pop_house_director_list, 0.5f, widths, ViewGroup.LayoutParams.WRAP_CONTENT, this);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case 2:
                facilityList.clear();
                // The field now points to the newly parsed list that the adapter receives, so the
                // confirm step reads selection flags from the same objects the grid toggles.
                facilityList = AppJsonUtil.getArrayList(result, RentSalePriceInfo.class);
                facilityAdapter.setNewData(facilityList);
                break;
            // Both submit replies show the server's message and close the screen, so a second
            // submission is not possible from this instance.
            case 3:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
            case 4:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;

        }
        // The base handler runs after every case, including after finish in cases 3 and 4.
        super.onSuccess(result, call, response, what);
    }

    /**
     * The ids listed here are the same five views the binder attaches click listeners to.
     */
    @OnClick({R.id.tv_area_name, R.id.tv_location, R.id.tv_house_direction, R.id.tv_payment_way, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area_name:  //选择区域
                // The chosen area comes back through onActivityResult under HOUSE_AREA_NAME.
                startActivityForResult(HouseAreaAty.class, null, HOUSE_AREA_NAME);
                break;
            case R.id.tv_location:  //地图定位
                // The current coordinates and address are passed along, so reopening the map
                // starts from the last chosen spot, or from 0,0 before any choice.
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", houseLat);
                bundle.putDouble("lng", houseLng);
                bundle.putString("address", address);
                startActivityForResult(HouseResourceLocationAty.class, bundle, HOUSE_LOCATION);
                break;
            case R.id.tv_house_direction: //选择房屋朝向
                // The orientation and deposit lists are fetched on every tap; their replies (0 and
                // 1) open the popup in onSuccess.
                showLoadingDialog("");
                new Rentsale().toward(this, 0);
                break;
            case R.id.tv_payment_way:  //选择押金形式
                showLoadingDialog("");
                new Rentsale().deposit(this, 1);
                break;
            case R.id.tv_confirm:  //确定
                // imgs is cleared and rebuilt on each press, so deleted or added photos since the
                // last press are reflected.
                imgs.clear();
                title = etEstateName.getText().toString().trim();   // 小区名称
                room_num = etHouseNum.getText().toString().trim(); //几居室
                hall_num = etHallNum.getText().toString().trim();  //几大厅
                who_num = etBathNum.getText().toString().trim();  //几卫生间
                covered_area = etArea.getText().toString().trim();  //房屋建筑面积
                floor = etFloor.getText().toString().trim();  //第几层
                floor_or = etAllFloor.getText().toString().trim(); //总 共几层
                describe = etHouseIntroduce.getText().toString(); //描述
                contact_name = etContactPerson.getText().toString().trim(); //联系人
                contact_mobile = etPhone.getText().toString().trim();  //联系电话
                Log.d("RentOutAty", "...........2......" + deposit_form);
                // Remote photos, whose URI string contains "http", are resolved to their file in
                // Fresco's main disk cache by the same URI string; local ones become a File from
                // the URI path.
                for (int i = 0; i < uriList.size(); i++) {
                    if (uriList.get(i).toString().contains("http")) {
                        resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                                .getMainFileCache().getResource(new SimpleCacheKey(uriList.get(i).toString()));
                        imgs.add(resource.getFile());
                    } else {
                        imgs.add(new File(uriList.get(i).getPath()));
                    }
                }
                // Checks run in a fixed order and each failure shows one toast and returns, so the
                // user sees only the first missing item. Text fields that fail also receive focus.
                if (TextUtils.isEmpty(title)) {
                    showToast("请输入小区名称");
                    etEstateName.setFocusable(true);
                    etEstateName.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(area_id)) {
                    showToast("请选择区域");
                    return;
                }
                // Both coordinates at exactly 0 count as no location chosen, matching their
                // initial 0.00 values.
                if (houseLat == 0 && houseLng == 0) {
                    showToast("请添加房源地图位置");
                    return;
                }
                if (TextUtils.isEmpty(room_num) || TextUtils.isEmpty(hall_num) || TextUtils.isEmpty(who_num)) {
                    showToast("请输入户型情况");
                    return;
                }
                if (TextUtils.isEmpty(covered_area)) {
                    showToast("请输入房屋建筑面积");
                    etArea.setFocusable(true);
                    etArea.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(floor) || TextUtils.isEmpty(floor_or)) {
                    showToast("请输入房屋楼层情况");
                    return;
                }
                if (TextUtils.isEmpty(toward_id)) {
                    showToast("请选择房屋朝向");
                    return;
                }
                // describe is read without trimming, unlike the other inputs, so text made only of
                // spaces passes this check.
                if (TextUtils.isEmpty(describe)) {
                    showToast("请对房源进行简要描述");
                    etHouseIntroduce.setFocusable(true);
                    etHouseIntroduce.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(contact_name)) {
                    showToast("请输入联系人名字");
                    etContactPerson.setFocusable(true);
                    etContactPerson.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(sex)) {
                    showToast("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(contact_mobile)) {
                    showToast("请输入联系电话");
                    etPhone.setFocusable(true);
                    etPhone.requestFocus();
                    return;
                }
                // Photos are required for both modes, and this is the last shared check before the
                // mode-specific ones.
                if (Toolkit.listIsEmpty(imgs)) {
                    showToast("请上传房屋照片");
                    return;
                }

                switch (type) {
                    case "1":
                        rent = etRentPrice.getText().toString().trim();  //出租金额
                        mating = "";
                        // Joins the ids of selected facilities with commas and no leading comma;
                        // selecting ids 3 and 7 gives "3,7". At least one facility must be
                        // selected.
                        for (int j = 0; j < facilityList.size(); j++) {
                            if (facilityList.get(j).isChange()) {
                                if (TextUtils.isEmpty(mating)) {
                                    mating = facilityList.get(j).getId();
                                } else
                                    mating += "," + facilityList.get(j).getId();
                            }
                        }
                        if (TextUtils.isEmpty(rent)) {
                            showToast("请输入租房价格");
                            etRentPrice.setFocusable(true);
                            etRentPrice.requestFocus();
                            return;
                        }
                        if (TextUtils.isEmpty(deposit_form)) {
                            showToast("请选择押金形式");
                            return;
                        }
                        if (TextUtils.isEmpty(renting_type)) {
                            showToast("请选择出租类型");
                            return;
                        }
                        if (TextUtils.isEmpty(mating)) {
                            showToast("请选择配套设施");
                            return;
                        }
                        showLoadingDialog("");
                        // Reply code 3 closes the screen in onSuccess. location is the "lng,lat"
                        // string built when the map result came back.
                        new Rentsale().rent(title, area_id, address, room_num, hall_num, who_num, covered_area, floor, floor_or,
                                toward_id, rent, renting_type, deposit_form, mating, contact_name, describe, contact_mobile, imgs, sex, location, this, 3);
                        break;
                    case "2":
                        // The shared rent field carries the sale price in this mode, and the sale
                        // request omits renting type, deposit form and facilities.
                        rent = etSalePrice.getText().toString().trim();  //出售金额
                        if (TextUtils.isEmpty(rent)) {
                            showToast("请输入出售价格");
                            etSalePrice.setFocusable(true);
                            etSalePrice.requestFocus();
                            return;
                        }

                        Log.d("RentOutAty", "...........1......" + floor_or);
                        showLoadingDialog("");
                        new Rentsale().sale(title, area_id, address, room_num, hall_num, who_num, covered_area, floor, floor_or,
                                toward_id, rent, contact_name, describe, contact_mobile, imgs, sex, location, this, 4);
                        break;
                }

                break;
        }
    }

    CommonPopupWindow popupWindow;
    /**
     * Holds "1" for the orientation popup and "2" for the deposit popup, and is set in onSuccess
     * just before the popup is shown.
     */
    String popType = "";
    RentSalePopAreaAdapter popAdapter;
    List<RentSaleAreaInfo> directionList;
    RentSalePopAreaAdapter payTypeAdapter;
    List<RentSaleAreaInfo> payTypeList;
    /**
     * Holds the last cache entry looked up in the confirm loop; it is overwritten for each remote
     * photo.
     */
    FileBinaryResource resource;

    /**
     * Both popups use the same layout and list view. popType decides whether rows come from
     * directionList or payTypeList and whether a tap sets toward_id or deposit_form.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_house_director_list:
                RecyclerView rcDirection = (RecyclerView) view.findViewById(R.id.rc_direction_list);
                rcDirection.setLayoutManager(new LinearLayoutManager(this));
                switch (popType) {
                    case "1":
                        popAdapter = new RentSalePopAreaAdapter(R.layout.tv_pop_list_blue_item, directionList);
                        rcDirection.setAdapter(popAdapter);
                        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The visible text shows the option name, while the id is what the
                                // submission sends.
                                tvHouseDirection.setText(directionList.get(position).getClass_name());
                                toward_id = directionList.get(position).getId();
                                popupWindow.dismiss();

                            }
                        });
                        break;
                    case "2":

                        payTypeAdapter = new RentSalePopAreaAdapter(R.layout.tv_pop_list_blue_item, payTypeList);
                        rcDirection.setAdapter(payTypeAdapter);
                        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                tvPaymentWay.setText(payTypeList.get(position).getClass_name());
                                deposit_form = payTypeList.get(position).getId();
                                popupWindow.dismiss();
                            }
                        });
                        break;
                }
                // Cancel only closes the popup, so the previous selection and its id are kept.
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Request codes that let onActivityResult tell the map pick apart from the area pick.
     */
    private static final int HOUSE_LOCATION = 12345;
    private static final int HOUSE_AREA_NAME = 12346;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with non-null data is applied; any other result leaves the earlier
        // values untouched.
        switch (requestCode) {
            case HOUSE_LOCATION: //定位
                switch (resultCode) {
                    case 100:
                        if (data != null) {
                            houseLat = data.getDoubleExtra("lat", 0);
                            houseLng = data.getDoubleExtra("lng", 0);
                            address = data.getStringExtra("address");
                            tvLocation.setText("已定位");
                            // Longitude comes first: lng 116.4 and lat 39.9 give "116.4,39.9".
                            location = houseLng + "," + houseLat;
                        }
                        break;
                }
                break;
            case HOUSE_AREA_NAME: //选择区域
                switch (resultCode) {
                    case 100:
                        if (data != null) {
                            areaName = data.getStringExtra("areaName");
                            area_id = data.getStringExtra("area_id");
                            tvAreaName.setText(areaName);
                        }
                        break;
                }
                break;

        }
    }

    /**
     * Appends every returned image by its compressed file path to the shared URI list. It then
     * refreshes the list and scrolls to its last position so the new photos are visible.
     */
    @Override
    public void takeSuccess(TResult result) {
        for (int i = 0; i < result.getImages().size(); i++) {
            File file = new File(result.getImages().get(i).getCompressPath());
            uriList.add(Uri.fromFile(file));
        }
        choosePhotoAdapter.notifyDataSetChanged();
        rvImgList.scrollToPosition(choosePhotoAdapter.getItemCount() - 1);
    }

    /**
     * Failures and cancellations leave the photo list as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Bind(R.id.et_estate_name)
    EditText etEstateName;
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.et_house_num)
    EditText etHouseNum;
    @Bind(R.id.et_hall_num)
    EditText etHallNum;
    @Bind(R.id.et_bath_num)
    EditText etBathNum;
    @Bind(R.id.et_area)
    EditText etArea;
    @Bind(R.id.et_floor)
    EditText etFloor;
    @Bind(R.id.et_all_floor)
    EditText etAllFloor;
    @Bind(R.id.tv_house_direction)
    TextView tvHouseDirection;
    @Bind(R.id.et_sale_price)
    EditText etSalePrice;
    @Bind(R.id.ll_sale)
    LinearLayout llSale;
    @Bind(R.id.et_rent_price)
    EditText etRentPrice;
    @Bind(R.id.tv_payment_way)
    TextView tvPaymentWay;
    @Bind(R.id.rb_unlimited)
    RadioButton rbUnlimited;
    @Bind(R.id.rb_all_rent)
    RadioButton rbAllRent;
    @Bind(R.id.rb_join_rent)
    RadioButton rbJoinRent;
    @Bind(R.id.rg_rent_type)
    RadioGroup rgRentType;
    @Bind(R.id.rv_facility_list)
    RecyclerView rvFacilityList;
    @Bind(R.id.ll_rent)
    LinearLayout llRent;
    @Bind(R.id.et_house_introduce)
    EditText etHouseIntroduce;
    @Bind(R.id.et_contact_person)
    EditText etContactPerson;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.rb_male)
    RadioButton rbMale;
    @Bind(R.id.rb_female)
    RadioButton rbFemale;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.rv_img_list)
    RecyclerView rvImgList;

    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    List<Uri> uriList;
    ChoosePhotoAdapter choosePhotoAdapter;

    /**
     * The fields below hold the form state between pickers, popups and the confirm click. Empty
     * strings mean not chosen yet, and the validation checks test for exactly that.
     */
    String areaName = "";  //区域名称
    String area_id = "";   //区域id
    /**
     * Boxed doubles starting at 0, which the confirm check treats as no map position chosen.
     */
    Double houseLat = 0.00;   //定位纬度
    Double houseLng = 0.00;  //定位经度
    String address = ""; //选择位置地址
    String title = "";   // 小区名称
    String room_num = ""; //几居室
    String hall_num = "";  //几大厅
    String who_num = "";  //几卫生间
    String covered_area = "";  //房屋建筑面积
    String floor = "";  //第几层
    String floor_or = ""; //总 共几层
    String toward_id = "";  //朝向
    String rent = "";  //金额
    String renting_type = ""; //出租类型
    String deposit_form = ""; //押金形式
    String mating = ""; //配套设施
    String contact_name = ""; //联系人
    String describe = ""; //描述
    String contact_mobile = "";  //联系电话
    String sex = "";
    /**
     * Rebuilt from uriList on each confirm click and passed to the rent or sale request as the
     * photo files.
     */
    List<File> imgs; //图片文件
    String location = "";
    /**
     * Replaced wholesale when the facility reply arrives; the rent branch of confirm reads each
     * item's selection flag from it.
     */
    List<RentSalePriceInfo> facilityList;
    RentSaleFacilityAdapter facilityAdapter;
}
