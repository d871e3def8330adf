/*
 * Fetches the site menu by posting a request body to the RetrofitManager client chosen by this
 * class's API type, then reports the reply to the caller's RequestCallBack. Replies pass through
 * the shared default scheduler transform before subscription. On isSuccess the entity goes to
 * success. Otherwise only the first server error's message and code are reported, with the
 * localized generic failure text as fallback.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SiteMenuEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.SiteMenuInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SiteMenuInteractorImpl implements SiteMenuInteractor<SiteMenuEntity> {

    /**
     * Key for RetrofitManager.getInstance; it cannot change after construction.
     */
    private final String API_TYPE;

    @Inject
    public SiteMenuInteractorImpl(){
        API_TYPE = "getSiteAppMenu";
    }

    @Override
    public Subscription getSiteMenu(final RequestCallBack<SiteMenuEntity> callBack,
                         RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .getSiteMenu(body)
                .compose(TransformUtils.<SiteMenuEntity>defaultSchedulers())
                .subscribe(new Observer<SiteMenuEntity>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the call itself land here, and a Throwable without a message
                        // passes null on.
                        callBack.onError(e.getMessage()); //handle errors
                    }

                    @Override
                    public void onNext(SiteMenuEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else { //report the first error returned by the server
                            ArrayList<TenantError> errorsInfo = data.getErrors();
                            if (null != errorsInfo && errorsInfo.size() > 0) {
                                // Later entries are dropped; for example, three errors produce one
                                // onError carrying entry 0's message and code.
                                callBack.onError(errorsInfo.get(0).getMessage(), errorsInfo.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
