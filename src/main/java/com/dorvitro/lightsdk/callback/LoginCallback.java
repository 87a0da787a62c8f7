package com.dorvitro.lightsdk.callback;

/**
 * 灯塔平台的最终登录结果，在请求的子线程中回调
 */
public interface LoginCallback {

    void onSuccess(String result);

    void onFailed(String reason);
}
