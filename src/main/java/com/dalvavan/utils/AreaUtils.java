/*
 * Loads country, province and city lists with a preferences-backed cache in front of the network.
 * Each getter first reads the cached AreaEntity for its id and, on a hit, answers the listener at
 * once with a fixed tag. On a miss it builds a fresh AreaPresenterImpl, attaches a throwaway
 * AreaView and calls getArea with that same tag. The completion callback writes the cache before
 * forwarding the data. Cache keys are "key_area_" plus the id, with an empty id for the country
 * list.
 */
package com.dalvavan.utils;

import android.content.Context;

import com.dalvavan.mvp.entity.AreaEntity;
import com.dalvavan.mvp.interactor.impl.AreaInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AreaPresenterImpl;
import com.dalvavan.mvp.view.AreaView;

import java.util.ArrayList;

public class AreaUtils {

    /**
     * Receives the area list plus the tag naming which level was requested.
     */
    public interface OnAreaListener {
        void onResult(ArrayList<AreaEntity.DataEntity> result, String tag);
    }


    public static void getCountries(Context context, OnAreaListener listener) {
        // Countries are cached under the empty id, so the key becomes "key_area_".
        AreaEntity areaEntity = getAreaCache(context, "");
        if (areaEntity != null) {
            // With a null listener, a cache hit does nothing.
            if (listener != null) {
                listener.onResult(areaEntity.getData(), "getCountry");
            }
        } else {
            AreaPresenterImpl areaPresenter = new AreaPresenterImpl(new AreaInteractorImpl());
            // Progress and error callbacks are ignored, so a failed request never reaches the
            // listener.
            areaPresenter.attachView(new AreaView() {
                @Override
                public void showProgress(String tag) {

                }

                @Override
                public void hideProgress(String tag) {

                }

                @Override
                public void showErrorMsg(String tag, String msg) {

                }

                @Override
                public void getAreaCompleted(AreaEntity data, String tag) {
                    // The cache is written only when a listener exists, so a call with a null
                    // listener fetches but stores nothing.
                    if (listener != null) {
                        setAreaCache(context, "", data.getData());
                        listener.onResult(data.getData(), tag);
                    }
                }
            });
            // The tag passed here is the same one the cached path reports.
            areaPresenter.getArea("getCountry", "");
        }
    }

    /**
     * Same cache-then-fetch flow as getCountries, keyed by the country id.
     */
    public static void getProvinceByCountryId(Context context, String id, OnAreaListener listener) {
        AreaEntity areaEntity = getAreaCache(context, id);
        if (areaEntity != null) {
            if (listener != null) {
                listener.onResult(areaEntity.getData(), "getProvince");
            }
        } else {
            AreaPresenterImpl areaPresenter = new AreaPresenterImpl(new AreaInteractorImpl());
            areaPresenter.attachView(new AreaView() {
                @Override
                public void showProgress(String tag) {

                }

                @Override
                public void hideProgress(String tag) {

                }

                @Override
                public void showErrorMsg(String tag, String msg) {

                }

                @Override
                public void getAreaCompleted(AreaEntity data, String tag) {
                    if (listener != null) {
                        setAreaCache(context, id, data.getData());
                        listener.onResult(data.getData(), tag);
                    }
                }
            });
            areaPresenter.getArea("getProvince", id);
        }
    }

    /**
     * Same flow again, keyed by the province id and tagged getCity.
     */
    public static void getCityByProvinceId(Context context, String id, OnAreaListener listener) {
        AreaEntity areaEntity = getAreaCache(context, id);
        if (areaEntity != null) {
            if (listener != null) {
                listener.onResult(areaEntity.getData(), "getCity");
            }
        } else {
            AreaPresenterImpl areaPresenter = new AreaPresenterImpl(new AreaInteractorImpl());
            areaPresenter.attachView(new AreaView() {
                @Override
                public void showProgress(String tag) {

                }

                @Override
                public void hideProgress(String tag) {

                }

                @Override
                public void showErrorMsg(String tag, String msg) {

                }

                @Override
                public void getAreaCompleted(AreaEntity data, String tag) {
                    if (listener != null) {
                        setAreaCache(context, id, data.getData());
                        listener.onResult(data.getData(), tag);
                    }
                }
            });
            areaPresenter.getArea("getCity", id);
        }
    }


    /**
     * Reads the stored AreaEntity for the prefixed key; for key "12" it looks up "key_area_12".
     */
    public static AreaEntity getAreaCache(Context context, String key) {
        key = "key_area_" + key;
        return PreferenceUtils.getPrefObject(context, key, AreaEntity.class);
    }

    /**
     * Wraps the list in a new AreaEntity before storing it; a null list leaves any existing entry
     * untouched.
     */
    public static void setAreaCache(Context context, String key, ArrayList<AreaEntity.DataEntity> data) {
        if (data != null) {
            key = "key_area_" + key;
            AreaEntity value = new AreaEntity();
            value.setData(data);
            PreferenceUtils.setPrefObject(context, key, value);
        }
    }

}
