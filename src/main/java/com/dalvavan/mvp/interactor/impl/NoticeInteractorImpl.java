/*
 * Queries the notice list and reports the result to a RequestCallBack. Both the params map and the
 * RequestBody are passed together to getNotice. The stream goes through
 * TransformUtils.defaultSchedulers and then an Observer. A response with isSuccess true goes
 * straight to success. Otherwise the first TenantError's message and code are reported, or the
 * localized request_failed string when there are none.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.NoticeEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.NoticeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class NoticeInteractorImpl implements NoticeInteractor<NoticeEntity> {
  /**
   * Passed to RetrofitManager.getInstance and used nowhere else.
   */
  private final String API_TYPE = "queryNoticeList";

  @Inject
  public NoticeInteractorImpl() {

  }

  @Override
  public Subscription getNotice(final RequestCallBack<NoticeEntity> callback, HashMap<String, Object> params, RequestBody requestBody) {
    return RetrofitManager.getInstance(API_TYPE)
        .getNotice(params, requestBody)
        .compose(TransformUtils.<NoticeEntity>defaultSchedulers())
        .subscribe(new Observer<NoticeEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Forwards the exception message, which can be null.
            callback.onError(e.getMessage());
          }

          @Override
          public void onNext(NoticeEntity data) {
            if (data.isSuccess()) {
              callback.success(data);
            } else {
              ArrayList<TenantError> errors = data.getErrors();
              if (errors != null && errors.size() > 0) {
                // Later entries in the error list are ignored.
                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                // Covers a null or empty error list.
                callback.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
