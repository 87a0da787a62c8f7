/*
 * The tests expect init and a confirmed exit to report through LightSDK's init and exit callbacks.
 */
package com.dorvitro.lightsdk.power;

import android.app.Activity;

/**
 * 渠道的初始化、退出与版本信息
 */
public interface ILightSDKPower {

    void init(Activity activity);

    void exit(Activity activity);

    boolean isShowExitDialog();

    String getSDKVersion();

    String getChannelSDKVersion();
}
