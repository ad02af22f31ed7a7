package com.brarania.wushi.network;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    /**
     * The parameters of a call to the backend function of that name; callers add their own.
     */
    public static Map<String, String> build(String function) {
        // A new map on each call; a caller that puts "function" overwrites the function name.
        Map<String, String> params = new HashMap<>();
        params.put("function", function);
        return params;
    }
}
