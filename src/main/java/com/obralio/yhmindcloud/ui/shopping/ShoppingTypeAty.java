/*
 * Shows a two-pane category browser: a vertical list of top categories, a three-column grid of the
 * selected category's items, and a header image. requestData loads the top categories (what 0).
 * onSuccess fills the list, selects the first entry and chains a request for that entry's contents
 * (what 1). That second response fills the grid and sets the image from the returned logo. Tapping
 * a different top category repeats the what-1 request for it, and tapping a grid cell opens
 * ShoppingGoodsListAty with that cell's id.
 */
package com.obralio.yhmindcloud.ui.shopping;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ShoppingTypeAdapter;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.bean.ShoppingTypeInfo;
import com.obralio.yhmindcloud.bean.ShoppingTypeTwoInfo;
import com.obralio.yhmindcloud.http.Shop;
import com.obralio.yhmindcloud.utils.GridSpacingItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingTypeAty extends BaseAty{
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.recyclerview1)
	RecyclerView recyclerview1;
	@Bind(R.id.img_pic)
	ImageView imgPic;
	@Bind(R.id.recyclerview2)
	RecyclerView recyclerview2;
	@Override
	public int getLayoutId() {
		return R.layout.shopping_type_aty;
	}
    /**
     * list1 backs the top-category list and list2 backs the grid. Both are created in initData, so
     * onSuccess needs initData to have run first.
     */
    List<ShoppingTypeInfo> list1,list2;
	ShoppingTypeAdapter adapter1,adapter2;
	/**
	 * Id and image URL of the selected top category. The id stays empty until the first load picks
	 * the first entry.
	 */
	String changeid="";
	String changeimg="";
	@Override
	public void initData() {
		tvTitle.setText("全部分类");
		list1=new ArrayList<>();
		list2=new ArrayList<>();
		recyclerview1.setLayoutManager(new LinearLayoutManager(this));
		recyclerview1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.line_color)).size(getResources().getDimensionPixelSize(R.dimen.y1)).build());
		adapter1=new ShoppingTypeAdapter(R.layout.shopping_type_list_item, list1);
		recyclerview1.setAdapter(adapter1);
		adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// A tap on the category that is already selected does nothing, so no request is
				// sent and the grid keeps its items.
				if(!adapter1.getData().get(position).getId().equals(changeid)){
					changeid=adapter1.getData().get(position).getId();
					changeimg=adapter1.getData().get(position).getImg();
					// Shows the tapped category's image at once, using the default rectangle
					// drawable when loading fails or the URL is null. The what-1 response later
					// replaces it with its logo.
					Glide.with(ShoppingTypeAty.this).load(changeimg).error(R.drawable.imgv_default_rectangle).fallback(R.drawable.imgv_default_rectangle).into(imgPic);
					adapter1.setChange(changeid);
					adapter1.notifyDataSetChanged();
					showLoadingDialog("");
					new Shop().classify(changeid,ShoppingTypeAty.this,1);
				}
			}
		});

		recyclerview2.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerview2.addItemDecoration(new GridSpacingItemDecoration(3,getResources().getDimensionPixelSize(R.dimen.y10),false));
		adapter2=new ShoppingTypeAdapter(R.layout.shopping_type_list_two_item,list2);
		recyclerview2.setAdapter(adapter2);
		adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Bundle bundle=new Bundle();
				bundle.putString("name","");
				bundle.putString("id",adapter2.getData().get(position).getId());
				startActivity(ShoppingGoodsListAty.class,bundle);
			}
		});
	}
	@Override
	public void requestData() {
		showLoadingContent();
		new Shop().shopClassify(this,0);
	}
	@Override
	public void onSuccess(String result, Call call, Response response, int what) {
		switch (what){
			case 0:
				list1.clear();
				list1.addAll(AppJsonUtil.getArrayList(result,ShoppingTypeInfo.class));
				if(!Toolkit.listIsEmpty(list1)){
					changeid=list1.get(0).getId();
					changeimg=list1.get(0).getImg();
					Glide.with(this).load(changeimg).into(imgPic);
					adapter1.setChange(changeid);
				}
				adapter1.setNewData(list1);
				// Runs even when the list came back empty. In that case changeid keeps its
				// previous value, which is the empty string on the first load.
				new Shop().classify(changeid,this,1);
				break;
			case 1:
				list2.clear();
				ShoppingTypeTwoInfo info=AppJsonUtil.getObject(result,ShoppingTypeTwoInfo.class);
				if(!Toolkit.listIsEmpty(info.getGoods())){
					list2.addAll(info.getGoods());
				}
				adapter2.setNewData(list2);
				changeimg=info.getLogo();
				Glide.with(this).load(changeimg).error(R.drawable.imgv_default_rectangle).fallback(R.drawable.imgv_default_rectangle).into(imgPic);
				break;
		}
		super.onSuccess(result, call, response, what);
	}
}
