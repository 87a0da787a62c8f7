/*
 * Tells the game that a logout finished, without any further details.
 */
package com.dorvitro.lightsdk.callback;

public interface LogoutCallback {

    void onSuccess();
}
