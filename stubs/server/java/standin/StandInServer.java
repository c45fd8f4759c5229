// Stand-in for the app's REST server (and its domain-lookup server), which can't be had here:
// a small HTTP server on this machine that keeps its state in memory, seeded from
// stubs/server/data.json, and computes every answer from that state and the request.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

public final class StandInServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    /** Test-time setting: when above 0, files under /files/ are sent in 8 KB pieces this many ms apart. */
    public static volatile int fileChunkDelayMillis;

    private final HttpServer http;
    private final Store store;

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1:port seeded from the data file (system property standin.data, else stubs/server/data.json). */
    public static StandInServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("standin.data", DEFAULT_DATA)));
    }

    public static StandInServer start(int port, Path dataFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        Store store = new Store(seed);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http, store);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        Store.log("listening on http://127.0.0.1:" + port + " (data " + dataFile + ")");
        return server;
    }

    public void stop() {
        http.stop(0);
        Store.log("stopped");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last OTP issued to an e-mail address or phone number (also printed to the log), or null. */
    public String lastOtpFor(String emailOrPhone) {
        return store.lastOtpFor(emailOrPhone);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("standin.data", DEFAULT_DATA));
        StandInServer server = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Store.Reply reply;
        try {
            Store.Req req = read(exchange);
            reply = store.handle(req);
            Store.log(req.method + " " + exchange.getRequestURI() + " -> " + reply.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Store.Reply.text(500, "text/plain", "stand-in server error: " + e);
        }
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head ? -1 : (reply.body.length == 0 ? -1 : reply.body.length));
        if (!head && reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                int step = fileChunkDelayMillis > 0 && exchange.getRequestURI().getPath().startsWith("/files/") ? 8192 : reply.body.length;
                for (int i = 0; i < reply.body.length; i += step) {
                    out.write(reply.body, i, Math.min(step, reply.body.length - i));
                    out.flush();
                    if (step < reply.body.length) {
                        LockSupport.parkNanos(fileChunkDelayMillis * 1_000_000L);
                    }
                }
            }
        }
        exchange.close();
    }

    private static Store.Req read(HttpExchange exchange) throws IOException {
        Store.Req req = new Store.Req();
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getPath();
        req.rawQuery = exchange.getRequestURI().getRawQuery();
        req.query = decodeForm(req.rawQuery);
        exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        String host = req.headers.getOrDefault("host", "127.0.0.1:" + exchange.getLocalAddress().getPort());
        req.base = "http://" + host;
        byte[] body = readAll(exchange.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "").toLowerCase();
        if (type.startsWith("multipart/")) {
            req.form = parseMultipart(body, exchange.getRequestHeaders().getFirst("Content-Type"), req.files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            req.form = decodeForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> decodeForm(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Reads the named parts of a multipart body as text, and a file part's bytes into files;
     * parts without a name are skipped.
     */
    static Map<String, String> parseMultipart(byte[] body, String contentType, Map<String, byte[]> files) {
        Map<String, String> fields = new LinkedHashMap<>();
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return fields;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.toLowerCase().contains("filename=")) {
                files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
