/*
 * Carries one progress snapshot to the main looper. The counts are fixed at construction, so each
 * posted task reports the values from its own moment.
 */
package net.zendezo;

/**
 * Posted on the downloader's main handler after each chunk written: total and current byte counts.
 */
public class ProgressPostTask implements Runnable {
    public final ApkDownloader downloader;
    public final DownloadListener<?> listener;
    public final long total;
    public final long current;

    public ProgressPostTask(ApkDownloader downloader, DownloadListener<?> listener, long total, long current) {
        this.downloader = downloader;
        this.listener = listener;
        this.total = total;
        this.current = current;
    }

    @Override
    public void run() {
        listener.onProgress(total, current);
    }
}
