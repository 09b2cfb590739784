/*
 * Lets the user pick a house's location on a map and returns it to the calling screen. A marker is
 * pinned to the middle of the map view. Whenever the camera stops moving, the centre point is
 * reverse-geocoded, and the district found becomes the keyword for a place search around that
 * point. The results fill a list with pull-to-refresh and paged load-more, both driven by the
 * shared page counter. Tapping a row records its coordinates and description, and the save button
 * sends lat, lng and address back as the activity result.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.HouseLocationAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.PositionEntity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for map, geocode, place search and pull-to-refresh
 * callbacks, so all of them share the fields below.
 */
public class HouseResourceLocationAty extends BaseAty implements AMap.OnMapLoadedListener, AMap
        .OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener, PtrHandler {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.rv_location_list)
    RecyclerView rvLocationList;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    AMap aMap;
    private Double lat = 0.00, lng = 0.0;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    MyLocationStyle myLocationStyle;
    /**
     * The location to return: it starts from the intent extras and is replaced by each tapped list
     * row.
     */
    private Double houseLng = 0.0, houseLat = 0.0;
    /**
     * Centre of the map from the last location fix or finished camera move; it is both the
     * reverse-geocode point and the centre of the place search.
     */
    Double CenterLat = 0.00, CenterLng = 0.00;
    LatLng target;
    GeocodeSearch geocodeSearch;
    List<PositionEntity> positionList;
    HouseLocationAdapter mAdapter;
    /**
     * A non-empty address means a location is chosen: it decides where the camera goes and whether
     * save is allowed. addressName holds the district used as the search keyword.
     */
    String address = "", mprovince = "", mcity = "", mdistrict = "", addressName = "";
    private static final int SEARCH_ADDRESS = 100;
    /**
     * Next page to ask the place search for; while it is 1 the next reply replaces the list, and
     * higher values append to it.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.house_resource_location_aty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity's lifecycle calls; onCreate is forwarded here and the others
        // in the overrides below.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        // Alpha 0 makes both the border and the fill of the accuracy circle fully transparent, so
        // only the location point shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnMyLocationChangeListener(this);//设置监听位置
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        // With no address yet only the zoom level is set; otherwise the map opens on the house
        // coordinates at zoom 15.
        if (TextUtils.isEmpty(address)) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(houseLat, houseLng), 15));
        }
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏放大缩小按钮
        mUiSettings.setCompassEnabled(false);//隐藏指南针
        mUiSettings.setMyLocationButtonEnabled(true);//显示定位层并且可以出发定位
    }

    @Override
    public void initData() {
        tvTitle.setText("房源位置");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            // These replace the defaults only when extras exist; getDoubleExtra falls back to 0
            // for a missing key.
            address = getIntent().getStringExtra("address");
            houseLat = getIntent().getDoubleExtra("lat", 0);
            houseLng = getIntent().getDoubleExtra("lng", 0);
        }
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);

        positionList = new ArrayList<>();
        mAdapter = new HouseLocationAdapter(R.layout.house_location_rv_item, positionList);
        rvLocationList.setLayoutManager(new LinearLayoutManager(this));
        rvLocationList.setAdapter(mAdapter);
        // Load-more asks for whatever page holds, which is 2 right after the first results arrive.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                QueryData(page);
            }
        }, rvLocationList);
        // Keeps load-more off while the list is too short to fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one row is selected at a time: every flag is cleared before the tapped row
                // is marked, and that row's coordinates and description become what save returns.
                for (PositionEntity entity : positionList) {
                    entity.setChange(false);
                }
                positionList.get(position).setChange(true);
                houseLng = positionList.get(position).longitude;
                houseLat = positionList.get(position).latitue;
                address = positionList.get(position).description;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right:
                // Save is refused with a toast until an address exists, either from the intent or
                // from a tapped row.
                if (TextUtils.isEmpty(address)) {
                    showToast("请选择小区");
                    return;
                }
                // The incoming intent is reused as the result and carries lat, lng and address
                // under result code SEARCH_ADDRESS (100).
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", houseLat);
                bundle.putDouble("lng", houseLng);
                bundle.putString("address", address);
                intent.putExtras(bundle);
                setResult(SEARCH_ADDRESS, intent);
                finish();
                break;
        }
    }

    /**
     * Starts an asynchronous reverse-geocode of the point with a 200-metre radius; the answer
     * arrives in onRegeocodeSearched. A new GeocodeSearch is created on every call.
     */
    public void Geo(Double lat, Double lng) {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onMapLoaded() {
        // setPositionByPixels at the end pins the marker to the middle of the map view on screen,
        // so it stays centred while the map pans and marks the point that gets geocoded.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.setFlat(true);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(new LatLng(0.00, 0.00));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.imgv_location_red_icon)));
        Marker mPositionMark = aMap.addMarker(markerOption);
        mPositionMark.showInfoWindow();
        //设置指定的偏移量
        mPositionMark.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Every fix recentres the camera, on the device location while no address is chosen and
        // otherwise on the house coordinates.
        lat = location.getLatitude();
        lng = location.getLongitude();
        CenterLat = location.getLatitude();
        CenterLng = location.getLongitude();
        if (TextUtils.isEmpty(address)) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CenterLat, CenterLng), 15));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(houseLat, houseLng), 15));
        }
    }

    /**
     * Only a finished camera move starts a lookup, so positions passed through during a drag are
     * ignored.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The new centre is stored before geocoding, so the later place search is bounded around
        // the same point.
        target = cameraPosition.target;
        CenterLat = target.latitude;
        CenterLng = target.longitude;
        Geo(CenterLat, CenterLng);
    }

    /**
     * Geo only issues reverse queries, so this forward-geocode callback has nothing to handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 is handled; with any other code, or no formatted address, the list
        // keeps its current contents.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // The district serves both as the search keyword and as mdistrict, while the city
                // limits the search; resetting page to 1 makes the reply replace the list.
                addressName = regeocodeResult.getRegeocodeAddress().getDistrict();
                mprovince = regeocodeResult.getRegeocodeAddress().getProvince();
                mcity = regeocodeResult.getRegeocodeAddress().getCity();
                mdistrict = regeocodeResult.getRegeocodeAddress().getDistrict();
                page = 1;
                QueryData(page);
            }
        }
    }

    private void QueryData(int num) {
        // Nothing is searched until a reverse-geocode has supplied a district, so the first load
        // waits for the first finished camera move.
        if (!TextUtils.isEmpty(addressName)) {
            // Keyword search with no type filter, limited to the city, 10 results per page and
            // bounded to a 1000-metre circle around the map centre.
            PoiSearch.Query query = new PoiSearch.Query(addressName, "", mcity);
            query.setPageSize(10);
            query.setPageNum(num);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(CenterLat, CenterLng), 1000));
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // With any code other than 1000, a first page only ends the pull-to-refresh and a later
        // page reports loadMoreFail.
        if (i == 1000) {
            if (poiResult != null) {
                ArrayList<PoiItem> poiItems = poiResult.getPois();
                if (poiItems != null) {
                    // The page value at reply time, not the page requested, decides between
                    // replace and append. Example: the first reply with page 1 fills the list and
                    // sets page to 2; a load-more then asks for page 2, and if items come back
                    // page becomes 3; an empty page ends load-more and leaves page unchanged.
                    if (page == 1) {
                        positionList.clear();
                        for (PoiItem poiItem : poiItems) {
                            PositionEntity entity = new PositionEntity(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(), poiItem.getSnippet(), poiItem.getCityName());
                            entity.setChange(false);
                            positionList.add(entity);
                        }
                        // After the list is replaced, page 2 is next and load-more is switched
                        // back on for the new result set.
                        mAdapter.setNewData(positionList);
                        page = 2;
                        ptrFrame.refreshComplete();
                        mAdapter.setEnableLoadMore(true);
                    } else if (page > 1) {
                        List<PositionEntity> data = new ArrayList<>();
                        for (PoiItem poiItem : poiItems) {
                            PositionEntity entity = new PositionEntity(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(), poiItem.getSnippet(), poiItem.getCityName());
                            entity.setChange(false);
                            data.add(entity);
                        }
                        if (data.size() > 0) {
                            page = page + 1;
                            positionList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                }
            }
        } else if (page == 1) {
            ptrFrame.refreshComplete();
        } else {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Single-item lookups are never requested here, so this callback stays empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * A refresh may start only when the list cannot scroll further up, as the library's default
     * check decides.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, rvLocationList, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh repeats the search from page 1 for the current district; with no district yet
        // it ends at once, since there is no keyword to search for.
        page = 1;
        if (TextUtils.isEmpty(addressName)) {
            ptrFrame.refreshComplete();
            return;
        }
        QueryData(page);
    }
}
