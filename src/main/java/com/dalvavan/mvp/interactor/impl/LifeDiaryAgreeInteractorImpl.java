/*
 * Sends the life-diary agreement request and reports the outcome through a RequestCallBack. The
 * request takes no arguments and comes from the RetrofitManager chosen by API_TYPE, composed with
 * TransformUtils.defaultSchedulers(). onNext reports a BaseErrorEntity as a success or as an error
 * message, and onError forwards exception messages. The caller holds the returned Subscription for
 * cancellation.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.LifeDiaryAgreeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class LifeDiaryAgreeInteractorImpl implements LifeDiaryAgreeInteractor<BaseErrorEntity> {
  private final String API_TYPE;

  @Inject
  public LifeDiaryAgreeInteractorImpl() {
    API_TYPE = "lifeDiaryAgree";
  }

  @Override
  public Subscription lifeDiaryAgree(final RequestCallBack<BaseErrorEntity> callback) {

    Subscription s = RetrofitManager.getInstance(API_TYPE).lifeDiaryAgree()
        .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
        .subscribe(new Observer<BaseErrorEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            callback.onError(e.getMessage());
          }

          @Override
          public void onNext(BaseErrorEntity lifeDiaryAgree) {

            // A failed reply carrying text reports that text; if the text is null or empty, the
            // localized request_failed string is reported.
            if (lifeDiaryAgree.isSuccess()) {
              callback.success(lifeDiaryAgree);
            } else if (!TextUtils.isEmpty(lifeDiaryAgree.getMessage())) {
              callback.onError(lifeDiaryAgree.getMessage());
            } else {
              callback.onError(Application.getInstances().getString(R.string.request_failed));
            }

          }
        });


    return s;
  }
}
