/*
 * Runs an HTTP server on the loopback address for tests. Every request, on any path, is recorded
 * and answered with the status and body that answer last set, or 200 and empty until then. Tests
 * create it, call answer, make the library send a request, and then read path, params or form.
 * Only the last request is kept, so each read must follow the request it checks.
 */
package com.bellelor.secure;

import com.bellelor.secure.utils.OAuthConfigUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers the library's HTTP calls in tests, on localhost: records the last request's path,
 * query and form body, and answers the status and body that the test gives.
 */
public class RecordingServer implements Closeable {
    private final HttpServer server;
    /**
     * The fields are volatile because the handler runs on the server's threads while the test
     * thread reads them.
     */
    private volatile int status = 200;
    private volatile String body = "";
    private volatile String path;
    private volatile String query;
    private volatile String form;

    public RecordingServer(int port) throws IOException {
        // Port 0 lets the system pick a free port; url reads back the port that was actually
        // bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getQuery();
            // The whole body is decoded before split separates its pairs.
            form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is why an empty answer sends
            // no bytes.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Binds the port of the settings file's config.base.url. */
    public static RecordingServer onConfigPort() throws IOException {
        // getPort is -1 when config.base.url has no explicit port, and that port is then refused
        // when the socket address is built.
        return new RecordingServer(URI.create(OAuthConfigUtil.getValue(OAuthConfigUtil.CONFIG.BASE_URL)).getPort());
    }

    public void answer(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    public String path() {
        return path;
    }

    /** The last request's query parameters, decoded. */
    public Map<String, String> params() {
        return split(query);
    }

    /** The last request's form body parameters, decoded. */
    public Map<String, String> form() {
        return split(form);
    }

    private static Map<String, String> split(String decoded) {
        Map<String, String> params = new HashMap<>();
        for (String pair : decoded.split("&")) {
            // The limit of 2 keeps any later "=" in the value: "x=a=b" gives x -> "a=b", and a
            // bare "b" gives b -> "".
            String[] keyValue = pair.split("=", 2);
            params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        return params;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }
}
