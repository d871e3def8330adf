/*
 * Stand-in for the app's backend, which can't be had: what the endpoint groups share — the
 * method -> handler table with each endpoint's response shape, the signed-in user, and helpers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

abstract class Api {

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** A handler and the envelope its entity reads: 'E' success/errors/data, 'U' Code/Message/Data, 'T' as is. */
    static final class Route {
        final char shape;
        final Handler handler;

        Route(char shape, Handler handler) {
            this.shape = shape;
            this.handler = handler;
        }
    }

    /** A result with fields beside data at the top of the response (e.g. ClassListEntity's totalCount). */
    static final class Top {
        final Object data;
        final JsonObject fields = new JsonObject();

        Top(Object data) {
            this.data = data;
        }
    }

    final Store st;
    private final Map<String, Route> routes;

    Api(Store st, Map<String, Route> routes) {
        this.st = st;
        this.routes = routes;
    }

    abstract void register();

    void e(String method, Handler h) {
        routes.put(method, new Route('E', h));
    }

    void u(String method, Handler h) {
        routes.put(method, new Route('U', h));
    }

    void t(String method, Handler h) {
        routes.put(method, new Route('T', h));
    }

    /** The signed-in account of the request's token, or the not-signed-in error. */
    JsonObject me(Req r) throws ApiError {
        if (r.token == null || r.token.isEmpty()) {
            throw new ApiError("401", "请先登录");
        }
        JsonObject account = st.accountByToken(r.token);
        if (account == null) {
            throw new ApiError("401", "登录已失效，请重新登录");
        }
        return account;
    }

    /** The signed-in account id, or null for a guest (reads that only personalise). */
    String meId(Req r) {
        JsonObject account = st.accountByToken(r.token);
        return account == null ? null : Store.s(account, "accountId");
    }

    static Top top(Object data, String key, Object value) {
        Top top = new Top(data);
        top.fields.add(key, new Gson().toJsonTree(value));
        return top;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static void check(boolean condition, String code, String message) throws ApiError {
        if (!condition) {
            throw new ApiError(code, message);
        }
    }

    /** Whether text holds one of the seeded forbidden words. */
    boolean forbidden(String text) {
        for (JsonObject w : st.list("forbiddenWords")) {
            if (text != null && text.contains(Store.s(w, "word"))) {
                return true;
            }
        }
        return false;
    }

    /** Adds a system message (SystemMessageEntity) for an account. */
    void systemMessage(String accountId, int type, String bizId, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", st.newId("sm"));
        m.addProperty("accountId", accountId);
        m.addProperty("type", type);
        m.addProperty("bizId", bizId);
        m.addProperty("content", content);
        m.addProperty("createTime", now());
        st.add("systemMessages", m);
    }

    /** Compares dotted versions ("5.5.10" > "5.5.9"); a leading v is ignored. */
    static int compareVersion(String a, String b) {
        String[] x = a.replaceAll("[vV]", "").split("[.-]");
        String[] y = b.replaceAll("[vV]", "").split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Store.parseInt(x[i], 0) : 0;
            int q = i < y.length ? Store.parseInt(y[i], 0) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    static boolean in(List<String> values, String value) {
        return values.isEmpty() || values.contains(value);
    }
}
