/*
 * Shows one form that both creates a new delivery address and edits an existing one. initData
 * decides the mode. If an AddressInfo arrives under the "info" extra, it fills the form and the
 * done action saves that address by its id; otherwise the done action adds a new address. The
 * region is not typed but chosen in a three-level city picker, and the picked value is kept in
 * myAdress. The done action checks the fields in order and starts the request, and onSuccess
 * closes the screen once the server replies.
 */
package com.obralio.yhmindcloud.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.Toolkit;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.AddressInfo;
import com.obralio.yhmindcloud.http.Address;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置收货地址
 */

public class AddressAddAty extends BaseAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_door)
    EditText etDoor;
    /**
     * Must be initialised with this activity in initData before showCityPicker is called.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Holds the picked region. It stays empty until the picker returns or edit mode fills it in,
     * and the submit check reads this field rather than the text view.
     */
    String myAdress = "";
    /**
     * Non-null only in edit mode; its id is the address the save request targets.
     */
    AddressInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.address_add_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            info = (AddressInfo) getIntent().getExtras().getSerializable("info");
        }
        tvTitle.setText("设置地址");
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);
        mPicker.init(this);
        // Seeding myAdress here matters, because otherwise an edit that leaves the region
        // unchanged would fail the region check on submit.
        if (info != null) {
            etName.setText(info.getName());
            etPhone.setText(info.getPhone());
            tvAddress.setText(info.getAddress());
            etDoor.setText(info.getDoor());
            myAdress = info.getAddress();
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_address, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                if (view == tvAddress) {
                    // 三级联动效果
                    CityConfig cityConfig = new CityConfig.Builder()
                            .title("地址选择")
                            .province("湖北")
                            .provinceCyclic(false)
                            .cityCyclic(false)
                            .districtCyclic(false)
                            .confirTextColor("#FF8500")
                            .build();
                    mPicker.setConfig(cityConfig);
                    mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                        @Override
                        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                            // The region is replaced only when all three levels come back. The
                            // three toString results are joined with no separator, and otherwise
                            // the previous value stays.
                            if (province != null && city != null && district != null) {
                                myAdress = province.toString() + city.toString() + district.toString();
                                tvAddress.setText(myAdress);
                            }
                        }

                        @Override
                        public void onCancel() {
                            showToast("已取消");
                        }
                    });
                    //显示
                    mPicker.showCityPicker();
                }
                break;
            case R.id.tv_right:
                // The inputs are trimmed, so input that is only whitespace reaches the empty
                // checks with nothing left.
                String myName = etName.getText().toString().trim();
                String myPhone = etPhone.getText().toString().trim();
                String myDoor = etDoor.getText().toString().trim();
                // The checks run in form order and stop at the first gap, so each tap shows a
                // single hint. The region check has no field to focus.
                if (Toolkit.isEmpty(myName)) {
                    showToast("请输入联系人");
                    etName.requestFocus();
                } else if (Toolkit.isEmpty(myPhone)) {
                    showToast("请输入手机号");
                    etPhone.requestFocus();
                } else if (Toolkit.isEmpty(myAdress)) {
                    showToast("请选择地区");
                } else if (Toolkit.isEmpty(myDoor)) {
                    showToast("请输入详细地址");
                    etDoor.requestFocus();
                } else {
                    // The last argument tags the reply, 0 for add and 1 for save, and onSuccess
                    // branches on that tag.
                    if (info == null) {
                        showLoadingDialog("");
                        new Address().add_address(myName, myPhone, myAdress, myDoor, this, 0);
                    } else {
                        showLoadingDialog("");
                        new Address().msave(info.getId(), myName, myPhone, myAdress, myDoor, this, 1);
                    }

                }
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast("添加完成");
                finish();
                break;
            case 1:
                showToast("设置完成");
                finish();
                break;
        }
        // Any other tag falls through the switch and leaves the screen open; the base handler runs
        // afterwards in every case.
        super.onSuccess(result, call, response, what);
    }

}
