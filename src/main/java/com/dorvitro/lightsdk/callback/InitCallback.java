/*
 * Tells the game that channel initialization finished; it carries no data.
 */
package com.dorvitro.lightsdk.callback;

public interface InitCallback {

    void onSuccess();
}
