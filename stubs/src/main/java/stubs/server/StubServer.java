// Stand-in for the app's backend, OCR service and H5 host: one plain-JDK HTTP server on 127.0.0.1
// answering the API paths, the OCR paths, the H5 pages and the files, with state kept in a Store.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * Runs a loopback HTTP server that sends every path through serve(). serve() matches the
 * normalised path against the routes the API classes registered in start(): an exact match first,
 * else a prefix route ending in '*'. It fills a Req from the query string and from a url-encoded
 * or multipart body, then hands it to call(). call() holds the current Store's lock and maps the
 * CANPOINTTOKEN header to a student. It answers routes that need a token but lack one with a 401
 * envelope, and paths in failing with a 500 one. Otherwise it runs the handler and wraps a non-Raw
 * result as {code, msg, data}. Envelopes are gzipped when the client accepts it.
 */
public class StubServer {
    /** Answers one request: a Raw reply, or the data of a code-200 envelope. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** An envelope with another code: {"code":code,"msg":msg,"data":null}. */
    public static class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
        public Fail(String msg) { this(500, msg); }
    }

    /** A reply that is not an envelope: a page, a file, a part of a file. */
    public static class Raw {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        public Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Raw header(String k, String v) { headers.put(k, v); return this; }
    }

    public static class Part { public String filename, contentType; public byte[] data; }

    /** One request: query and form fields merged in q, multipart parts, and the caller if a token came. */
    public static class Req {
        public final String method, path;
        public final Headers headers;
        public final Map<String, String> q = new HashMap<>();
        public final Map<String, Part> parts = new HashMap<>();
        Store.Student me;
        Req(String method, String path, Headers headers) { this.method = method; this.path = path; this.headers = headers; }
        public String p(String k) { String v = q.get(k); return v == null ? "" : v; }
        public int i(String k, int def) { try { return Integer.parseInt(p(k).trim()); } catch (NumberFormatException e) { return def; } }
        public Store.Student me() { if (me == null) throw new Fail(401, "token invalid"); return me; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;
    private ExecutorService pool;
    private volatile Store store = Store.load();

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        AuthApi.register(s); UserApi.register(s); ResourceApi.register(s); QuestionApi.register(s);
        FileApi.register(s); CardApi.register(s); RechargeApi.register(s); H5Pages.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public Store store() { return store; }
    /** Reloads the seed data; read store() again afterwards. */
    public void reset() { store = Store.load(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Registers a path (leading/trailing '/' ignored; a trailing '*' matches a prefix); open = no token needed. */
    void on(String path, boolean open, Handler h) {
        String k = norm(path);
        routes.put(k, h);
        if (open) this.open.add(k);
    }

    static String norm(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = norm(ex.getRequestURI().getRawPath());
            String key = routes.containsKey(path) ? path : null;
            for (String k : routes.keySet()) if (key == null && k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))) key = k;
            if (key == null) {
                out = new Raw(404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders());
                parseQuery(ex.getRequestURI().getRawQuery(), r.q);
                byte[] body = ex.getRequestBody().readAllBytes();
                String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
                if (ct.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), r.q);
                else if (ct.startsWith("multipart/form-data")) parseMultipart(body, ct, r);
                out = call(key, r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = env(500, String.valueOf(e.getMessage()), null);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        // envelopes are compressed for a client that accepts gzip, as the backend's web server does
        if (!(out instanceof Raw) && Optional.ofNullable(ex.getRequestHeaders().getFirst("Accept-Encoding")).orElse("").contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream z = new GZIPOutputStream(zipped)) { z.write(raw.body); }
            raw = new Raw(200, raw.type, zipped.toByteArray()).header("Content-Encoding", "gzip");
        }
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(raw.status, head ? -1 : raw.body.length == 0 ? -1 : raw.body.length);
        if (!head) ex.getResponseBody().write(raw.body);
        ex.close();
    }

    private Object call(String key, Req r) throws Exception {
        Store st = store;
        synchronized (st) {
            String token = r.headers.getFirst("CANPOINTTOKEN");
            Store.Token t = token == null ? null : st.tokens.get(token);
            if (t != null && !t.expired) r.me = st.student(t.userGuid);
            if (!open.contains(key) && r.me == null) return env(401, "token invalid", null);
            if (st.failing.contains(key)) return env(500, "服务器繁忙", null);
            try {
                Object data = routes.get(key).handle(r);
                if (st.httpFailing.containsKey(key)) return new Raw(st.httpFailing.get(key), "text/plain; charset=utf-8", utf8("gateway error"));
                return data instanceof Raw ? data : env(200, "success", data);
            } catch (Fail f) {
                return env(f.code, f.getMessage(), null);
            }
        }
    }

    static Map<String, Object> env(int code, String msg, Object data) { return m("code", code, "msg", msg, "data", data); }

    /** An ordered map from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** One page of a list as ListPageInfo (currPage and pageSize from the request). */
    static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), cur = Math.max(1, r.i("currPage", 1));
        int from = Math.min(all.size(), (cur - 1) * size), to = Math.min(all.size(), from + size);
        return m("currPage", cur, "pageSize", size, "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size,
                "list", new ArrayList<>(all.subList(from, to)));
    }

    static void parseQuery(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            try { into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)); }
            catch (IllegalArgumentException e) { into.put(k, v); }
        }
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = null;
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase(Locale.ROOT);
                if (low.startsWith("content-type:")) p.contentType = line.substring(13).trim();
                if (low.startsWith("content-disposition:")) { name = attr(line, "name"); p.filename = attr(line, "filename"); }
            }
            if (name != null) {
                r.parts.put(name, p);
                if (p.filename == null) r.q.put(name, new String(p.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        int i = line.indexOf(" " + key + "=\"");
        if (i < 0) i = line.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return line.substring(s, line.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    /** Runs the server alone: java stubs.server.StubServer [port] (default 8089). */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server running at " + s.url());
    }
}
