/*
 * Tag-keyed callbacks for showing progress, hiding it, and reporting errors.
 */
package com.dalvavan.mvp.view.base;

public interface BaseView {


    void showProgress(String tag);

    void hideProgress(String tag);

    void showErrorMsg(String tag,String msg);

}
