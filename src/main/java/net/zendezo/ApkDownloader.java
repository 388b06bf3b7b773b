/*
 * Downloads a file over HTTP into a directory and reports progress, success and errors to a
 * listener through the main looper. download builds the target name from the URL plus the suffix
 * and returns an existing file at once; otherwise it queues an OkHttp call whose DownloadCallback
 * receives the result. writeBody streams the body to disk in 2048-byte chunks and posts each step
 * through mainHandler, so every callback is queued onto the main looper instead of running on the
 * network thread.
 */
package net.zendezo;

import android.os.Handler;
import android.os.Looper;

import common.LogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApkDownloader {

    public Handler mainHandler;

    public OkHttpClient httpClient;

    public ApkDownloader() {
        // Bound to the main looper, so every posted task runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        httpClient = new OkHttpClient();
    }

    /**
     * Static bridge to the private writeBody that takes the downloader explicitly.
     */
    public static void saveResponse(ApkDownloader downloader, Response response, File file, DownloadListener listener) {
        downloader.writeBody(response, file, listener);
    }

    public <T> void download(final String url, String fileDir, String fileSuffix, final DownloadListener<T> listener) {
        String fileName = FileNameUtils.fromUrl(url);
        fileName = LogBuilder.join(fileName, ".", fileSuffix);
        final File file = new File(fileDir, fileName);

        // An existing file counts as complete, which is why writeBody deletes partial files on
        // failure. Success is posted rather than called directly, so the listener runs later on
        // the main thread.
        if (file.exists()) {
            mainHandler.post(new SuccessPostTask(ApkDownloader.this, listener, file));
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new DownloadCallback(ApkDownloader.this, listener, file));
    }

    private <T> void writeBody(Response response, File file, DownloadListener<T> listener) {
        FileOutputStream os = null;
        InputStream is = null;
        byte[] buf = new byte[2048];
        long currentSize = 0;
        try {
            // OkHttp returns -1 when the server sends no length, and that value is passed to every
            // progress post.
            long total = response.body().contentLength();
            is = response.body().byteStream();
            os = new FileOutputStream(file);

            int len;
            while ((len = is.read(buf)) != -1) {
                currentSize += len;
                os.write(buf, 0, len);
                // Example: a 5000-byte body read as 2048, 2048 and 904 bytes posts progress 2048,
                // 4096 and 5000 against a total of 5000.
                postProgress(total, currentSize, listener);
            }
            os.flush();
            mainHandler.post(new SuccessPostTask(ApkDownloader.this, listener, file));
        } catch (IOException e) {
            // A partial file would be taken as a finished download next time.
            file.delete();
            mainHandler.post(new ErrorPostTask(ApkDownloader.this, listener, e));
        } finally {
            // Closing happens on success and failure alike, and an error while closing posts its
            // own error task.
            try {
                if (os != null)
                    os.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
                mainHandler.post(new ErrorPostTask(ApkDownloader.this, listener, e));
            }
        }
    }

    private <T> void postProgress(final long total, final long current, final DownloadListener<T> listener){
        mainHandler.post(new ProgressPostTask(ApkDownloader.this, listener, total, current));
    }

    private <T> void postSuccess(final T result, final DownloadSuccessListener<T> listener) {
        mainHandler.post(new SuccessPostTask(ApkDownloader.this, listener, result));
    }

    public static void notifyFailure(ApkDownloader downloader, Exception e, DownloadSuccessListener listener) {
        downloader.mainHandler.post(new ErrorPostTask(downloader, listener, e));
    }

    private <T> void postFailure(final Exception e, final DownloadSuccessListener<T> listener) {
        mainHandler.post(new ErrorPostTask(ApkDownloader.this, listener, e));
    }
}
