/*
 * Hands the face verification result to the view as a FaceVerifyEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.FaceVerifyEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface FaceVerifyView extends BaseView {
    void faceVerifyCompleted(FaceVerifyEntity entity);
}
