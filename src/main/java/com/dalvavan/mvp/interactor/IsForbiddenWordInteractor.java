/*
 * Declares a request taking one word string and a callback typed by T.
 */
package com.dalvavan.mvp.interactor;

import com.dalvavan.listener.RequestCallBack;

import rx.Subscription;

public interface IsForbiddenWordInteractor<T>{
    Subscription isForbiddenWord(RequestCallBack<T> requestCallBack, String word);
}
