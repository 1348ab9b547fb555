// Part of the stand-in for the app's remote server (stubs/server): what the server knows, as named
// collections of JSON objects, loaded from the seed file and kept in memory.
package library.keystore.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Store {
    private final String seedFile;
    private JsonObject collections;
    private long nextId;

    Store(String seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    /** Reloads the seed and forgets everything kept since. */
    public synchronized void reset() {
        try {
            collections = read(Paths.get(seedFile));
            // Each area's seed in seed/*.json adds its collections (or more objects to one).
            Path more = Paths.get(seedFile).resolveSibling("seed");
            if (Files.isDirectory(more)) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(more, "*.json")) {
                    for (Path file : files) {
                        for (Map.Entry<String, JsonElement> e : read(file).entrySet()) list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile, e);
        }
        nextId = 100000;
    }

    /** A seed file; "{thisMonth}" in it stands for the current month, for data of this month. */
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{thisMonth}", thisMonth())).getAsJsonObject();
    }

    /** The current month, yyyy-MM. */
    static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** The current time, yyyy-MM-dd HH:mm:ss, as records keep it. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The collection, created empty when it does not exist yet. */
    public synchronized JsonArray list(String name) {
        if (!collections.has(name)) collections.add(name, new JsonArray());
        return collections.getAsJsonArray(name);
    }

    /** The objects of the collection whose field, as a string, equals value. */
    public synchronized List<JsonObject> findAll(String name, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(text(o, field))) found.add(o);
        }
        return found;
    }

    /** The first object of the collection whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        List<JsonObject> found = findAll(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the object, giving it an "id" when it has none, and returns it. */
    public synchronized JsonObject add(String name, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", String.valueOf(nextId++));
        list(name).add(o);
        return o;
    }

    /** The field as a string, or null when absent or JSON null. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
