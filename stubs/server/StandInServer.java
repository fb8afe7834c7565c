// Stand-in for the app's backend (no such server exists here): a small HTTP server on loopback with in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * The server skeleton: one class per part of the app (see {@link #PARTS}) registers the endpoints
 * its screens call; this class routes requests to them and answers in the app's envelope
 * {"code":0,"msg":"success","data":...} (code 0 is success; an {@link ApiError} gives its code
 * and message).
 * <p>
 * The app reaches it through the system property {@value #PROPERTY} (read by rxpanda's
 * ServerInterceptor): every API host is replaced by this server and the request path is kept, so
 * an endpoint is matched by the end of the path ("api/v1/comm/ad/info" answers
 * https://api.appvendor.example/api/api/v1/comm/ad/info).
 * <p>
 * {@link #start()} starts it on a free loopback port and sets the property (the start command and
 * the tests do this); {@code main} runs it alone on a given port.
 */
public final class StandInServer {

    /** The setting that points the app's API hosts at this server. */
    public static final String PROPERTY = "life001.server";

    /**
     * The parts' server classes, each with a public no-argument constructor, implementing
     * {@link Part}. A part adds its class name here; names whose class is absent are skipped.
     */
    static final String[] PARTS = {
            "server.CommServer",
            "server.TfpaymentServer",
            "server.MineServer",
            "server.CommonutilsServer",
            "server.HomeServer",
            "server.NewsServer",
            "server.MallServer",
            "server.NfcServer",
            "server.RepairServer",
    };

    /** A part of the server: registers its endpoints. */
    public interface Part {
        void register(StandInServer server);
    }

    /** One endpoint: gives the envelope's data (any object Gson can write, or null), or a {@link Raw}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer: the envelope carries this code and message and no data. */
    public static final class ApiError extends RuntimeException {
        public final long code;

        public ApiError(long code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope (images, plain JSON). */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this(200, contentType, body);
        }

        /** An answer with its own HTTP status (the error answers of a service that is not the app's API). */
        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A request: its method, path and parameters (query, form fields or JSON body). */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        /** The JSON body, or null when the body is not a JSON object. */
        public final JsonObject json;
        /** The request body as text (JSON lists are read from it). */
        public final String body;
        /** The request body as sent (uploaded files). */
        public final byte[] bytes;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, byte[] bytes) {
            String body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseParams(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseParams(body) : new LinkedHashMap<>();
            JsonObject parsed = null;
            if (type != null && type.startsWith("application/json") && !body.isEmpty()) {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) {
                    parsed = element.getAsJsonObject();
                }
            }
            this.json = parsed;
            this.body = body;
        }

        /** A parameter from the query, the form fields or the JSON body, in that order; null if absent. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement value = json.get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return null;
        }

        /** A parameter that must be present and not empty, else an error answer (code 400). */
        public String require(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name, int defaultValue) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + name + " 不是数字");
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private static StandInServer running;

    private final Gson gson = new GsonBuilder().create();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Class<?>, Part> parts = new LinkedHashMap<>();
    private final Map<String, Raw> files = new LinkedHashMap<>();
    private final boolean log = Boolean.getBoolean(PROPERTY + ".log");
    private final AtomicInteger answering = new AtomicInteger();
    private final AtomicLong received = new AtomicLong();
    private HttpServer http;

    private StandInServer() {
    }

    /**
     * Starts the server on a free loopback port (once per process) and points the app at it.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            StandInServer server = new StandInServer();
            server.listen(0);
            running = server;
        }
        System.setProperty(PROPERTY, running.url());
        return running;
    }

    /** The running server, or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    /** Runs the server alone: {@code java -cp ... server.StandInServer [port]} (default 18080). */
    public static void main(String[] args) {
        StandInServer server = new StandInServer();
        server.listen(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        running = server;
        System.out.println("stand-in server at " + server.url() + " (set -D" + PROPERTY + "=" + server.url() + ")");
    }

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        for (String name : PARTS) {
            Part part;
            try {
                part = (Part) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
            parts.put(part.getClass(), part);
            part.register(this);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's address, e.g. http://127.0.0.1:18080 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        synchronized (StandInServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** The part of the given class. */
    public <T extends Part> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    /**
     * Registers an endpoint; the path is the API path without host and base ("api/v1/comm/ad/info").
     * A path registered twice keeps its first handler.
     */
    public void route(String path, Handler handler) {
        String key = trim(path);
        if (routes.containsKey(key)) {
            System.err.println("[stand-in server] " + key + " is registered twice; the first one stays");
            return;
        }
        routes.put(key, handler);
    }

    /**
     * Keeps a file (an image of an ad or banner) and gives the URL the app loads it from.
     */
    public String putFile(String name, String contentType, byte[] body) {
        files.put(trim(name), new Raw(contentType, body));
        return url() + "/files/" + trim(name);
    }

    /** Keeps an image as a PNG file of the server and gives its URL. */
    public String putImage(String name, BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return putFile(name, "image/png", out.toByteArray());
    }

    /** A plain picture in one colour with a lighter arc, kept as a file; gives its URL. */
    public String picture(String name, int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(color.brighter());
        g.fillOval(width / 2, -height / 2, width, height * 2);
        g.dispose();
        return putImage(name, image);
    }

    /** A file's URL from its name (the server's address may only be known once it listens). */
    public String fileUrl(String name) {
        return url() + "/files/" + trim(name);
    }

    public Gson gson() {
        return gson;
    }

    /** How many requests the server is answering now (received, the answer not yet sent). */
    public int answering() {
        return answering.get();
    }

    /** How many requests the server has received since it started. */
    public long received() {
        return received.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        received.incrementAndGet();
        answering.incrementAndGet();
        try {
            byte[] body = readBody(exchange.getRequestBody());
            String path = trim(exchange.getRequestURI().getPath());
            if (path.startsWith("files/")) {
                Raw file = files.get(path.substring("files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType, file.body);
                }
                return;
            }
            Handler handler = find(path);
            Object result;
            long code = 0;
            String msg = "success";
            if (handler == null) {
                code = 404;
                msg = "没有这个接口: /" + path;
                result = null;
            } else {
                try {
                    result = handler.handle(new Call(exchange, body));
                } catch (ApiError e) {
                    code = e.code;
                    msg = e.getMessage();
                    result = null;
                }
            }
            if (log) {
                System.out.println("[stand-in server] " + exchange.getRequestMethod() + " /" + path + " -> " + code);
            }
            if (result instanceof Raw) {
                send(exchange, ((Raw) result).status, ((Raw) result).contentType, ((Raw) result).body);
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            envelope.add("data", result == null ? null : gson.toJsonTree(result));
            send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            answering.decrementAndGet();
        }
    }

    /** The handler whose path is the longest one that the request path ends with. */
    private Handler find(String path) {
        String best = null;
        for (String key : routes.keySet()) {
            if ((path.equals(key) || path.endsWith("/" + key)) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseParams(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String trim(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** A list page: the items of page pageNo (from 1) of size pageSize. */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (pageSize <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
