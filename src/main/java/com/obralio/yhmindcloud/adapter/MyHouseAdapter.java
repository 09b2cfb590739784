/*
 * Lists the user's houses, each row showing a review-state icon, the address, the owner's masked
 * name and phone shared across all rows, a registered count badge, a role icon and an optional
 * delete button. Name, phone and delete mode are adapter-wide fields, so changing them only shows
 * after the list is rebound.
 */
package com.obralio.yhmindcloud.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.MyHouseBean;

import java.util.List;

public class MyHouseAdapter extends BaseQuickAdapter<MyHouseBean, BaseViewHolder>{

    /**
     * When true every row shows its delete area; setDelete does not refresh the list itself.
     */
    boolean isDelete = false;


    private String name = "";
    private String phone ="";

    public MyHouseAdapter(@LayoutRes int layoutResId, @Nullable List<MyHouseBean> data) {
        super(layoutResId, data);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHouseBean item) {

        ImageView imgState = helper.getView(R.id.img_state);

        // Only a checked value of exactly 1 shows the yellow icon; null or any other value shows
        // the grey one.
        imgState.setImageResource("1".equals(item.getPivot().getChecked())?R.drawable.imgv_property_yellow:R.drawable.imgv_audit_gray);

        helper.setText(R.id.tv_address,item.getName());

        if(!TextUtils.isEmpty(name)){

            // Masks all but the last character; for name ABC the text becomes 业主：*C.
            helper.setText(R.id.tv_owner_name,"业主："+"*"+name.substring(name.length() - 1));
        }

        if(!TextUtils.isEmpty(phone)){

            // Keeps the first three characters and those from index 7 on, so 13812345678 becomes
            // 138****5678; the phone needs at least 7 characters or substring throws.
            helper.setText(R.id.tv_owner_phone,phone.substring(0,3)+"****"+phone.substring(7));
        }

        TextView tvPeopleNum = helper.getView(R.id.tv_people_num);

       // The badge is hidden for a null, empty or zero register count.
       if(!TextUtils.isEmpty(item.getRegister())&&!item.getRegister().equals("0")){

           tvPeopleNum.setVisibility(View.VISIBLE);
           tvPeopleNum.setText(item.getRegister());
       }else {

           tvPeopleNum.setVisibility(View.GONE);
       }

        ImageView imgType = helper.getView(R.id.img_type);

        // Type must not be null; a type other than 1 to 4 leaves the image view as the layout or
        // an earlier bind set it.
        switch (item.getPivot().getType()) {

            case "1":

              imgType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.imgv_owner_green));
              break;

            case "2":

                imgType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.imgv_inhabitant_yellow));
                break;

            case "3":

                imgType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.imgv_tenant_brown));
                break;

            case "4":

                imgType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.imgv_kinsfolk_yellow));
                break;
        }

        LinearLayout linearLayout = helper.getView(R.id.ll_delete);

        helper.addOnClickListener(R.id.ll_delete);

        if(isDelete){

            linearLayout.setVisibility(View.VISIBLE);
        }else {

            linearLayout.setVisibility(View.GONE);
        }
    }
}
