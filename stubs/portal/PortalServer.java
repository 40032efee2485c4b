/*
 * Stand-in for the credit portal's server (the backend behind HttpUrls.BASE_URL): a small local HTTP server
 * on com.sun.net.httpserver that answers the app's calls from data in portal-data.json (loaded from the
 * classpath at start, changed in memory after that). Areas register their endpoints with route(path, handler);
 * a path ending in "/" matches every path under it.
 */
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PortalServer {

    public interface Handler {
        void handle(Exchange ex) throws IOException;
    }

    /** The data, by collection name (see portal-data.json). Tests may change it. */
    public final JSONObject store;
    /** Files served under /download/, by path (seeded from the "files" collection, base64). */
    public final Map<String, byte[]> files = new HashMap<String, byte[]>();

    private final Map<String, Handler> routes = new LinkedHashMap<String, Handler>();
    private HttpServer server;

    public PortalServer() {
        store = JSON.parseObject(readResource("portal-data.json"), Feature.OrderedField);
        JSONObject seeded = store.getJSONObject("files");
        if (seeded != null) {
            for (String path : seeded.keySet()) {
                files.put(path, seeded.getBytes(path));
            }
        }
        StartArea.register(this);
        UserArea.register(this);
        QueryArea.register(this);
        LicenseKeyArea.register(this);
        MyCreditArea.register(this);
        CardArea.register(this);
        GuestbookArea.register(this);
        ReserveArea.register(this);
        FaHuaArea.register(this);
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A stored path ("/...") made absolute under this server; other values unchanged. */
    public String abs(String value) {
        return value != null && value.startsWith("/") ? getBaseUrl() + value : value;
    }

    /** Adds the collections of an area's own data file (beside this class) to the store. */
    public void seed(String resource) {
        store.putAll(JSON.parseObject(readResource(resource), Feature.OrderedField));
    }

    public JSONArray collection(String name) {
        return store.getJSONArray(name);
    }

    private void dispatch(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(this, http);
        try {
            Handler h = find(http.getRequestURI().getPath());
            if (h == null) {
                ex.send(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                h.handle(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.send(500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            http.close();
        }
    }

    private Handler find(String path) {
        Handler h = routes.get(path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String p : routes.keySet()) {
            if (p.endsWith("/") && path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        return best == null ? null : routes.get(best);
    }

    static String readResource(String name) {
        try (InputStream in = PortalServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource portal/" + name);
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        PortalServer s = new PortalServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.getBaseUrl());
    }
}
