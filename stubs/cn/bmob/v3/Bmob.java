package cn.bmob.v3;

import android.content.Context;

/**
 * Stand-in for the Bmob SDK, which no registry here serves: keeps the application context that
 * AsyncCustomEndpoints calls the backend stand-in with.
 */
public class Bmob {

    static Context context;

    /**
     * appKey is ignored, unlike in Bmob's SDK.
     */
    public static void initialize(Context context, String appKey) {
        Bmob.context = context.getApplicationContext();
    }
}
