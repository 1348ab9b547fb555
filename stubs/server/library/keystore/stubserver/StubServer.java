// The stand-in for the app's remote server (its API cannot be had): serves the API paths over http
// and https on 127.0.0.1, in the app's envelope {"code","message","data"}, from an in-memory store.
package library.keystore.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Each area's route class is looked up by name when this class loads, and its register method
 * fills ROUTES; a class that is not there is skipped, while any other reflective failure makes
 * this class fail to initialise. start builds the single Store and both listeners, and every
 * request goes through serve, which sends it to an admin path, a generated QR code, a generated
 * image, a generated package or an API route. API handlers run while holding the store's lock, so
 * only one request touches the store at a time, and an ApiError is sent as HTTP 200 with the
 * error's code in the envelope.
 */
public class StubServer {
    /** API paths relative to /payment_union4/ or /payment_union/, e.g. user_four/loginLock. */
    static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Store store;

    /** The route classes of each area of the app, each with a static register(Map). */
    private static final String[] AREAS = {"Routes", "HomeRoutes", "AccountRoutes", "MessageRoutes", "TerminalRoutes",
            "ShopRoutes", "IncomeRoutes", "InputRoutes", "PointsRoutes", "CardRoutes", "StoreRoutes"};

    static {
        for (String area : AREAS) {
            try {
                Class.forName("library.keystore.stubserver." + area).getDeclaredMethod("register", Map.class).invoke(null, ROUTES);
            } catch (ClassNotFoundException notYet) {
                // that area's paths are not served yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** Starts the http and https servers once; later calls do nothing. */
    public static synchronized void start() {
        if (store != null) return;
        try {
            store = new Store(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
            InetSocketAddress http = new InetSocketAddress("127.0.0.1", Integer.getInteger("stubserver.http.port", 80));
            InetSocketAddress https = new InetSocketAddress("127.0.0.1", Integer.getInteger("stubserver.https.port", 443));
            HttpServer plain = HttpServer.create(http, 50);
            HttpsServer secure = HttpsServer.create(https, 50);
            secure.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            plain.createContext("/", StubServer::serve);
            secure.createContext("/", StubServer::serve);
            plain.start();
            secure.start();
            System.out.println("[stub] serving http " + http + " and https " + https);
        } catch (BindException e) {
            // Another class loader in this process (or another process) already runs the server.
            System.out.println("[stub] port in use, using the server already running: " + e.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "stubserver".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", "target/stub-server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (path.startsWith("/__stub/")) {
                admin(ex, path.substring(8));
            } else if (ex.getRequestMethod().equals("GET") && path.matches(".*/img/code_\\d+\\.png")) {
                inviteCode(ex, path.substring(path.lastIndexOf("code_") + 5, path.length() - 4));
            } else if (ex.getRequestMethod().equals("GET") && (path.endsWith(".png") || path.endsWith(".jpg"))) {
                // Any .png or .jpg path gets a made-up single-colour PNG: uploaded pictures are
                // kept only as their size, so their own bytes are never served back.
                send(ex, 200, "image/png", image(path));
            } else if (ex.getRequestMethod().equals("GET") && path.endsWith(".apk")) {
                download(ex, path);
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, envelope(500, "stub server error: " + e, null));
            } catch (Exception ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String path) throws Exception {
        String rel = path.startsWith("/payment_union4/") ? path.substring(16)
                : path.startsWith("/payment_union/") ? path.substring(15)
                : path.startsWith("/payment_crawler/") ? path.substring(1) : null; // the activation host's paths
        Handler handler = rel == null ? null : ROUTES.get(rel);
        if (handler == null) {
            sendJson(ex, 404, envelope(404, "no such path", null));
            return;
        }
        Request req = Request.read(ex, rel);
        System.out.println("[stub]   params " + req.params + (req.files.isEmpty() ? "" : " files " + req.files.keySet()));
        Object result;
        try {
            synchronized (store) {
                result = handler.handle(req, store);
            }
        } catch (ApiError e) {
            sendJson(ex, 200, envelope(e.code, e.getMessage(), null));
            return;
        }
        if (result instanceof Reply && ((Reply) result).rawJson != null) {
            sendJson(ex, 200, ((Reply) result).rawJson);
        } else if (result instanceof Reply) {
            sendJson(ex, 200, envelope(200, ((Reply) result).message, ((Reply) result).data));
        } else {
            sendJson(ex, 200, envelope(200, "成功", result));
        }
    }

    /** Test and start-command endpoints: reset, state?name=, sms?phone=. */
    private static void admin(HttpExchange ex, String what) throws Exception {
        Request req = Request.read(ex, what);
        if (what.equals("reset")) {
            store.reset();
            sendJson(ex, 200, "{\"ok\":true}");
        } else if (what.equals("state")) {
            sendJson(ex, 200, GSON.toJson(store.list(req.param("name"))));
        } else if (what.equals("sms")) {
            List<JsonObject> sent = store.findAll("sms", "phone", req.param("phone"));
            String code = sent.isEmpty() ? "" : Store.text(sent.get(sent.size() - 1), "code");
            send(ex, sent.isEmpty() ? 404 : 200, "text/plain; charset=UTF-8", code.getBytes(StandardCharsets.UTF_8));
        } else {
            sendJson(ex, 404, envelope(404, "no such path", null));
        }
    }

    private static String envelope(int code, String message, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        if (data != null) env.add("data", GSON.toJsonTree(data));
        return GSON.toJson(env);
    }

    /**
     * The app package of the brand whose androidDownload names this path: a stand-in archive whose
     * manifest carries the brand's app name and version (the real build cannot be had).
     */
    private static void download(HttpExchange ex, String path) throws Exception {
        JsonObject brand = null;
        synchronized (store) {
            for (JsonElement e : store.list("brandConfigs")) {
                String url = Store.text(e.getAsJsonObject(), "androidDownload");
                if (url != null && path.equals(URI.create(url).getPath())) brand = e.getAsJsonObject().deepCopy();
            }
        }
        if (brand == null) {
            sendJson(ex, 404, envelope(404, "no such path", null));
            return;
        }
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_TITLE, Store.text(brand, "appName"));
        manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, Store.text(brand, "version"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new JarOutputStream(out, manifest).close();
        send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** The QR code of a user's invite link (the registration page with the user as parent). */
    private static void inviteCode(HttpExchange ex, String userId) throws Exception {
        JsonObject user;
        synchronized (store) {
            user = store.find("users", "id", userId);
        }
        if (user == null) {
            sendJson(ex, 404, envelope(404, "no such user", null));
            return;
        }
        String link = "http://register.example/payment_union/user/register.action?parent_id=" + Store.text(user, "id")
                + "&subordinate_brand=" + Store.text(user, "obrandId");
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 256, 256);
        BufferedImage img = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) img.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** A small PNG of one colour, chosen from the path so that different images differ. */
    private static byte[] image(String path) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws Exception {
        send(ex, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
