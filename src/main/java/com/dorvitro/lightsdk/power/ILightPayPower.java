/*
 * Starts channel payments from a game order and role. The tests expect the six-argument pay to
 * send the order id, extraData and money to MiCommplatform, and to report only paid orders.
 */
package com.dorvitro.lightsdk.power;

import android.app.Activity;

import com.dorvitro.lightsdk.bean.GameOrderData;
import com.dorvitro.lightsdk.bean.GameRoleData;

import java.util.HashMap;

/**
 * 渠道的支付
 */
public interface ILightPayPower {

    String getPayData();

    HashMap<String, String> getPayExtendData(GameOrderData orderData, GameRoleData roleData);

    void pay(Activity activity, String orderID, String ledConfirmPayCost, GameOrderData gameOrderData,
             GameRoleData roleData, String extraInfo);

    void pay(Activity activity, GameOrderData orderData, GameRoleData roleData);
}
