/*
 * Contract for how a download ends: either a typed result or the exception that stopped it.
 */
package net.zendezo;

/**
 * Result of a download, delivered on the main looper.
 */
public interface DownloadSuccessListener<T> {

    void onSuccess(T result);

    void onFailure(Exception e);
}
