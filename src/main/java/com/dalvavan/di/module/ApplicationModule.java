/*
 * Dagger module that keeps the Application passed to its constructor and provides that
 * application's context, qualified as "Application" and bound to the app-wide scope.
 */
package com.dalvavan.di.module;

import android.content.Context;

import com.dalvavan.app.Application;
import com.dalvavan.di.scope.ContextLife;
import com.dalvavan.di.scope.PerApp;

import dagger.Provides;

/**
 * <pre>
 *    desc   : 获取Application的Module
 * </pre>
 */
@dagger.Module
public class ApplicationModule {
    private Application mApplication;

    /**
     * A null application is not rejected here; the provider throws when the context is first
     * requested.
     */
    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @ContextLife("Application")
    @PerApp
    @Provides
    public Context ProvideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
