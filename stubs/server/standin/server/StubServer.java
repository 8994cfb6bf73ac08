/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command: a small HTTP server on a free loopback port, with an in-memory store loaded from
 * stubs/server/data/*.json and the routes of the areas listed in Areas.NAMES.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    /** Computes the answer to one request; Gson writes what it returns as the JSON body. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final Path DATA_DIR = Paths.get("stubs", "server", "data");

    private static final boolean LOG = Boolean.getBoolean("standin.server.log");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastDone;

    public static StubServer start() {
        return start(DATA_DIR);
    }

    public static StubServer start(Path dataDir) {
        StubServer server = new StubServer();
        try {
            server.store.load(dataDir);
            for (String name : Areas.NAMES) {
                String className = name.contains(".") ? name : "standin.server." + name;
                Area area = (Area) Class.forName(className).getDeclaredConstructor().newInstance();
                area.register(server);
            }
            server.listen();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start: " + e, e);
        }
        return server;
    }

    public void route(String path, Handler handler) {
        routes.put(normalize(path), handler);
    }

    public Store store() {
        return store;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Drops leading and trailing slashes and collapses "//" into "/". */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** True when no request is being answered and the last one ended at least the given time ago. */
    public boolean idleFor(long millis) {
        return open.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        open.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastDone = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        // the raw request target, since URI parsing would take a leading "//x" for a host
        String target = exchange.getRequestURI().toString();
        int query = target.indexOf('?');
        String path = normalize(URLDecoder.decode(query < 0 ? target : target.substring(0, query), "UTF-8"));
        int code;
        Object answer;
        try {
            Handler handler = routes.get(path);
            if (handler == null) {
                code = 404;
                answer = error(404, "no such path");
            } else {
                code = 200;
                answer = handler.handle(new Request(exchange, path));
            }
        } catch (Exception e) {
            code = 500;
            answer = error(500, String.valueOf(e));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        if (LOG) {
            System.err.println("stand-in server: " + exchange.getRequestMethod() + " /" + path + " -> " + code);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(int status, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("msg", msg);
        return error;
    }

    public static void main(String[] args) {
        StubServer server = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(server.baseUrl());
    }
}
