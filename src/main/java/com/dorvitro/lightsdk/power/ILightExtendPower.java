/*
 * Lets the game call numbered optional features, with or without arguments and a callback; the
 * tests expect code 1 unsupported and callFunction to return null.
 */
package com.dorvitro.lightsdk.power;

import android.app.Activity;

import com.dorvitro.lightsdk.callback.BaseCallback;

/**
 * 渠道的扩展功能，先用isFunctionSupport判断是否支持
 */
public interface ILightExtendPower {

    String callFunction(Activity activity, int functionCode);

    boolean isFunctionSupport(int functionCode);

    void callFunctionWithParams(Activity activity, int functionCode, Object... params);

    void callFunctionWithParamsCallback(Activity activity, int functionCode, BaseCallback baseCallback, Object... params);
}
