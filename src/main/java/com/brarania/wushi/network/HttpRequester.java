package com.brarania.wushi.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarania.wushi.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * POSTs a function call to the backend named by the SERVER_URL meta-data, off the main thread.
 * The server answers {"success": ..., "data": ...}.
 */
public class HttpRequester {

    private static final HttpRequester instance = new HttpRequester();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpRequester getInstance() {
        return instance;
    }

    /**
     * Tries up to tries times, each waiting at most timeoutSeconds. onSuccess gets the server's
     * answer; onError comes when no try got one.
     */
    public void request(Context context, final Map<String, String> params, final ResponseCallback callback,
                        final int requestCode, final int tries, final int timeoutSeconds) {
        // Read on the caller's thread; with no SERVER_URL, new URL(null) throws on every try and
        // onError follows.
        final String serverUrl = AppUtils.getMetaData(context, "SERVER_URL");
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResponse response = null;
                // Stops at the first parsed answer; a server-reported failure still counts as an
                // answer and is not retried. With tries of 0 nothing is sent and onError follows.
                for (int i = 0; i < tries && response == null; i++) {
                    try {
                        // For example, timeoutSeconds 5 allows 5000 ms to connect and 5000 ms for
                        // each read, so one try can last longer than 5 seconds.
                        JSONObject answer = JSON.parseObject(post(serverUrl, params, timeoutSeconds * 1000));
                        // An empty or non-JSON body ends in an exception here and counts as no
                        // answer; a missing "success" reads as false.
                        response = new ApiResponse(requestCode, answer.getBooleanValue("success"), answer.get("data"));
                    } catch (Exception e) {
                        // no answer this time
                    }
                }
                final ApiResponse result = response;
                // Both callbacks run on the main thread, so they may touch views.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new ApiResponse(requestCode, false, null));
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String serverUrl, Map<String, String> params, int timeoutMillis) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Builds a form body such as function=login&username=a+b; URLEncoder turns a space
            // into '+', and the HashMap fixes no key order.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // An HTTP error status makes getInputStream throw, so that try counts as no answer.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // Runs even when a step above throws.
            connection.disconnect();
        }
    }
}
