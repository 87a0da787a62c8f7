package com.dorvitro.lightsdk.power.xiaomi;

import android.app.Activity;

import com.dorvitro.lightsdk.callback.BaseCallback;
import com.dorvitro.lightsdk.power.ILightExtendPower;
import com.dorvitro.lightsdk.util.LogUtils;

/**
 * This channel supports no extended functions. Every entry point only logs, and the two methods
 * that return a value always give null and false.
 */
public class LightExtendPower implements ILightExtendPower {

    private static LightExtendPower sLightExtendPower;
    private final String TAG = "xiaomi#ILightExtendPower: ";

    public static LightExtendPower getInstance() {
        if (sLightExtendPower == null) {
            sLightExtendPower = new LightExtendPower();
        }
        return sLightExtendPower;
    }

    /**
     * 调用参数为空的扩展功能
     * @param activity
     * @param functionCode 功能代码
     * @return 此渠道返回null
     */
    @Override
    public String callFunction(Activity activity, int functionCode) {
        // Returns null for every functionCode, so callers should check isFunctionSupport first and
        // treat null as unsupported.
        LogUtils.d(TAG+"callFunction code: "+functionCode);
        return null;
    }

    /**
     * 调用是否支持某功能，与LightExtendPower#callFunction配合使用
     * @param functionCode  功能代码
     * @return 此渠道不支持任何扩展功能，始终返回false
     */
    @Override
    public boolean isFunctionSupport(int functionCode) {
        LogUtils.d(TAG+"isFunctionSupport");
        return false;
    }

    /**
     * 调用参数为非空的扩展功能
     * @param activity
     * @param functionCode  功能代码
     * @param params    参数，需要根据functionCode的类型进行转化
     */
    @Override
    public void callFunctionWithParams(Activity activity, int functionCode, Object... params) {
        LogUtils.d(TAG+"callFunctionWithParams");
    }

    /**
     * 调用参数和回调都存在的扩展功能
     * @param activity
     * @param functionCode  功能代码
     * @param baseCallback  根据functionCode需要包装后的回调函数
     * @param params    参数，需要根据functionCode的类型进行转化
     */
    @Override
    public void callFunctionWithParamsCallback(Activity activity, int functionCode, BaseCallback baseCallback, Object... params) {
        // params are ignored and baseCallback is never invoked, so a caller waiting on it gets no
        // result.
        LogUtils.d(TAG+"callFunctionWithParamsCallback");
    }
}
