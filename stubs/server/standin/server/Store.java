/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. The in-memory store: named tables of JSON rows, loaded from the data files.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** Appends the rows of every *.json file in dir ({ "table": [ {row}, ... ], ... }), in name order. */
    public synchronized void load(Path dir) throws IOException {
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : stream) {
                files.add(file);
            }
        }
        Collections.sort(files);
        for (Path file : files) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        insert(entry.getKey(), row.getAsJsonObject());
                    }
                }
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Adds the row, giving it the next integer id when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) {
            row.addProperty("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (matches(row, field, value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (matches(row, field, value)) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized boolean delete(String table, String field, String value) {
        boolean any = false;
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            if (matches(it.next(), field, value)) {
                it.remove();
                any = true;
            }
        }
        return any;
    }

    /** One more than the largest integer id in the table (1 for an empty table). */
    public synchronized int nextId(String table) {
        int max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(text(row.get("id"))));
            } catch (NumberFormatException e) {
                // a non-numeric id takes no part in the numbering
            }
        }
        return max + 1;
    }

    /** The string form of a field: a primitive's text, other JSON as written; null when absent or null. */
    static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static boolean matches(JsonObject row, String field, String value) {
        String text = text(row.get(field));
        return text != null && text.equals(value);
    }
}
