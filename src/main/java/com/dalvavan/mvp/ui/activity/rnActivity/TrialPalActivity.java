/*
 * Hosts a React Native screen whose root JavaScript component is the one registered under
 * "trialosRN", and hands that component startup props built from the Intent that launched the
 * activity: a fixed "env" value plus the token, accountId, accountName and tenantId extras.
 */
package com.dalvavan.mvp.ui.activity.rnActivity;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

public class TrialPalActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "trialosRN";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {

            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                // This bundle becomes the root component's initial props. getStringExtra returns
                // null for any extra the caller did not supply, so that key is still put into the
                // bundle, with a null value.
                Bundle initialProperties = new Bundle();
                Intent mIntent = TrialPalActivity.this.getIntent();
                initialProperties.putString("env", "product");
                initialProperties.putString("token", mIntent.getStringExtra("token"));
                initialProperties.putString("accountId", mIntent.getStringExtra("accountId"));
                initialProperties.putString("accountName", mIntent.getStringExtra("accountName"));
                initialProperties.putString("tenantId",mIntent.getStringExtra("tenantId"));
                return initialProperties;
            }
        };
    }
}
