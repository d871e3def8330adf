/*
 * Declares the view callback that receives a FileUploadEntity once an upload completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface FileUploadView extends BaseView {
    void fileUploadCompleted(FileUploadEntity entity);
}
