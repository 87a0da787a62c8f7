/*
 * Sends debug and info messages to the Android log under the fixed tag LightSDK.
 */
package com.dorvitro.lightsdk.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LightSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
