/*
 * Keeps one TakePhoto instance, made on first use with default compression, and routes both
 * picking and activity results through it. Crop settings are read when initPhotoDialog runs, so
 * setCropp and setCropAspect must be called first.
 */
package com.obralio.yhmindcloud.base;

import android.content.Intent;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

/**
 * 选图界面基类：initPhotoDialog 打开系统相册选图（可设裁剪比例），
 * 选好的图片压缩后经 takeSuccess / takeFail / takeCancel 交给子类。
 */
public abstract class BasePhotoAty extends BaseAty implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;
    private boolean cropp;
    /**
     * The aspect ratio defaults to 1:1, a square crop.
     */
    private int aspectX = 1;
    private int aspectY = 1;

    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
            takePhoto.onEnableCompress(new CompressConfig.Builder().create());
        }
        return takePhoto;
    }

    /**
     * 是否按 setCropAspect 的比例裁剪
     */
    public void setCropp(boolean cropp) {
        this.cropp = cropp;
    }

    public void setCropAspect(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    /**
     * 选一张图
     */
    public void initPhotoDialog() {
        initPhotoDialog(1);
    }

    /**
     * 最多选 limit 张图
     */
    public void initPhotoDialog(int limit) {
        if (cropp) {
            // Example: setCropp(true), setCropAspect(16, 9), then initPhotoDialog(3) picks up to
            // three images, each cropped to 16:9.
            getTakePhoto().onPickMultipleWithCrop(limit,
                    new CropOptions.Builder().setAspectX(aspectX).setAspectY(aspectY).create());
        } else {
            getTakePhoto().onPickMultiple(limit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result before super, and getTakePhoto creates the instance here if it
        // is still null.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
