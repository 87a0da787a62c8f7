/*
 * Starts a unified payment for an order on the UI thread and reports success through the LightSDK
 * pay callback. The order id becomes the CP order id, the order's extra data becomes the CP user
 * info, and its money becomes the amount. The query methods return null and the three-argument pay
 * does nothing, so only the six-argument pay reaches MiCommplatform.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.dorvitro.lightsdk.LightSDK;
import com.dorvitro.lightsdk.bean.GameOrderData;
import com.dorvitro.lightsdk.bean.GameRoleData;
import com.dorvitro.lightsdk.power.ILightPayPower;
import com.dorvitro.lightsdk.util.LogUtils;

import java.util.HashMap;

public class LightPayPower implements ILightPayPower {

    private static LightPayPower sLightPayPower;
    private final String TAG = "xiaomi#ILightPayPower: ";

    public static LightPayPower getInstance() {
        if (sLightPayPower == null) {
            sLightPayPower = new LightPayPower();
        }
        return sLightPayPower;
    }

    /**
     * 提供支付数据，此渠道不提供
     * @return null
     */
    @Override
    public String getPayData() {
        return null;
    }

    @Override
    public HashMap<String, String> getPayExtendData(GameOrderData orderData, GameRoleData roleData) {
        // No extra pay data is supplied for this channel; callers get null rather than an empty
        // map.
        return null;
    }

    /**
     * 在UI线程中拉起小米支付
     * @param activity
     * @param orderID 订单id
     * @param ledConfirmPayCost 灯塔确认收取的订单金额
     * @param gameOrderData 订单数据
     * @param roleData  角色数据
     * @param extraInfo  额外信息
     */
    @Override
    public void pay(final Activity activity, final String orderID, final String ledConfirmPayCost, final GameOrderData gameOrderData,
                    GameRoleData roleData, String extraInfo) {
        // The order is built and sent from inside a Runnable on the activity's UI thread, so pay
        // may be called from any thread. The captured parameters must be final for the anonymous
        // class to use them.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiBuyInfo miBuyInfo = new MiBuyInfo();
                miBuyInfo.setCpOrderId(orderID);
                miBuyInfo.setCpUserInfo(gameOrderData.getExtraData());
                // The cast drops any fraction of getMoney, so 12.0 becomes 12 and 12.9 also
                // becomes 12.
                miBuyInfo.setAmount((int) gameOrderData.getMoney());
                MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
                    @Override
                    public void finishPayProcess(int code) {
                        LogUtils.i("finishPayProcess: " + code);
                        //只有支付成功（code为0）时通知回调
                        if (LightSDK.getInstance().getPayCallback() != null && code == 0) {
                            LightSDK.getInstance().getPayCallback().onSuccess(orderID, "");
                        }
                    }
                });
            }
        });
    }

    /**
     * 此渠道不使用该支付方式
     * @param activity
     * @param orderData 订单数据
     * @param roleData  角色数据
     */
    @Override
    public void pay(Activity activity, GameOrderData orderData, GameRoleData roleData) {

    }

}
