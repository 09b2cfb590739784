/*
 * Lists one shop's goods categories as plain text rows and opens ShoppingOneGoodsAty for the row
 * that is tapped. initData takes the shop id from the hosting activity and sets up the list.
 * requestData asks the server for that shop's categories (what 0). onSuccess turns each category
 * into a title/id row and shows or hides the empty-list label.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.TextAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.ShopManagementInfo;
import com.obralio.yhmindcloud.bean.ShoppingTypeInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Shop;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingTypeFgt extends BaseFgt{
	@Bind(R.id.recyclerview)
	RecyclerView recyclerview;
	@Bind(R.id.tv_list_null)
	TextView tvListNull;
	@Override
	public int getLayoutId() {
		return R.layout.recyclerview_list;
	}
	@Override
	public void onClick(View v) {

	}
	List<Simple> list;
	TextAdapter adapter;
	String shopid="";
	ShopManagementInfo info;
	@Override
	public void initData() {
		// The fragment must be hosted by ShoppingAty, or this cast fails. The shop id is read once
		// here and reused by requestData and the click handler.
		ShoppingAty mainActivity= (ShoppingAty) getActivity();
		shopid=mainActivity.shopid;
		list=new ArrayList<>();
		adapter=new TextAdapter(R.layout.text_list_item,list);
		recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(0).color(getContext().getResources().getColor(R.color.line_color)).build());
		recyclerview.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
				Bundle bundle=new Bundle();
				bundle.putString("name","");
				bundle.putString("shopid",shopid);
				// The row id is the category's cid set in onSuccess. It is passed under the key
				// "type" together with the shop id.
				bundle.putString("type",adapter.getData().get(position).getId());
				startActivity(ShoppingOneGoodsAty.class,bundle);
			}
		});
	}
	@Override
	public void requestData() {
		showLoadingContentDialog();
		new Shop().storeClassify(shopid,this,0);
	}
	@Override
	public void onUserVisible() {
		
	}
	@Override
	public void onSuccess(String result, Call call, Response response, int what) {
		switch (what){
			case 0:
				list.clear();
				info= AppJsonUtil.getObject(result,ShopManagementInfo.class);
				// With no categories, setNewData is skipped, but the label check below still runs
				// against the cleared list, so the empty label is shown.
				if(!Toolkit.listIsEmpty(info.getCategory())){
					for(int i=0;i<info.getCategory().size();i++){
						list.add(new Simple(((ShoppingTypeInfo) info.getCategory().get(i)).getTitle(),((ShoppingTypeInfo) info.getCategory().get(i)).getCid()));
					}
					adapter.setNewData(list);
				}
				tvListNull.setVisibility(Toolkit.listIsEmpty(list)?View.VISIBLE:View.GONE);
				break;
		}
		super.onSuccess(result, call, response, what);
	}
}
