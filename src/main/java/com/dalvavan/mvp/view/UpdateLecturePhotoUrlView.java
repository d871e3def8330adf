/*
 * View callback receiving an UpdatePhotoUrlEntity, the type the updateLecturerPhotoUrl POST
 * endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.UpdatePhotoUrlEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface UpdateLecturePhotoUrlView extends BaseView {
    void updateLecturePhotoUrlCompleted(UpdatePhotoUrlEntity entity);
}
