/*
 * Posts a RequestBody to link a project and reports the reply through a RequestCallBack. The body
 * goes to linkProject on the RetrofitManager chosen by API_TYPE, with
 * TransformUtils.defaultSchedulers() applied. Success is judged by the reply's code string rather
 * than an isSuccess flag. Failures report the server message or a localized fallback, and
 * transport errors pass the exception message.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.LinkProjectInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class LinkProjectInteractorImpl implements LinkProjectInteractor<UpperBaseEntity> {

    private final String API_TYPE;

    @Inject
    public LinkProjectInteractorImpl() {
        API_TYPE = "linkProject";
    }

    @Override
    public Subscription linkProject(final RequestCallBack<UpperBaseEntity> callback, RequestBody body) {

        Subscription s = RetrofitManager.getInstance(API_TYPE).linkProject(body)
                .compose(TransformUtils.<UpperBaseEntity>defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpperBaseEntity linkProject) {

                        // Putting the literal first keeps this check from throwing on a null code.
                        // Only the exact string "200" counts as success, so a code of "201", or a
                        // null code, takes one of the error paths below.
                        if ("200".equals(linkProject.getCode())) {
                            callback.success(linkProject);
                        } else if (!TextUtils.isEmpty(linkProject.getMessage())) {
                            callback.onError(linkProject.getMessage());
                        } else {
                            // Reached when the code is not "200" and the message is null or empty.
                            callback.onError(Application.getInstances().getString(R.string.request_failed));
                        }


                    }
                });


        return s;
    }

}
