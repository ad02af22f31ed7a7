package cn.bmob.v3;

import com.brarania.wushi.network.ApiResponse;
import com.brarania.wushi.network.HttpRequester;
import com.brarania.wushi.network.RequestParams;
import com.brarania.wushi.network.ResponseCallback;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

/**
 * Stand-in for Bmob's cloud code call: runs the named cloud function on the backend stand-in and
 * hands its result, or a BmobException, to the listener on the main thread.
 */
public class AsyncCustomEndpoints {

    public void callEndpoint(final String cloudCodeName, JSONObject params, final CloudCodeListener listener) {
        Map<String, String> parameters = RequestParams.build(cloudCodeName);
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                parameters.put(key, params.optString(key));
            }
        }
        HttpRequester.getInstance().request(Bmob.context, parameters, new ResponseCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.success) {
                    listener.done(response.data, null);
                } else {
                    // Failures here carry only a message; the SDK's BmobException also carries an
                    // error code.
                    listener.done(null, new BmobException("cloud function " + cloudCodeName + " failed"));
                }
            }

            @Override
            public void onError(ApiResponse response) {
                listener.done(null, new BmobException("no answer from cloud function " + cloudCodeName));
            }
        }, 0, 1, 5);
    }
}
