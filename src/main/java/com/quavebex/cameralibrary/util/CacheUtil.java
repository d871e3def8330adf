/*
 * Static path lists that TMH5Manager appends picks to and prunes after uploads.
 */
package com.quavebex.cameralibrary.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 访视任务中已拍摄、未上传的图片与视频（本地路径）
 */
public class CacheUtil {

    public static List<String> picList = new ArrayList<>();
    public static List<String> videoList = new ArrayList<>();
}
