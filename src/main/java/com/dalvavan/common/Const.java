/*
 * Fixed pixel sizes for thumbnail requests plus the home app limit; each width and height pair
 * belongs together, for example 320 x 180 and 480 x 270 are both 16:9.
 */
package com.dalvavan.common;

/**
 * 全局常量：图片缩略图尺寸（像素）与首页应用个数上限
 */
public class Const {

    /** 课程封面缩略图（16:9） */
    public static final int LESSON_PREVIEW_WIDTH = 320;
    public static final int LESSON_PREVIEW_HEIGHT = 180;

    /** 中等课程封面缩略图（16:9） */
    public static final int LESSON_PREVIEW_WIDTH_MIDDLE = 480;
    public static final int LESSON_PREVIEW_HEIGHT_MIDDLE = 270;

    /** 小图预览 */
    public static final int SMALL_PREVIEW_WIDTH = 200;
    public static final int SMALL_PREVIEW_HEIGHT = 200;

    /** 大图预览 */
    public static final int LARGE_PREVIEW_WIDTH = 720;
    /**
     * 720 / 360 = 2, a 2:1 frame, unlike the 16:9 pair below, where 720 × 9 / 16 = 405.
     */
    public static final int LARGE_PREVIEW_HEIGHT = 360;

    /** 大图预览（16:9） */
    public static final int LARGE_PREVIEW_WIDTH_16_9 = 720;
    public static final int LARGE_PREVIEW_HEIGHT_16_9 = 405;

    /** 首页最多展示的应用个数（不含“添加”） */
    public static final int MAX_HOME_APP_COUNT = 7;
}
