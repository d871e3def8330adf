/*
 * Stand-in for the app's backend, which can't be had: the in-memory state of the stand-in server,
 * seeded from seed.json (collections of JSON records), with the lookups, paging and record views
 * that the endpoint handlers share.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final long DAY = 24L * 60 * 60 * 1000;

    /** The seeded collections by name; each is a JSON array of objects. */
    private final JsonObject db;
    /** Files uploaded through fileUpload, by id. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadNames = new HashMap<>();
    /** The last verification code sent to each mobile. */
    final Map<String, String> codes = new HashMap<>();
    final String baseUrl;
    private final Random random = new Random();
    private int nextId = 1000;

    /** Loads /seed.json from the class path; "{base}" in it becomes this server's address. */
    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        String text = out.toString("UTF-8").replace("{base}", baseUrl);
        // "{daysAgo:N}" (a quoted string in the seed) becomes the time N days before now, in ms.
        Matcher m = Pattern.compile("\"\\{daysAgo:(-?\\d+(?:\\.\\d+)?)\\}\"").matcher(text);
        StringBuffer sb = new StringBuffer();
        long now = System.currentTimeMillis();
        while (m.find()) {
            m.appendReplacement(sb, String.valueOf(now - (long) (Double.parseDouble(m.group(1)) * DAY)));
        }
        m.appendTail(sb);
        db = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (JsonObject account : list("accounts")) {
            account.addProperty("passwordMd5", md5(s(account, "password")));
            account.remove("password");
        }
    }

    // ---- collections -------------------------------------------------------------------------

    /** The records of a collection (live objects: changing one changes the state). */
    List<JsonObject> list(String name) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray array = db.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement e : array) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    JsonArray array(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    void add(String name, JsonObject record) {
        array(name).add(record);
    }

    void remove(String name, JsonObject record) {
        array(name).remove(record);
    }

    JsonObject find(String name, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : list(name)) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** The record or the not-found error, e.g. need("stars", "id", id, "星球"). */
    JsonObject need(String name, String key, String value, String what) throws ApiError {
        JsonObject o = find(name, key, value);
        if (o == null) {
            throw new ApiError("404", what + "不存在");
        }
        return o;
    }

    List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (value != null && value.equals(s(o, key))) {
                result.add(o);
            }
        }
        return result;
    }

    /** The newest version (docVersion) of the agreement with this code, or null. */
    JsonObject latestDoc(String code) {
        JsonObject latest = null;
        for (JsonObject d : where("docs", "code", code)) {
            if (latest == null || Api.compareVersion(s(d, "docVersion"), s(latest, "docVersion")) > 0) {
                latest = d;
            }
        }
        return latest;
    }

    /** An id that no record holds yet (the seed's ids count from 1001 too). */
    String newId(String prefix) {
        String id;
        do {
            id = prefix + (++nextId);
        } while (db.toString().contains("\"" + id + "\""));
        return id;
    }

    String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ---- accounts ----------------------------------------------------------------------------

    JsonObject accountByToken(String token) {
        return token == null || token.isEmpty() ? null : find("accounts", "token", token);
    }

    JsonObject account(String accountId) {
        return find("accounts", "accountId", accountId);
    }

    JsonObject needAccount(String accountId) throws ApiError {
        return need("accounts", "accountId", accountId, "用户");
    }

    boolean follows(String from, String to) {
        for (JsonObject f : list("follows")) {
            if (from != null && from.equals(s(f, "accountId")) && to != null && to.equals(s(f, "beFollowedAccountId"))) {
                return true;
            }
        }
        return false;
    }

    /** 0 none, 1 me following them, 2 them following me, 3 both (FollowEntity's followType). */
    int followType(String me, String other) {
        if (me == null || other == null || me.equals(other)) {
            return 0;
        }
        boolean out = follows(me, other);
        boolean in = follows(other, me);
        return out && in ? 3 : out ? 1 : in ? 2 : 0;
    }

    String identityName(String identityId) {
        return identityName(array("identities"), identityId);
    }

    /** The name of the identity with this id at any depth of the identity tree, or null. */
    private static String identityName(JsonArray nodes, String identityId) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            String name = node.get("id").getAsString().equals(identityId) ? node.get("name").getAsString()
                    : node.has("children") ? identityName(node.getAsJsonArray("children"), identityId) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** A user as lists show one: GroupMemberListEntity / FollowEntity / MessageEntity fields. */
    JsonObject member(JsonObject account, String meId) {
        JsonObject o = new JsonObject();
        String id = s(account, "accountId");
        o.addProperty("accountId", id);
        o.addProperty("starAccountId", id);
        o.addProperty("nickName", s(account, "nickName"));
        o.addProperty("fileUrl", s(account, "fileUrl"));
        o.addProperty("personalProfile", s(account, "personalProfile"));
        o.addProperty("identityName", identityName(s(account, "identityId")));
        o.addProperty("phone", s(account, "mobile"));
        o.addProperty("identifyLabel", i(account, "identifyLabel"));
        o.addProperty("principalLabel", i(account, "principalLabel"));
        o.addProperty("memberShipLabel", i(account, "memberShipLabel"));
        o.addProperty("followType", followType(meId, id));
        return o;
    }

    List<JsonObject> members(List<String> accountIds, String meId) {
        List<JsonObject> result = new ArrayList<>();
        for (String id : accountIds) {
            JsonObject a = account(id);
            if (a != null) {
                result.add(member(a, meId));
            }
        }
        return result;
    }

    // ---- posts -------------------------------------------------------------------------------

    /** Posts that lists show: not deleted, not removed from their star. */
    boolean visible(JsonObject post) {
        return i(post, "isDeleted") == 0 && i(post, "isHide") == 0;
    }

    /** A post as QaEntity.DataEntity.List: the record plus its author and counts for meId. */
    JsonObject postView(JsonObject post, String meId, boolean withAssociates) {
        JsonObject o = post.deepCopy();
        o.remove("thumbsUpIds");
        o.remove("associatePostsId");
        o.remove("associateCommentId");
        JsonObject author = account(s(post, "accountId"));
        if (author != null) {
            o.addProperty("nickName", s(author, "nickName"));
            o.addProperty("fileUrl", s(author, "fileUrl"));
            o.addProperty("identifyLabel", i(author, "identifyLabel"));
            o.addProperty("principalLabel", i(author, "principalLabel"));
            o.addProperty("memberShipLabel", i(author, "memberShipLabel"));
        }
        o.addProperty("followType", followType(meId, s(post, "accountId")));
        List<String> thumbs = strings(post, "thumbsUpIds");
        o.addProperty("isThumbsUp", meId != null && thumbs.contains(meId) ? 1 : 0);
        o.addProperty("thumbsUpQuantity", thumbs.size());
        int comments = 0;
        for (JsonObject p : list("posts")) {
            if (post.get("id").getAsString().equals(s(p, "associatePostsId")) && visible(p)) {
                comments++;
            }
        }
        o.addProperty("commentQuantity", comments);
        JsonObject star = find("stars", "id", s(post, "starBodyId"));
        if (star != null) {
            o.addProperty("starBodyName", s(star, "name"));
        }
        if (withAssociates) {
            JsonObject parent = find("posts", "id", s(post, "associatePostsId"));
            if (parent != null) {
                o.add("associatePosts", postView(parent, meId, false));
            }
            JsonObject comment = find("posts", "id", s(post, "associateCommentId"));
            if (comment != null) {
                o.add("associateComment", postView(comment, meId, false));
            }
        }
        return o;
    }

    // ---- paging and sorting ------------------------------------------------------------------

    /**
     * One page of items as the request asks: pageSize (or PageSize), and currentPageIndex /
     * CurrentPageIndex counted from 0, or pageNum / pageNo counted from 1 (0 reads as 1).
     */
    static <T> List<T> page(List<T> items, Req r) {
        int size = r.num("pageSize", r.num("PageSize", r.num("limit", 10)));
        int index;
        if (r.has("currentPageIndex") || r.has("CurrentPageIndex")) {
            index = r.num("currentPageIndex", r.num("CurrentPageIndex", 0));
        } else {
            index = Math.max(1, r.num("pageNum", r.num("pageNo", 1))) - 1;
        }
        if (size <= 0) {
            return items;
        }
        int from = Math.min(items.size(), Math.max(0, index) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static void sortDesc(List<JsonObject> items, final String key) {
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(l(b, key), l(a, key));
            }
        });
    }

    // ---- JSON helpers ------------------------------------------------------------------------

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (p.getAsBoolean() ? 1 : 0) : p.isNumber() ? p.getAsInt() : parseInt(p.getAsString(), 0);
    }

    static long l(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber() ? 0 : e.getAsLong();
    }

    static int parseInt(String text, int def) {
        try {
            return text == null ? def : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A string array field as a list (empty when absent). */
    static List<String> strings(JsonObject o, String key) {
        List<String> result = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                result.add(x.getAsString());
            }
        }
        return result;
    }

    /** The string array field, created when absent (for adding to it). */
    static JsonArray stringArray(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** Adds or removes value in the string array field; returns whether it is now present. */
    static boolean toggle(JsonObject o, String key, String value) {
        JsonArray a = stringArray(o, key);
        JsonPrimitive p = new JsonPrimitive(value);
        if (a.contains(p)) {
            a.remove(p);
            return false;
        }
        a.add(p);
        return true;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** {"list": items}, the paged-list shape of most entities. */
    static JsonObject listData(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add("list", toArray(items));
        return o;
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
