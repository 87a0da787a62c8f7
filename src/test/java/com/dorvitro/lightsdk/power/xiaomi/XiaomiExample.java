/*
 * Runs every factory job once in a single flow and prints each outcome to read. All five LightSDK
 * callbacks are registered first, and LoginServer and a signed-in player are prepared before any
 * job runs. The lifecycle hooks go first, then init, login, pay, logout, the fixed queries and
 * exit, with onDestroy last. Login is the only job the flow waits for, through a one-count latch
 * that either login callback releases.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.dorvitro.lightsdk.LightSDK;
import com.dorvitro.lightsdk.bean.GameOrderData;
import com.dorvitro.lightsdk.bean.GameRoleData;
import com.dorvitro.lightsdk.callback.LoginCallback;
import com.dorvitro.lightsdk.power.ILightActivityPower;
import com.dorvitro.lightsdk.power.ILightPowerFactory;
import com.dorvitro.platform.LoginServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the part of the SDK core and of a game, with Robolectric as the Android host, and
 * prints each job's result. Not a test: it asserts nothing and the normal test run leaves it out.
 * Run it with: mvn -q test -Dtest=XiaomiExample
 */
@RunWith(RobolectricTestRunner.class)
public class XiaomiExample {

    @Test
    public void run() throws Exception {
        // Routes Android log output, LogUtils messages included, to standard output so that it
        // prints beside the results.
        ShadowLog.stream = System.out;
        ILightPowerFactory factory = new LightPowerFactory();
        // One count is enough because a single login result is awaited, and the worker thread may
        // release it.
        final CountDownLatch loggedIn = new CountDownLatch(1);
        LightSDK.getInstance().setInitCallback(() -> System.out.println("init: onSuccess"));
        LightSDK.getInstance().setLoginCallback(new LoginCallback() {
            @Override
            public void onSuccess(String result) {
                System.out.println("login: onSuccess " + result);
                // Counting down on both outcomes ends the wait early whether login succeeds or
                // fails.
                loggedIn.countDown();
            }

            @Override
            public void onFailed(String reason) {
                System.out.println("login: onFailed " + reason);
                loggedIn.countDown();
            }
        });
        LightSDK.getInstance().setLogoutCallback(() -> System.out.println("logout: onSuccess"));
        LightSDK.getInstance().setPayCallback((orderId, msg) -> System.out.println("pay: onSuccess " + orderId));
        LightSDK.getInstance().setExitCallback(() -> System.out.println("exit: onSuccess"));
        // setup() has already taken this Activity through create, start and resume before the
        // hooks below repeat those calls.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginServer.start();
        MiCommplatform.getInstance().setPlayerAccount("10086", "sample-session");

        ILightActivityPower lifecycle = factory.lightActivityPower();
        // The Activity is passed as the Context, since it is one; no Application object is built
        // here.
        lifecycle.onApplicationAttachBaseContext(activity);
        lifecycle.onApplicationInit(activity);
        lifecycle.onCreate(activity);
        System.out.println("onCreate: player agreed = " + MiCommplatform.getInstance().isUserAgreed());
        lifecycle.onStart(activity);
        lifecycle.onResume(activity);
        lifecycle.onNewIntent(new Intent());
        // Request code 1, RESULT_OK and a null Intent only exercise the forwarding; nothing is
        // checked.
        lifecycle.onActivityResult(1, Activity.RESULT_OK, null);
        lifecycle.onRequestPermissionsResult(1, new String[0], new int[0]);
        lifecycle.onConfigurationChanged(new Configuration());
        lifecycle.onPause(activity);
        lifecycle.onStop(activity);
        lifecycle.onRestart(activity);

        factory.lightSDKPower().init(activity);
        factory.lightUserPower().login(activity);
        // await gives false if ten seconds pass with neither login callback, and the run goes on
        // either way.
        System.out.println("login answered in time: " + loggedIn.await(10, TimeUnit.SECONDS));

        GameOrderData order = new GameOrderData();
        order.setMoney(6);
        order.setExtraData("role=7");
        // No pay code is set here, so the printed note expects no pay callback; the next line
        // reads the amount from the last order MiCommplatform received.
        factory.lightPayPower().pay(activity, "order-1", "6", order, new GameRoleData(), "");
        System.out.println("pay: amount sent " + MiCommplatform.getInstance().getLastBuyInfo().getAmount()
                + ", no callback: the billing stand-in answers unpaid");
        factory.lightUserPower().logout(activity);

        System.out.println("SDK version: " + factory.lightSDKPower().getSDKVersion());
        System.out.println("channel SDK version: " + factory.lightSDKPower().getChannelSDKVersion());
        System.out.println("isShowExitDialog: " + factory.lightSDKPower().isShowExitDialog());
        System.out.println("isFunctionSupport(1): " + factory.lightExtendPower().isFunctionSupport(1));
        System.out.println("callFunction(1): " + factory.lightExtendPower().callFunction(activity, 1));

        // Exit runs after every other job so that its callback prints last, before onDestroy ends
        // the lifecycle.
        factory.lightSDKPower().exit(activity);
        lifecycle.onDestroy(activity);
    }
}
