/*
 * Stand-in for PictureSelector's ImageModelUtils (the served PictureSelector v2.7.3-rc10 lacks
 * it): the file path to use for a picked picture.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public class ImageModelUtils {

    /**
     * The cropped file if cropped, else the compressed one if compressed, else the copy made for
     * Android Q, else the real path; a content:// path is resolved to its file through the
     * media store.
     */
    public static String getPath(Context context, LocalMedia media) {
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        String path = media.getPath();
        if (PictureMimeType.isContent(path)) {
            String file = PictureFileUtils.getPath(context, Uri.parse(path));
            if (!TextUtils.isEmpty(file)) {
                return file;
            }
        }
        return path;
    }
}
