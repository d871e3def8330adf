/*
 * Stand-in for the app's backend, which can't be had: the community endpoints — stars (groups of
 * users) and their members, posts and Q&A with thumbs up, shares, tops and featuring, reports,
 * pending items and appeals, interaction and system messages, and chat groups.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CommunityApi extends Api {

    CommunityApi(Store st, Map<String, Route> routes) {
        super(st, routes);
    }

    @Override
    void register() {
        // ---- stars ----
        e("getAllStar", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : st.list("stars")) {
                String search = r.str("parameters");
                if (Store.contains(Store.s(s, "name"), search) || Store.contains(Store.s(s, "profile"), search)) {
                    items.add(starView(s, meId(r)));
                }
            }
            return Store.listData(Store.page(items, r));
        });
        e("getUserStar", r -> {
            String who = r.str("parameters") != null ? Store.s(st.needAccount(r.str("parameters")), "accountId")
                    : Store.s(me(r), "accountId");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : st.list("stars")) {
                if (Store.strings(s, "memberIds").contains(who)) {
                    items.add(starView(s, meId(r)));
                }
            }
            return Store.listData(Store.page(items, r));
        });
        e("starBodyList", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : st.list("stars")) {
                if (Store.contains(Store.s(s, "name"), r.str("keyword"))) {
                    items.add(Store.pick(s, "id", "name", "coverUrl", "profile"));
                }
            }
            return Store.listData(Store.page(items, r));
        });
        e("starContent", r -> {
            JsonObject s = st.need("stars", "id", r.need("id"), "星球");
            JsonObject data = starView(s, meId(r));
            data.addProperty("role", Store.strings(s, "adminIds").contains(meId(r)) ? 1 : 0);
            data.add("topicList", s.get("topics").deepCopy());
            data.add("appList", s.get("apps").deepCopy());
            return data;
        });
        e("starJoin", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject s = st.need("stars", "id", r.need("id"), "星球");
            check(!Store.strings(s, "memberIds").contains(me), "409", "您已加入该星球");
            Store.stringArray(s, "memberIds").add(me);
            return null;
        });
        e("starAccountList", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject s : st.list("stars")) {
                String star = r.str("starBodyId");
                if (star == null || star.equals(Store.s(s, "id"))) {
                    for (String id : Store.strings(s, "memberIds")) {
                        if (!ids.contains(id)) {
                            ids.add(id);
                        }
                    }
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : st.members(ids, meId(r))) {
                if (Store.contains(Store.s(m, "nickName"), r.str("keyword"))) {
                    items.add(m);
                }
            }
            return Store.listData(Store.page(items, r));
        });
        e("getCurrentStarUser", r -> {
            JsonObject me = me(r);
            JsonObject data = Store.pick(me, "accountId", "nickName");
            data.addProperty("role", isAdmin(Store.s(me, "accountId"), null) ? 1 : 0);
            return data;
        });

        // ---- posts ----
        e("getDynamicList", r -> {
            String me = meId(r);
            String who = r.str("dynamicAccountId");
            if (who != null) {
                st.needAccount(who);
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : st.list("posts")) {
                if (shown(p, me) && (who == null ? Store.s(p, "associatePostsId") == null : who.equals(Store.s(p, "accountId")))) {
                    posts.add(p);
                }
            }
            sortPosts(posts, who != null);
            return postPage(posts, r, me);
        });
        e("getDynamicListInStar", r -> {
            String me = meId(r);
            String star = st.need("stars", "id", r.need("starBodyId"), "星球").get("id").getAsString();
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : st.where("posts", "starBodyId", star)) {
                if (shown(p, me) && Store.s(p, "associatePostsId") == null
                        && (!r.has("isFeatured") || r.num("isFeatured", 0) == Store.i(p, "isFeatured"))) {
                    posts.add(p);
                }
            }
            sortPosts(posts, false);
            return postPage(posts, r, me);
        });
        e("qaDetail", r -> st.postView(post(r), meId(r), true));
        e("thumbsUp", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject p = post(r);
            if (Store.toggle(p, "thumbsUpIds", me) && !me.equals(Store.s(p, "accountId"))) {
                message(2, Store.s(p, "accountId"), me, Store.s(p, "id"), null);
            }
            return null;
        });
        e("shareWithOther", r -> {
            me(r);
            JsonObject p = post(r);
            p.addProperty("shareQuantity", Store.i(p, "shareQuantity") + 1);
            return null;
        });
        u("sharing", r -> {
            String id = r.str("businessId") != null ? r.str("businessId") : r.str("postsId") != null ? r.str("postsId") : r.need("id");
            JsonObject p = st.find("posts", "id", id);
            check(p != null || st.find("courses", "id", id) != null || st.find("lives", "liveId", id) != null, "404", "分享的内容不存在");
            if (p != null) {
                p.addProperty("shareQuantity", Store.i(p, "shareQuantity") + 1);
            }
            JsonObject s = new JsonObject();
            s.addProperty("businessId", id);
            s.addProperty("accountId", meId(r));
            s.addProperty("shareType", r.str("shareType"));
            s.addProperty("createTime", now());
            st.add("shares", s);
            return null;
        });
        // Its author or an admin (getCurrentStarUser's role 1, which the app's lists offer delete to) deletes a post.
        e("deleteQa", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject p = post(r);
            check(me.equals(Store.s(p, "accountId")) || isAdmin(me, null), "403", "无权删除该内容");
            p.addProperty("isDeleted", 1);
            return null;
        });
        e("personalTop", r -> setTop(r, 1));
        e("cancelPersonalTop", r -> setTop(r, 0));
        e("featured", r -> {
            JsonObject p = adminPost(r);
            p.addProperty("isFeatured", 1);
            systemMessage(Store.s(p, "accountId"), 15, Store.s(p, "id"), "您的内容被设为精华");
            return null;
        });
        e("cancelFeatured", r -> {
            adminPost(r).addProperty("isFeatured", 0);
            return null;
        });
        e("removeFeatured", r -> {
            JsonObject p = adminPost(r);
            p.addProperty("isHide", 1);
            systemMessage(Store.s(p, "accountId"), 11, Store.s(p, "id"), "您的内容已被移出星球");
            return null;
        });
        e("videoApproveQuery", r -> {
            List<JsonObject> posts = st.where("posts", "accountId", Store.s(me(r), "accountId"));
            Store.sortDesc(posts, "createTime");
            for (JsonObject p : posts) {
                JsonArray videos = p.getAsJsonArray("starVideoList");
                if (videos != null && videos.size() > 0 && Store.i(p, "isDeleted") == 0) {
                    JsonObject data = Store.pick(videos.get(0).getAsJsonObject(), "videoUrl", "videoCoverUrl");
                    data.addProperty("postsId", Store.s(p, "id"));
                    data.addProperty("videoReviewStatus", Store.i(p, "videoReviewStatus"));
                    return data;
                }
            }
            return new JsonObject(); // no video: status 0, which the callers read as "nothing under review"
        });
        u("linkProject", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject p = post(r);
            check(me.equals(Store.s(p, "accountId")), "403", "只能给自己的内容添加关联");
            int type = r.num("linkType", 3);
            String id = r.need("linkId");
            JsonObject link = new JsonObject();
            link.addProperty("linkId", id);
            link.addProperty("linkType", type);
            if (type == 1) {
                JsonObject c = st.need("courses", "id", id, "课程");
                link.addProperty("linkName", Store.s(c, "openCourseName"));
                link.addProperty("linkCoverUrl", Store.s(c, "coverUrl"));
            } else {
                JsonObject project = st.need("projects", "projectId", id, "项目");
                link.addProperty("linkName", Store.s(project, "projectName"));
                link.addProperty("linkCoverUrl", Store.s(project, "projectPicUrl"));
            }
            Store.stringArray(p, "postsLinkList").add(link);
            return null;
        });

        // ---- reports, pending items, appeals ----
        e("reportContent", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject p = post(r);
            report(me, 1, Store.s(p, "id"), "", Store.s(p, "starBodyId"), r);
            systemMessage(me, 8, Store.s(p, "id"), "您的举报已提交，我们会尽快处理");
            return null;
        });
        e("reportStarUser", r -> {
            String me = Store.s(me(r), "accountId");
            String other = Store.s(st.needAccount(r.need("beAccountId")), "accountId");
            check(!me.equals(other), "400", "不能举报自己");
            report(me, 2, null, other, null, r);
            systemMessage(me, 7, other, "您的举报已提交，我们会尽快处理");
            return null;
        });
        e("pendingList", r -> {
            String me = Store.s(me(r), "accountId");
            boolean admin = isAdmin(me, null);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : st.list("pendings")) {
                if ((admin || me.equals(Store.s(p, "beAccountId"))) && (!r.has("status") || r.num("status", 0) == Store.i(p, "status"))) {
                    JsonObject o = Store.pick(p, "id", "type", "isAppeal", "beAccountId", "createTime", "starOwnerApply", "tmsAttestation");
                    JsonArray names = new JsonArray();
                    for (String id : Store.strings(p, "reporterIds")) {
                        JsonObject a = st.account(id);
                        if (a != null) {
                            names.add(Store.s(a, "nickName"));
                        }
                    }
                    o.add("reportNickNames", names);
                    items.add(o);
                }
            }
            Store.sortDesc(items, "createTime");
            JsonObject data = Store.listData(Store.page(items, r));
            data.addProperty("total", items.size());
            return data;
        });
        e("appealVerify", r -> {
            appealable(r);
            return null;
        });
        e("appeal", r -> {
            JsonObject p = appealable(r);
            p.addProperty("appealContent", r.need("appealContent"));
            p.addProperty("isAppeal", 1);
            p.addProperty("status", 0);
            p.addProperty("createTime", now());
            return null;
        });

        // ---- messages ----
        e("messageList", r -> {
            String me = Store.s(me(r), "accountId");
            List<JsonObject> messages = st.where("messages", "toAccountId", me);
            Store.sortDesc(messages, "createTime");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : messages) {
                if (r.has("type") && r.num("type", 0) != Store.i(m, "type")) {
                    continue;
                }
                JsonObject from = st.account(Store.s(m, "fromAccountId"));
                JsonObject o = from == null ? new JsonObject() : st.member(from, me);
                o.add("id", m.get("id"));
                o.add("type", m.get("type"));
                o.add("createTime", m.get("createTime"));
                JsonObject post = st.find("posts", "id", Store.s(m, "postsId"));
                if (post != null) {
                    JsonObject parent = st.find("posts", "id", Store.s(post, "associatePostsId"));
                    JsonObject about = Store.i(m, "type") == 4 && parent != null ? parent : post;
                    o.addProperty("postsId", Store.s(about, "id"));
                    o.addProperty("associateContent", Store.s(about, "content"));
                    o.addProperty("associateContentIsDeleted", Store.i(about, "isDeleted"));
                    o.addProperty("associateContentIsHide", Store.i(about, "isHide"));
                    o.addProperty("content", Store.i(m, "type") == 2 ? null : Store.s(post, "content"));
                    o.addProperty("contentIsDeleted", Store.i(post, "isDeleted"));
                    o.addProperty("contentIsHide", Store.i(post, "isHide"));
                }
                items.add(o);
            }
            return Store.listData(Store.page(items, r));
        });
        e("getMessageInfo", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : st.where("systemMessages", "accountId", Store.s(me(r), "accountId"))) {
                JsonObject o = m.deepCopy();
                o.remove("accountId");
                items.add(o);
            }
            Store.sortDesc(items, "createTime");
            return Store.listData(Store.page(items, r));
        });
        e("hasUnreadMessageInfo", r -> {
            JsonObject me = me(r);
            long read = Store.l(me, "readMarkTime");
            for (JsonObject m : st.where("systemMessages", "accountId", Store.s(me, "accountId"))) {
                if (Store.l(m, "createTime") > read) {
                    return true;
                }
            }
            for (JsonObject m : st.where("messages", "toAccountId", Store.s(me, "accountId"))) {
                if (Store.l(m, "createTime") > read) {
                    return true;
                }
            }
            return false;
        });
        e("readMessageMark", r -> {
            me(r).addProperty("readMarkTime", now());
            return null;
        });

        // ---- chat groups ----
        u("accountInfoListQuery", r -> {
            List<String> ids = r.strs("accountIds");
            if (r.str("hxGroupId") != null) {
                ids = Store.strings(group(r), "memberIds");
            } else if (ids.isEmpty()) {
                for (JsonObject a : st.list("accounts")) {
                    ids.add(Store.s(a, "accountId"));
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : st.members(ids, meId(r))) {
                if (Store.contains(Store.s(m, "nickName"), r.str("keyword")) || Store.contains(Store.s(m, "phone"), r.str("keyword"))) {
                    items.add(m);
                }
            }
            return Store.listData(Store.page(items, r));
        });
        u("addGroupMember", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject g = group(r);
            check(!Store.strings(g, "memberIds").contains(me), "409", "您已在该群中");
            Store.stringArray(g, "memberIds").add(me);
            return null;
        });
        u("deleteGroup", r -> {
            JsonObject g = ownedGroup(r);
            st.remove("groups", g);
            return null;
        });
        u("updateGroup", r -> {
            JsonObject g = ownedGroup(r);
            int changed = 0;
            for (String key : new String[]{"groupName", "description", "coverUrl"}) {
                if (r.str(key) != null) {
                    g.addProperty(key, r.str(key));
                    changed++;
                }
            }
            check(changed > 0, "400", "没有要修改的内容");
            return null;
        });
        u("synchronize", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject g = group(r);
            check(Store.strings(g, "memberIds").contains(me), "403", "您不在该群中");
            g.addProperty("syncTime", now());
            return Store.pick(g, "hxGroupId", "syncTime");
        });
        u("groupUserInfo", r -> {
            List<String> ids = Store.strings(group(r), "memberIds");
            List<String> wanted = r.strs("accountIds");
            List<String> shown = new ArrayList<>();
            for (String id : ids) {
                if (wanted.isEmpty() || wanted.contains(id)) {
                    shown.add(id);
                }
            }
            return st.members(shown, meId(r));
        });
        u("getMsgMarkList", r -> {
            JsonObject g = group(r);
            return g.has("remarks") ? g.get("remarks") : new JsonArray();
        });
        u("saveRemark", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject g = group(r);
            String accountId = Store.s(st.needAccount(r.need("accountId")), "accountId");
            JsonArray remarks = Store.stringArray(g, "remarks");
            for (int i = remarks.size() - 1; i >= 0; i--) {
                JsonObject m = remarks.get(i).getAsJsonObject();
                if (accountId.equals(Store.s(m, "accountId")) && me.equals(Store.s(m, "markBy"))) {
                    remarks.remove(i);
                }
            }
            JsonObject mark = new JsonObject();
            mark.addProperty("accountId", accountId);
            mark.addProperty("remark", r.need("remark"));
            mark.addProperty("markBy", me);
            remarks.add(mark);
            return null;
        });
        u("sendCustomNoticeMessage", r -> {
            JsonObject g = ownedGroup(r);
            String content = r.need("content");
            for (String id : Store.strings(g, "memberIds")) {
                systemMessage(id, 17, Store.s(g, "hxGroupId"), content);
            }
            return null;
        });
        e("getHuanxinAccountsByAccountIds", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (String id : r.strs("accountIds")) {
                JsonObject a = st.account(id);
                if (a != null) {
                    data.add(Store.pick(a, "accountId", "hxAccount", "nickName", "fileUrl"));
                }
            }
            return data;
        });
    }

    /** AllStarEntity's list item for a star, with meId's membership. */
    private JsonObject starView(JsonObject s, String meId) {
        JsonObject o = Store.pick(s, "id", "name", "coverUrl", "profile");
        List<String> members = Store.strings(s, "memberIds");
        o.addProperty("isJoin", meId != null && members.contains(meId) ? 1 : 0);
        o.addProperty("starUserNum", members.size());
        JsonArray last = new JsonArray();
        for (int i = members.size() - 1; i >= 0 && last.size() < 3; i--) {
            JsonObject a = st.account(members.get(i));
            if (a != null) {
                last.add(Store.pick(a, "nickName", "fileUrl"));
            }
        }
        o.add("lastJoinUserList", last);
        return o;
    }

    /** Whether the account runs the star (any star when starId is null). */
    private boolean isAdmin(String accountId, String starId) {
        for (JsonObject s : st.list("stars")) {
            if ((starId == null || starId.equals(Store.s(s, "id"))) && Store.strings(s, "adminIds").contains(accountId)) {
                return true;
            }
        }
        return false;
    }

    /** Visible posts, and a post whose video is under review (1) or failed it (3) only to its author. */
    private boolean shown(JsonObject p, String me) {
        JsonArray videos = p.getAsJsonArray("starVideoList");
        int review = Store.i(p, "videoReviewStatus");
        boolean reviewing = videos != null && videos.size() > 0 && (review == 1 || review == 3);
        return st.visible(p) && (!reviewing || Store.s(p, "accountId").equals(me));
    }

    /** Newest first; with tops first for one user's list. */
    private static void sortPosts(List<JsonObject> posts, final boolean topsFirst) {
        Collections.sort(posts, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int top = topsFirst ? Store.i(b, "isPersonalTop") - Store.i(a, "isPersonalTop") : 0;
                return top != 0 ? top : Long.compare(Store.l(b, "createTime"), Store.l(a, "createTime"));
            }
        });
    }

    private JsonObject postPage(List<JsonObject> posts, Req r, String me) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : Store.page(posts, r)) {
            items.add(st.postView(p, me, true));
        }
        return Store.listData(items);
    }

    /** The post of the request's postsId, not deleted. */
    private JsonObject post(Req r) throws ApiError {
        JsonObject p = st.find("posts", "id", r.need("postsId"));
        check(p != null && Store.i(p, "isDeleted") == 0, "404", "帖子不存在");
        return p;
    }

    private JsonObject adminPost(Req r) throws ApiError {
        String me = Store.s(me(r), "accountId");
        JsonObject p = post(r);
        check(isAdmin(me, Store.s(p, "starBodyId")), "403", "仅星球管理员可以操作");
        return p;
    }

    private Object setTop(Req r, int value) throws ApiError {
        String me = Store.s(me(r), "accountId");
        JsonObject p = post(r);
        check(me.equals(Store.s(p, "accountId")), "403", "只能置顶自己的内容");
        p.addProperty("isPersonalTop", value);
        return null;
    }

    private void message(int type, String to, String from, String postsId, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", st.newId("m"));
        m.addProperty("type", type);
        m.addProperty("toAccountId", to);
        m.addProperty("fromAccountId", from);
        m.addProperty("postsId", postsId);
        m.addProperty("content", content);
        m.addProperty("createTime", now());
        st.add("messages", m);
    }

    /** Adds the reporter to the open report on the same content or user, or opens one. */
    private void report(String me, int type, String postsId, String beAccountId, String starBodyId, Req r) {
        for (JsonObject p : st.list("pendings")) {
            boolean same = Store.i(p, "type") == type && Store.i(p, "status") == 0
                    && (postsId != null ? postsId.equals(Store.s(p, "postsId")) : beAccountId.equals(Store.s(p, "beAccountId")));
            if (same) {
                if (!Store.strings(p, "reporterIds").contains(me)) {
                    Store.stringArray(p, "reporterIds").add(me);
                }
                return;
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", st.newId("pd"));
        p.addProperty("type", type);
        p.addProperty("status", 0);
        p.addProperty("isAppeal", 0);
        p.addProperty("postsId", postsId);
        p.addProperty("beAccountId", beAccountId);
        p.addProperty("starBodyId", starBodyId);
        p.addProperty("reportReasonDesc", r.str("reportReasonDesc"));
        p.addProperty("reportPicture", r.str("reportPicture"));
        p.addProperty("createTime", now());
        JsonArray reporters = new JsonArray();
        reporters.add(new JsonPrimitive(me));
        p.add("reporterIds", reporters);
        st.add("pendings", p);
    }

    /** The pending item of pendingId, if the signed-in user may still appeal it. */
    private JsonObject appealable(Req r) throws ApiError {
        String me = Store.s(me(r), "accountId");
        JsonObject p = st.need("pendings", "id", r.need("pendingId"), "处理记录");
        check(me.equals(Store.s(p, "beAccountId")), "403", "不满足申诉条件：该处理与您无关");
        check(Store.i(p, "isAppeal") == 0, "409", "不满足申诉条件：您已提交过申诉");
        return p;
    }

    private JsonObject group(Req r) throws ApiError {
        return st.need("groups", "hxGroupId", r.need("hxGroupId"), "群组");
    }

    private JsonObject ownedGroup(Req r) throws ApiError {
        String me = Store.s(me(r), "accountId");
        JsonObject g = group(r);
        check(me.equals(Store.s(g, "ownerId")), "403", "仅群主可以操作");
        return g;
    }
}
