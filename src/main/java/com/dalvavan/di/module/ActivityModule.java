/*
 * Dagger module that hands out the Activity given to its constructor, both as the Activity and as
 * a Context qualified with ContextLife("Activity"), each in PerActivity scope.
 */
package com.dalvavan.di.module;

import android.app.Activity;
import android.content.Context;

import com.dalvavan.di.scope.ContextLife;
import com.dalvavan.di.scope.PerActivity;

import dagger.Provides;

/**
 * <pre>
 *    desc   : 获取Activity的Module
 * </pre>
 */
@dagger.Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ContextLife("Activity")
    @PerActivity
    @Provides
    public Context ProvideActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity ProvideActivity() {
        return mActivity;
    }

}
