/*
 * Dagger module that provides the Service passed to its constructor as a Context qualified with
 * ContextLife("Service"), in PerService scope.
 */
package com.dalvavan.di.module;

import android.app.Service;
import android.content.Context;

import com.dalvavan.di.scope.ContextLife;
import com.dalvavan.di.scope.PerService;

import dagger.Provides;

/**
 * <pre>
 *    desc   : 获取Service的Module
 * </pre>
 */
@dagger.Module
public class ServiceModule {

    private Service mService;

    public ServiceModule(Service service) {
        this.mService = service;
    }

    @ContextLife("Service")
    @PerService
    @Provides
    public Context ProvideServiceContext() {
        return mService;
    }
}
