// Stand-in for CityPickerView of the CityPicker library (com.lljjcoder): a dialog with three lists,
// province, city and district, over a small region list of its own; confirming reports the three
// choices, cancelling reports the cancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPickerView {
    /**
     * Each row: a province, then two cities, each followed by two of its districts.
     */
    private static final String[][] REGIONS = {
            {"湖北省", "武汉市", "江岸区", "武昌区", "宜昌市", "西陵区", "夷陵区"},
            {"广东省", "广州市", "天河区", "越秀区", "深圳市", "福田区", "南山区"},
            {"浙江省", "杭州市", "西湖区", "上城区", "宁波市", "海曙区", "鄞州区"},
    };

    private Context context;
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config;
    private OnCityItemClickListener listener;
    private ProvinceBean province;
    private CityBean city;
    private DistrictBean district;

    public void init(Context context) {
        this.context = context;
        provinces.clear();
        for (String[] row : REGIONS) {
            List<CityBean> cities = new ArrayList<>();
            for (int i = 1; i < row.length; i += 3) {
                cities.add(new CityBean(row[i], Arrays.asList(new DistrictBean(row[i + 1]), new DistrictBean(row[i + 2]))));
            }
            provinces.add(new ProvinceBean(row[0], cities));
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The three lists are tapped rather than turned, unlike the library's picker, which shows
     * scrolling wheels.
     */
    public void showCityPicker() {
        LinearLayout lists = new LinearLayout(context);
        final ListView provinceList = makeList(lists);
        final ListView cityList = makeList(lists);
        final ListView districtList = makeList(lists);
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince(position, cityList, districtList);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCity(position, districtList);
            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                district = city.getDistrictList().get(position);
            }
        });
        int first = 0;
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).toString().startsWith(config.getDefaultProvinceName())) {
                first = i;
            }
        }
        fill(provinceList, provinces, first);
        selectProvince(first, cityList, districtList);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(lists)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSelected(province, city, district);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
    }

    private void selectProvince(int position, ListView cityList, ListView districtList) {
        province = provinces.get(position);
        fill(cityList, province.getCityList(), 0);
        selectCity(0, districtList);
    }

    private void selectCity(int position, ListView districtList) {
        city = province.getCityList().get(position);
        fill(districtList, city.getDistrictList(), 0);
        district = city.getDistrictList().get(0);
    }

    private ListView makeList(LinearLayout parent) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parent.addView(list, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return list;
    }

    private <T> void fill(ListView list, List<T> items, int checked) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, items));
        list.setItemChecked(checked, true);
    }
}
