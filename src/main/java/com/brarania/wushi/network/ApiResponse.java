package com.brarania.wushi.network;

/**
 * One backend answer: the caller's request code, whether the server reported success, and its data.
 */
public class ApiResponse {
    public final int requestCode;
    /**
     * False both when the server reported failure and in onError, where data is null.
     */
    public final boolean success;
    public final Object data;

    public ApiResponse(int requestCode, boolean success, Object data) {
        this.requestCode = requestCode;
        this.success = success;
        this.data = data;
    }
}
