/*
 * View callback receiving a TranslationEntity, the type the translation endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.TranslationEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface TranslationView extends BaseView {
    void translationCompleted(TranslationEntity entity);
}
