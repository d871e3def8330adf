/*
 * Stand-in for React Native's ReactActivity (React Native needs its JS engine and Android-only
 * native libraries, and is not served here): hosts a ReactActivityDelegate, which shows what
 * would be started instead of running JavaScript.
 */
package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {

    /** The name of the JS root component to start. */
    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createReactActivityDelegate().loadApp();
    }
}
