package velnetec.android.vlcmobileremote.testing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small HTTP peer that answers as VLC's HTTP interface does, on a free port of 127.0.0.1: Basic
 * auth with an empty user and the password (401 otherwise), and the JSON bodies a test sets per
 * path (requests/status.json, requests/playlist.json, requests/browse.json, art). Every request
 * (path and query) is kept for the test to read, with the connection (client port) it came on.
 */
public final class VlcPeer implements AutoCloseable {
    public final HttpServer server;
    public final String password;
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<Integer> links = new CopyOnWriteArrayList<>();
    public final Map<String, String> bodies = new ConcurrentHashMap<>();

    public VlcPeer(String password) throws IOException {
        this.password = password;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        bodies.put("/requests/status.json", "{\"state\":\"stopped\",\"volume\":256,\"time\":0,\"length\":0}");
        bodies.put("/requests/playlist.json", "{\"children\":[]}");
        bodies.put("/requests/browse.json", "{\"element\":[]}");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The requests whose path and query contain the text. */
    public long count(String text) {
        return requests.stream().filter(r -> r.contains(text)).count();
    }

    /** The connections that carried the requests whose path and query are the text. */
    public Set<Integer> links(String request) {
        Set<Integer> used = new HashSet<>();
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(request)) {
                used.add(links.get(i));
            }
        }
        return used;
    }

    void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String path = exchange.getRequestURI().getPath();
        String expected = "Basic " + Base64.getEncoder().encodeToString((":" + password).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        links.add(exchange.getRemoteAddress().getPort());
        requests.add(query == null ? path : path + "?" + query);
        String body = bodies.get(path);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
