/*
 * Covers SDK start-up, exit and version queries for this channel. Init reports success at once
 * through the LightSDK init callback without calling MiCommplatform. Exit runs the MiCommplatform
 * exit flow on the UI thread and reports success only for the confirming code.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.dorvitro.lightsdk.LightSDK;
import com.dorvitro.lightsdk.power.ILightSDKPower;
import com.dorvitro.lightsdk.util.LogUtils;

/**
 * 实现<code>ILightSDKPower</code>接口，通过<code>LightSDKPower.getInstance()</code>获取单例
 */

public class LightSDKPower implements ILightSDKPower {
    private static LightSDKPower sLightSDKPower;
    private final String TAG = "xiaomi#LightSDKPower: ";

    public static LightSDKPower getInstance() {
        if (sLightSDKPower == null) {
            sLightSDKPower = new LightSDKPower();
        }
        return sLightSDKPower;
    }

    @Override
    public void init(Activity activity) {
        LogUtils.i(TAG+"init");
        // A missing init callback is skipped silently; when present, it is told success on every
        // init call.
        if (LightSDK.getInstance().getInitCallback() != null) {
            LightSDK.getInstance().getInitCallback().onSuccess();
        }
    }

    @Override
    public void exit(final Activity activity) {
        LogUtils.i(TAG+"exit");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any other exit code reaches no callback at all.
                MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
                    @Override
                    public void onExit(int code) {
                        //10001 表示用户确认退出
                        if (code == 10001) {
                            if (LightSDK.getInstance().getExitCallback() != null) {
                                LightSDK.getInstance().getExitCallback().onSuccess();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean isShowExitDialog() {
        LogUtils.i(TAG+"isShowExitDialog");
        // Returns true on every call; nothing in this class varies it.
        return true;
    }

    @Override
    public String getSDKVersion() {
        LogUtils.i(TAG+"getSDKVersion");
        // Both version getters return fixed strings held in this class, not values read from an
        // SDK at run time.
        return "2.0.0";
    }

    @Override
    public String getChannelSDKVersion() {
        LogUtils.i(TAG+"getChannelSDKVersion");
        return "3.4.3";
    }
}
