/*
 * Downloads an APK into the cache while a progress dialog shows, then hands the file to the system
 * installer. showDownloadDialog shows the dialog and starts downloadApk. downloadApk's OkHttp
 * callback streams the body to update.apk on a background thread and posts progress to the main
 * thread. Success, HTTP errors and I/O failures all go through finish. showDownloadDialog must be
 * called first, because it sets the dialog, bar, call and file that the other methods read.
 */
package com.obralio.yhmindcloud.updata;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.frame.http.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本：进度对话框（可取消），下载完成后打开安装界面
 */
public class UpdateManager {

    private final Context context;
    private final String apkUrl;
    /**
     * Tied to the main looper so work from OkHttp's background thread can be moved onto the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private Call call;
    private File apkFile;

    public UpdateManager(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    public void showDownloadDialog() {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 20 dp in pixels, e.g. 60 px on each side at density 3.0.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        dialog = new AlertDialog.Builder(context)
                .setTitle("正在下载")
                .setView(progressBar)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling makes the call or the stream read fail, which leads to
                        // finish(false). finish then skips the failure toast because isCanceled is
                        // true.
                        call.cancel();
                    }
                })
                .setCancelable(false)
                .create();
        dialog.show();
        downloadApk();
    }

    private void downloadApk() {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        apkFile = new File(dir, "update.apk");
        call = new OkHttpClient().newCall(new Request.Builder().url(HttpUtils.target(apkUrl)).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        // Non-2xx replies are turned into an IOException so they take the same
                        // catch path as read failures.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the length is unknown; progress posts are then
                    // skipped and the bar stays at 0.
                    long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    FileOutputStream out = new FileOutputStream(apkFile);
                    try {
                        byte[] buffer = new byte[8192];
                        long count = 0;
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                            count += length;
                            if (total > 0) {
                                // Multiplying before dividing keeps the integer percentage exact,
                                // e.g. 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                                // 12,000,000 = 25.
                                final int progress = (int) (count * 100 / total);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setProgress(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                        response.close();
                    }
                    finish(true);
                } catch (IOException e) {
                    finish(false);
                }
            }
        });
    }

    /**
     * Posted to the main thread because callers run on OkHttp's callback thread, and this code
     * closes the dialog and starts an activity.
     */
    private void finish(final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                if (success) {
                    installApk();
                } else if (!call.isCanceled()) {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
