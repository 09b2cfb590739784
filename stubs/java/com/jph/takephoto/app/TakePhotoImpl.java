// Stand-in for TakePhotoImpl of the TakePhoto library (com.jph): asks the system picker
// (ACTION_GET_CONTENT) for images, then writes each one, cut from its centre to the crop ratio and
// brought within the compress limits, as a JPEG file in the cache folder.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_PICK = 1008;

    private final Activity activity;
    private final TakeResultListener listener;
    private int limit;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        pick(limit, options);
    }

    private void pick(int limit, CropOptions options) {
        this.limit = limit;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onEnableCompress(CompressConfig config) {
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            // The system picker has no cap on how many images it returns, so any past limit are
            // dropped here, unlike the library, whose own album stops the user at limit.
            for (int i = 0; i < data.getClipData().getItemCount() && i < limit; i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else {
            uris.add(data.getData());
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                images.add(new TImage(write(uri, images.size())));
            }
        } catch (IOException e) {
            listener.takeFail(new TResult(images), e.getMessage());
            return;
        }
        listener.takeSuccess(new TResult(images));
    }

    private String write(Uri uri, int index) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (compressConfig != null) {
            options.inJustDecodeBounds = true;
            decode(uri, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= compressConfig.getMaxPixel()) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = decode(uri, options);
        if (bitmap == null) {
            throw new IOException("不是图片：" + uri);
        }
        // The image is cut from its centre to the ratio with no crop screen, unlike the library,
        // which lets the user choose the area to keep.
        if (cropOptions != null) {
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * cropOptions.getAspectX() / cropOptions.getAspectY());
            int height = width * cropOptions.getAspectY() / cropOptions.getAspectX();
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (compressConfig != null) {
            float scale = (float) compressConfig.getMaxPixel() / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            for (int quality = 90; ; quality -= 10) {
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= compressConfig.getMaxSize() || quality <= 10) {
                    break;
                }
            }
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        File file = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream fileOut = new FileOutputStream(file);
        try {
            out.writeTo(fileOut);
        } finally {
            fileOut.close();
        }
        return file.getPath();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
