/*
 * Declares a call that takes a HashMap of named parameters and reports T through a
 * RequestCallBack.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface MemberShipInteractor<T> {
    Subscription getMemberShip(RequestCallBack<T> callBack, HashMap<String, Object> map);
}
