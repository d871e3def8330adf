/*
 * Stand-in for React Native's ReactActivityDelegate (React Native needs its JS engine and
 * Android-only native libraries, and is not served here): instead of mounting the JS root
 * component, it shows the component's name and its launch options as text.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.TreeSet;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    /** The initial props of the root component; null for none. */
    protected Bundle getLaunchOptions() {
        return null;
    }

    void loadApp() {
        StringBuilder text = new StringBuilder(String.valueOf(mMainComponentName));
        Bundle options = getLaunchOptions();
        if (options != null) {
            for (String key : new TreeSet<>(options.keySet())) {
                text.append('\n').append(key).append(": ").append(options.get(key));
            }
        }
        TextView view = new TextView(mActivity);
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        ScrollView scroll = new ScrollView(mActivity);
        scroll.addView(view);
        mActivity.setContentView(scroll);
    }
}
