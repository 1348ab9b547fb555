// Part of the stand-in for the app's remote server (stubs/server): one request, its parameters read
// from the query string and from the body (form, JSON, RSA-encrypted JSON or multipart).
package library.keystore.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class Request {
    public final String method;
    /** The path after /payment_union4/ or /payment_union/, e.g. user_four/loginLock. */
    public final String path;
    public final Headers headers;
    public final Map<String, String> params = new HashMap<>();
    /** Multipart file parts: field name to bytes. */
    public final Map<String, byte[]> files = new HashMap<>();

    private static PrivateKey privateKey;

    Request(String method, String path, Headers headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    static Request read(HttpExchange ex, String path) throws Exception {
        Request req = new Request(ex.getRequestMethod(), path, ex.getRequestHeaders());
        req.putForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            req.putMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            return req;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return req;
        JsonObject json = parseObject(text);
        if (json == null) json = decrypt(text);
        if (json != null) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            req.putForm(text);
        }
        return req;
    }

    private void putForm(String form) throws IOException {
        if (form == null) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits the body at the boundary; ISO-8859-1 keeps every byte as one char. */
    private void putMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) files.put(name, bytes);
            else params.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    /** Base64 of 128-byte RSA/ECB/PKCS1Padding blocks holding a JSON object; null if the text is not that. */
    private static JsonObject decrypt(String text) throws Exception {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        if (data.length == 0 || data.length % 128 != 0) return null;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 128) plain.write(cipher.doFinal(data, i, 128));
        return parseObject(new String(plain.toByteArray(), StandardCharsets.UTF_8));
    }

    private static synchronized PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            String file = System.getProperty("stubserver.rsakey", "stubs/server/rsa-private.pem");
            String pem = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.US_ASCII);
            String b64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        }
        return privateKey;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
