/*
 * Converts between Java values and Gson trees for the server. obj, arr and of build JSON
 * recursively and fall back to Gson serialization for any other object. The readers give null,
 * false or an empty list when a field is absent, and error builds the failure body.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** JSON helpers. Keys are written in snake_case, as the app's Gson (LOWER_CASE_WITH_UNDERSCORES) reads them. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** obj("id", 1, "name", "x") builds {"id":1,"name":"x"}; values may be null, numbers, strings, booleans, JSON, lists or maps. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], of(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(of(item));
        return a;
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Collection<?> c) return arr(c);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, val) -> o.add(String.valueOf(k), of(val)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject parse(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : obj("value", e);
    }

    /** A field as text (numbers and booleans too), or null when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isBlank() ? null : Integer.valueOf(s.trim());
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equalsIgnoreCase(str(o, key)) || "1".equals(str(o, key));
    }

    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonElement> list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().asList() : List.of();
    }

    /** The error body the app's Errors class reads: {"errors":{"base":[...]},"error_type":...}. */
    static JsonObject error(String errorType, String message) {
        return error("base", errorType, message);
    }

    static JsonObject error(String field, String errorType, String message) {
        return obj("errors", obj(field, List.of(message)), "error_type", errorType);
    }
}
