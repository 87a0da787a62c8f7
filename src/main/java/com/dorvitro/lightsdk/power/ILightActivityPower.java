/*
 * Declares the hooks through which the host forwards Application and Activity lifecycle events to
 * the channel. The example calls them in Activity order: attach and init first, then create,
 * start, resume, pause, stop and restart, with destroy last. The test expects onCreate to pass the
 * player's agreement on to MiCommplatform.
 */
package com.dorvitro.lightsdk.power;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Application 与 Activity 生命周期中需要转发给渠道的方法
 */
public interface ILightActivityPower {

    void onApplicationAttachBaseContext(Context base);

    void onApplicationInit(Context context);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Configuration newConfig);
}
