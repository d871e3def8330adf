/*
 * Declares the view callback that receives download file data as a DownloadFileEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.DownloadFileEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface DownloadFileView extends BaseView {
    void getDownloadFileCompleted(DownloadFileEntity entity);
}
