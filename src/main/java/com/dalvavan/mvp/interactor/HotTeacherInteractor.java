/*
 * Declares a request taking an int type and a T-typed callback.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface HotTeacherInteractor<T>{
    Subscription getHotTeacher(RequestCallBack<T> requestCallBack, int type);
}
