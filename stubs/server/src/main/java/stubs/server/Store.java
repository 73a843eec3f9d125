/*
 * Part of the backend stand-in (see BackendServer): its data, tables of JSON rows, seeded from seed.json and
 * changed by what the app sends.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    /** A store holding the rows of seed.json (an object of table name to array of rows). */
    public static Store seeded() {
        Store store = new Store();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    /** The live rows of a table (created empty when new). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && Objects.equals(row.get(key).getAsString(), String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public synchronized JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row, giving it the next id under idKey when it has none. */
    public synchronized JsonObject insert(String table, String idKey, JsonObject row) {
        if (!row.has(idKey) || row.get(idKey).isJsonNull() || row.get(idKey).getAsLong() == 0) {
            long max = 0;
            for (JsonObject existing : table(table)) {
                max = Math.max(max, existing.get(idKey).getAsLong());
            }
            row.addProperty(idKey, max + 1);
        }
        table(table).add(row);
        return row;
    }

    public synchronized int delete(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        table(table).removeAll(rows);
        return rows.size();
    }
}
