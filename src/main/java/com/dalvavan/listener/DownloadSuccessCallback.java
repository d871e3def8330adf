/*
 * Notified with the local File once a download has completed successfully.
 */
package com.dalvavan.listener;

import java.io.File;

public interface DownloadSuccessCallback {
    void onDownloadSuccess(File file);
}
