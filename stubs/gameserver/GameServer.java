package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's server, on 127.0.0.1: records each ad report (form fields token, key,
 * info) and each WeChat bind (query code, token), and answers each with data built from what it
 * was sent.
 */
public final class GameServer {
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> binds = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /**
     * Returns the base URL to put in AdConfig.serverUrl.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/ad/report", exchange -> {
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reports.add(form);
            try {
                JSONObject info = new JSONObject(form.getOrDefault("info", "{}"));
                answer(exchange, new JSONObject().put("ad_type", info.opt("ad_type")).put("adsource_id", info.opt("adsource_id"))
                        .put("token", form.get("token")).put("key", form.get("key")).put("count", reports.size()));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.createContext("/api/people_dfw/bind_weixin", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            binds.add(query);
            try {
                answer(exchange, new JSONObject().put("openid", "openid_" + query.get("code")).put("token", query.get("token")));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Waits up to 5 s until at least count reports have come in.
     */
    public List<Map<String, String>> awaitReports(int count) throws InterruptedException {
        for (int i = 0; i < 50 && reports.size() < count; i++) {
            Thread.sleep(100);
        }
        return reports;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, JSONObject data) throws IOException, JSONException {
        byte[] body = new JSONObject().put("code", 0).put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
