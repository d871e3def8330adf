/*
 * Declares a request whose body is passed as a plain String, not an okhttp RequestBody.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface AddGroupMemberInteractor<T>{
    Subscription addGroupMember(RequestCallBack<T> requestCallBack, String requestBody);
}
