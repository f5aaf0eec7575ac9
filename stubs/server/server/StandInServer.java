// Stand-in for the policy and weather web services, on 127.0.0.1 with data from /policy.json and /weather.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getPolicyInfo", ex -> {
            String page = find("/policy.json", params(new String(ex.getRequestBody().readAllBytes(), UTF_8)).get("umengid"));
            reply(ex, 200, page == null ? "{\"code\":404,\"msg\":\"unknown umengid\"}"
                    : "{\"code\":200,\"obj\":{\"pageUrl\":" + page + "}}");
        });
        server.createContext("/wtr-v3/weather/all", ex -> {
            String key = params(ex.getRequestURI().getRawQuery()).getOrDefault("locationKey", "");
            String json = find("/weather.json", key.substring(key.indexOf(':') + 1));
            reply(ex, json == null ? 404 : 200, json == null ? "{\"msg\":\"unknown locationKey\"}" : json);
        });
        server.start();
        return server;
    }

    // The data files hold one "key": value entry per line; returns that value's JSON or null.
    private static String find(String file, String key) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(StandInServer.class.getResourceAsStream(file), UTF_8))) {
            String prefix = "\"" + key + "\":";
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith(prefix)) return line.substring(prefix.length()).replaceFirst(",$", "").trim();
            }
        }
        return null;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> map = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return map;
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] body = json.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
