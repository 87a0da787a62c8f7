/*
 * Supplies the channel's five role implementations; the tests and the example reach every job only
 * through these getters.
 */
package com.dorvitro.lightsdk.power;

/**
 * 渠道提供的灯塔对象工厂，SDK核心通过它取得渠道的各个实现
 */
public interface ILightPowerFactory {

    ILightActivityPower lightActivityPower();

    ILightSDKPower lightSDKPower();

    ILightUserPower lightUserPower();

    ILightPayPower lightPayPower();

    ILightExtendPower lightExtendPower();
}
