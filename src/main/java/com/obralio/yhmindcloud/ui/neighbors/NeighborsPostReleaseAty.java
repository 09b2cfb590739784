/*
 * Composes a neighbourhood post from text, photos and one chosen tag. requestData asks for the tag
 * list with request code 0; onSuccess turns it into "#name#" entries, and tapping one stores its
 * id in change. Photos from the camera or album arrive through takeSuccess as file Uris appended
 * to uriList, shown in a three-column grid. Tapping submit calls release, which maps every Uri to
 * a File, checks the text and the tag, then posts with request code 1. On success the screen shows
 * a toast and closes.
 */
package com.obralio.yhmindcloud.ui.neighbors;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ChoosePhotoAdapter;
import com.obralio.yhmindcloud.adapter.TagTextListAdapter;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.bean.PostsTagInfo;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.http.Adjacent;
import com.obralio.yhmindcloud.ui.commonality.ShowBigImageAty;
import com.obralio.yhmindcloud.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 帖子发布页
 */
public class NeighborsPostReleaseAty extends BasePhotoAty {
    TagTextListAdapter tagAdapter;
    ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Photo Uris handed to choosePhotoAdapter; takeSuccess appends to it and release reads it.
     */
    List<Uri> uriList;
    @Bind(R.id.rv_tag)
    RecyclerView rvTag;
    @Bind(R.id.rv_add_problem)
    RecyclerView rvAddProblem;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    List<Simple> listtag;
    /**
     * Id of the selected tag; empty means none is chosen, and release refuses to submit until it
     * is set.
     */
    String change = "";
    FileBinaryResource resource;
    /**
     * Files to upload, rebuilt from uriList on each call to release.
     */
    List<File> content_img;

    @Override
    public int getLayoutId() {
        return R.layout.neighbors_post_release_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("发布帖子");
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);

        uriList = new ArrayList<>();
       content_img = new ArrayList<>();
        listtag = new ArrayList<>();
        choosePhotoAdapter = new ChoosePhotoAdapter(this, uriList, true);
        rvAddProblem.setLayoutManager(new GridLayoutManager(this, 3));
        rvAddProblem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).color(getResources().getColor(R.color.white)).build());
        rvAddProblem.setAdapter(choosePhotoAdapter);
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                // 选择相机，系统相册
                setCropp(true);
                setCropAspect(1, 1);
                initPhotoDialog();
            }
        });

        // 删除
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnDeletePhotoListener() {
            @Override
            public void toDeletePhoto(int position) {

                // 删除本地图片
                final File file = new File(choosePhotoAdapter.getItem(position).getPath());
                file.delete();

                choosePhotoAdapter.getData().remove(position);
                choosePhotoAdapter.notifyDataSetChanged();
            }
        });
        // 查看大图
        choosePhotoAdapter.setLookPhotoListener(new ChoosePhotoAdapter.OnLookPhotoListener() {
            @Override
            public void toLookPhoto(int position) {
                List<Simple> simpleList = new ArrayList<>();
                for (int i = 0; i < uriList.size(); i++) {
                    // Only the third argument carries data: the Uri as a string, which the
                    // big-image screen reads.
                    Simple simple = new Simple("", "", choosePhotoAdapter.getItem(i).toString());
                    simpleList.add(simple);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("pic", (Serializable) simpleList);
                // The tapped position goes under "change" so the viewer opens on that image rather
                // than the first.
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });
        tagAdapter = new TagTextListAdapter(R.layout.tag_text_list_gray_item, listtag);
        tagAdapter.setChange(change);
        rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvTag.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(getResources().getDimensionPixelSize(R.dimen.y10)).color(getResources().getColor(R.color.white)).build());
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single: a tap replaces the stored id, and the full refresh lets the
                // adapter move the highlight to the new tag.
                change = listtag.get(position).getId();
                tagAdapter.setChange(change);
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to the tag case in onSuccess.
        new Adjacent().postLabel(this, 0);
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_right: {
               release();
                break;
            }

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0: {
                // Cleared first so a repeated tag request does not add duplicates.
                listtag.clear();
                List<PostsTagInfo> list_tag = new ArrayList<>();
                list_tag.addAll(AppJsonUtil.getArrayList(result, PostsTagInfo.class));
                for (int i = 0; i < list_tag.size(); i++) {
                    // For example, a tag named Pets with id 7 becomes Simple("#Pets#", "7"), the
                    // id being what change later holds.
                    listtag.add(new Simple("#" + list_tag.get(i).getLabel_name() + "#", list_tag.get(i).getId()));
                }
                tagAdapter.setNewData(listtag);
                break;
            }
            case 1: {
                showToast("发布成功,等待审核");
                finish();
                break;
            }
        }
        // The base class handling runs for every request code, including codes this switch does
        // not match.
        super.onSuccess(result, call, response, what);
    }

    public void  release(){
        // Cleared first so repeated submit taps, such as after a failed check, do not pile up
        // duplicate files.
        content_img.clear();
        for (int i = 0; i < uriList.size(); i++) {
            // A Uri containing "http" is a remote image: its file is taken from Fresco's main disk
            // cache under the Uri string as key. Any other Uri is used as a local path.
            if(uriList.get(i).toString().contains("http")){
                resource =
                        (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(
                                new SimpleCacheKey(uriList.get(i).toString()));
                content_img.add(resource.getFile());
            }else{
                content_img.add( new File(uriList.get(i).getPath()));
            }
        }
        String mycontent=etContent.getText().toString().trim();
        // The text is checked before the tag: an empty or whitespace-only post shows a prompt and
        // moves focus to the editor, and only non-empty text goes on to the tag check.
        if(Toolkit.isEmpty(mycontent)){
            showToast("这一刻的想法");
            etContent.requestFocus();
        }
        else if(Toolkit.isEmpty(change)){
            showToast("请选择标签");
        }
        else{
            showLoadingDialog("");
            // Request code 1 makes onSuccess show the awaiting-review toast and finish the screen.
            new Adjacent().addAdjacent(UserManger.getId(), UserManger.getCommunity().getId(), change, mycontent,content_img, this,1);
        }
    }
    @Override
    public void takeSuccess(TResult result) {
        for (int i = 0; i < result.getImages().size(); i++) {

            // Each image uses its compressed copy; Uri.fromFile gives a file Uri whose getPath
            // release later turns back into the same File.
            File file = new File(result.getImages().get(i).getCompressPath());
            Uri uri = Uri.fromFile(file);
            uriList.add(uri);
        }
        choosePhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Failure and cancel leave uriList and the grid unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
}
