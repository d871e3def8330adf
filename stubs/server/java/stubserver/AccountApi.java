/*
 * Stand-in for the app's backend, which can't be had: the account endpoints — account info and
 * third-party binding, verification codes, password, profile, identity and preferences,
 * agreements and norms, follows, tenants, uploads, favourites, feedback and text checks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountApi extends Api {

    AccountApi(Store st, Map<String, Route> routes) {
        super(st, routes);
    }

    private JsonObject info(JsonObject a) {
        JsonObject o = Store.pick(a, "accountId", "accountName", "userId", "userName", "mobile", "email", "token");
        o.addProperty("tokenStatus", "normal");
        return o;
    }

    private void checkCode(String mobile, String code) throws ApiError {
        check(code != null && code.equals(st.codes.get(mobile)), "400", "验证码错误");
    }

    private JsonObject findOrMe(Req r, String key) throws ApiError {
        String id = r.str(key);
        return id == null ? me(r) : st.needAccount(id);
    }

    private JsonObject preferenceOf(Req r) {
        JsonObject a = st.accountByToken(r.token);
        JsonObject p = a == null ? null : st.find("preferences", "id", Store.s(a, "preferenceId"));
        return p != null ? p : st.list("preferences").get(0);
    }

    @Override
    void register() {
        // ---- account and sign-in ----
        e("getAccountInfo", r -> {
            if (r.token != null && !r.token.isEmpty() && st.accountByToken(r.token) == null) {
                JsonObject kicked = new JsonObject(); // expired, cancelled or signed in elsewhere: the app signs out
                kicked.addProperty("tokenStatus", "kick");
                return kicked;
            }
            return info(me(r));
        });
        e("getAccountInfoByUnionId", r -> {
            String unionId = r.need("unionId");
            for (JsonObject a : st.list("accounts")) {
                if (Store.strings(a, "unionIds").contains(unionId)) {
                    return info(a);
                }
            }
            return null; // not bound yet: the app then asks for a mobile to bind (ThirdBindActivity)
        });
        e("getAccountInfoWithMobile", r -> {
            String mobile = r.need("mobile");
            check(mobile.matches("1\\d{10}"), "400", "手机号格式不正确");
            List<JsonObject> found = st.where("accounts", "mobile", mobile);
            if (found.isEmpty()) {
                JsonObject a = new JsonObject();
                String id = st.newId("a");
                a.addProperty("accountId", id);
                a.addProperty("accountName", "user" + mobile.substring(7));
                a.addProperty("userId", st.newId("u"));
                a.addProperty("userName", "用户" + mobile.substring(7));
                a.addProperty("nickName", "用户" + mobile.substring(7));
                a.addProperty("mobile", mobile);
                a.addProperty("token", "tk-" + id + "-" + st.randomDigits(8));
                a.addProperty("passwordMd5", Store.md5(st.randomDigits(12)));
                a.addProperty("userProperty", "PersonalUser");
                st.add("accounts", a);
                found.add(a);
            }
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject a : found) {
                data.add(Store.pick(a, "accountId"));
            }
            return data;
        });
        e("getAccountList", r -> {
            String mobile = r.need("mobile");
            checkCode(mobile, r.str("pincodeValue"));
            JsonArray dtos = new JsonArray();
            for (JsonObject a : st.where("accounts", "mobile", mobile)) {
                dtos.add(Store.pick(a, "accountId", "accountName", "mobile"));
            }
            JsonObject data = new JsonObject();
            data.add("accountDTOs", dtos);
            return data;
        });
        e("thirdCodeLogin", r -> {
            JsonObject a = st.needAccount(r.need("accountId"));
            String unionId = r.need("unionId");
            String id = Store.s(a, "accountId");
            check(Store.md5(id + unionId + id).equals(r.str("encryptedStr")), "403", "签名校验失败");
            JsonArray unionIds = Store.stringArray(a, "unionIds");
            if (!Store.strings(a, "unionIds").contains(unionId)) {
                unionIds.add(unionId);
            }
            return info(a);
        });
        e("accountLoginCreate", r -> {
            JsonObject a = me(r);
            a.addProperty("loginCount", Store.i(a, "loginCount") + 1);
            a.addProperty("lastLoginTime", now());
            return Store.pick(a, "accountId", "loginCount", "lastLoginTime");
        });
        e("generateVerificationCode", r -> {
            String mobile = r.str("target") != null ? r.str("target") : r.need("mobile");
            check(mobile.matches("1\\d{10}"), "400", "手机号格式不正确");
            String code = st.randomDigits(6);
            st.codes.put(mobile, code);
            System.out.println("[stub server] verification code for " + mobile + ": " + code);
            return null;
        });
        e("cancelAccount", r -> {
            JsonObject a = me(r);
            String id = Store.s(a, "accountId");
            checkCode(Store.s(a, "mobile"), r.str("pincodeValue"));
            st.remove("accounts", a);
            st.codes.remove(Store.s(a, "mobile"));
            for (JsonObject f : st.list("follows")) {
                if (id.equals(Store.s(f, "accountId")) || id.equals(Store.s(f, "beFollowedAccountId"))) {
                    st.remove("follows", f);
                }
            }
            for (JsonObject s : st.list("stars")) {
                Store.stringArray(s, "memberIds").remove(new JsonPrimitive(id));
            }
            for (JsonObject p : st.where("posts", "accountId", id)) {
                p.addProperty("isDeleted", 1);
            }
            return null;
        });
        e("modifyPassword", r -> {
            JsonObject a = me(r);
            String userId = r.need("userId");
            check(userId.equals(Store.s(a, "accountId")) || userId.equals(Store.s(a, "userId")), "403", "只能修改自己的密码");
            check(r.need("accountPswd").equals(Store.s(a, "passwordMd5")), "400", "原密码错误");
            a.addProperty("passwordMd5", r.need("accountPswdNew"));
            return null;
        });
        e("getPwdStrategy", r -> {
            String id = r.need("tenantId");
            JsonObject account = st.account(id);
            if (account != null && !Store.strings(account, "tenantIds").isEmpty()) {
                id = Store.strings(account, "tenantIds").get(0);
            }
            JsonObject strategy = st.find("pwdStrategies", "tenantId", id);
            if (strategy == null) {
                strategy = st.need("pwdStrategies", "tenantId", "default", "密码策略");
            }
            JsonObject data = strategy.deepCopy();
            data.remove("tenantId");
            return data;
        });
        e("getAccountProperty", r -> Store.pick(findOrMe(r, "accountId"), "userProperty"));
        e("getMobile", r -> Store.s(me(r), "mobile"));
        e("listTenantAndSofts", r -> tenants(me(r), false));
        e("ccpListTenantAndSofts", r -> tenants(me(r), true));
        e("selectEnvironment", r -> {
            JsonObject a = me(r);
            String appId = r.need("appId");
            String tenantId = r.need("tenantId");
            st.need("applications", "appId", appId, "应用");
            JsonObject tenant = st.need("tenants", "tenantId", tenantId, "机构");
            check(Store.strings(a, "tenantIds").contains(tenantId), "403", "您不属于该机构");
            JsonObject data = Store.pick(tenant, "tenantId", "tenantName");
            data.addProperty("userId", Store.s(a, "userId"));
            data.addProperty("environmentToken", Store.md5(Store.s(a, "token") + appId + tenantId));
            a.add("environment", data.deepCopy());
            return data;
        });

        // ---- profile ----
        u("getNickName", r -> Store.s(me(r), "nickName"));
        e("updateNickName", r -> {
            JsonObject a = me(r);
            String nickName = r.need("nickName").trim();
            check(nickName.length() <= 20, "400", "昵称不能超过 20 个字");
            check(!forbidden(nickName), "400", "昵称含有敏感词");
            a.addProperty("nickName", nickName);
            return null;
        });
        e("updatePersonalProfile", r -> {
            JsonObject a = me(r);
            check(r.has("personalProfile"), "400", "缺少参数 personalProfile");
            String profile = r.str("personalProfile");
            check(!forbidden(profile), "400", "简介含有敏感词");
            a.addProperty("personalProfile", profile == null ? "" : profile);
            return null;
        });
        e("updateInfo", r -> {
            JsonObject a = me(r);
            int changed = 0;
            for (String key : new String[]{"gender", "birth", "location", "graduated", "showIdentity", "showGraduated", "userAuthName", "email"}) {
                if (r.has(key)) {
                    a.add(key, r.get(key));
                    changed++;
                }
            }
            check(changed > 0, "400", "没有要修改的资料");
            return null;
        });
        e("getPersonInfo", r -> Store.pick(findOrMe(r, "accountId"), "fileId", "fileUrl"));
        e("updatePersonInfo", r -> {
            JsonObject a = me(r);
            a.addProperty("fileUrl", r.need("fileUrl"));
            a.addProperty("fileId", r.str("fileId"));
            return null;
        });
        e("updateBackgroundImage", r -> {
            me(r).addProperty("backgroundImageUrl", r.need("backgroundImageUrl"));
            return null;
        });
        e("updateLecturerPhotoUrl", r -> {
            JsonObject a = me(r);
            JsonObject lecturer = st.need("lecturers", "id", r.need("lecturerId"), "讲师");
            check(Store.s(a, "accountId").equals(Store.s(lecturer, "accountId")), "403", "只能修改自己的讲师头像");
            lecturer.addProperty("photoUrl", r.need("photoUrl"));
            return null;
        });
        e("getPersonHome", r -> personHome(findOrMe(r, "accountId"), meId(r)));
        e("fileUpload", r -> {
            me(r);
            check(!r.files.isEmpty(), "400", "没有上传文件");
            List<JsonObject> data = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) {
                String name = fileName(r.fileNames.get(i));
                String id = st.newId("f") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                st.uploads.put(id, r.files.get(i));
                st.uploadNames.put(id, name);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("previewUrl", st.baseUrl + "/file/" + id);
                data.add(o);
            }
            return data;
        });
        u("faceVerify", r -> {
            JsonObject a = me(r);
            String name = r.need("name");
            check(name.equals(Store.s(a, "userAuthName")), "500", "人脸核验未通过：姓名与实名信息不符");
            String idCard = r.str("idCard");
            check(idCard == null || idCard.equals(Store.s(a, "idCard")), "500", "人脸核验未通过：身份证号不符");
            a.addProperty("faceVerified", true);
            return Store.pick(a, "accountId", "userAuthName");
        });
        e("getPioneerInfo", r -> {
            JsonObject a = me(r);
            JsonObject data = a.has("pioneer") ? a.getAsJsonObject("pioneer").deepCopy() : new JsonObject();
            data.addProperty("accountId", Store.s(a, "accountId"));
            data.addProperty("isPioneer", a.has("pioneer") ? 1 : 0);
            return data;
        });
        u("getFissionCode", r -> {
            JsonObject a = me(r);
            if (Store.s(a, "fissionCode") == null) {
                a.addProperty("fissionCode", "FX" + st.randomDigits(6));
            }
            return Store.pick(a, "fissionCode");
        });
        e("isForbiddenWord", r -> Store.i(st.needAccount(r.need("id")), "forbidden") == 1);

        // ---- identity, preferences, agreements ----
        e("identityList", r -> st.array("identities"));
        e("identityFlag", r -> Store.s(me(r), "identityId") != null);
        e("setIdentity", r -> {
            JsonObject a = me(r);
            String id = r.need("identityId");
            check(st.identityName(id) != null, "404", "身份不存在");
            a.addProperty("identityId", id);
            return null;
        });
        e("checkAccountRoles", r -> {
            JsonObject a = me(r);
            return Store.s(a, "identityId") != null && Store.s(a, "userAuthName") != null;
        });
        e("getPreferenceList", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject p : st.list("preferences")) {
                data.add(Store.pick(p, "id", "preferenceName"));
            }
            return data;
        });
        e("getAccountPreference", r -> {
            JsonObject p = st.find("preferences", "id", Store.s(me(r), "preferenceId"));
            return p == null ? null : Store.pick(p, "id", "preferenceName");
        });
        e("bindAccountPreference", r -> {
            JsonObject a = me(r);
            String id = st.need("preferences", "id", r.need("preferenceId"), "偏好").get("id").getAsString();
            a.addProperty("preferenceId", id);
            return null;
        });
        e("getPreferenceAppList", r -> preferenceOf(r).get("appIds"));
        e("getPreferenceCategory", r -> {
            String id = r.str("preferenceId");
            JsonObject p = id == null ? preferenceOf(r) : st.need("preferences", "id", id, "偏好");
            return p.get("categoryIds");
        });
        e("getDocConfigDetail", r -> {
            JsonObject doc = latestDoc(r.need("code"));
            return Store.pick(doc, "id", "docVersion", "docmentCn");
        });
        e("checkAccountConfirm", r -> {
            JsonObject a = me(r);
            String uid = r.str("uid");
            check(uid == null || uid.equals(Store.s(a, "accountId")) || uid.equals(Store.s(a, "userId")), "403", "只能查询自己的确认记录");
            JsonObject doc = latestDoc("YSTK");
            return Store.strings(a, "confirmedDocs").contains(Store.s(doc, "id")) ? null : Store.pick(doc, "id", "docVersion");
        });
        e("saveAccountConfirm", r -> {
            JsonObject a = me(r);
            JsonObject doc = st.need("docs", "id", r.need("content"), "协议");
            String code = r.str("code");
            check(code == null || code.equals(Store.s(doc, "code")), "400", "协议类型不符");
            if (!Store.strings(a, "confirmedDocs").contains(Store.s(doc, "id"))) {
                Store.stringArray(a, "confirmedDocs").add(Store.s(doc, "id"));
            }
            return null;
        });
        e("showNorms", r -> Store.s(me(r), "normsAcceptTime"));
        e("acceptCommunityNorms", r -> {
            me(r).addProperty("normsAcceptTime", format(now(), "yyyy-MM-dd HH:mm:ss"));
            return null;
        });
        e("lifeDiaryIsAgree", r -> Store.i(me(r), "lifeDiaryAgree") == 1);
        e("lifeDiaryAgree", r -> {
            me(r).addProperty("lifeDiaryAgree", true);
            return null;
        });

        // ---- follows ----
        e("follow", r -> {
            String me = Store.s(me(r), "accountId");
            String other = Store.s(st.needAccount(r.need("beFollowedAccountId")), "accountId");
            check(!me.equals(other), "400", "不能关注自己");
            check(!st.follows(me, other), "409", "已经关注过了");
            JsonObject f = new JsonObject();
            f.addProperty("accountId", me);
            f.addProperty("beFollowedAccountId", other);
            f.addProperty("createTime", now());
            st.add("follows", f);
            JsonObject m = new JsonObject();
            m.addProperty("id", st.newId("m"));
            m.addProperty("type", 1);
            m.addProperty("toAccountId", other);
            m.addProperty("fromAccountId", me);
            m.addProperty("createTime", now());
            st.add("messages", m);
            return null;
        });
        e("cancelFollow", r -> {
            String me = Store.s(me(r), "accountId");
            String other = r.need("contanctsId");
            check(st.follows(me, other), "400", "尚未关注该用户");
            for (JsonObject f : st.list("follows")) {
                if (me.equals(Store.s(f, "accountId")) && other.equals(Store.s(f, "beFollowedAccountId"))) {
                    st.remove("follows", f);
                }
            }
            return null;
        });
        e("followList", r -> followPage(r, true));
        e("beFollowList", r -> followPage(r, false));
        e("followAndBefollowList", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject data = new JsonObject();
            data.add("followList", Store.toArray(st.members(followIds(me, true), me)));
            data.add("beFollowList", Store.toArray(st.members(followIds(me, false), me)));
            return data;
        });

        // ---- favourites, areas, feedback, text checks ----
        e("getFavorite", r -> {
            JsonObject a = st.accountByToken(r.token);
            Map<String, Integer> data = new LinkedHashMap<>();
            for (String id : r.strs("businessIds")) {
                data.put(id, a != null && favorite(Store.s(a, "accountId"), id) != null ? 1 : 0);
            }
            return data;
        });
        e("saveFavorite", r -> {
            String me = Store.s(me(r), "accountId");
            String id = r.need("businessId");
            check(st.find("projects", "projectId", id) != null || st.find("courses", "id", id) != null, "404", "收藏的内容不存在");
            check(favorite(me, id) == null, "409", "已经收藏过了");
            JsonObject f = new JsonObject();
            f.addProperty("accountId", me);
            f.addProperty("businessId", id);
            f.addProperty("refType", r.num("refType", 0));
            f.addProperty("createTime", now());
            st.add("favorites", f);
            return null;
        });
        e("deleteFavorite", r -> {
            JsonObject f = favorite(Store.s(me(r), "accountId"), r.need("businessId"));
            check(f != null, "400", "尚未收藏");
            st.remove("favorites", f);
            return null;
        });
        e("getCountry", r -> areas(""));
        e("getProvinces", r -> areas(r.need("parentId")));
        e("getCities", r -> areas(r.need("parentId")));
        e("saveSuggestion", r -> {
            String content = r.need("content");
            JsonObject s = new JsonObject();
            s.addProperty("id", st.newId("sg"));
            s.addProperty("accountId", meId(r));
            s.addProperty("nickName", r.str("nickName"));
            s.addProperty("phone", r.str("phone"));
            s.addProperty("type", r.num("type", 0));
            s.addProperty("content", content);
            s.addProperty("createTime", now());
            st.add("suggestions", s);
            return null;
        });
        u("saveSearchLog", r -> {
            JsonObject s = new JsonObject();
            s.addProperty("accountId", meId(r));
            s.addProperty("content", r.need("content"));
            s.addProperty("entrance", r.str("entrance"));
            s.addProperty("source", r.num("source", 0));
            s.addProperty("createTime", now());
            st.add("searchLogs", s);
            return null;
        });
        t("textFilter", r -> {
            String content = r.need("content");
            boolean pass = true;
            String msg = "通过";
            if ("image".equals(r.str("type"))) {
                for (String url : content.split(",")) {
                    if (!url.trim().startsWith("http")) {
                        pass = false;
                        msg = "图片地址无效";
                    }
                }
            } else if (forbidden(content)) {
                pass = false;
                msg = "内容含有敏感词，请修改";
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("res", pass ? 1 : 0);
            o.addProperty("msg", msg);
            return o;
        });
        e("detectText", r -> {
            check(!forbidden(r.need("content")), "400", "内容含有敏感词，请修改");
            return null;
        });
        e("detectPicture", r -> {
            String url = r.str("url") != null ? r.str("url") : r.need("content");
            check(url.startsWith("http"), "400", "图片地址无效");
            return null;
        });
        e("translation", r -> {
            String content = r.need("content");
            boolean toEnglish = !"chinese".equals(r.str("to_lang"));
            List<JsonObject> data = new ArrayList<>();
            for (String sentence : content.split("(?<=[。！？.!?\\n])")) {
                if (sentence.trim().isEmpty()) {
                    continue;
                }
                String text = sentence.trim();
                for (JsonObject g : st.list("glossary")) {
                    String from = Store.s(g, toEnglish ? "chinese" : "english");
                    String to = Store.s(g, toEnglish ? "english" : "chinese");
                    if (from == null || from.isEmpty()) {
                        continue;
                    }
                    String replacement = toEnglish ? " " + to + " " : to;
                    text = text.replaceAll("(?i)" + Pattern.quote(from), Matcher.quoteReplacement(replacement));
                }
                text = toEnglish ? text.replace("。", ".").replace("，", ",").replace("？", "?").replace("！", "!")
                        .replaceAll("\\s+", " ").replaceAll(" ([.,?!])", "$1").trim()
                        : text.replaceAll(" ?(\\p{IsHan}+) ?", "$1").replace(". ", "。").replaceAll("\\.$", "。");
                JsonObject o = new JsonObject();
                o.addProperty("trans_sentence", text);
                data.add(o);
            }
            return data;
        });
    }

    /** A multipart file name as the app sends it: percent-encoded, as header values must be ASCII. */
    private static String fileName(String sent) {
        try {
            return URLDecoder.decode(sent.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return sent;
        }
    }

    private List<JsonObject> tenants(JsonObject account, boolean ccpOnly) {
        List<JsonObject> data = new ArrayList<>();
        for (String id : Store.strings(account, "tenantIds")) {
            JsonObject t = st.find("tenants", "tenantId", id);
            if (t != null && (!ccpOnly || Store.i(t, "ccp") == 1)) {
                data.add(Store.pick(t, "tenantId", "tenantName"));
            }
        }
        return data;
    }

    private JsonObject latestDoc(String code) throws ApiError {
        JsonObject latest = st.latestDoc(code);
        check(latest != null, "404", "协议不存在");
        return latest;
    }

    /** Who accountId follows (following) or who follows accountId, newest first. */
    private List<String> followIds(String accountId, boolean following) {
        List<JsonObject> follows = st.where("follows", following ? "accountId" : "beFollowedAccountId", accountId);
        Store.sortDesc(follows, "createTime");
        List<String> ids = new ArrayList<>();
        for (JsonObject f : follows) {
            ids.add(Store.s(f, following ? "beFollowedAccountId" : "accountId"));
        }
        return ids;
    }

    private JsonObject followPage(Req r, boolean following) throws ApiError {
        String who = r.str("accountId");
        String me = meId(r);
        if (who == null) {
            who = Store.s(me(r), "accountId");
        } else {
            st.needAccount(who);
        }
        return Store.listData(Store.page(st.members(followIds(who, following), me), r));
    }

    private JsonObject favorite(String accountId, String businessId) {
        for (JsonObject f : st.where("favorites", "accountId", accountId)) {
            if (businessId.equals(Store.s(f, "businessId"))) {
                return f;
            }
        }
        return null;
    }

    private List<JsonObject> areas(String parentId) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject a : st.list("areas")) {
            if (parentId.equals(Store.s(a, "parentId") == null ? "" : Store.s(a, "parentId"))) {
                data.add(a.deepCopy());
            }
        }
        return data;
    }

    /** PersonHomeEntity's data for an account, as seen by meId. */
    private JsonObject personHome(JsonObject a, String meId) {
        String id = Store.s(a, "accountId");
        JsonObject data = Store.pick(a, "accountId", "nickName", "userAuthName", "personalProfile", "backgroundImageUrl",
                "lecturerId", "identifyLabel");
        JsonObject preference = st.find("preferences", "id", Store.s(a, "preferenceId"));
        data.addProperty("preferenceName", preference == null ? null : Store.s(preference, "preferenceName"));
        int thumbs = 0;
        for (JsonObject p : st.where("posts", "accountId", id)) {
            if (st.visible(p)) {
                thumbs += Store.strings(p, "thumbsUpIds").size();
            }
        }
        JsonObject extra = Store.pick(a, "principalLabel", "memberShipLabel", "fileUrl", "badgeList");
        extra.addProperty("thumbsUpNum", thumbs);
        extra.addProperty("fansNum", followIds(id, false).size());
        extra.addProperty("accountFollowNum", followIds(id, true).size());
        extra.addProperty("followType", st.followType(meId, id));
        JsonArray stars = new JsonArray();
        int role = 0;
        for (JsonObject s : st.list("stars")) {
            boolean admin = Store.strings(s, "adminIds").contains(id);
            role = admin ? 1 : role;
            if (Store.strings(s, "memberIds").contains(id)) {
                JsonObject star = Store.pick(s, "id", "name", "coverUrl");
                star.addProperty("badge", admin ? "管理员" : "成员");
                stars.add(star);
            }
        }
        extra.addProperty("joinStarNum", stars.size());
        extra.add("starBodyList", stars);
        data.addProperty("role", role);
        data.add("extraInfo", extra);
        JsonObject base = Store.pick(a, "accountId", "graduated", "gender", "identityId", "location", "birth", "showIdentity", "showGraduated");
        base.addProperty("id", id);
        data.add("baseInfo", base);
        return data;
    }
}
