/*
 * Generic result carrier run on the main looper. T is the listener's result type, so the saved
 * file arrives with its type intact.
 */
package net.zendezo;

/**
 * Posted on the downloader's main handler: hands the result (the saved file) to the listener.
 */
public class SuccessPostTask<T> implements Runnable {
    public final ApkDownloader downloader;
    public final DownloadSuccessListener<T> listener;
    public final T result;

    public SuccessPostTask(ApkDownloader downloader, DownloadSuccessListener<T> listener, T result) {
        this.downloader = downloader;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onSuccess(result);
    }
}
