/*
 * Stand-in for the app's backend, which can't be had: the content endpoints — applications,
 * menus, offline packages, versions, banners, articles and notices, course categories, open
 * classes and products, trainings, rankings, teachers, lives, campaigns, membership cards,
 * coupons, tasks, documents, recruiting projects and subjects.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentApi extends Api {

    ContentApi(Store st, Map<String, Route> routes) {
        super(st, routes);
    }

    @Override
    void register() {
        // ---- applications, menus, offline packages, versions ----
        e("getApplicationList", r -> {
            JsonObject me = st.accountByToken(r.token);
            List<String> mine = Store.strings(me, "tenantIds");
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject app : st.list("applications")) {
                String category = r.str("appCategory");
                if ((category != null && !category.equals(Store.s(app, "appCategory")))
                        || !Store.contains(Store.s(app, "chineseName"), r.str("keyword"))) {
                    continue;
                }
                JsonObject o = app.deepCopy();
                o.remove("tenantIds");
                JsonArray tenants = new JsonArray();
                for (String id : Store.strings(app, "tenantIds")) {
                    if (mine.contains(id)) {
                        tenants.add(Store.pick(st.find("tenants", "tenantId", id), "tenantId", "tenantName"));
                    }
                }
                o.add("tenantList", tenants);
                data.add(o);
            }
            return data;
        });
        e("getSiteMenu", r -> {
            Map<String, List<JsonObject>> data = new LinkedHashMap<>();
            for (JsonObject m : st.list("siteMenus")) {
                String tenantId = r.str("tenantId");
                if (tenantId != null && !tenantId.equals(Store.s(m, "tenantId"))) {
                    continue;
                }
                String group = Store.s(m, "menuGroup");
                if (!data.containsKey(group)) {
                    data.put(group, new ArrayList<JsonObject>());
                }
                data.get(group).add(Store.pick(m, "softId", "icon", "appH5Url", "chineseName", "ompCode"));
            }
            return data;
        });
        e("getOfflineAppList", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject app : st.list("offlineApps")) {
                data.add(Store.pick(app, "id", "appName", "appVersion", "appStatus", "downloadMode", "isDeleted"));
            }
            return Store.listData(Store.page(data, r));
        });
        e("getOfflineAppVersionList", r -> {
            JsonObject app = st.need("offlineApps", "id", r.need("appId"), "离线应用");
            List<JsonObject> versions = new ArrayList<>();
            for (JsonElement v : app.getAsJsonArray("versions")) {
                versions.add(v.getAsJsonObject().deepCopy());
            }
            Store.sortDesc(versions, "updateTime");
            return Store.listData(Store.page(versions, r));
        });
        e("getProductVersionCheck", r -> version(r.str("appType") == null ? "android" : r.str("appType"), "product"));
        e("getTestVersionCheck", r -> version("android", "test"));
        e("updateDownloadCount", r -> {
            JsonObject v = st.need("versions", "id", r.need("id"), "版本");
            v.addProperty("downloadCount", Store.i(v, "downloadCount") + 1);
            return null;
        });

        // ---- banners, articles, notices, browsing ----
        e("getAdByCode", r -> {
            String code = r.need("bannerCode");
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject ad : st.where("ads", "bannerCode", code)) {
                if (Store.i(ad, "online") == 1 || r.num("isPreview", 0) == 1) {
                    ads.add(ad);
                }
            }
            sortAsc(ads, "sort");
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject ad : ads.subList(0, Math.min(ads.size(), r.num("pageSize", ads.size())))) {
                data.add(Store.pick(ad, "id", "filePreviewUrl", "urlLink"));
            }
            return data;
        });
        e("statClickCount", r -> {
            JsonObject ad = st.need("ads", "id", r.need("id"), "广告");
            ad.addProperty("clickCount", Store.i(ad, "clickCount") + 1);
            return null;
        });
        e("getArticle", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : st.list("articles")) {
                if (Store.contains(Store.s(a, "articleTitle"), r.str("searchKey"))) {
                    items.add(Store.pick(a, "id", "articleTitle", "publishDate", "saveType", "url"));
                }
            }
            Store.sortDesc(items, "publishDate");
            return Store.listData(Store.page(items, r));
        });
        e("getNotice", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : st.list("notices")) {
                String type = r.str("noticeType");
                if ((type == null || type.equals(Store.s(n, "noticeType")))
                        && (!r.has("isPush") || r.num("isPush", 0) == Store.i(n, "isPush"))
                        && Store.contains(Store.s(n, "title"), r.str("keyword"))) {
                    items.add(Store.pick(n, "id", "title", "siteName", "pushTime"));
                }
            }
            Store.sortDesc(items, "pushTime");
            if ("asc".equals(r.str("sortType"))) {
                Collections.reverse(items);
            }
            return Store.listData(Store.page(items, r));
        });
        e("browseAdd", r -> {
            String me = Store.s(me(r), "accountId");
            String id = r.need("browseId");
            check(st.find("courses", "id", id) != null || st.find("articles", "id", id) != null, "404", "浏览的内容不存在");
            for (JsonObject b : st.where("browses", "accountId", me)) {
                if (id.equals(Store.s(b, "browseId"))) {
                    st.remove("browses", b);
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("accountId", me);
            b.addProperty("browseId", id);
            b.addProperty("browseType", r.num("browseType", 1));
            b.addProperty("browseTime", now());
            st.add("browses", b);
            return null;
        });
        e("getBrowseHistory", r -> {
            List<JsonObject> browses = st.where("browses", "accountId", Store.s(me(r), "accountId"));
            Store.sortDesc(browses, "browseTime");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject b : browses) {
                JsonObject course = st.find("courses", "id", Store.s(b, "browseId"));
                JsonObject article = st.find("articles", "id", Store.s(b, "browseId"));
                if (course != null) {
                    items.add(Store.pick(course, "id", "openCourseName", "coverUrl", "videoCount", "videoDuration", "resourcesTotalCount"));
                } else if (article != null) {
                    JsonObject o = Store.pick(article, "id");
                    o.addProperty("openCourseName", Store.s(article, "articleTitle"));
                    items.add(o);
                }
            }
            return Store.listData(Store.page(items, r));
        });

        // ---- categories, classes, products, trainings ----
        e("getAllCategory", r -> {
            List<String> cardCategories = r.str("cardId") == null ? null
                    : Store.strings(st.need("cards", "id", r.str("cardId"), "会员卡"), "categoryIds");
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : st.list("categories")) {
                if (r.num("isVisible", 0) == 1 && Store.i(c, "isVisible") != 1) {
                    continue;
                }
                JsonObject o = Store.pick(c, "id", "productCategoryName");
                JsonArray children = new JsonArray();
                for (JsonElement x : c.getAsJsonArray("children")) {
                    JsonObject child = x.getAsJsonObject();
                    if (cardCategories == null || cardCategories.contains(Store.s(child, "id"))) {
                        children.add(Store.pick(child, "id", "productCategoryName"));
                    }
                }
                if (cardCategories == null || children.size() > 0) {
                    o.add("children", children);
                    data.add(o);
                }
            }
            return data;
        });
        u("getCategoryList", r -> {
            JsonObject card = st.need("cards", "id", r.need("proType"), "会员卡");
            List<String> ids = Store.strings(card, "categoryIds");
            JsonArray categories = new JsonArray();
            int count = 0;
            for (JsonObject c : st.list("categories")) {
                for (JsonElement x : c.getAsJsonArray("children")) {
                    JsonObject child = x.getAsJsonObject();
                    if (ids.contains(Store.s(child, "id"))) {
                        JsonObject o = Store.pick(child, "id", "productCategoryName");
                        int n = st.where("courses", "productCategoryId", Store.s(child, "id")).size();
                        o.addProperty("productCount", n);
                        categories.add(o);
                        count += n;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("productCount", count);
            data.add("productCategoryList", categories);
            return data;
        });
        e("getClassList", r -> {
            List<JsonObject> items = new ArrayList<>();
            List<String> categories = categoryAndChildren(r.str("productCategoryId"));
            for (JsonObject c : courses()) {
                String card = r.str("cardId");
                if ((r.str("recommendTypeId") == null || Store.strings(c, "recommendTypeIds").contains(r.str("recommendTypeId")))
                        && Store.contains(Store.s(c, "openCourseName"), r.str("openCourseName"))
                        && (categories == null || categories.contains(Store.s(c, "productCategoryId")))
                        && (card == null || Store.strings(c, "cardIds").contains(card))) {
                    items.add(classView(c));
                }
            }
            return top(Store.page(items, r), "totalCount", items.size());
        });
        e("getLectureProductInfo", r -> {
            String lecturer = st.need("lecturers", "id", r.need("lectureId"), "讲师").get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : courses()) {
                if (Store.strings(c, "lecturerIds").contains(lecturer)) {
                    items.add(classView(c));
                }
            }
            return top(Store.page(items, r), "totalCount", items.size());
        });
        u("getProduct", r -> {
            JsonObject p = r.obj("Parameter");
            Req param = new Req(p, new LinkedHashMap<String, String>(), null);
            JsonObject me = st.accountByToken(r.token);
            List<String> categories = new ArrayList<>();
            for (String id : param.strs("ProductCategoryIds")) {
                if (categoryAndChildren(id) != null) {
                    categories.addAll(categoryAndChildren(id));
                }
            }
            String category = param.str("ProductCategoryId");
            if (category != null && !"0".equals(category)) {
                categories.addAll(categoryAndChildren(category));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : courses()) {
                if ((categories.isEmpty() || categories.contains(Store.s(c, "productCategoryId")))
                        && Store.contains(Store.s(c, "openCourseName"), param.str("OpenCourseName"))
                        && (param.num("HasLearned", 0) == 0 || Store.strings(me, "courseIds").contains(Store.s(c, "id")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ProductId", Store.s(c, "id"));
                    o.addProperty("UserProductId", Store.s(c, "userProductId"));
                    o.addProperty("CoverUrl", Store.s(c, "coverUrl"));
                    o.addProperty("OpenCourseName", Store.s(c, "openCourseName"));
                    o.addProperty("CurrentPrice", Store.s(c, "currentPrice"));
                    o.addProperty("OriginalPrice", Store.s(c, "originalPrice"));
                    o.addProperty("ChargeTypeId", Store.s(c, "chargeTypeId"));
                    o.addProperty("PreferentialStartDate", Store.l(c, "preferentialStartDate"));
                    o.addProperty("PreferentialEndDate", Store.l(c, "preferentialEndDate"));
                    o.add("videoDuration", c.get("videoDuration"));
                    o.add("videoCount", c.get("videoCount"));
                    o.add("resourcesTotalCount", c.get("resourcesTotalCount"));
                    o.add("createTime", c.get("createTime"));
                    items.add(o);
                }
            }
            return Store.page(items, r);
        });
        e("getOpenCourseDetail", r -> {
            JsonObject c = st.need("courses", "id", r.need("id"), "课程");
            return Store.pick(c, "id", "openCourseName", "coverUrl", "currentPrice", "originalPrice", "videoDuration",
                    "videoCount", "resourcesTotalCount", "createTime", "preferentialStartDate", "preferentialEndDate");
        });
        u("getOpenCourse", r -> {
            JsonObject me = me(r);
            List<String> finished = Store.strings(me, "finishedCourseIds");
            List<JsonObject> items = new ArrayList<>();
            for (String id : Store.strings(me, "courseIds")) {
                JsonObject c = st.find("courses", "id", id);
                if (c != null && Store.contains(Store.s(c, "openCourseName"), r.str("courseName"))
                        && (!r.has("status") || (r.num("status", 0) == 1) == finished.contains(id))) {
                    JsonObject o = Store.pick(c, "coverUrl", "videoDuration", "videoCount", "resourcesTotalCount");
                    o.addProperty("courseName", Store.s(c, "openCourseName"));
                    items.add(o);
                }
            }
            return Store.listData(Store.page(items, r));
        });
        u("getTrainCourse", r -> {
            String me = Store.s(me(r), "accountId");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : st.list("trainings")) {
                boolean finished = Store.strings(t, "finishedIds").contains(me);
                if (Store.strings(t, "accountIds").contains(me)
                        && (!r.has("trainType") || r.num("trainType", 0) == Store.i(t, "trainType"))
                        && Store.contains(Store.s(t, "courseName"), r.str("courseName"))
                        && (!r.has("status") || (r.num("status", 0) == 1) == finished)) {
                    items.add(Store.pick(t, "courseName", "coverUrl", "videoDuration", "videoCount", "resourcesTotalCount",
                            "validBeginDate", "validEndDate"));
                }
            }
            return Store.listData(Store.page(items, r));
        });
        u("getRankList", r -> {
            int type = r.num("rankType", 1);
            long since = now() - r.num("rankInterval", 999) * Store.DAY;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : courses()) {
                if (Store.l(c, "updateTime") >= since) {
                    items.add(c);
                }
            }
            Store.sortDesc(items, type == 2 ? "buyCount" : type == 3 ? "updateTime" : "viewCount");
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : Store.page(items, r)) {
                JsonObject o = Store.pick(c, "id", "videoDuration", "videoCount", "resourcesTotalCount", "viewCount", "buyCount", "updateTime");
                o.addProperty("Id", Store.s(c, "id"));
                o.addProperty("productId", Store.s(c, "id"));
                o.addProperty("productName", Store.s(c, "openCourseName"));
                o.addProperty("productCoverUrl", Store.s(c, "coverUrl"));
                o.addProperty("lecturerName", lecturerNames(c).isEmpty() ? null : lecturerNames(c).get(0));
                data.add(o);
            }
            return data;
        });
        e("getHotTeacher", r -> {
            List<JsonObject> lecturers = st.list("lecturers");
            Collections.sort(lecturers, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Store.i(a, "orderNo") - Store.i(b, "orderNo");
                }
            });
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject l : lecturers.subList(0, Math.min(lecturers.size(), r.num("num", lecturers.size())))) {
                JsonObject o = l.deepCopy();
                o.addProperty("lecturerId", Store.s(l, "id"));
                JsonObject account = st.account(Store.s(l, "accountId"));
                o.addProperty("nickName", account == null ? Store.s(l, "lecturerName") : Store.s(account, "nickName"));
                data.add(o);
            }
            return data;
        });

        // ---- lives ----
        e("getLiveList", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject live : st.list("lives")) {
                if (Store.i(live, "liveStatus") == 1) {
                    JsonObject o = Store.pick(live, "liveId", "productId", "userProductId", "viewCount", "updateTime");
                    o.addProperty("liveCourseStatus", Store.i(live, "liveStatus"));
                    o.addProperty("liveCourseStartTime", Store.l(live, "startTime"));
                    o.addProperty("CoverUrl", Store.s(live, "coverFileUrl"));
                    o.addProperty("coverUrl", Store.s(live, "coverFileUrl"));
                    o.addProperty("productCoverUrl", Store.s(live, "coverFileUrl"));
                    o.addProperty("productName", Store.s(live, "subject"));
                    o.addProperty("OpenCourseName", Store.s(live, "subject"));
                    data.add(o);
                }
            }
            return data;
        });
        u("getHistoryLiveList", r -> {
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject live : st.list("lives")) {
                if (Store.i(live, "liveStatus") == 2) {
                    lives.add(live);
                }
            }
            Store.sortDesc(lives, "updateTime");
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject live : lives.subList(0, Math.min(lives.size(), r.num("limit", lives.size())))) {
                JsonObject o = Store.pick(live, "liveId", "productId", "userProductId", "updateTime");
                o.addProperty("productName", Store.s(live, "subject"));
                o.addProperty("productCoverUrl", Store.s(live, "coverFileUrl"));
                o.addProperty("liveCourseStatus", Store.i(live, "liveStatus"));
                data.add(o);
            }
            return data;
        });
        e("getLiveDetail", r -> liveRow(st.need("lives", "liveId", r.need("id"), "直播")));
        e("searchLiveList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject live : st.list("lives")) {
                if (Store.contains(Store.s(live, "subject"), r.str("searchContent"))
                        && (!r.has("liveType") || r.num("liveType", 0) == Store.i(live, "liveType"))) {
                    rows.add(liveRow(live));
                }
            }
            Store.sortDesc(rows, "startTime");
            JsonObject data = new JsonObject();
            data.add("rows", Store.toArray(Store.page(rows, r)));
            return data;
        });

        // ---- campaigns, membership cards, coupons ----
        e("getMarketingCampaign", r -> {
            for (JsonObject c : st.list("campaigns")) {
                if (Store.l(c, "startTime") <= now() && now() <= Store.l(c, "endTime")) {
                    return Store.s(c, "id");
                }
            }
            return null;
        });
        e("getMarketingCampaignDetail", r -> {
            JsonObject campaign = st.need("campaigns", "id", r.need("id"), "活动");
            JsonArray modules = new JsonArray();
            for (JsonElement m : campaign.getAsJsonArray("modules")) {
                JsonArray products = new JsonArray();
                for (JsonElement x : m.getAsJsonObject().getAsJsonArray("products")) {
                    JsonObject item = x.getAsJsonObject();
                    JsonObject c = st.find("courses", "id", Store.s(item, "productId"));
                    if (c == null) {
                        continue;
                    }
                    double discount = item.get("discount").getAsDouble();
                    double original = Double.parseDouble(Store.s(c, "originalPrice"));
                    JsonObject o = Store.pick(c, "coverUrl", "videoDuration", "videoCount", "resourcesTotalCount");
                    o.addProperty("productId", Store.s(c, "id"));
                    o.addProperty("productName", Store.s(c, "openCourseName"));
                    o.addProperty("productCategoryName", categoryName(Store.s(c, "productCategoryId")));
                    o.addProperty("discount", discount);
                    o.addProperty("originalPrice", original);
                    o.addProperty("campaignPrice", Math.round(original * discount * 100) / 100.0);
                    products.add(o);
                }
                JsonObject module = new JsonObject();
                module.add("products", products);
                modules.add(module);
            }
            JsonObject data = Store.pick(campaign, "id");
            data.add("modules", modules);
            return data;
        });
        u("getMembershipByCondition", r -> {
            List<JsonObject> items = new ArrayList<>();
            JsonObject me = me(r);
            for (JsonElement x : Store.stringArray(me, "cards")) {
                JsonObject held = x.getAsJsonObject();
                JsonObject card = st.find("cards", "id", Store.s(held, "cardId"));
                boolean valid = Store.l(held, "validEndDate") >= now();
                if (card != null && (!r.has("status") || (r.num("status", 1) == 1) == valid)) {
                    JsonObject o = Store.pick(card, "id", "cardName", "previewUrl");
                    o.addProperty("validEndDateStr", format(Store.l(held, "validEndDate"), "yyyy-MM-dd"));
                    items.add(o);
                }
            }
            return Store.listData(Store.page(items, r));
        });
        u("getAccountCouponSendList", r ->
                Store.pick(st.need("coupons", "id", r.need("accountId"), "礼券"), "goodsName", "sendType", "sendQuantity"));
        u("checkCouponHasReceived", r -> {
            JsonObject coupon = st.need("coupons", "id", r.need("accountCouponSendId"), "礼券");
            return Store.strings(coupon, "receivedIds").contains(Store.s(me(r), "accountId"));
        });
        u("receiveCoupon", r -> {
            String me = Store.s(me(r), "accountId");
            JsonObject coupon = st.need("coupons", "id", r.need("accountCouponSendId"), "礼券");
            check(Store.s(coupon, "receiveCode").equals(r.str("receiveCode")), "400", "领取码错误");
            check(!Store.strings(coupon, "receivedIds").contains(me), "409", "您已领取过该礼券");
            Store.stringArray(coupon, "receivedIds").add(me);
            // SystemMessageListAdapter words it: the goods name and the number of tickets (one for send type 1).
            systemMessage(me, 1, Store.s(coupon, "id"), Store.s(coupon, "goodsName"));
            JsonArray messages = st.array("systemMessages");
            messages.get(messages.size() - 1).getAsJsonObject().addProperty("quantity",
                    Store.i(coupon, "sendType") == 1 ? 1 : Store.i(coupon, "sendQuantity"));
            return null;
        });

        // ---- tasks, documents ----
        e("getTaskList", r -> {
            String me = Store.s(me(r), "accountId");
            List<String> categories = r.strs("businessCategory");
            List<String> statuses = r.strs("status");
            List<String> handles = r.strs("userHandleStatus");
            long since = date(r.str("startTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.where("tasks", "accountId", me)) {
                String tenant = r.str("tenantId");
                if (in(categories, Store.s(t, "businessCategory")) && in(statuses, Store.s(t, "status"))
                        && in(handles, Store.s(t, "userHandleStatus")) && (tenant == null || tenant.equals(Store.s(t, "tenantId")))
                        && Store.l(t, "assignTime") >= since) {
                    JsonObject o = Store.pick(t, "appId", "tenantId", "businessCategory", "taskTitle", "taskDesc", "assignTime");
                    o.addProperty("bizExtMap", t.get("bizExtMap").toString());
                    rows.add(o);
                }
            }
            Store.sortDesc(rows, "assignTime");
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("rows", Store.toArray(Store.page(rows, r)));
            return data;
        });
        e("downloadFile", r -> documentUrl(r.need("fileId")));
        e("downloadWord", r -> documentUrl(r.need("fileId")));

        // ---- recruiting projects, subjects ----
        e("getProjectList", r -> projects(r));
        e("zmProjectList", r -> projects(r));
        e("getProjectCombinationInfo", r -> {
            JsonObject p = st.need("projects", "projectId", r.need("projectId"), "项目");
            JsonObject data = Store.pick(p, "diseaseTagNameList", "institutionList", "selectTagNameList");
            JsonObject base = Store.pick(p, "color", "testTageName", "projectName", "projectPicUrl");
            base.addProperty("id", Store.s(p, "projectId"));
            data.add("projectBaseInfo", base);
            return data;
        });
        u("getZmTag", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject tag : st.list("zmTags")) {
                if (Store.i(tag, "type") == r.num("type", 0)) {
                    data.add(Store.pick(tag, "id", "name"));
                }
            }
            return data;
        });
        e("subjectForProject", r -> {
            String projectId = st.need("projects", "projectId", r.need("projectId"), "项目").get("projectId").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : st.where("enrollments", "projectId", projectId)) {
                if (Store.contains(Store.s(s, "subjectName"), r.str("keyword"))) {
                    items.add(Store.pick(s, "subjectId", "subjectName"));
                }
            }
            return Store.listData(Store.page(items, r));
        });
        e("getSubjectInfo", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject s : st.where("enrollments", "accountId", Store.s(me(r), "accountId"))) {
                JsonObject o = Store.pick(s, "id", "subjectId", "subjectName", "mobile", "projectId", "crcName", "crcMobile");
                o.addProperty("projectName", Store.s(st.find("projects", "projectId", Store.s(s, "projectId")), "projectName"));
                data.add(o);
            }
            return data;
        });
        e("getSubjectListByEnrollAccountId", r -> {
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject s : st.where("enrollments", "enrollAccountId", r.need("enrollAccountId"))) {
                data.add(Store.pick(s, "subjectName", "mobile"));
            }
            return data;
        });
        e("bindSubjectProjectEnrollCrcBind", r -> {
            JsonObject me = me(r);
            JsonObject s = st.need("enrollments", "id", r.need("subjectProjectEnrollId"), "报名记录");
            s.addProperty("crcName", r.need("crcName"));
            s.addProperty("crcMobile", r.str("crcMobile") == null ? Store.s(me, "mobile") : r.str("crcMobile"));
            s.addProperty("crcAccountId", Store.s(me, "accountId"));
            return null;
        });
        e("saveLocal", r -> {
            JsonObject me = me(r);
            String id = st.need("projects", "projectId", r.need("id"), "项目").get("projectId").getAsString();
            addOnce(me, "localProjectIds", id);
            return null;
        });
        e("saveLocalSubject", r -> {
            JsonObject me = me(r);
            String id = st.need("enrollments", "id", r.need("id"), "报名记录").get("id").getAsString();
            addOnce(me, "localSubjectIds", id);
            return null;
        });
        e("testUrl", r -> Store.s(st.need("enrollments", "qrUrl", r.need("url"), "二维码对应的报名记录"), "id"));
    }

    private static void addOnce(JsonObject o, String key, String value) {
        if (!Store.strings(o, key).contains(value)) {
            Store.stringArray(o, key).add(value);
        }
    }

    private static void sortAsc(List<JsonObject> items, final String key) {
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Store.i(a, key) - Store.i(b, key);
            }
        });
    }

    private static long date(String text) {
        try {
            return text == null ? 0 : new SimpleDateFormat("yyyy-M-d").parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The newest released version of a channel ("product" or "test"), or null. */
    private Top version(String appType, String channel) {
        JsonObject latest = null;
        for (JsonObject v : st.where("versions", "channel", channel)) {
            if (appType.equals(Store.s(v, "appType")) && Store.l(v, "releaseTime") <= now()
                    && (latest == null || compareVersion(Store.s(v, "appVersionName"), Store.s(latest, "appVersionName")) > 0)) {
                latest = v;
            }
        }
        if (latest == null) {
            return new Top(null);
        }
        JsonObject data = Store.pick(latest, "id", "appVersionName", "description", "appPackageDownloadUrl", "forceDownload");
        data.addProperty("devlopmentEditionDate", format(Store.l(latest, "releaseTime"), "yyyy/MM/dd HH:mm:ss"));
        return top(data, "update_url", Store.s(latest, "appPackageDownloadUrl"));
    }

    /** Courses of visible categories, newest first. */
    private List<JsonObject> courses() {
        List<String> visible = new ArrayList<>();
        for (JsonObject c : st.list("categories")) {
            if (Store.i(c, "isVisible") == 1) {
                visible.addAll(categoryAndChildren(Store.s(c, "id")));
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : st.list("courses")) {
            if (visible.contains(Store.s(c, "productCategoryId"))) {
                items.add(c);
            }
        }
        Store.sortDesc(items, "createTime");
        return items;
    }

    /** The category id and its children's ids, or null for none / "0" (all). */
    private List<String> categoryAndChildren(String id) {
        if (id == null || "0".equals(id)) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        ids.add(id);
        JsonObject parent = st.find("categories", "id", id);
        if (parent != null) {
            for (JsonElement c : parent.getAsJsonArray("children")) {
                ids.add(c.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    private String categoryName(String id) {
        for (JsonObject c : st.list("categories")) {
            for (JsonElement x : c.getAsJsonArray("children")) {
                if (x.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return x.getAsJsonObject().get("productCategoryName").getAsString();
                }
            }
        }
        return null;
    }

    private List<String> lecturerNames(JsonObject course) {
        List<String> names = new ArrayList<>();
        for (String id : Store.strings(course, "lecturerIds")) {
            JsonObject l = st.find("lecturers", "id", id);
            if (l != null) {
                names.add(Store.s(l, "lecturerName"));
            }
        }
        return names;
    }

    /** ClassListEntity.DataEntity for a course. */
    private JsonObject classView(JsonObject c) {
        JsonObject o = Store.pick(c, "id", "userProductId", "openCourseName", "coverUrl", "videoCount", "videoDuration",
                "resourcesTotalCount", "currentPrice", "originalPrice", "chargeTypeId", "preferentialStartDate", "preferentialEndDate");
        o.addProperty("Id", Store.s(c, "id"));
        o.addProperty("lastViewCount", Store.i(c, "viewCount"));
        JsonArray lecturers = new JsonArray();
        for (String name : lecturerNames(c)) {
            JsonObject l = new JsonObject();
            l.addProperty("nickName", name);
            lecturers.add(l);
        }
        o.add("productLecturerDtos", lecturers);
        return o;
    }

    private static JsonObject liveRow(JsonObject live) {
        return Store.pick(live, "liveId", "subject", "coverFileUrl", "liveStatus", "viewCount", "startTime");
    }

    private String documentUrl(String fileId) throws ApiError {
        return st.baseUrl + "/file/" + Store.s(st.need("documents", "id", fileId, "文件"), "fileName");
    }

    private JsonObject projects(Req r) {
        String keyword = r.str("participleSearchKeyword") != null ? r.str("participleSearchKeyword") : r.str("keyword");
        String me = meId(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : st.list("projects")) {
            String tags = Store.strings(p, "diseaseTagNameList") + " " + Store.strings(p, "selectTagNameList");
            if (Store.contains(Store.s(p, "projectName") + " " + tags, keyword)) {
                JsonObject o = p.deepCopy();
                boolean favorite = false;
                for (JsonObject f : st.where("favorites", "businessId", Store.s(p, "projectId"))) {
                    favorite |= me != null && me.equals(Store.s(f, "accountId"));
                }
                o.addProperty("isFavorite", favorite);
                items.add(o);
            }
        }
        Store.sortDesc(items, "publishTime");
        return Store.listData(Store.page(items, r));
    }
}
