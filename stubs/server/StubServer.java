package server;

// Stand-in for the shop's HTTP JSON server that com.zl.maibao.api.RetrofitService talks to.
// Built on the JDK's com.sun.net.httpserver and Gson; state lives in memory, seeded from data.json.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    /** A handler for one path; it answers the Data of the reply or throws Fail. */
    interface Route {
        Object handle(Req r);
    }

    /** A reply with a Code other than 200; the app shows its message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(400, msg);
        }
    }

    /** One request: query values, and the body as JSON, raw text or multipart file. */
    static class Req {
        final Map<String, String> query = new HashMap<>();
        String text = "";
        JsonElement body = JsonNull.INSTANCE;
        byte[] file;
        String fileName;
        String msg = "操作成功";

        /** A value by name (any case) from the query string, else from the JSON body object; null if absent. */
        String p(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
                    }
                }
            }
            return null;
        }

        /** A value that must be there. */
        String need(String name, String msg) {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(msg);
            return v.trim();
        }

        int page() {
            String v = p("page");
            try {
                return Math.max(1, Integer.parseInt(v));
            } catch (Exception e) {
                return 1;
            }
        }

        JsonArray array(String name) {
            if (!body.isJsonObject()) return new JsonArray();
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
            }
            return new JsonArray();
        }

        /** A body that is a bare string: a JSON string, or raw text. */
        String raw() {
            if (body.isJsonPrimitive()) return body.getAsString().trim();
            return text.trim();
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Route> routes = new HashMap<>();
    final Db db;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        db = new Db(this, readSeed());
        new CatalogApi(this).register();
        new UserApi(this).register();
        new OrderApi(this).register();
        http.createContext("/", this::exchange);
        http.start();
        log("listening on " + url());
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        log("stopped");
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    void log(String line) {
        String s = "[stub] " + line;
        log.add(s);
        System.out.println(s);
    }

    void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    private static String readSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/server/data.json");
        if (in == null) return new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("img/") || path.startsWith("upload/")) {
                image(ex, path);
                return;
            }
            Route route = routes.get(path.toLowerCase());
            if (route == null) {
                log(ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = read(ex);
            JsonObject reply = new JsonObject();
            synchronized (db) {
                try {
                    Object data = route.handle(r);
                    reply.addProperty("Code", 200);
                    reply.addProperty("Msg", r.msg);
                    reply.add("Data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Fail f) {
                    reply.addProperty("Code", f.code);
                    reply.addProperty("Msg", f.getMessage());
                    reply.add("Data", JsonNull.INSTANCE);
                }
            }
            log(ex.getRequestMethod() + " " + path + " -> " + reply.get("Code") + " " + reply.get("Msg").getAsString());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                r.query.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        byte[] bytes = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(r, bytes, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            return r;
        }
        r.text = new String(bytes, StandardCharsets.UTF_8);
        if (!r.text.trim().isEmpty()) {
            try {
                r.body = new JsonParser().parse(r.text);
            } catch (RuntimeException e) {
                r.body = JsonNull.INSTANCE;
            }
        }
        return r;
    }

    /** Takes the first file part of a multipart body. */
    private static void multipart(Req r, byte[] bytes, String boundary) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String headers = part.substring(0, head);
            r.fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            r.file = content.getBytes(StandardCharsets.ISO_8859_1);
            return;
        }
    }

    /** Uploaded files as stored; any other image path gets a plain square in a colour taken from its name. */
    private void image(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (db) {
            bytes = db.uploads.get(path);
        }
        if (bytes == null) bytes = png(120, 120, 0x808080 | (path.hashCode() & 0x7f7f7f));
        send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    /** A PNG of one colour. */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(zipped);
        z.write(raw.toByteArray());
        z.close();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static JsonPrimitive str(Object v) {
        return new JsonPrimitive(v == null ? "" : String.valueOf(v));
    }
}
