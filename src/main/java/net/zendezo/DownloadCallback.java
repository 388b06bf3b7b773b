/*
 * Bridges OkHttp's callback to ApkDownloader's static helpers, carrying the downloader, listener
 * and target file of one request.
 */
package net.zendezo;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * okhttp callback of a download (runs on okhttp's thread): a response is written to the file,
 * a failed call is posted to the listener as onFailure.
 */
public class DownloadCallback implements Callback {
    public final ApkDownloader downloader;
    public final DownloadListener<?> listener;
    public final File file;

    public DownloadCallback(ApkDownloader downloader, DownloadListener<?> listener, File file) {
        this.downloader = downloader;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ApkDownloader.notifyFailure(downloader, e, listener);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is handed over while still on OkHttp's thread, so the write never blocks the
        // main looper.
        ApkDownloader.saveResponse(downloader, response, file, listener);
    }
}
