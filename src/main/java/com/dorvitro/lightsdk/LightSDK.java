/*
 * Holds the five callbacks that tell the game about channel results, in one shared instance. The
 * game installs each one with a setter before it starts the job. The tests expect init, login,
 * logout, pay and exit results to reach whichever callback is installed at that moment. Each
 * setter replaces the earlier callback, and a getter gives null until its setter has run.
 */
package com.dorvitro.lightsdk;

import com.dorvitro.lightsdk.callback.ExitCallback;
import com.dorvitro.lightsdk.callback.InitCallback;
import com.dorvitro.lightsdk.callback.LoginCallback;
import com.dorvitro.lightsdk.callback.LogoutCallback;
import com.dorvitro.lightsdk.callback.PayCallback;

/**
 * 保存游戏设置的回调，通过<code>LightSDK.getInstance()</code>获取单例
 */
public class LightSDK {

    /**
     * Built on the first getInstance call and never replaced afterwards, so every caller shares
     * the same set of callbacks.
     */
    private static LightSDK sLightSDK;
    private InitCallback initCallback;
    private LoginCallback loginCallback;
    private LogoutCallback logoutCallback;
    private PayCallback payCallback;
    private ExitCallback exitCallback;

    public static LightSDK getInstance() {
        if (sLightSDK == null) {
            sLightSDK = new LightSDK();
        }
        return sLightSDK;
    }

    public InitCallback getInitCallback() {
        return initCallback;
    }

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public LogoutCallback getLogoutCallback() {
        return logoutCallback;
    }

    public void setLogoutCallback(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public PayCallback getPayCallback() {
        return payCallback;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public ExitCallback getExitCallback() {
        return exitCallback;
    }

    public void setExitCallback(ExitCallback exitCallback) {
        this.exitCallback = exitCallback;
    }
}
