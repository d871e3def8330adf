/*
 * Declares a call that takes a PersonInfoEntity.DataEntity object directly, rather than a
 * RequestBody, and reports T via RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.PersonInfoEntity;

import rx.Subscription;

public interface UpdatePersonInfoInteractor<T> {
    Subscription updatePersonInfo(RequestCallBack<T> callBack, PersonInfoEntity.DataEntity body);
}
