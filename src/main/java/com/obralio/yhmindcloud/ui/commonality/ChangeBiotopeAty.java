/*
 * Shows residential areas grouped by a server-side group name and acts on the picked area
 * according to the "type" extra. The user can jump to a group from the side letter bar or filter
 * the list by typed text. initData wires the adapter, scroll listener, side bar, search watcher
 * and item click. requestData asks for the data with request code 0, and onSuccess flattens the
 * reply's groups into the list field the adapter shows. Searching swaps the adapter's data for a
 * filtered list while list keeps every row, so an empty box restores the full set.
 */
package com.obralio.yhmindcloud.ui.commonality;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ChangeBiotopeAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.HouseInfo;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.index.repairs.RepairAddAty;
import com.obralio.yhmindcloud.utils.UserManger;
import com.obralio.yhmindcloud.view.SideBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeBiotopeAty extends BaseAty {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ivClearText)
    ImageView ivClearText;
    @Bind(R.id.layoutContainer)
    FrameLayout layoutContainer;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.dialog)
    TextView dialog;

    @Bind(R.id.sidrbar)
    SideBar sidrbar;
    /**
     * Every received row, flattened across groups; search filters from it, and an empty query puts
     * it back into the adapter.
     */
    List<HouseInfo.XiaoQu.ListBean> list;

    ChangeBiotopeAdapter adapter;


    //记录目标项位置
    private int mToPosition;
    //目标项是否在最后一个可见项之后
    private boolean mShouldScroll;

    /**
     * Both default to empty strings, so with no extras none of the click branches matches and a
     * tap does nothing.
     */
    String mytype = "",mid = "";

    @Override
    public int getLayoutId() {
        return R.layout.change_biotope_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            mytype = getIntent().getExtras().getString("type");
            mid = getIntent().getExtras().getString("id");
        }
        tvTitle.setText("选择小区");
        list = new ArrayList<>();
        adapter = new ChangeBiotopeAdapter(R.layout.item_contact, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).build());
        // Finishes the third case of smoothMoveToPosition, which can only scroll the target into
        // view. When the scroll goes idle, the flag triggers a second call, which now finds the
        // target visible and moves it to the top.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerview, mToPosition);
                }
            }
        });


        sidrbar.setTextView(dialog);
        //设置右侧触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Clearing the flag first stops a pending jump from an earlier letter from running
                // when the current scroll settles.
                mShouldScroll = false;
                changeSort(s);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The empty check uses the untrimmed text, so the clear icon shows even for
                // spaces, while the filter uses the trimmed text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    List<HouseInfo.XiaoQu.ListBean> list_search = search(s.toString().trim());
                    adapter.setNewData(list_search);
                } else {
                    ivClearText.setVisibility(View.GONE);
                    adapter.setNewData(list);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 取当前显示的数据项（搜索时为过滤后的列表）
                HouseInfo.XiaoQu.ListBean item = (HouseInfo.XiaoQu.ListBean) adapter.getItem(position);
                // "0" returns the picked id and name with result code 12 and closes. "1" passes 2
                // with the id and name to RepairAddAty's shared instance, then opens
                // ChangeBuildingAty for that id with type "1". "3" stores the item as the current
                // community and closes ChangeCommunityAty if AppManger holds it. It then finishes
                // if MainActivity is tracked, otherwise it starts MainActivity.
                if("0".equals(mytype)){
                    Intent intent = new Intent();
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getArea_name());
                    setResult(12, intent);
                    finish();
                }else if("1".equals(mytype)){
                    RepairAddAty.instance.getChange(2,item.getId(),item.getArea_name());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putString("type","1");
                    startActivity(ChangeBuildingAty.class, bundle);
                }else if("3".equals(mytype)){
                    UserManger.setCommunity(item);
                    if (AppManger.getInstance().isAddActivity(ChangeCommunityAty.class)) {
                        AppManger.getInstance().killActivity(ChangeCommunityAty.class);
                    }
                    if (AppManger.getInstance().isAddActivity(MainActivity.class)) {
                        finish();
                    }else{
                        startActivity(MainActivity.class, null);
                    }
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Index().community_list(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first keeps a repeated response from appending duplicates; list is
                // refilled in place and handed to the adapter again below.
                list.clear();
                List<HouseInfo.XiaoQu> listdata = new ArrayList<>();
                listdata.addAll(AppJsonUtil.getArrayList(result, HouseInfo.XiaoQu.class));
                // Groups are flattened in order. Example: group A with rows x and y, then group B
                // with row z, gives x (A, first), y (A, not first), z (B, first). Each row carries
                // its group name in mtype, which changeSort and search match against.
                for (int i = 0; i < listdata.size(); i++) {
                    for (int j = 0; j < listdata.get(i).getList().size(); j++) {
                        HouseInfo.XiaoQu.ListBean info = new HouseInfo.XiaoQu.ListBean();
                        info = listdata.get(i).getList().get(j);
                        info.setMtype(listdata.get(i).getName());
                        info.setMfirst(j==0?true:false);//是否为起始位置
                        list.add(info);
                    }
                }
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Scans the data currently shown, which is the filtered list while searching. If no row's
     * group name equals the touched letter, nothing moves.
     */
    public void changeSort(String s) {
        //该字母首次出现的位置
        List<HouseInfo.XiaoQu.ListBean> shown = adapter.getData();
        for (int i = 0; i < shown.size(); i++) {
            if (s.equals(shown.get(i).getMtype())) {
                smoothMoveToPosition(recyclerview, i);
                break;
            }
        }
    }

    /**
     * Brings the target to the top. Above the first visible item, a smooth scroll goes to it. If
     * it is already visible, the list scrolls by that child's top offset. If it is below the last
     * visible item, a smooth scroll goes to it and the target is recorded; once the scroll stops,
     * the scroll listener brings it to the top.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Example: with firstItem 5 and position 7, child index 2 is used, and its top offset
            // is the distance to scroll so that it sits at the top. The bounds check guards that
            // child index.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Keeps every row whose area name contains the keyword (case-sensitive) or whose group name
     * equals mtest(keyword). The result holds the same row objects as list, in the same order.
     */
    private List<HouseInfo.XiaoQu.ListBean> search(String keyword) {
        List<HouseInfo.XiaoQu.ListBean> filterList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getArea_name().contains(keyword) || mtest(keyword).equals(list.get(i).getMtype())) {
                HouseInfo.XiaoQu.ListBean info = new HouseInfo.XiaoQu.ListBean();
                info = list.get(i);
                filterList.add(info);
            }
        }
        return filterList;
    }

    /**
     * For a one-character keyword that is an ASCII letter, it returns that letter in upper case.
     * So "b" gives "B", and a one-letter search also keeps the rows whose group name is "B". Any
     * other input gives an empty string.
     */
    public String mtest(String s) {
        String e = "";
        if(s.length() == 1) {
            char c = s.charAt(0);
            if ((c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
                e = s.toUpperCase();
            }
        }
        return e;
    }

    /**
     * Emptying the box fires the text watcher in initData, which hides the clear icon and puts the
     * full list back.
     */
    @OnClick({R.id.tv_right, R.id.ivClearText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClearText:
                etSearch.setText("");
                break;
        }
    }
}
