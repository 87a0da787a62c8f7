/*
 * Posts the channel's login data to the platform server and hands the reply to a LoginCallback.
 * Each login call starts a fresh thread and returns at once. That thread builds a form-encoded
 * body, posts it to the login_url from AppConfig, reads the whole reply, and then calls onSuccess
 * or onFailed on that same thread.
 */
package com.dorvitro.lightsdk.helper;

import com.dorvitro.lightsdk.callback.LoginCallback;
import com.dorvitro.lightsdk.config.AppConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 与灯塔平台通信，通过<code>SDKLinkHelper.getInstance()</code>获取单例
 */
public class SDKLinkHelper {

    private static SDKLinkHelper sSDKLinkHelper;

    public static SDKLinkHelper getInstance() {
        if (sSDKLinkHelper == null) {
            sSDKLinkHelper = new SDKLinkHelper();
        }
        return sSDKLinkHelper;
    }

    /**
     * 在子线程中把渠道登录数据和参数以一次POST发到配置的login_url，平台接受时回调onSuccess(平台的应答)，
     * 拒绝或无法连接时回调onFailed(原因)
     * @param loginData 渠道登录数据（json）
     * @param params 额外参数
     * @param loginCallback 登录回调
     */
    public void login(final String loginData, final HashMap<String, String> params, final LoginCallback loginCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Values are URL-encoded as UTF-8, so a value "a b&c" is sent as a+b%26c; keys
                    // are appended as given.
                    StringBuilder body = new StringBuilder("login_data=").append(URLEncoder.encode(loginData, "UTF-8"));
                    // HashMap order is unspecified, so the extra parameters may follow login_data
                    // in any order. A null map or a null value throws here and ends in onFailed.
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        body.append('&').append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                    // If login_url is absent, constructing the URL throws, which also ends in
                    // onFailed.
                    HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.getInstance().getConfigValue("login_url")).openConnection();
                    connection.setRequestMethod("POST");
                    // The connect and read phases each wait up to 10 seconds before a timeout
                    // exception sends the call to onFailed.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Must be set before getOutputStream, which otherwise refuses to give a
                    // stream.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    // Only status 200 counts as acceptance; any other code, even another 2xx such
                    // as 201, goes to onFailed with the body the server sent.
                    boolean accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                    // The error stream is read for non-200 replies, because getInputStream throws
                    // for 4xx and 5xx statuses.
                    InputStream in = accepted ? connection.getInputStream() : connection.getErrorStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    StringBuilder answer = new StringBuilder();
                    // readLine strips line ends, so a reply "a\nb" reaches the callback as "ab".
                    for (String line; (line = reader.readLine()) != null; ) {
                        answer.append(line);
                    }
                    reader.close();
                    if (accepted) {
                        loginCallback.onSuccess(answer.toString());
                    } else {
                        loginCallback.onFailed(answer.toString());
                    }
                } catch (Exception e) {
                    // Encoding, connection, timeout and read errors all arrive here, and the game
                    // receives the exception's toString, such as its class name and message.
                    loginCallback.onFailed(e.toString());
                }
            }
        }).start();
    }
}
