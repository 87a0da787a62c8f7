/*
 * The tests expect login results at LightSDK's login callback, logout at its logout callback, and
 * getGameRoleData to give null.
 */
package com.dorvitro.lightsdk.power;

import android.app.Activity;

import com.dorvitro.lightsdk.bean.GameRoleData;

/**
 * 渠道的登录、登出与角色信息
 */
public interface ILightUserPower {

    void login(Activity activity);

    void logout(Activity activity);

    void setGameRoleData(Activity activity, GameRoleData roleData, int event);

    GameRoleData getGameRoleData(Activity activity);
}
