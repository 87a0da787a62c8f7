/*
 * Drives each channel job through LightPowerFactory on a Robolectric Activity, then checks what
 * comes back through the LightSDK callbacks and the MiCommplatform singleton. Synchronous jobs
 * record into the results list, which is checked right after each call. Login answers may arrive
 * on SDKLinkHelper's worker thread, so they go into a blocking queue that the login tests poll
 * with a ten-second limit. JUnit builds a new instance for each test, so results and logins start
 * empty every time, and setUp reinstalls the queue-filling login callback.
 */
package com.dorvitro.lightsdk.power.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvitro.lightsdk.LightSDK;
import com.dorvitro.lightsdk.bean.GameOrderData;
import com.dorvitro.lightsdk.bean.GameRoleData;
import com.dorvitro.lightsdk.callback.LoginCallback;
import com.dorvitro.lightsdk.power.ILightPowerFactory;
import com.dorvitro.platform.LoginServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job reached as a game reaches it: through LightPowerFactory, on a real Activity. */
@RunWith(RobolectricTestRunner.class)
public class LightPowerFactoryTest {

    private final ILightPowerFactory factory = new LightPowerFactory();
    /**
     * Codes set on this singleton change the answers that the tests below observe through the
     * factory.
     */
    private final MiCommplatform mi = MiCommplatform.getInstance();
    private final List<String> results = new ArrayList<>();
    /**
     * A thread-safe queue, because the login callbacks may run on a worker thread and not on the
     * test thread.
     */
    private final BlockingQueue<String> logins = new LinkedBlockingQueue<>();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so every job receives a
        // live Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each outcome is tagged "success " or "failed " so the login tests can tell the two
        // callbacks apart by prefix.
        LightSDK.getInstance().setLoginCallback(new LoginCallback() {
            @Override
            public void onSuccess(String result) {
                logins.add("success " + result);
            }

            @Override
            public void onFailed(String reason) {
                logins.add("failed " + reason);
            }
        });
    }

    @Test
    public void initReportsSuccess() {
        LightSDK.getInstance().setInitCallback(() -> results.add("init"));
        factory.lightSDKPower().init(activity);
        assertEquals(List.of("init"), results);
    }

    @Test
    public void logoutReportsSuccess() {
        LightSDK.getInstance().setLogoutCallback(() -> results.add("logout"));
        factory.lightUserPower().logout(activity);
        assertEquals(List.of("logout"), results);
    }

    @Test
    public void payReportsOnlyPaidOrders() {
        // Id and message are concatenated, so a recorded "order-1" also shows that the message was
        // empty.
        LightSDK.getInstance().setPayCallback((orderId, msg) -> results.add(orderId + msg));
        GameOrderData order = new GameOrderData();
        order.setMoney(6);
        order.setExtraData("role=7");
        // With pay code 0 the test expects a callback; with -1 below it expects none, so results
        // stays at one entry.
        mi.setPayCode(0);
        factory.lightPayPower().pay(activity, "order-1", "6", order, new GameRoleData(), "");
        MiBuyInfo sent = mi.getLastBuyInfo();
        assertEquals("order-1", sent.getCpOrderId());
        assertEquals("role=7", sent.getCpUserInfo());
        // setMoney(6) stores 6.0, which is expected to arrive as the integer amount 6.
        assertEquals(6, sent.getAmount());
        assertEquals(List.of("order-1"), results);

        mi.setPayCode(-1);
        factory.lightPayPower().pay(activity, "order-2", "6", order, new GameRoleData(), "");
        assertEquals(List.of("order-1"), results);
    }

    @Test
    public void exitReportsOnlyConfirmedExit() {
        LightSDK.getInstance().setExitCallback(() -> results.add("exit"));
        // Exit code 10001 is expected to report the exit; 10002 below is not, so the second exit
        // leaves results unchanged.
        mi.setExitCode(10001);
        factory.lightSDKPower().exit(activity);
        assertEquals(List.of("exit"), results);

        mi.setExitCode(10002);
        factory.lightSDKPower().exit(activity);
        assertEquals(List.of("exit"), results);
    }

    @Test
    public void onCreatePassesPlayerAgreement() {
        // Checked false first, so the assertion after onCreate shows that the call itself set the
        // agreement.
        assertFalse(mi.isUserAgreed());
        factory.lightActivityPower().onCreate(activity);
        assertTrue(mi.isUserAgreed());
    }

    @Test
    public void fixedAnswers() {
        assertTrue(factory.lightSDKPower().isShowExitDialog());
        assertEquals("2.0.0", factory.lightSDKPower().getSDKVersion());
        assertEquals("3.4.3", factory.lightSDKPower().getChannelSDKVersion());
        assertFalse(factory.lightExtendPower().isFunctionSupport(1));
        assertNull(factory.lightExtendPower().callFunction(activity, 1));
        assertNull(factory.lightUserPower().getGameRoleData(activity));
        assertNull(factory.lightPayPower().getPayData());
        assertNull(factory.lightPayPower().getPayExtendData(new GameOrderData(), new GameRoleData()));
    }

    @Test
    public void loginDeliversPlatformAnswer() throws Exception {
        // Started so that the post to login_url has a server to answer it.
        LoginServer.start();
        // With both a uid and a session set, the test expects a success answer that carries the
        // uid 10086 as JSON.
        mi.setPlayerAccount("10086", "session-1");
        factory.lightUserPower().login(activity);
        // Blocks for at most ten seconds while waiting for the worker thread's callback.
        String answer = logins.poll(10, TimeUnit.SECONDS);
        // The answer doubles as the assertion message, so a failure shows what actually arrived.
        assertTrue(answer, answer.startsWith("success ") && answer.contains("\"uid\":\"10086\""));
    }

    @Test
    public void loginFailures() throws Exception {
        LoginServer.start();
        // An empty session is expected to be refused, which gives a failed answer.
        mi.setPlayerAccount("10086", "");
        factory.lightUserPower().login(activity);
        String answer = logins.poll(10, TimeUnit.SECONDS);
        assertTrue(answer, answer.startsWith("failed "));

        // A null uid leaves the player without an account, and the test again expects a failed
        // answer.
        mi.setPlayerAccount(null, null);
        factory.lightUserPower().login(activity);
        answer = logins.poll(10, TimeUnit.SECONDS);
        assertTrue(answer, answer.startsWith("failed "));
    }
}
