/*
 * Shows one house listing, either a rental or a second-hand sale, and lets the user share it, call
 * the contact and open a route to it. initData reads the listing id and kind from the launching
 * intent and shapes the layout to match. requestData asks the Rentsale client for the matching
 * detail. onSuccess parses the JSON by its what code and fills the views, banner and facility
 * grid, keeping the contact and house coordinates in fields. An embedded map receives the
 * activity's lifecycle calls, tracks the device through onMyLocationChange and, when tapped,
 * offers a route from the device to the house.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HouseDetailFacilityListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.base.MapContainer;
import com.obralio.yhmindcloud.bean.RentSalePriceInfo;
import com.obralio.yhmindcloud.bean.RentSaleRentInfo;
import com.obralio.yhmindcloud.bean.RentSaleSaleInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Rentsale;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * description：房资源详情
 */
public class HouseResourceDetailAty extends BaseAty implements AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener , CommonPopupWindow.ViewInterface {
    /**
     * These fields are filled by the generated view binder, which assigns them directly, so they
     * stay package-private.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_house_estate)
    TextView tvHouseEstate;
    @Bind(R.id.tv_house_price)
    TextView tvHousePrice;
    @Bind(R.id.tv_add_time)
    TextView tvAddTime;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.tv_direction)
    TextView tvDirection;
    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.tv_payment_way)
    TextView tvPaymentWay;
    @Bind(R.id.ll_payment_way)
    LinearLayout llPaymentWay;
    @Bind(R.id.tv_rent_type)
    TextView tvRentType;
    @Bind(R.id.ll_rent_type)
    LinearLayout llRentType;
    @Bind(R.id.rv_facility_list)
    RecyclerView rvFacilityList;
    @Bind(R.id.ll_facility)
    LinearLayout llFacility;
    @Bind(R.id.tv_house_describe)
    TextView tvHouseDescribe;
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.mapContainer)
    MapContainer mapContainer;
    @Bind(R.id.cb_collect)
    CheckBox cbCollect;
    @Bind(R.id.tv_contact)
    TextView tvContact;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Latest device position from onMyLocationChange; both stay 0.0 until the first location
     * callback, and only the web route URL reads them.
     */
    private Double lat = 0.0;
    private Double lng = 0.0;
    /**
     * House position parsed in onSuccess; it is used for the marker, the camera and both route
     * URLs.
     */
    private Double houseLng = 0.0;
    private Double houseLat = 0.0;
    //地图控制器
    private UiSettings mUiSettings;
    /**
     * Created in initData and refilled in place on each response, so the banner and the big-image
     * viewer always read the current images.
     */
    List<RentSaleRentInfo.ImgsBean> bannerList;
    /**
     * Exists only when type is "1"; onSuccess case 0, the only code path that uses it, is
     * requested only for that type.
     */
    List<RentSalePriceInfo> facilityList;
    HouseDetailFacilityListAdapter facilityListAdapter;
    AMap aMap;
    MyLocationStyle myLocationStyle;
    /**
     * Both default to "" so that initData's equals checks never see null when the intent has no
     * extras.
     */
    String house_id = "";
    String type = "";
    /**
     * Contact details copied from the last response; the contact dialog reads surname, sex and
     * contact_mobile when it is shown.
     */
    String contact_name = "";
    String surname = "";
    String sex = "";
    String contact_mobile = "";
    RentSaleRentInfo rentInfo;
    RentSaleSaleInfo saleInfo;
    CommonPopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.house_resource_detail_aty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are read right after this call, so the layout has to be bound by the
        // time it returns.
        super.onCreate(savedInstanceState);
        // MapView needs onCreate forwarded before getMap is called and before the other lifecycle
        // calls below.
        mapView.onCreate(savedInstanceState);
        mapContainer.setScrollView(scrollView);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // Alpha 0 makes both the border and the fill fully transparent, so the accuracy circle is
        // not visible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer is what drives onMyLocationChange, which keeps lat and lng
        // current for the route URL.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        // Zoom 15 applies until a response with coordinates moves the camera to the house at the
        // same zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放控件
        mUiSettings.setCompassEnabled(false);//隐藏指南针
        mUiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
        // Any tap on the map asks before leaving the app; only the confirm button acts, while
        // cancel and a tap outside just close the dialog.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                new MaterialDialog(HouseResourceDetailAty.this)
                        .setMDTitle("提示")
                        .setMDMessage("是否允许开启高德地图？")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                // Chooses between launching the installed app through its URI
                                // scheme and opening the web route, depending on whether a package
                                // with that name is installed.
                                if (isInstallApk(HouseResourceDetailAty.this, "com.autonavi.minimap")) {
                                    Intent intents = new Intent();
                                    // Only the destination goes into this URI, so the device
                                    // position in lat and lng is not needed on this path.
                                    intents.setData(Uri.parse("androidamap://navi?sourceApplication=nyx_super&lat=" + houseLat + "&lon=" + houseLng + "&dev=0&style=2"));
                                    startActivity(intents);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    // Coordinates are written longitude first: a device at lat
                                    // 30.1, lng 120.2 and a house at 30.5, 120.6 give
                                    // from=120.2,30.1 and to=120.6,30.5.
                                    intent.setData(Uri.parse("http://uri.amap.com/navigation?from=" + lng + "," + lat + "&to=" + houseLng + "," +
                                            houseLat + "&mode=car&src=nyx_super"));
                                    startActivity(intent);
                                }
                            }
                        })
                        .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {

                            }
                        })
                        .setMDCancelBtnText("取消").setMDConfirmBtnText("允许")
                        .setMDConfirmBtnTextColor(R.color.tv_blue)
                        .setMDOnTouchOutside(true)
                        .show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the base class runs its own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded after the base class so the map's drawing follows the
        // activity's visibility.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map add its own state to the same bundle that onCreate later hands back to it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
        tvTitle.setText("房源详情");
        ivRight.setImageResource(R.drawable.imgv_share_gray);
        // Without extras, house_id and type stay "", neither branch below matches, and requestData
        // sends no request.
        if (getIntent().getExtras() != null) {
            house_id = getIntent().getExtras().getString("house_id");
            type = getIntent().getStringExtra("type");
        }
        if (type.equals("1")) {//租房
            llPaymentWay.setVisibility(View.VISIBLE);
            llRentType.setVisibility(View.VISIBLE);
            llFacility.setVisibility(View.VISIBLE);
            // The grid shows four facilities per row and stays empty until a rental response fills
            // the list.
            facilityList = new ArrayList<>();
            facilityListAdapter = new HouseDetailFacilityListAdapter(R.layout.house_detail_facility_list_item, facilityList);
            rvFacilityList.setLayoutManager(new GridLayoutManager(this, 4));
            rvFacilityList.setAdapter(facilityListAdapter);
            rvFacilityList.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this)
                            .color(getResources().getColor(R.color.white))
                            .size(getResources().getDimensionPixelSize(R.dimen.x10))
                            .build());
        } else if (type.equals("2")) {//二手房
            // INVISIBLE keeps the payment row's space in the layout, while GONE removes the rent
            // type and facility rows entirely.
            llPaymentWay.setVisibility(View.INVISIBLE);
            llRentType.setVisibility(View.GONE);
            llFacility.setVisibility(View.GONE);
        }
        // Only the checkbox label follows the checked state; nothing here sends a collect or
        // uncollect request.
        cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbCollect.setText("取消");
                } else {
                    cbCollect.setText("收藏");
                }
            }
        });

        // Has to exist before any response arrives, because onSuccess clears and refills it.
        bannerList = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        switch (type) {
            case "1":
                new Rentsale().zhouseDetail(house_id, this, 0);
                break;
            case "2":
                new Rentsale().thouseDetail(house_id, this, 1);
                break;
        }
    }

    @OnClick({R.id.iv_right, R.id.mapContainer, R.id.tv_contact})
    public void onViewClicked(View view) {
        // The decor view serves as the anchor so the popup can be placed at the center of the
        // whole window.
        View anchorView = getWindow().getDecorView();
        switch (view.getId()) {
            case R.id.iv_right:
                WindowManager manger = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // The popup is seven eighths of the screen width; on a 1080 pixel screen that is
                // 1080 * 7 / 8 = 945 pixels.
                int width = manger.getDefaultDisplay().getWidth() * 7 / 8;
                // The previous popup is passed in and the returned one is kept, so the same field
                // holds the share popup across taps.
                popupWindow = showPopupWindow(popupWindow, R.layout.pop_share_item, 0.5f, width, ViewGroup.LayoutParams.WRAP_CONTENT, this);
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_contact:
                new MaterialDialog(HouseResourceDetailAty.this)
                        .setMDTitle("联系TA")
                        .setMDMessage("联系人：" + surname + "*" + "(" + sex + ")" + "\n" + "电话：" + contact_mobile)
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                //直接拨打电话
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + contact_mobile);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .setMDCancelBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {

                            }
                        })
                        .setMDCancelBtnText("取消").setMDConfirmBtnText("拨打电话")
                        .setMDConfirmBtnTextColor(R.color.tv_blue)
                        .setMDOnTouchOutside(true)
                        .show();
                break;
        }
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Overwritten on every update, so a route started later uses the newest known position.
        lat = location.getLatitude();
        lng = location.getLongitude();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The what code chosen in requestData decides which bean the JSON becomes: 0 for a rental
        // and 1 for a sale.
        switch (what) {
            case 0:
                rentInfo = AppJsonUtil.getObject(result, RentSaleRentInfo.class);
                bannerList.clear();
                // The list is filled in place before setBanner, because the banner pages and the
                // big-image viewer both read bannerList.
                bannerList.addAll(rentInfo.getImgs());
                setBanner();
                tvHouseEstate.setText(rentInfo.getTitle());
                tvHousePrice.setText(rentInfo.getRent() + "元/月");
                tvAddTime.setText("发布：" + rentInfo.getCreate_time());
                // Builds the layout string from three counts: 2 rooms, 1 hall and 1 bathroom
                // become "2室1厅1卫".
                tvHouseType.setText(rentInfo.getRoom_num() + "室" + rentInfo.getHall_num() + "厅" + rentInfo.getWho_num() + "卫");
                tvArea.setText(rentInfo.getCovered_area() + "m²");
                tvFloor.setText(rentInfo.getFloor() + "层/ " + rentInfo.getFloor_or() + "层");
                tvDirection.setText(rentInfo.getToward());
                tvAreaName.setText(rentInfo.getArea());
                tvPaymentWay.setText(rentInfo.getDeposit_form());
                tvRentType.setText(rentInfo.getRenting_type());
                facilityList.clear();
                // Marks each offered facility that this house has: with peitao ids a, b and c and
                // mating holding only b, just the entry for b gets change set to true.
                for (int i = 0; i < rentInfo.getPeitao().size(); i++) {
                    RentSalePriceInfo info = new RentSalePriceInfo();
                    info.setId(rentInfo.getPeitao().get(i).getId());
                    info.setName(rentInfo.getPeitao().get(i).getName());
                    for (int j = 0; j < rentInfo.getMating().size(); j++) {
                        if (rentInfo.getMating().get(j).equals(rentInfo.getPeitao().get(i).getId())) {
                            info.setChange(true);
                        }
                    }
                    facilityList.add(info);
                }
                // The same list that was just rebuilt goes back to the adapter so the grid redraws
                // with the new marks.
                facilityListAdapter.setNewData(facilityList);
                tvHouseDescribe.setText(rentInfo.getDescribe());
                contact_name = rentInfo.getContact_name();
                surname = rentInfo.getSurname();
                sex = rentInfo.getSex();
                contact_mobile = rentInfo.getContact_mobile();
                // An empty latitude or longitude hides the map. Otherwise parseDouble needs both
                // to be numeric, or it throws NumberFormatException.
                if (Toolkit.isEmpty(rentInfo.getLatitude()) || Toolkit.isEmpty(rentInfo.getLongitude())) {
                    mapView.setVisibility(View.GONE);
                } else {
                    houseLat = Double.parseDouble(rentInfo.getLatitude());
                    houseLng = Double.parseDouble(rentInfo.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();//在地图上标记位置
                    markerOptions.setFlat(true);
                    // Anchoring at 0.5, 0.5 centers the icon on the house point instead of placing
                    // its bottom edge there.
                    markerOptions.anchor(0.5f, 0.5f);
                    markerOptions.position(new LatLng(houseLat, houseLng));
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.imgv_location_red_icon)));
                    aMap.addMarker(markerOptions);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(houseLat, houseLng), 15));
                }
                break;
            case 1:
                // A sale response has no payment, rent type or facility data, matching the rows
                // that initData hides for type "2".
                saleInfo = AppJsonUtil.getObject(result, RentSaleSaleInfo.class);
                bannerList.clear();
                bannerList.addAll(saleInfo.getImgs());
                setBanner();
                tvHouseEstate.setText(saleInfo.getTitle());
                // Sale prices are shown in units of ten thousand, taken from the same getRent
                // accessor as the rental case.
                tvHousePrice.setText(saleInfo.getRent()+"万");
                tvAddTime.setText("发布：" + saleInfo.getCreate_time());
                tvHouseType.setText(saleInfo.getRoom_num() + "室" + saleInfo.getHall_num() + "厅" + saleInfo.getWho_num() + "卫");
                tvArea.setText(saleInfo.getCovered_area() + "m²");
                tvFloor.setText(saleInfo.getFloor() + "层/ " + saleInfo.getFloor_or() + "层");
                tvDirection.setText(saleInfo.getToward());
                tvAreaName.setText(saleInfo.getArea());
                tvHouseDescribe.setText(saleInfo.getDescribe());
                contact_name = saleInfo.getContact_name();
                surname = saleInfo.getSurname();
                sex = saleInfo.getSex();
                contact_mobile = saleInfo.getContact_mobile();
                if (Toolkit.isEmpty(saleInfo.getLatitude()) || Toolkit.isEmpty(saleInfo.getLongitude())) {
                    mapView.setVisibility(View.GONE);
                } else {
                    houseLat = Double.parseDouble(saleInfo.getLatitude());
                    houseLng = Double.parseDouble(saleInfo.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(houseLat, houseLng), 15));
                    MarkerOptions markerOption = new MarkerOptions();//在地图上标记位置
                    markerOption.setFlat(true);
                    markerOption.anchor(0.5f, 0.5f);
                    markerOption.position(new LatLng(houseLat, houseLng));
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.imgv_location_red_icon)));
                    aMap.addMarker(markerOption);
                }
                break;
        }
        // The base class handler runs only after the views and fields are filled for either code.
        super.onSuccess(result, call, response, what);
    }

    private void setBanner() {
        // Turning stops before the pages are replaced and restarts afterwards, flipping pages
        // every 5000 ms, which is 5 seconds.
        banner.stopTurning();
        banner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, bannerList);
        banner.startTurning(5000);
    }

    /**
     * Scans every installed package for an exact package name match and stops at the first hit; an
     * empty list or no match gives false.
     */
    public static boolean isInstallApk(Context context, String name) {
        boolean isFlag = false;
        //获得手机上的所有安装的apk信息
        List<PackageInfo> packages = context.getPackageManager()
                .getInstalledPackages(0);
        int i = 0;
        for (; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            if (packageInfo.packageName.equals(name)) {
                isFlag = true;
                break;
            }
        }
        return isFlag;
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * ConvenientBanner uses one holder per page: createView builds the image view once, and
     * UpdateUI points it at an image and sets its tap action.
     */
    class BannerHolder implements com.bigkoo.convenientbanner.holder.Holder<RentSaleRentInfo.ImgsBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);

            // Placeholder and failure images are stretched to fill, the loaded photo is
            // center-cropped, and each image fades in over 200 ms.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                    .setFadeDuration(200)
                    .setPlaceholderImage(context.getResources().getDrawable(R.drawable.imgv_default_rectangle), ScalingUtils.ScaleType.FIT_XY)
                    .setFailureImage(context.getResources().getDrawable(R.drawable.imgv_default_rectangle), ScalingUtils.ScaleType.FIT_XY)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .build();
            imageView.setHierarchy(hierarchy);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, RentSaleRentInfo.ImgsBean data) {
            // The image path from the response is loaded directly as a URI.
            Uri uri = Uri.parse(data.getPath());
            imageView.setImageURI(uri);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt from bannerList on every tap, so the viewer gets the
                    // images from the latest response, with only the path set on each entry.
                    List<Simple> simpleList = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        Simple simple = new Simple("", "", bannerList.get(i).getPath());
                        simpleList.add(simple);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pic", (Serializable) simpleList);
                    // The tapped page's index tells the viewer where to start, so tapping the
                    // third page passes 2.
                    bundle.putInt("change", position);
                    startActivity(ShowBigImageAty.class, bundle);
                }
            });
        }
    }

}
