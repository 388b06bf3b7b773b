/*
 * Carries a failure across threads. It is built off the main thread with the exception, then run
 * later on the main looper, where it calls onFailure.
 */
package net.zendezo;

/**
 * Posted on the downloader's main handler: tells the listener the request or the write failed.
 */
public class ErrorPostTask implements Runnable {
    public final ApkDownloader downloader;
    public final DownloadSuccessListener<?> listener;
    public final Exception error;

    public ErrorPostTask(ApkDownloader downloader, DownloadSuccessListener<?> listener, Exception error) {
        this.downloader = downloader;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onFailure(error);
    }
}
