// Stand-in for TakePhoto of the TakePhoto library (com.jph): picks images from the system's image
// picker and hands them back as files.
package com.jph.takephoto.app;

import android.content.Intent;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /**
     * Opens the system picker for up to limit images (1: a single image).
     */
    void onPickMultiple(int limit);

    /**
     * As onPickMultiple, each image then cut to the ratio of options.
     */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    void onEnableCompress(CompressConfig config);

    /**
     * The activity passes its results on here; the picker's result reaches the TakeResultListener.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
