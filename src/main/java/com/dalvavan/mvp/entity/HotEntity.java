/*
 * A mutable feed item: every field has a public setter, so a caller fills an instance step by step
 * from whichever source the type names, then orders items by compareTime. Nothing here checks that
 * type is one of the listed values or that the fields fitting that type are set.
 */
package com.dalvavan.mvp.entity;

/**
 * 首页热点条目，由公告、文章、课程合成（type: notice / article / course）
 */
public class HotEntity {
    String type;
    /**
     * 排序用时间，越大越新
     */
    long compareTime;
    String title;
    String subTitle;
    String id;
    /**
     * saveType is an int code kept as given; this class attaches no meaning to its values.
     */
    int saveType;
    String url;
    String productId;
    String userProductId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCompareTime() {
        return compareTime;
    }

    /**
     * Set compareTime on every item before sorting: an unset value stays 0, which sorts below any
     * positive time and so counts as the oldest.
     */
    public void setCompareTime(long compareTime) {
        this.compareTime = compareTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }
}
