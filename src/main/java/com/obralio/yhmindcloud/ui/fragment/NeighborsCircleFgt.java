/*
 * Shows a banner of event images above a list of posts, with a tag filter popup, a more-actions
 * popup and a button for a new post. Loading is chained through onSuccess by request code:
 * requestData asks for banner events (0), and that reply fills the banner and then requests posts
 * (1) for the tag id in change. Tags (3) are fetched on the first tap of the tag label and kept in
 * listtag, which backs the popup grid. Picking a tag stores its id in change and reloads the
 * posts. initData must run before any reply arrives, since replies write into the lists and
 * adapter it creates.
 */
package com.obralio.yhmindcloud.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.NeighborsCircleListAdapter;
import com.obralio.yhmindcloud.adapter.TagTextListAdapter;
import com.obralio.yhmindcloud.base.BaseFgt;
import com.obralio.yhmindcloud.bean.PostsEventInfo;
import com.obralio.yhmindcloud.bean.PostsListInfo;
import com.obralio.yhmindcloud.bean.PostsTagInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.popupwinder.CommonPopupWindow;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsMyEventListAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsMyTopicListAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsPostDetailsAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsPostReleaseAty;
import com.obralio.yhmindcloud.utils.UserManger;
import com.obralio.yhmindcloud.view.UriImageHolderView2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NeighborsCircleFgt extends BaseFgt {
    @Bind(R.id.img_more)
    ImageView imgMore;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_release)
    TextView tvRelease;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    NeighborsCircleListAdapter adapter;
    TagTextListAdapter tagAdapter;
    /**
     * The same object is handed to adapter, so replies refill it in place rather than replacing
     * it, and item clicks index into it.
     */
    List<PostsListInfo> list;
    /**
     * Index 0 is the catch-all entry with an empty id, followed by one entry per server tag.
     */
    List<Simple> listtag;
    List<PostsEventInfo> listbanner;
    /**
     * Id of the selected tag; the empty string matches the catch-all entry and is sent with every
     * post request.
     */
    String change = "";

    @Override
    public int getLayoutId() {
        return R.layout.neighbors_circle_fgt;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        listtag = new ArrayList<>();
        listbanner = new ArrayList<>();
        // Matches the name of the catch-all entry, so the label agrees with the empty change
        // before any tag is picked.
        tvChange.setText("#全部标签#");
        adapter = new NeighborsCircleListAdapter(R.layout.neighbors_circle_list_item, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getContext().getResources().getDimensionPixelSize(R.dimen.y10))
                .color(getResources().getColor(R.color.bg_color)).build()
        );
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position can index list directly because adapter shows that same list.
                bundle.putString("id", list.get(position).getId());
                startActivity(NeighborsPostDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // The reply arrives as what 0, and posts are requested only after it, from onSuccess.
        new Adjacent().pageBy(this, 0);
    }

    @Override
    public void onUserVisible() {
        // Reloads posts each time the fragment becomes visible again, keeping the current tag.
        new Adjacent().index(change, UserManger.getId(), "", this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // 0: banner events, 1: post list, 3: post tags
        switch (what) {
            case 0:
                // Cleared first so a repeated reply replaces the events rather than appending; an
                // empty result hides the banner.
                listbanner.clear();
                listbanner.addAll(AppJsonUtil.getArrayList(result, PostsEventInfo.class));
                if (Toolkit.listIsEmpty(listbanner)) {
                    banner.setVisibility(View.GONE);
                } else {
                    setBanner();
                }
                // The loading dialog covers the chained post request that follows.
                showLoadingContentDialog();
                new Adjacent().index(change, UserManger.getId(), "", this, 1);
                break;
            case 1:
                // The list is cleared and refilled, then setNewData redraws the posts for the
                // chosen tag.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, PostsListInfo.class));
                adapter.setNewData(list);
                break;
            case 3:
                // Rebuilt from scratch: first the catch-all entry, then each label wrapped in #
                // signs with its server id, so two tags give three entries.
                listtag.clear();
                List<PostsTagInfo> list_tag = new ArrayList<>();
                list_tag.addAll(AppJsonUtil.getArrayList(result, PostsTagInfo.class));
                listtag.add(new Simple("#全部标签#", ""));
                for (int i = 0; i < list_tag.size(); i++) {
                    listtag.add(new Simple("#" + list_tag.get(i).getLabel_name() + "#", list_tag.get(i).getId()));
                }
                // The popup opens only after the tags arrive, anchored to the tag label.
                showPopupWindow2(tvChange);
                break;
        }
        // Runs after the switch for every request code, including codes not handled here.
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.tv_change, R.id.img_more, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // tags are loaded on first use; the list only holds the "all" entry until then
                if (listtag.size() > 1) {
                    showPopupWindow2(view);
                } else {
                    // If the server returns no tags, listtag stays at one entry and each tap
                    // requests the tags again.
                    showLoadingDialog("");
                    new Adjacent().postLabel(this, 3);
                }
                break;
            case R.id.img_more:
                showPopupWindow1(view);
                break;
            case R.id.tv_release:
                // No extras are passed, so the release screen is not told the current tag.
                startActivity(NeighborsPostReleaseAty.class, null);
                break;
        }
    }

    private void setBanner() {
        // Only each event's logo is shown, in the same order as listbanner.
        List<String> list_banner = new ArrayList<>();
        for (int i = 0; i < listbanner.size(); i++) {
            list_banner.add(listbanner.get(i).getLogo());
        }
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new UriImageHolderView2();
            }
        }, list_banner).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        // Pages turn every 8000 ms, that is every eight seconds.
        banner.startTurning(8000);

    }

    /**
     * Holds whichever popup was shown last; it is passed back into showPopupWindow on each call,
     * and the popup click handlers dismiss it.
     */
    CommonPopupWindow popupWindow;

    public void showPopupWindow1(View view) {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_neighbors_more,
                1.0f, -2, -2, viewInterface);
        // Offsets place the popup 15 px to the right of the anchor and 5 px above its bottom edge.
        popupWindow.showAsDropDown(view, 15, -5);
    }

    public void showPopupWindow2(View view) {
        popupWindow = showPopupWindow(popupWindow, R.layout.popup_list_layout,
                1.0f, -1, -2, viewInterface);
        // Drops 10 px below the tag label with no horizontal shift.
        popupWindow.showAsDropDown(view, 0, 10);
    }

    /**
     * Receives each popup's inflated view and its layout id, and the layout id decides which
     * controls are wired up.
     */
    CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            switch (layoutResId) {
                case R.layout.popup_neighbors_more:
                    TextView tvTopic = (TextView) view.findViewById(R.id.tv_topic);
                    TextView tvEvent = (TextView) view.findViewById(R.id.tv_event);
                    tvTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(NeighborsMyTopicListAty.class, null);
                            // Dismissed after starting the screen, so the popup is not left open
                            // on return.
                            popupWindow.dismiss();
                        }
                    });
                    tvEvent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(NeighborsMyEventListAty.class, null);
                            popupWindow.dismiss();
                        }
                    });

                    break;
                case R.layout.popup_list_layout:
                    final RecyclerView recyclerView_popup = (RecyclerView) view.findViewById(R.id.recyclerview);

                    // A new adapter is built each time the tag popup opens, over the shared
                    // listtag, and is given the current selection so it can mark it.
                    tagAdapter = new TagTextListAdapter(R.layout.tag_text_list_black_item, listtag);
                    tagAdapter.setChange(change);
                    // Three tags per row.
                    recyclerView_popup.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    recyclerView_popup.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                            .size(getContext().getResources().getDimensionPixelSize(R.dimen.y10))
                            .color(getContext().getResources().getColor(R.color.white)).build()
                    );
                    recyclerView_popup.setAdapter(tagAdapter);
                    tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The position indexes listtag, the adapter's data; picking index 0
                            // sets change back to the empty id.
                            change = listtag.get(position).getId();
                            tvChange.setText(listtag.get(position).getName());
                            tagAdapter.setChange(change);
                            // Redraws the grid so the newly chosen tag is marked before the popup
                            // closes.
                            tagAdapter.notifyDataSetChanged();
                            showLoadingDialog("");
                            // Fetches posts for the new tag; the reply is handled in onSuccess
                            // case 1.
                            new Adjacent().index(change, UserManger.getId(), "", NeighborsCircleFgt.this, 1);
                            popupWindow.dismiss();
                        }
                    });
                    break;
            }
        }
    };

}
