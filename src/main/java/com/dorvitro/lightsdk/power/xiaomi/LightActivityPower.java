/*
 * Routes application and activity lifecycle hooks to the SDK through MiCommplatform for this
 * channel. Only onCreate does SDK work, reporting the user's agreement with the current activity.
 * Every other hook writes a debug log line prefixed with TAG and returns. One shared instance
 * comes from getInstance, so all of the caller's lifecycle overrides reach the same object.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.dorvitro.lightsdk.power.ILightActivityPower;
import com.dorvitro.lightsdk.util.LogUtils;

public class LightActivityPower implements ILightActivityPower {

    /**
     * Holds the single shared instance; it is created by the first getInstance call and kept
     * afterwards.
     */
    private static LightActivityPower sLightActivityPower;
    /**
     * Prefix prepended to every log message, so entries from this class can be told apart from the
     * other channel classes, which use their own prefixes.
     */
    private final String TAG = "xiaomi#LightActivityPower: ";

    /**
     * Builds the instance on the first call and returns that same object on each later call.
     */
    public static LightActivityPower getInstance() {
        if (sLightActivityPower == null) {
            sLightActivityPower = new LightActivityPower();
        }
        return sLightActivityPower;
    }

    /**
     * Application 的子类中调用该方法，如果需要设置则写在LightActivityPower灯塔类中;
     */
    @Override
    public void onApplicationAttachBaseContext(Context base) {
        LogUtils.d(TAG+"onApplicationAttachBaseContext");
    }

    /**
     * Application 的子类中调用该方法，如果需要设置则写在LightActivityPower灯塔类中;
     */
    @Override
    public void onApplicationInit(Context context) {
        LogUtils.d(TAG+"onApplicationInit");
    }

    /**
     * 在重写的Activity onCreate方法处调用
     * @param activity
     */
    @Override
    public void onCreate(Activity activity) {
        // Logs first, then tells MiCommplatform that the user has agreed, passing this activity.
        // No other hook in this class contacts the SDK, so this call happens once per activity
        // creation.
        LogUtils.d(TAG+"onCreate");
        //SDK调用
        MiCommplatform.getInstance().onUserAgreed(activity);
    }

    /**
     * 在重写的Activity onStart方法处调用
     * @param activity
     */
    @Override
    public void onStart(Activity activity) {
        LogUtils.d(TAG+"onStart");
    }

    /**
     * 在重写的Activity onRestart方法处调用
     * @param activity
     */
    @Override
    public void onRestart(Activity activity) {
        LogUtils.d(TAG+"onRestart");
    }

    /**
     * 在重写的Activity onResume方法处调用
     * @param activity
     */
    @Override
    public void onResume(Activity activity) {
        LogUtils.d(TAG+"onResume");
    }

    /**
     * 在重写的Activity onPause方法处调用
     * @param activity
     */
    @Override
    public void onPause(Activity activity) {
        LogUtils.d(TAG+"onPause");
    }

    /**
     * 在重写的Activity onStop方法处调用
     * @param activity
     */
    @Override
    public void onStop(Activity activity) {
        LogUtils.d(TAG+"onStop");
    }

    /**
     * 在重写的Activity onDestroy方法处调用
     * @param activity
     */
    @Override
    public void onDestroy(Activity activity) {
        LogUtils.d(TAG+"onDestroy");
    }

    /**
     * 在重写的Activity onNewIntent方法处调用
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtils.d(TAG+"onNewIntent");
    }

    /**
     * 在重写的Activity onActivityResult方法处调用
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are neither inspected nor forwarded; only the
        // hook name is logged.
        LogUtils.d(TAG+"onActivityResult");
    }

    /**
     * 动态权限申请, 在重写的Activity onRequestPermissionsResult方法处调用
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d(TAG+"onRequestPermissionsResult");
    }

    /**
     * 在重写的Activity onConfigurationChanged方法处调用
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.d(TAG+"onConfigurationChanged");
    }
}
