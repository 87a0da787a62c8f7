/*
 * Tells the game that the player confirmed leaving; it carries no data.
 */
package com.dorvitro.lightsdk.callback;

public interface ExitCallback {

    void onSuccess();
}
