package com.brarania.wushi.network;

/**
 * Answers of HttpRequester, on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(ApiResponse response);

    /**
     * Gets success false and null data; requestCode still tells which call failed.
     */
    void onError(ApiResponse response);
}
