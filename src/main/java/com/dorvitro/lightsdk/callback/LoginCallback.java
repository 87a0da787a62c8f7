/*
 * Gives the game either the platform's reply text or a failure reason.
 */
package com.dorvitro.lightsdk.callback;

/**
 * 登录结果：灯塔平台的最终结果在请求的子线程中回调，渠道登录取消或失败时在UI线程回调onFailed
 */
public interface LoginCallback {

    void onSuccess(String result);

    void onFailed(String reason);
}
