/*
 * Stand-in for the app's backend, which can't be had: one request to /api/<method> as the
 * handlers read it — the JSON body, the query parameters, the multipart files and the token.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {
    final JsonObject body;
    final Map<String, String> query;
    final String token;
    /** Uploaded files: name and bytes, in the order sent. */
    final List<String> fileNames = new ArrayList<>();
    final List<byte[]> files = new ArrayList<>();

    Req(JsonObject body, Map<String, String> query, String token) {
        this.body = body;
        this.query = query;
        this.token = token;
    }

    /** The value under key: the body's first, else the query's. */
    JsonElement get(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e;
        }
        String q = query.get(key);
        return q == null ? null : new JsonPrimitive(q);
    }

    boolean has(String key) {
        return get(key) != null;
    }

    /** The value as text, null when absent or empty. */
    String str(String key) {
        JsonElement e = get(key);
        if (e == null) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    /** The required value, or the bad-input error. */
    String need(String key) throws ApiError {
        String s = str(key);
        if (s == null) {
            throw new ApiError("400", "缺少参数 " + key);
        }
        return s;
    }

    int num(String key, int def) {
        return Store.parseInt(str(key), def);
    }

    /** A list value: a JSON array, or a comma-separated text. */
    List<String> strs(String key) {
        List<String> result = new ArrayList<>();
        JsonElement e = get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                result.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        } else if (str(key) != null) {
            for (String s : str(key).split(",")) {
                if (!s.trim().isEmpty()) {
                    result.add(s.trim());
                }
            }
        }
        return result;
    }

    /** A nested object value (e.g. getProduct's "Parameter"), empty when absent. */
    JsonObject obj(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
