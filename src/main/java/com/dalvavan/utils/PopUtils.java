/*
 * Opens the app's popup windows over an activity. Each one is anchored to the decor view, at the
 * bottom, centered horizontally, with zero offset. Tenant and account selection skip the popup
 * when the list holds exactly one item and report that item directly. Account selection also
 * reports empty strings for a null or empty list. Tenant, account and language popups wrap the
 * caller's listener in an adapter that drops events when the listener is null. The preference
 * popup receives the caller's listener as given. Only showAppPop returns its window, so the caller
 * can keep working with it.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.view.Gravity;

import com.dalvavan.customerView.AccountPopWindow;
import com.dalvavan.customerView.MapPopWindow;
import com.dalvavan.customerView.TenantPopWindow;
import com.dalvavan.customerView.TranslationPopWindow;
import com.dalvavan.customerView.homeApp.HomeAppPopWindow;
import com.dalvavan.customerView.openClassType.TypePopWindow;
import com.dalvavan.customerView.preference.PreferencePopWindow;
import com.dalvavan.listener.LanguageSelectListener;
import com.dalvavan.listener.OnAccountSelectListener;
import com.dalvavan.listener.PreferenceSelectListener;
import com.dalvavan.listener.TenantSelectListener;
import com.dalvavan.mvp.entity.AccountListEntity;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.PreferenceListEntity;
import com.dalvavan.mvp.entity.TenantListEntity;

import java.util.ArrayList;

public class PopUtils {


    /**
     * 显示租户选择列表
     *
     * @param context
     */
    public static void showTenantWindow(final Activity context, final TenantSelectListener listener, ArrayList<TenantListEntity.DataEntity> list) {

        // A null list shows nothing and calls no listener. An empty list is not caught here and
        // still opens the popup.
        if (list == null) {
            return;
        }

        // With a single tenant there is nothing to choose, so it is selected without showing the
        // window.
        if (list.size() == 1) {
            if (listener != null) {
                listener.onTenantSelect(list.get(0));
            }
            return;
        }

        // The wrapper lets the popup call its listener unconditionally while a null caller
        // listener is simply skipped.
        new TenantPopWindow(context, new TenantSelectListener() {
            @Override
            public void onTenantSelect(TenantListEntity.DataEntity entity) {
                if (listener != null) {
                    listener.onTenantSelect(entity);
                }
            }
        }, list).showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 显示偏好选择窗口
     *
     * @param context
     * @param listener
     * @param list
     */
    public static void showPreferenceWindow(final Activity context, final PreferenceSelectListener listener, ArrayList<PreferenceListEntity.DataEntity> list) {
        // A null list shows nothing. The listener goes to the popup unwrapped, so a null listener
        // reaches PreferencePopWindow as is.
        if (list == null) {
            return;
        }

        new PreferencePopWindow(context, listener, list).showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * @param context
     * @param currentList
     * @param list
     */
    public static void showTypePop(final Activity context, ArrayList<AllCategoryEntity.DataEntity> currentList, ArrayList<AllCategoryEntity.DataEntity> list) {
        // There are no null checks here; both lists are handed straight to TypePopWindow.
        new TypePopWindow(context, currentList, list).showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static HomeAppPopWindow showAppPop(final Activity context, ArrayList<ApplicationListEntity.DataEntity> list) {
        // The window is returned after showing, so the caller can dismiss it or refer to it later.
        HomeAppPopWindow homeAppPopWindow = new HomeAppPopWindow(context, list);
        homeAppPopWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return homeAppPopWindow;
    }

    /**
     * 显示账号列表
     *
     * @param context
     * @param accountRecordList
     * @param listener
     */
    public static void showAccountListPop(final Activity context, ArrayList<AccountListEntity.DataEntity.AccountDto> accountRecordList, final OnAccountSelectListener listener) {
        // A null or empty list still produces one callback, with empty accountId and mobile, so
        // the caller's flow continues.
        if (accountRecordList == null || accountRecordList.size() == 0) {
            if (listener != null) {
                listener.onAccountSelect("", "");
            }
            return;
        }

        // A single account is chosen automatically with its id and mobile.
        if (accountRecordList.size() == 1) {
            if (listener != null) {
                listener.onAccountSelect(accountRecordList.get(0).getAccountId(), accountRecordList.get(0).getMobile());
            }
            return;
        }

        new AccountPopWindow(context, new OnAccountSelectListener() {
            @Override
            public void onAccountSelect(String accountId, String mobile) {
                if (listener != null) {
                    listener.onAccountSelect(accountId, mobile);
                }
            }
        }, accountRecordList).showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 显示地址选择窗口
     *
     * @param address
     */
    public static void showMapPop(Activity activity, String address) {
        // The address is passed through unchecked to MapPopWindow.
        new MapPopWindow(activity, address).showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 显示语言选择窗口
     */
    public static void showLanguageListPop(Activity activity, LanguageSelectListener onCopyListener) {
        // The wrapper forwards the chosen language type and ignores selections when no listener
        // was given.
        new TranslationPopWindow(activity, new LanguageSelectListener() {
            @Override
            public void onSelectLanguage(String type) {
                if (onCopyListener != null) {
                    onCopyListener.onSelectLanguage(type);
                }
            }
        }).showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
