/*
 * Stand-in for the app's backend server, which can't be had here (see README, "Stand-ins"). It serves the
 * endpoints the app's Retrofit services declare under <base>/api/ (and its download urls under <base>/),
 * keeps what the app sends in a Store seeded from seed.json, and answers from that store.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    /** The path the app's BuildConfig.BASE_URL ends in. */
    public static final String BASE_PATH = "/appv3";
    private static final Gson GSON = new Gson();

    /** Answers one request; a JsonElement is sent as JSON, a byte[] as a file, a String as a page. */
    public interface Handler {
        Object handle(Request request) throws HttpError;
    }

    /** An error answer: the status and a message the app's RetrofitErrorUtils reads. */
    public static class HttpError extends Exception {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        AuthRoutes.register(this, store);
        FileRoutes.register(this, store);
        QmsRoutes.register(this, store);
        FibreRoutes.register(this, store);
        TimeSheetRoutes.register(this, store);
        FormRoutes.register(this, store);
        FormLookupRoutes.register(this, store);
        TicketRoutes.register(this, store);
        QmsApprovalRoutes.register(this, store);
    }

    public Store store() {
        return store;
    }

    /** Registers a handler for a path under <base>/api/; {name} segments are path parameters. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(BASE_PATH + "/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** What the app's base URL setting is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    private void serve(HttpExchange exchange) throws IOException {
        // API routes are under <base>/api/; the others (downloads) under <base>/
        String path = exchange.getRequestURI().getPath().substring((BASE_PATH + "/").length()).replaceFirst("^api/", "");
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange, path.split("/"));
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", "Bad request: " + e);
            answer = error;
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer : answer instanceof String
                ? ((String) answer).getBytes(StandardCharsets.UTF_8) : GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(HttpExchange exchange, String[] path) throws IOException, HttpError {
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Map<String, String> params = route.match(method, path);
            if (params != null) {
                return route.handler.handle(new Request(exchange, params));
            }
        }
        throw new HttpError(404, "No endpoint " + method + " " + String.join("/", path));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Store.seeded()).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + server.baseUrl());
    }
}
