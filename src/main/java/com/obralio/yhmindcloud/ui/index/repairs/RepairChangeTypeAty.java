/*
 * Lets the user pick a repair category from one of two category sets, switched by a radio group,
 * and returns the choice to the caller. Each set has its own list, adapter and expandable view,
 * and change holds which set is showing, "1" or "2". requestData loads set "1" with request code
 * 0. setListShow loads set "2" with code 1 the first time it is shown, so onSuccess knows which
 * list a response fills. A child tap sends back its id, a group-child name and the set number
 * under result code 1.
 */
package com.obralio.yhmindcloud.ui.index.repairs;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.RepairTypeExpandableListAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.RepairTypeInfo;
import com.obralio.yhmindcloud.http.Matter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RepairChangeTypeAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_private)
    RadioButton rbPrivate;
    @Bind(R.id.rb_commonality)
    RadioButton rbCommonality;
    @Bind(R.id.rg_main)
    RadioGroup rgMain;
    @Bind(R.id.elv1)
    ExpandableListView elv1;
    @Bind(R.id.elv2)
    ExpandableListView elv2;
    @Bind(R.id.tv_list_null)
    TextView tvListNull;
    /**
     * list1 holds set "1" and list2 holds set "2". Each adapter keeps the list it was built with,
     * so onSuccess refills them in place.
     */
    List<RepairTypeInfo> list1, list2;
    RepairTypeExpandableListAdapter adapter1, adapter2;
    String change = "1";

    @Override
    public int getLayoutId() {
        return R.layout.repair_change_type_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择类型");
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        // The button is checked before the listener is attached, so this does not call
        // setListShow, and the first load comes from requestData instead.
        rbPrivate.setChecked(true);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_private:
                        change = "1";
                        setListShow();
                        break;

                    case R.id.rb_commonality:
                        change = "2";
                        setListShow();
                        break;
                }
            }
        });

        adapter1 = new RepairTypeExpandableListAdapter(this, list1);
        elv1.setAdapter(adapter1);
        elv1.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                intent.putExtra("id", list1.get(groupPosition).getChildren().get(childPosition).getId());
                // The name joins group and child with a dash: group A with child B gives A-B.
                intent.putExtra("name", list1.get(groupPosition).getClass_name() + "-" + list1.get(groupPosition).getChildren().get(childPosition).getClass_name());
                // Tells the caller which set the id belongs to.
                intent.putExtra("type", "1");
                setResult(1, intent);
                finish();
                return false;
            }
        });

        adapter2 = new RepairTypeExpandableListAdapter(this, list2);
        elv2.setAdapter(adapter2);
        elv2.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                intent.putExtra("id", list2.get(groupPosition).getChildren().get(childPosition).getId());
                intent.putExtra("name", list2.get(groupPosition).getClass_name() + "-" + list2.get(groupPosition).getChildren().get(childPosition).getClass_name());
                intent.putExtra("type", "2");
                setResult(1, intent);
                finish();
                return false;
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // change starts as "1", and code 0 makes the response fill list1.
        new Matter().repairType(change, this, 0);
    }

    public void setListShow() {
        elv1.setVisibility("1".equals(change) ? View.VISIBLE : View.GONE);
        elv2.setVisibility("2".equals(change) ? View.VISIBLE : View.GONE);
        // A set is fetched only while its list is empty, so switching back and forth reuses what
        // has already loaded.
        if (list1.size() == 0 && "1".equals(change)) {
            showLoadingDialog("");
            new Matter().repairType(change, this, 0);
        } else if (list2.size() == 0 && "2".equals(change)) {
            new Matter().repairType(change, this, 1);
        }
        // Shows the notice only when the visible set has nothing yet, and onSuccess recalculates
        // it when data arrives.
        tvListNull.setVisibility((list1.size() == 0 && "1".equals(change)) || (list2.size() == 0 && "2".equals(change)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what) {
            case 0:
                list1.clear();
                list1.addAll(AppJsonUtil.getArrayList(result, RepairTypeInfo.class));
                adapter1.notifyDataSetChanged();
                // The check also tests change, so a late empty response for a hidden set does not
                // show the notice over the other one.
                tvListNull.setVisibility(list1.size() == 0 && "1".equals(change) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                list2.clear();
                list2.addAll(AppJsonUtil.getArrayList(result, RepairTypeInfo.class));
                adapter2.notifyDataSetChanged();
                tvListNull.setVisibility(list2.size() == 0 && "2".equals(change) ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
