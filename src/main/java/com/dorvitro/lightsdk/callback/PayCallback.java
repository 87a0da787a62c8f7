/*
 * Reports a completed payment to the game with its order id and a message.
 */
package com.dorvitro.lightsdk.callback;

public interface PayCallback {

    void onSuccess(String orderId, String msg);
}
