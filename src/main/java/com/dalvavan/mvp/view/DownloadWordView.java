/*
 * Declares the view callback that receives a DownloadWordEntity once the download completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.DownloadWordEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface DownloadWordView extends BaseView {
    void downloadWordCompleted(DownloadWordEntity entity);
}
