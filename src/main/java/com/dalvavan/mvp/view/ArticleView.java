/*
 * Declares the view callback that receives an ArticleEntity once loading completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ArticleEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ArticleView extends BaseView {
    void getArticleCompleted(ArticleEntity entity);
}
