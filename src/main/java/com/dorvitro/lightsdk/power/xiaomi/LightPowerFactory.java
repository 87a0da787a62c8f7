/*
 * Hands out the channel's five power objects, one per accessor, each from its class's getInstance.
 * The factory itself keeps no state.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import com.dorvitro.lightsdk.power.ILightActivityPower;
import com.dorvitro.lightsdk.power.ILightExtendPower;
import com.dorvitro.lightsdk.power.ILightPayPower;
import com.dorvitro.lightsdk.power.ILightPowerFactory;
import com.dorvitro.lightsdk.power.ILightSDKPower;
import com.dorvitro.lightsdk.power.ILightUserPower;

/**
 * 实现<code>ILightPowerFactory</code>接口，提供小米渠道的各个灯塔对象单例
 */
public class LightPowerFactory implements ILightPowerFactory {

    /**
     * Every accessor returns a static singleton, so separate factory objects and repeated calls
     * share the same power instances and whatever state they hold.
     */
    @Override
    public ILightActivityPower lightActivityPower() {
        return LightActivityPower.getInstance();
    }

    @Override
    public ILightSDKPower lightSDKPower() {
        return LightSDKPower.getInstance();
    }

    @Override
    public ILightUserPower lightUserPower() {
        return LightUserPower.getInstance();
    }

    @Override
    public ILightPayPower lightPayPower() {
        return LightPayPower.getInstance();
    }

    @Override
    public ILightExtendPower lightExtendPower() {
        return LightExtendPower.getInstance();
    }
}
