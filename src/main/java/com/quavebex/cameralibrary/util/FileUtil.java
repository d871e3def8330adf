package com.quavebex.cameralibrary.util;

import android.app.Application;

import com.quavebex.cameralibrary.TMH5Manager;

import java.io.File;

/**
 * 访视文件路径工具类
 */
public class FileUtil {

    /**
     * A new file path in the app's own storage, folder/folder_time.ext; the folder is created.
     * Needs TMH5Manager.init to have run.
     */
    public static String getPath(String folder, String ext) {
        Application application = TMH5Manager.getApplication();
        File base = application.getExternalFilesDir(null);
        if (base == null) {
            base = application.getFilesDir();
        }
        File dir = new File(base, folder);
        dir.mkdirs();
        return new File(dir, folder + "_" + System.currentTimeMillis() + "." + ext).getAbsolutePath();
    }
}
