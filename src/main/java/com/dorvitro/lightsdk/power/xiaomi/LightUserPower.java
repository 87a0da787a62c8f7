/*
 * Handles login, logout and role data for this channel. Login runs the MiCommplatform login on the
 * UI thread. On success it passes the account's uid and session id to SDKLinkHelper, which
 * completes login against the platform with the LightSDK login callback. Logout reports success at
 * once, and role data is logged or returned as null, never sent to the SDK.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.dorvitro.lightsdk.LightSDK;
import com.dorvitro.lightsdk.bean.GameRoleData;
import com.dorvitro.lightsdk.config.AppConfig;
import com.dorvitro.lightsdk.helper.SDKLinkHelper;
import com.dorvitro.lightsdk.power.ILightUserPower;
import com.dorvitro.lightsdk.util.LogUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现<code>ILightUserPower</code>接口，通过<code>LightUserPower.getInstance()</code>获取单例
 */

public class LightUserPower implements ILightUserPower {

    private static LightUserPower sLightUserPower;
    private final String TAG = "xiaomi#ILightUserPower: ";

    public static LightUserPower getInstance() {
        if (sLightUserPower == null) {
            sLightUserPower = new LightUserPower();
        }
        return sLightUserPower;
    }

    /**
     * 拉起小米登录，登录成功后拿着uid和token去灯塔平台请求得到最终的登录结果
     * @param activity
     */
    @Override
    public void login(final Activity activity) {
        LogUtils.d(TAG+"login");
        // The SDK login is started from a Runnable on the activity's UI thread, so login may be
        // called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //调用账号中心登录接口
                MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                    @Override
                    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                        LogUtils.d(TAG+"finishLoginProcess code: "+code);
                        // Code 0 goes on to the platform login; every other code (cancelled or
                        // failed) is reported through the login callback's onFailed.
                        switch (code) {
                            case 0:
                                //登录成功，用uid和sessionId向灯塔平台登录
                                JSONObject loginJson = new JSONObject();
                                try {
                                    // The session id is stored under the key token, so the body
                                    // sent has exactly the keys uid and token.
                                    loginJson.put("uid", accountInfo.getUid());
                                    loginJson.put("token", accountInfo.getSessionId());
                                    HashMap<String, String> params = new HashMap<>();
                                    // The open_app_id parameter is read from AppConfig under the
                                    // key xiaomi_app_id on every successful login.
                                    params.put("open_app_id", AppConfig.getInstance().getConfigValue("xiaomi_app_id"));
                                    SDKLinkHelper.getInstance().login(loginJson.toString(), params, LightSDK.getInstance().getLoginCallback());
                                } catch (JSONException e) {
                                    // If building the JSON throws, the trace is printed and
                                    // neither SDKLinkHelper nor the login callback is called.
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                //登录取消或失败
                                if (LightSDK.getInstance().getLoginCallback() != null) {
                                    // The raw code is appended to the message, so code 5 yields
                                    // "xiaomi login code: 5". If no callback is set, the failure
                                    // is only logged.
                                    LightSDK.getInstance().getLoginCallback().onFailed("xiaomi login code: " + code);
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * 登出，直接调用：<code>LightSDK.getInstance().getLogoutCallback().onSuccess()</code>
     * @param activity
     */
    @Override
    public void logout(Activity activity) {
        LogUtils.d(TAG+"logout");
        // Logout does not contact MiCommplatform; success is reported immediately, and a missing
        // callback is skipped.
        if (LightSDK.getInstance().getLogoutCallback() != null) {
            LightSDK.getInstance().getLogoutCallback().onSuccess();
        }
    }

    /**
     * 用于设置角色信息，此渠道只记录日志
     * @param activity
     * @param roleData
     * @param event
     */
    @Override
    public void setGameRoleData(Activity activity, GameRoleData roleData, int event) {
        // The role data and event are neither used nor stored, so getGameRoleData cannot return
        // what was set here.
        LogUtils.d(TAG+"setGameRoleData");
    }

    /**
     * 用于获取角色信息，此渠道返回null
     * @param activity
     */
    @Override
    public GameRoleData getGameRoleData(Activity activity) {
        return null;
    }
}
