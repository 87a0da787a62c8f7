/*
 * Stand-in for Xiaomi's game-center SDK, a sign-in and billing client that no registry serves.
 * It answers each listener at once, on the calling thread: miLogin with the player's sign-in set
 * by setPlayerAccount, miUniPay unpaid unless a test calls setPayCode(0), miAppExit with the
 * player's choice (10001, exit confirmed, unless setExitCode gives another).
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {

    private static MiCommplatform sInstance;
    private boolean userAgreed;
    private MiAccountInfo account;
    private int payCode = -1;
    private MiBuyInfo lastBuyInfo;
    private int exitCode = 10001;

    public static MiCommplatform getInstance() {
        if (sInstance == null) {
            sInstance = new MiCommplatform();
        }
        return sInstance;
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public boolean isUserAgreed() {
        return userAgreed;
    }

    /** The player's sign-in; a null uid means the player has none and miLogin fails. */
    public void setPlayerAccount(String uid, String sessionId) {
        account = uid == null ? null : new MiAccountInfo(uid, sessionId);
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (account != null) {
            listener.finishLoginProcess(0, account);
        } else {
            listener.finishLoginProcess(-1, null);
        }
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    public MiBuyInfo getLastBuyInfo() {
        return lastBuyInfo;
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(payCode);
    }

    public void setExitCode(int exitCode) {
        this.exitCode = exitCode;
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
