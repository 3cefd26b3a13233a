/*
 * Enqueues each request on the client BaseApplication provides, so network work runs on OkHttp's
 * threads, and hands results back through mHandler. get reads the whole body as a string. download
 * streams the body into a temp file, posting progress only when the whole percent changes, then
 * moves the file into place. cancel finds calls by the tag that download attached to the request.
 * Non-2xx replies are thrown as IOExceptions so they take the same failed path as network errors.
 */
package com.gardelia.print.student.ui.viewmodel.upload;

import android.os.Handler;
import android.os.Looper;

import com.gardelia.print.student.ui.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * INetManager on the app's shared OkHttpClient. Every callback runs on the main thread; a
 * cancelled call reports nothing.
 */
public class OkHttpNetManager implements INetManager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Looked up on each call instead of stored, so requests use whichever client the application
     * holds at that time.
     */
    private OkHttpClient client() {
        return BaseApplication.Companion.getOkHttpClient();
    }

    @Override
    public void get(String url, NetCallBack callBack) {
        client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> callBack.failed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body here on the worker thread; only the finished
                    // text is posted.
                    String result = body.string();
                    mHandler.post(() -> callBack.success(result));
                } catch (IOException e) {
                    mHandler.post(() -> callBack.failed(e));
                }
            }
        });
    }

    /**
     * Writes to destFile through a ".tmp" file beside it, so destFile is whole or untouched. A
     * 404 fails with "文件不存在".
     */
    @Override
    public void download(String url, File destFile, INetDownloadCallBack task, Object tag) {
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            mHandler.post(() -> task.failed(e));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cancelling ends the call with an IOException, which is dropped here.
                if (!call.isCanceled()) {
                    mHandler.post(() -> task.failed(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File tmpFile = new File(destFile.getPath() + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (response.code() == 404) {
                        throw new IOException("文件不存在");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = destFile.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength() is -1 when the length is unknown; progress then stays 0.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmpFile)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Long arithmetic keeps done*100 from overflowing: 2097152 of 4194304
                            // bytes gives 50, and that file's 512 reads of 8192 bytes post only
                            // the 101 values 0 to 100.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mHandler.post(() -> task.progress(progress));
                            }
                        }
                    }
                    // An existing destFile is deleted first; if that delete fails, the rename is
                    // not tried, and either failure goes to the catch, which removes the temp
                    // file.
                    if (destFile.exists() && !destFile.delete() || !tmpFile.renameTo(destFile)) {
                        throw new IOException("cannot write " + destFile);
                    }
                    mHandler.post(() -> task.success(destFile));
                } catch (IOException e) {
                    tmpFile.delete();
                    if (!call.isCanceled()) {
                        mHandler.post(() -> task.failed(e));
                    }
                }
            }
        });
    }

    /**
     * Cancels every queued or running call made with this tag.
     */
    @Override
    public void cancel(Object tag) {
        // The dispatcher keeps queued and running calls in separate lists, so both are scanned; a
        // null tag makes tag.equals throw.
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
