/*
 * Unlike the presenters that take a ready body, this one builds its own JSON request. versionCheck
 * reads the version name from the given Context and serializes it together with a fixed app type.
 * It hands that body to the interactor and stores the subscription. success() runs the base
 * handler and then gives the VersionCheckEntity to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import android.content.Context;

import com.dalvavan.mvp.entity.VersionCheckEntity;
import com.dalvavan.mvp.interactor.VersionCheckInteractor;
import com.dalvavan.mvp.interactor.impl.VersionCheckInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.VersionCheckView;
import com.dalvavan.utils.VersionUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the release check: asks for the latest Android release, sending the installed
 * version name.
 */
public class VersionCheckPresenterImpl extends BasePresenterImpl<VersionCheckView, VersionCheckEntity> {

    private final String API_TYPE = "versionCheck";

    private VersionCheckInteractor mVersionCheckInteractorImpl;

    @Inject
    public VersionCheckPresenterImpl(VersionCheckInteractorImpl VersionCheckInteractor) {
        this.mVersionCheckInteractorImpl = VersionCheckInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(VersionCheckEntity.class);
    }

    public void versionCheck(Context context) {
        // Gson turns this map into a two-field JSON object of the form
        // {"appType":"android","appVersionName":<installed name>}; HashMap gives no fixed key
        // order.
        Map<String, Object> map = new HashMap<>();
        map.put("appType", "android");
        map.put("appVersionName", VersionUtils.getVersionName(context));
        // The content type declares UTF-8 JSON, matching the string Gson produces; a new Gson is
        // created on each call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        mSubscription = mVersionCheckInteractorImpl.getProductVersionCheck(this, requestBody);
    }

    @Override
    public void success(VersionCheckEntity data) {
        super.success(data);
        mView.getVersionCheckCompleted(data);
    }
}
