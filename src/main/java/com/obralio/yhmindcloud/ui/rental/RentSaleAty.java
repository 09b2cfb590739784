/*
 * Lists houses for rent or for sale and narrows the list by keyword, area, price, sort order and a
 * combined filter of rental mode, room count and facing. Every search sends all filter fields
 * together. onSuccess routes each response by request id: 0 for listings, and 1 to 4 for the area,
 * price, sort and facing options. Each tab opens a fresh CommonPopupWindow whose content
 * getChildView wires to adapters kept for the screen's life. Field p tracks the open popup and the
 * is* flags track tabs holding a non-default choice; together they set tab colors.
 */
package com.obralio.yhmindcloud.ui.rental;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.RentSaleAdapter;
import com.obralio.yhmindcloud.adapter.RentSalePopAreaAdapter;
import com.obralio.yhmindcloud.adapter.RentSalePopDirectionAdapter;
import com.obralio.yhmindcloud.adapter.RentSalePopFilterAdapter;
import com.obralio.yhmindcloud.adapter.RentSalePopPriceAdapter;
import com.obralio.yhmindcloud.adapter.RentSalePopSortAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseBean;
import com.obralio.yhmindcloud.bean.RentSaleAreaInfo;
import com.obralio.yhmindcloud.bean.RentSaleDirectionInfo;
import com.obralio.yhmindcloud.bean.RentSalePriceInfo;
import com.obralio.yhmindcloud.bean.RentSaleSortInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Rentsale;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RentSaleAty extends BaseAty implements CommonPopupWindow.ViewInterface {
    /**
     * Set from the intent in initData; only "1" and "2" trigger a listing request, and any other
     * value leaves the list unloaded.
     */
    String type = "1";//1:租房2:卖房
    /**
     * These filter values stay empty until a popup sets them, and every search passes all of them
     * unchanged. A choice made in one popup therefore persists through searches started from
     * another.
     */
    String area_id = "";//区域
    String rent = "";//租售价格
    String sort = "";//排序
    String renting_type = "";//租赁方式
    String room_num = "";//户型
    String toward_id = "";//朝向
    /**
     * Kept by the text watcher as the trimmed field text; searches read this field, not the
     * EditText.
     */
    String keyword = "";
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_price_range)
    TextView tvPriceRange;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.iv_filter)
    ImageView ivFilter;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.view_line)
    View viewLine;
    /**
     * Null until the first tab is opened; each opening builds a new window, and several handlers
     * dismiss whichever one is current.
     */
    CommonPopupWindow popupWindow;
    /**
     * Compared as a string; tapping the tab whose number is already stored closes that popup
     * instead of reopening it.
     */
    String p = "0";//0:none 1:area 2:price 3:sort 4:filter
    /**
     * The same list object is given to mAdapter; listing responses refill it in place.
     */
    List<HouseBean> dataList;
    RentSaleAdapter mAdapter;

    /**
     * Option lists start empty and are filled by responses 1 to 3. Their adapters are created once
     * in initData and reattached each time a popup opens, so item selection marks carry over
     * between openings.
     */
    List<RentSaleAreaInfo> areaList;
    RentSalePopAreaAdapter areaAdapter;
    List<RentSalePriceInfo> priceList;
    RentSalePopPriceAdapter priceAdapter;
    List<RentSaleSortInfo> sortList;
    RentSalePopSortAdapter sortAdapter;
    List<Simple> rentTypeList;
    List<Simple> houseTypeList;
    List<RentSaleDirectionInfo> houseDirectionList;
    /**
     * The two filter adapters share one class but each holds its own list, rental mode and room
     * count.
     */
    RentSalePopFilterAdapter filterRentTypeAdapter;
    RentSalePopFilterAdapter filterHouseTypeAdapter;
    RentSalePopDirectionAdapter filterHouseDirectionAdapter;

    /**
     * Each flag is true while its tab holds a non-default choice. changeColor then leaves that tab
     * as it is instead of resetting it to black, so an applied choice stays highlighted after its
     * popup closes.
     */
    boolean isArea, isPrice, isSort, isFilter;
    
    /**
     * Id of the last tapped house, passed on to the detail screen.
     */
    String house_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.rent_sale_aty;
    }

    /**
     * Builds the fixed filter options, creates every adapter once, and attaches the listeners for
     * the list and the search field; no network call is made here.
     */
    @Override
    public void initData() {
        // type is replaced only when the intent carries extras; otherwise the "1" default stays.
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
        }
        areaList = new ArrayList<>();
        priceList = new ArrayList<>();
        sortList = new ArrayList<>();
        rentTypeList = new ArrayList<>();
        Simple simple;
        // The id expression evaluates left to right: for i = 0 it is 0 + 1 = 1, then "1", so the
        // two rental modes get ids "1" and "2".
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                simple = new Simple("整租", i + 1 + "");
            } else {
                simple = new Simple("合租", i + 1 + "");
            }
            rentTypeList.add(simple);
        }
        houseTypeList = new ArrayList<>();
        // Five room-count options get ids "1" to "5" by the same i + 1 rule; every case from 0 to
        // 4 assigns simple, so no null is added.
        for (int i = 0; i < 5; i++) {
            simple = null;
            switch (i) {
                case 0:
                    simple = new Simple("一室", i + 1 + "");
                    break;
                case 1:
                    simple = new Simple("两室", i + 1 + "");
                    break;
                case 2:
                    simple = new Simple("三室", i + 1 + "");
                    break;
                case 3:
                    simple = new Simple("四室", i + 1 + "");
                    break;
                case 4:
                    simple = new Simple("四室以上", i + 1 + "");
                    break;
            }
            houseTypeList.add(simple);
        }
        // Filled only by response 4; until then the facing grid in the filter popup is empty.
        houseDirectionList = new ArrayList<>();

        areaAdapter = new RentSalePopAreaAdapter(R.layout.tv_pop_list_item, areaList);
        priceAdapter = new RentSalePopPriceAdapter(R.layout.tv_pop_list_item, priceList);
        sortAdapter = new RentSalePopSortAdapter(R.layout.tv_pop_list_item, sortList);
        filterRentTypeAdapter = new RentSalePopFilterAdapter(R.layout.rent_sale_pop_rv_filter_item, rentTypeList);
        filterHouseTypeAdapter = new RentSalePopFilterAdapter(R.layout.rent_sale_pop_rv_filter_item, houseTypeList);
        filterHouseDirectionAdapter = new RentSalePopDirectionAdapter(R.layout.rent_sale_pop_rv_filter_item, houseDirectionList);

        dataList = new ArrayList<>();
        mAdapter = new RentSaleAdapter(R.layout.rental_center_item, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // Reads the house at the tapped position from the adapter's data and opens the detail
        // screen with the current type and that house's id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                house_id = ((HouseBean) adapter.getData().get(position)).getId();
                Bundle bundle = new Bundle();
                bundle.putString("type", type); 
                bundle.putString("house_id", house_id);
                startActivity(HouseResourceDetailAty.class, bundle);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The emptiness test runs on the untrimmed text while keyword is trimmed. Typing
                // only spaces therefore shows the delete icon yet leaves keyword empty.
                if (!TextUtils.isEmpty(s.toString())) {
                    keyword = s.toString().trim();
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text updates keyword and hides the icon but starts no new
                    // search, so the list keeps its last results.
                    keyword = "";
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed; returning true for it stops further handling
                // even when the text is blank and no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    // The trimmed text decides whether to search, while the request carries
                    // keyword, which the watcher has already trimmed to the same value.
                    if (!TextUtils.isEmpty(key)) {
                        showLoadingDialog("");
                        // Sale searches take no rental-mode argument, so renting_type only affects
                        // type "1".
                        if (type.equals("1")) {
                            new Rentsale().rentSearch(keyword, area_id, rent, sort, renting_type, room_num, toward_id, RentSaleAty.this, 0);
                        } else if (type.equals("2")) {
                            new Rentsale().saleSearch(keyword, area_id, rent, sort, room_num, toward_id, RentSaleAty.this, 0);
                        }
                    }
                    flag = true;
                }
                return flag;
            }
        });
        // Tapping the search field closes any open popup; its dismiss listener then resets p and
        // the tab colors.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Starts five requests at once: the listing with id 0, and the area, price, sort and facing
     * options with ids 1 to 4. Each is answered in onSuccess.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        if (type.equals("1")) {
            new Rentsale().rentSearch(keyword, area_id, rent, sort, renting_type, room_num, toward_id, this, 0);
        } else if (type.equals("2")) {
            new Rentsale().saleSearch(keyword, area_id, rent, sort, room_num, toward_id, this, 0);
        }
        new Rentsale().area(this, 1);
        new Rentsale().price(this, 2);
        new Rentsale().sort(this, 3);
        new Rentsale().toward(this, 4);
    }

    /**
     * Each tab toggles its popup: a tap opens it, sets p and highlights that tab, and a second tap
     * while p still holds its number dismisses it.
     */
    @OnClick({R.id.tv_area, R.id.tv_price_range, R.id.tv_sort, R.id.iv_delete, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // Example: with p at "0", tapping area opens the area popup and sets p to "1", and
                // tapping area again finds "1" and closes it. Tapping price while the area popup
                // is open replaces it through showPopupWindow.
                if (!p.equals("1")) {
                    p = "1";
                    showPopupWindow(R.layout.rent_sale_area_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    changeColor(1);
                } else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (!isArea) {
                        tvArea.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                break;
            case R.id.tv_price_range:
                if (!p.equals("2")) {
                    p = "2";
                    showPopupWindow(R.layout.rent_sale_price_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    changeColor(2);
                } else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (!isPrice) {
                        tvPriceRange.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                break;
            case R.id.tv_sort:
                if (!p.equals("3")) {
                    p = "3";
                    showPopupWindow(R.layout.rent_sale_sort_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    changeColor(3);
                } else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (!isSort) {
                        tvSort.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                break;
            // Clearing the text lets the watcher reset keyword and hide this icon; no search
            // follows.
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            // The filter tab is an icon, so its highlight is a drawable swap rather than a text
            // color.
            case R.id.iv_filter:
                if (!p.equals("4")) {
                    p = "4";
                    showPopupWindow(R.layout.rent_sale_filter_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    changeColor(4);
                } else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (!isFilter) {
                        ivFilter.setImageResource(R.drawable.imgv_filter_gray);
                    }
                }
                break;
        }
    }

    /**
     * Replaces any open popup with a new one built from layoutId and anchored below viewLine.
     */
    private void showPopupWindow(int layoutId, int width, int height) {
        if (popupWindow != null) {
            // Dismissing the old popup runs its listener, which sets p to "0", so p is saved and
            // restored. Example: with the area popup open, tapping price sets p to "2", the
            // dismissal sets it to "0", and this puts "2" back.
            String current = p;
            popupWindow.dismiss();
            p = current;
        }
        // The builder gets this activity as its view callback, and getChildView handles the
        // popup's content. Outside taps are not made to close the popup, so getChildView gives
        // each layout a view that closes it on tap.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(layoutId)
                .setWidthAndHeight(width, height)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAsDropDown(viewLine);
        // Closing by a tab, an item pick, the confirm button or the search field ends here. The
        // listener marks no popup as open and recolors the tabs that have no active choice.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                p = "0";
                changeColor(0);
            }
        });
    }

    /**
     * Resets to black each tab without an active choice, then highlights the one numbered by
     * changeView; 0 only resets. Example: with isPrice true and changeView 1, price keeps its
     * current color, area turns blue, and sort and filter turn black or gray.
     */
    private void changeColor(int changeView) {
        if (!isArea) {
            tvArea.setTextColor(getResources().getColor(R.color.black));
        }
        if (!isPrice) {
            tvPriceRange.setTextColor(getResources().getColor(R.color.black));
        }
        if (!isSort) {
            tvSort.setTextColor(getResources().getColor(R.color.black));
        }
        if (!isFilter) {
            ivFilter.setImageResource(R.drawable.imgv_filter_gray);
        }
        switch (changeView) {
            case 1:
                tvArea.setTextColor(getResources().getColor(R.color.tv_blue));
                break;
            case 2:
                tvPriceRange.setTextColor(getResources().getColor(R.color.tv_blue));
                break;
            case 3:
                tvSort.setTextColor(getResources().getColor(R.color.tv_blue));
                break;
            case 4:
                ivFilter.setImageResource(R.drawable.imgv_filter_blue);
                break;
        }
    }

    /**
     * Receives each new popup's content view; the layout id picks which adapters and listeners to
     * attach. The item listeners are set again on each opening and replace those set before.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.rent_sale_area_pop:
                RecyclerView rvArea = (RecyclerView) view.findViewById(R.id.rv_pop_list);
                rvArea.setLayoutManager(new LinearLayoutManager(this));
                rvArea.setAdapter(areaAdapter);
                areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The id "0" counts as no choice: it clears isArea, so the area tab
                        // returns to black once the popup closes. Any other id keeps the tab
                        // highlighted.
                        area_id = ((RentSaleAreaInfo) adapter.getData().get(position)).getId();
                        if (!"0".equals(area_id)) {
                            isArea = true;
                        } else {
                            isArea = false;
                        }
                        // Clears every mark and sets only the tapped one, keeping a single
                        // selected row; the marks live on the list items, so they show again when
                        // the popup next opens.
                        for (RentSaleAreaInfo info : (List<RentSaleAreaInfo>) adapter.getData()) {
                            info.setChange(false);
                        }
                        ((RentSaleAreaInfo) adapter.getData().get(position)).setChange(true);
                        adapter.notifyDataSetChanged();
                        // The popup closes before the search so that its dismiss listener recolors
                        // the tabs using the isArea value just set.
                        popupWindow.dismiss();

                        // Searches with every current filter value, not just the new area.
                        showLoadingDialog("");
                        if (type.equals("1")) {
                            new Rentsale().rentSearch(keyword, area_id, rent, sort, renting_type, room_num, toward_id, RentSaleAty.this, 0);
                        } else if (type.equals("2")) {
                            new Rentsale().saleSearch(keyword, area_id, rent, sort, room_num, toward_id, RentSaleAty.this, 0);
                        }
                    }
                });
                // Each popup layout has a view with id view whose tap closes the popup without
                // searching.
                View areaView = view.findViewById(R.id.view);
                areaView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.rent_sale_price_pop:
                RecyclerView rvPrice = (RecyclerView) view.findViewById(R.id.rv_pop_list);
                rvPrice.setLayoutManager(new LinearLayoutManager(this));
                rvPrice.setAdapter(priceAdapter);
                priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same pattern as the area list, with "0" as the price id that clears
                        // isPrice.
                        rent = ((RentSalePriceInfo) adapter.getData().get(position)).getId();
                        if (!"0".equals(rent)) {
                            isPrice = true;
                        } else {
                            isPrice = false;
                        }
                        for (RentSalePriceInfo info : (List<RentSalePriceInfo>) adapter.getData()) {
                            info.setChange(false);
                        }
                        ((RentSalePriceInfo) adapter.getData().get(position)).setChange(true);
                        adapter.notifyDataSetChanged();
                        popupWindow.dismiss();

                        showLoadingDialog("");
                        if (type.equals("1")) {
                            new Rentsale().rentSearch(keyword, area_id, rent, sort, renting_type, room_num, toward_id, RentSaleAty.this, 0);
                        } else if (type.equals("2")) {
                            new Rentsale().saleSearch(keyword, area_id, rent, sort, room_num, toward_id, RentSaleAty.this, 0);
                        }
                    }
                });
                View priceView = view.findViewById(R.id.view);
                priceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.rent_sale_sort_pop:
                RecyclerView rvSort = (RecyclerView) view.findViewById(R.id.rv_pop_list);
                rvSort.setLayoutManager(new LinearLayoutManager(this));
                rvSort.setAdapter(sortAdapter);
                sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same pattern for sort order, with "0" clearing isSort.
                        sort = ((RentSaleSortInfo) adapter.getData().get(position)).getId();
                        if (!"0".equals(sort)) {
                            isSort = true;
                        } else {
                            isSort = false;
                        }
                        for (RentSaleSortInfo info : (List<RentSaleSortInfo>) adapter.getData()) {
                            info.setChange(false);
                        }
                        ((RentSaleSortInfo) adapter.getData().get(position)).setChange(true);
                        adapter.notifyDataSetChanged();
                        popupWindow.dismiss();

                        showLoadingDialog("");
                        if (type.equals("1")) {
                            new Rentsale().rentSearch(keyword, area_id, rent, sort, renting_type, room_num, toward_id, RentSaleAty.this, 0);
                        } else if (type.equals("2")) {
                            new Rentsale().saleSearch(keyword, area_id, rent, sort, room_num, toward_id, RentSaleAty.this, 0);
                        }
                    }
                });
                View sortView = view.findViewById(R.id.view);
                sortView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            // The three grids only record choices; nothing is sent until the confirm button is
            // tapped.
            case R.layout.rent_sale_filter_pop:
                RecyclerView rvRentType = (RecyclerView) view.findViewById(R.id.rv_rent_type);
                rvRentType.setLayoutManager(new GridLayoutManager(this, 3));
                // Three columns, with the x15 dimension as the spacing between items.
                rvRentType.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.x15), false));
                rvRentType.setAdapter(filterRentTypeAdapter);
                filterRentTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Keeps one marked rental mode, then stores its id.
                        for (Simple simple : (List<Simple>) adapter.getData()) {
                            simple.setChange(false);
                        }
                        ((Simple) adapter.getData().get(position)).setChange(true);
                        adapter.notifyDataSetChanged();
                        renting_type = ((Simple) adapter.getData().get(position)).getId();
                        // isFilter turns true as soon as any of the three values is non-empty,
                        // which keeps the filter icon blue after the popup closes. Example:
                        // picking room count "2" with the other two empty sets it true.
                        if (TextUtils.isEmpty(renting_type) && TextUtils.isEmpty(room_num) && TextUtils.isEmpty(toward_id)) {
                            isFilter = false;
                        } else {
                            isFilter = true;
                        }
                    }
                });
                RecyclerView rvHouseType = (RecyclerView) view.findViewById(R.id.rv_house_type);
                rvHouseType.setLayoutManager(new GridLayoutManager(this, 3));
                rvHouseType.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.x15), false));
                rvHouseType.setAdapter(filterHouseTypeAdapter);
                // Same single-choice marking for room count, storing ids "1" to "5".
                filterHouseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (Simple simple : (List<Simple>) adapter.getData()) {
                            simple.setChange(false);
                        }
                        ((Simple) adapter.getData().get(position)).setChange(true);
                        adapter.notifyDataSetChanged();
                        room_num = ((Simple) adapter.getData().get(position)).getId();
                        if (TextUtils.isEmpty(renting_type) && TextUtils.isEmpty(room_num) && TextUtils.isEmpty(toward_id)) {
                            isFilter = false;
                        } else {
                            isFilter = true;
                        }
                    }
                });
                RecyclerView rvHouseDirection = (RecyclerView) view.findViewById(R.id.rv_house_direction);
                rvHouseDirection.setLayoutManager(new GridLayoutManager(this, 3));
                rvHouseDirection.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.x15), false));
                rvHouseDirection.setAdapter(filterHouseDirectionAdapter);
                filterHouseDirectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Here the id is read before the marks change; the order has no effect on
                        // the result.
                        toward_id = ((RentSaleDirectionInfo) adapter.getData().get(position)).getId();
                        for (RentSaleDirectionInfo info : (List<RentSaleDirectionInfo>) adapter.getData()) {
                            info.setChange(false);
                        }
                        ((RentSaleDirectionInfo) adapter.getData().get(position)).setChange(true);
                        adapter.notifyDataSetChanged();
                        if (TextUtils.isEmpty(renting_type) && TextUtils.isEmpty(room_num) && TextUtils.isEmpty(toward_id)) {
                            isFilter = false;
                        } else {
                            isFilter = true;
                        }
                    }
                });
                // Confirm closes the popup first, so the filter icon is recolored from isFilter,
                // and then searches with all current values.
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        showLoadingDialog("");
                        if (type.equals("1")) {
                            new Rentsale().rentSearch(keyword, area_id, rent, sort, renting_type, room_num, toward_id, RentSaleAty.this, 0);
                        } else if (type.equals("2")) {
                            new Rentsale().saleSearch(keyword, area_id, rent, sort, room_num, toward_id, RentSaleAty.this, 0);
                        }
                    }
                });
                // Closing here keeps the filter picks made so far without applying them; they are
                // sent with the next search from any tab.
                View filterView = view.findViewById(R.id.view);
                filterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Routes each response by the id given when its request was made in requestData or in a
     * search.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        switch (id) {
            case 0:
                // Each listing response replaces the old rows instead of appending to them.
                dataList.clear();
                dataList.addAll(AppJsonUtil.getArrayList(result, HouseBean.class));
                // The adapter receives the same list it was built with, now refilled.
                mAdapter.setNewData(dataList);
                break;
            case 1:
                areaList.clear();
                areaList.addAll(AppJsonUtil.getArrayList(result, RentSaleAreaInfo.class));
                // Marks the first option so the popup opens with a highlighted row; the size check
                // skips this on an empty response.
                if (areaList.size() > 0) {
                    areaList.get(0).setChange(true);
                }
                break;
            case 2:
                priceList.clear();
                priceList.addAll(AppJsonUtil.getArrayList(result, RentSalePriceInfo.class));
                if (priceList.size() > 0) {
                    priceList.get(0).setChange(true);
                }
                break;
            case 3:
                sortList.clear();
                sortList.addAll(AppJsonUtil.getArrayList(result, RentSaleSortInfo.class));
                if (sortList.size() > 0) {
                    sortList.get(0).setChange(true);
                }
                break;
            // Facing options get no default mark, so the facing grid opens with nothing chosen.
            case 4:
                houseDirectionList.clear();
                houseDirectionList.addAll(AppJsonUtil.getArrayList(result, RentSaleDirectionInfo.class));
                break;
        }
        // The superclass handler runs after the lists are updated.
        super.onSuccess(result, call, response, id);
    }
}
