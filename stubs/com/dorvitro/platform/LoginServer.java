/*
 * Stand-in for the platform's login server, a sign-in service that can't be had here. It listens on
 * this machine at the login_url of lightsdk_config.properties, started in the same process by
 * LoginServer.start(). It accepts a login whose open_app_id, uid and token are all non-empty and
 * answers the platform account derived from them; it refuses one with an empty field.
 */
package com.dorvitro.platform;

import com.dorvitro.lightsdk.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LoginServer {

    private static HttpServer sServer;

    public static synchronized void start() throws IOException {
        if (sServer == null) {
            URL url = new URL(AppConfig.getInstance().getConfigValue("login_url"));
            sServer = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
            sServer.createContext(url.getPath(), LoginServer::handle);
            sServer.start();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], UTF_8), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], UTF_8) : "");
        }
        int status = 400;
        String answer;
        try {
            JSONObject loginData = new JSONObject(form.getOrDefault("login_data", "{}"));
            String appId = form.getOrDefault("open_app_id", "");
            String uid = loginData.optString("uid");
            String token = loginData.optString("token");
            if (appId.isEmpty() || uid.isEmpty() || token.isEmpty()) {
                answer = "refused: open_app_id, uid and token must not be empty";
            } else {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest((appId + ":" + uid + ":" + token).getBytes(UTF_8));
                answer = new JSONObject().put("uid", uid).put("open_app_id", appId)
                        .put("account_token", String.format("%064x", new BigInteger(1, digest))).toString();
                status = 200;
            }
        } catch (JSONException | NoSuchAlgorithmException e) {
            answer = "refused: " + e.getMessage();
        }
        byte[] bytes = answer.getBytes(UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
