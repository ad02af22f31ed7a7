package com.brarania.wushi.b;

import com.brarania.wushi.network.ApiResponse;

/**
 * Answers of HttpRequester, on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(ApiResponse response);

    void onError(ApiResponse response);
}
