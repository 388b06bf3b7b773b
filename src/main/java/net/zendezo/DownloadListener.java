/*
 * Adds progress reports to the success-or-failure contract of DownloadSuccessListener.
 */
package net.zendezo;

/**
 * Download listener that also hears the progress: bytes written so far of the body's length
 * (total is -1 when the server sends no length).
 */
public interface DownloadListener<T> extends DownloadSuccessListener<T> {

    void onProgress(long total, long current);
}
