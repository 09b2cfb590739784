/*
 * Screen where the signed-in user files a feedback entry: they pick a type tag and a department
 * tag, write text, attach photos and submit. initData sets up the photo grid and two tag layouts,
 * then fills the tags from fixed lists. requestData fetches user info under request code 0, which
 * onSuccess stores and shows. confirmSubmit turns uriList into files and sends them with the form
 * under request code 1; on success the screen closes and the history list opens. mytype and
 * mydepartment carry the chosen ids from the tag listeners to confirmSubmit.
 */
package com.obralio.yhmindcloud.ui.index.evaluate;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.adapter.ChoosePhotoAdapter;
import com.obralio.yhmindcloud.adapter.TagAdapter;
import com.obralio.yhmindcloud.base.BasePhotoAty;
import com.obralio.yhmindcloud.bean.Simple;
import com.obralio.yhmindcloud.bean.UserInfo;
import com.obralio.yhmindcloud.http.Supervision;
import com.obralio.yhmindcloud.http.User;
import com.obralio.yhmindcloud.tab.FlowTagLayout;
import com.obralio.yhmindcloud.tab.OnTagSelectListener;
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
 * 首页——客户评议——投诉建议
 */
public class SupervisionEvaluationAty extends BasePhotoAty {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ftl_type)
    FlowTagLayout ftlType;
    /**
     * adapter1 backs ftlType; its first tag is preselected in initData.
     */
    TagAdapter adapter1;
    @Bind(R.id.ftl_section)
    FlowTagLayout ftlSection;
    /**
     * adapter2 backs ftlSection and gets no preselected tag.
     */
    TagAdapter adapter2;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.rv_add_problem)
    RecyclerView rvAddProblem;
    @Bind(R.id.btn_ok)
    Button btnOk;
    List<Simple> list_type, list_section;
    /**
     * These starting values are replaced in myAddData by the first id of each list, which are
     * again "1" and "2".
     */
    String mytype = "1", mydepartment = "2";
    ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Handed to ChoosePhotoAdapter at construction; takeSuccess appends to it and confirmSubmit
     * reads it.
     */
    List<Uri> uriList;
    /**
     * Rebuilt from uriList on every submit.
     */
    List<File> content_img;
    /**
     * Holds the last Fresco cache entry looked up in confirmSubmit.
     */
    FileBinaryResource resource;

    @Override
    public int getLayoutId() {
        return R.layout.supervision_evaluation_aty;
    }

    @Override
    public void initData() {
        tvTitle.setText("投诉建议");
        tvRight.setText("历史记录");
        tvRight.setVisibility(View.VISIBLE);

        list_type = new ArrayList<>();
        list_section = new ArrayList<>();
        uriList = new ArrayList<>();
        content_img = new ArrayList<>();

        choosePhotoAdapter = new ChoosePhotoAdapter(this, uriList, true);
        // Three photos per row; the zero-size white divider adds no visible gap.
        rvAddProblem.setLayoutManager(new GridLayoutManager(this, 3));
        rvAddProblem.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(0).color(getResources().getColor(R.color.white)).build());
        rvAddProblem.setAdapter(choosePhotoAdapter);

        //添加图片代理
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnChoosePhotoListener() {
            @Override
            public void toChoosePhoto() {
                // Square cropping is set before the picker dialog opens, so each picked photo
                // comes back cropped 1:1.
                setCropp(true);
                setCropAspect(1, 1);
                initPhotoDialog();
            }
        });
        //删除图片代理
        choosePhotoAdapter.setListener(new ChoosePhotoAdapter.OnDeletePhotoListener() {
            @Override
            public void toDeletePhoto(int position) {
                // The photo's file on disk is deleted before its entry is removed from the adapter
                // data.
                File file = new File(choosePhotoAdapter.getItem(position).getPath());
                file.delete();
                choosePhotoAdapter.getData().remove(position);
                choosePhotoAdapter.notifyDataSetChanged();
            }
        });
        //查看图片代理
        choosePhotoAdapter.setLookPhotoListener(new ChoosePhotoAdapter.OnLookPhotoListener() {
            @Override
            public void toLookPhoto(int position) {
                // Each photo becomes a Simple with its URI string as the third argument; the
                // viewer gets the list under "pic" and opens at the index under "change".
                List<Simple> list = new ArrayList<>();
                for (int i = 0; i < uriList.size(); i++) {
                    Simple simple = new Simple("", "", choosePhotoAdapter.getItem(i).toString());
                    list.add(simple);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("pic", (Serializable) list);
                bundle.putInt("change", position);
                startActivity(ShowBigImageAty.class, bundle);
            }
        });

        adapter1 = new TagAdapter<>(this);
        // Preselects "投诉", matching the default mytype of "1".
        adapter1.setSelected(0);
        ftlType.setTagCheckedMode(1);
        ftlType.setAdapter(adapter1);
        ftlType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // If several positions are selected, the last one in selectedList sets mytype.
                    // For example, [0, 2] leaves "3".
                    for (int i = 0; i < selectedList.size(); i++) {
                        mytype = ((Simple) parent.getAdapter().getItem(selectedList.get(i))).getId();
                    }
                } else {
                    // On an empty selection mytype keeps its previous value, so a submit still
                    // sends the last chosen type.
                    showToast("没有选择标签");
                }
            }
        });

        adapter2 = new TagAdapter<>(this);
        ftlSection.setTagCheckedMode(1);
        ftlSection.setAdapter(adapter2);
        ftlSection.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        // Same rule as the type tags: the last selected position wins, and an
                        // empty selection keeps the old id.
                        mydepartment = ((Simple) parent.getAdapter().getItem(selectedList.get(i))).getId();
                    }
                } else {
                    showToast("没有选择标签");
                }
            }
        });

        myAddData();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is handled by case 0 in onSuccess.
        new User().index(this, 0);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each image's compressed path is wrapped as a file URI and appended, so the grid shows
        // the compressed copies.
        for (int i = 0; i < result.getImages().size(); i++) {
            TImage image = result.getImages().get(i);
            File file = new File(image.getCompressPath());
            Uri uri = Uri.fromFile(file);
            uriList.add(uri);
        }
        choosePhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @OnClick({R.id.btn_ok, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both bound clicks arrive here and are routed by view id.
        switch (view.getId()) {
            case R.id.btn_ok:
                confirmSubmit();
                break;
            case R.id.tv_right:
                startActivity(EvaluateHistoricalRecordAty.class, null);
                break;
        }
    }

    public void confirmSubmit() {
        // Cleared first so that repeated submits don't stack files from earlier attempts.
        content_img.clear();
        for (int i = 0; i < uriList.size(); i++) {
            // URIs containing "http" are looked up in Fresco's main disk cache, keyed by the URI
            // string. Local URIs map directly to a File from their path.
            if (uriList.get(i).toString().contains("http")) {
                resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                        .getResource(new SimpleCacheKey(uriList.get(i).toString()));
                content_img.add(resource.getFile());
            } else {
                content_img.add(new File(uriList.get(i).getPath()));
            }
        }
        String mcontent = etContent.getText().toString().trim();
        // The text is trimmed first, so text made only of spaces counts as empty and blocks the
        // submit.
        if (Toolkit.isEmpty(mcontent)) {
            showToast("请填写信息");
            etContent.requestFocus();
        } else {
            Log.d("lxm", ".." + UserManger.getUserInfo().getUser().getName() + ".." + UserManger.getUserInfo().getUser().getPhone() + ".." + mytype +
                    ".." + mydepartment + ".." + mcontent + ".." + UserManger.getCommunity().getId() + ".." + content_img.size());
            showLoadingDialog("");
            // Name and phone come from UserManger, which is filled by case 0 of onSuccess. Request
            // code 1 is handled by case 1.
            new Supervision().addMonitor(UserManger.getUserInfo().getUser().getName(), UserManger.getUserInfo().getUser().getPhone(), mytype,
                    mydepartment, mcontent, UserManger.getCommunity().getId(), content_img, this, 1);
        }
    }

    public void myAddData() {
        // The local lists are cleared so that calling this again does not duplicate their entries.
        list_type.clear();
        list_type.add(new Simple("投诉", "1"));
        list_type.add(new Simple("建议", "2"));
        list_type.add(new Simple("表扬", "3"));
        list_type.add(new Simple("其他", "4"));
        adapter1.onlyAddAll(list_type);

        list_section.clear();
        list_section.add(new Simple("客服", "2"));
        list_section.add(new Simple("维修", "3"));
        list_section.add(new Simple("保洁", "4"));
        // Department ids don't follow display order. "绿化" is shown fourth but sends "1", and the
        // first tag "客服" sends "2".
        list_section.add(new Simple("绿化", "1"));
        list_section.add(new Simple("秩序维护", "5"));
        list_section.add(new Simple("其他", "6"));
        adapter2.onlyAddAll(list_section);

        // Defaults come from the first entry of each list: type "1" and department "2".
        mytype = list_type.get(0).getId();
        mydepartment = list_section.get(0).getId();
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        switch (requestCode) {
            case 0:
                // Stores the parsed user in UserManger, so confirmSubmit reads the same name and
                // phone that this label shows.
                UserInfo user = AppJsonUtil.getObject(data, UserInfo.class);
                UserManger.setUserInfo(user);
                tvName.setText("提交人：" + user.getUser().getName() + "(" + user.getUser().getPhone() + ")");
                break;
            case 1:
                // After a successful submit the form closes and the history list opens in its
                // place.
                finish();
                startActivity(EvaluateHistoricalRecordAty.class, null);
                break;
        }
        // The superclass onSuccess runs after every request code, including those not handled
        // above.
        super.onSuccess(data, call, response, requestCode);
    }


}
