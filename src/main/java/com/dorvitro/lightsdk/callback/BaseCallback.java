package com.dorvitro.lightsdk.callback;

/**
 * 扩展功能的回调，由调用方根据functionCode包装
 */
public interface BaseCallback {
}
