/*
 * Stand-in for the OAuth 2.0 sign-in server that the library talks to, which can't be had here:
 * a plain replacement, not that server. It lets the library's jobs run on this machine, on
 * localhost only. Start it with: java stubs/OAuthServer.java [port]   (8080 by default)
 *
 * /oauth/authorize     redirects (302) to redirect_uri with a fresh code
 * /oauth/token         grant_type authorization_code (code), refresh_token (refresh_token) or
 *                      password (username, password), in the query or a posted form: tokens of
 *                      the user the code, refresh token or user name names; anything missing or
 *                      another grant type: 400
 * /api/users/userinfo  the user of an access_token it issued; otherwise 401
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OAuthServer {
    private static final String ACCESS_PREFIX = "access-";
    private static final String REFRESH_PREFIX = "refresh-";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The user of each access token issued. */
    private static final Map<String, String> USERS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/authorize", OAuthServer::authorize);
        server.createContext("/oauth/token", OAuthServer::token);
        server.createContext("/api/users/userinfo", OAuthServer::userInfo);
        server.start();
        System.out.println("OAuth stand-in listening on http://localhost:" + port);
    }

    private static void authorize(HttpExchange exchange) throws IOException {
        String redirectUri = params(exchange).get("redirect_uri");
        if (redirectUri == null) {
            send(exchange, 400, json("error", "invalid_request", "error_description", "redirect_uri is missing"));
            return;
        }
        String code = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        exchange.getResponseHeaders().set("Location", redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static void token(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String grantType = String.valueOf(params.get("grant_type"));
        String user = null;
        // Any non-empty code is accepted and names the user, with no check that it was issued here
        // and no check of client_id or client_secret. An OAuth 2.0 server checks these before
        // issuing tokens.
        if (grantType.equals("authorization_code") && !isEmpty(params.get("code"))) {
            user = "user-" + params.get("code");
        } else if (grantType.equals("refresh_token") && !isEmpty(params.get("refresh_token"))
                && params.get("refresh_token").startsWith(REFRESH_PREFIX)) {
            user = params.get("refresh_token").substring(REFRESH_PREFIX.length());
        } else if (grantType.equals("password") && !isEmpty(params.get("username")) && !isEmpty(params.get("password"))) {
            user = params.get("username");
        }
        if (isEmpty(user)) {
            send(exchange, 400, json("error", "invalid_grant"));
            return;
        }
        USERS.put(ACCESS_PREFIX + user, user);
        // expires_in is sent as the JSON string "3600", whereas OAuth 2.0 servers send it as a
        // number.
        send(exchange, 200, json("access_token", ACCESS_PREFIX + user, "token_type", "bearer",
                "refresh_token", REFRESH_PREFIX + user, "expires_in", "3600"));
    }

    private static void userInfo(HttpExchange exchange) throws IOException {
        String user = USERS.get(String.valueOf(params(exchange).get("access_token")));
        if (user == null) {
            send(exchange, 401, json("error", "invalid_access_token", "error_description", "access token is missing or was not issued here"));
            return;
        }
        send(exchange, 200, json("yumADAccount", user, "yumPSID", "PS-" + user, "yumJDECode", "JDE-" + user,
                "yumHyperionCode", "HYP-" + user, "yumVendorId", "V-" + user));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The request's parameters, from its query string and its form body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((raw == null ? "" : raw) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A JSON object of the given keys and values, in turn. */
    private static String json(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append(quote(keysAndValues[i])).append(':').append(quote(keysAndValues[i + 1]));
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
