/*
 * Stand-in for the app's config server, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers the app's POST with the stored config of the posted package_name (404 for a package it
 * does not hold) and keeps the form fields of each request it received.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigServer implements AutoCloseable {
    /** Package name to config; read at each request, so a caller may change it. */
    public final JSONObject configs;
    /** The form fields of each request, in order. */
    public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Serves the file named by the system property config.file, by default stubs/config.json. */
    public ConfigServer() throws IOException, JSONException {
        this(new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("config.file", "stubs/config.json"))), StandardCharsets.UTF_8)));
    }

    /** Starts on a free port of 127.0.0.1 and points the app's setting config.url at it. */
    public ConfigServer(JSONObject configs) throws IOException {
        this.configs = configs;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/get_app.php", this::handle);
        server.start();
        System.setProperty("config.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/get_app.php");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        received.add(form);
        Object config = "POST".equals(exchange.getRequestMethod()) ? configs.opt(form.get("package_name")) : null;
        byte[] answer = (config == null ? "no config for this package" : config.toString())
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(config == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
