package com.dalvavan.di.component;

import android.content.Context;

import com.dalvavan.di.module.ApplicationModule;
import com.dalvavan.di.scope.ContextLife;
import com.dalvavan.di.scope.PerApp;

import dagger.Component;

/**
 * ApplicationComponent 全应用程序共享的 Component
 */
//单例
@PerApp
//可以通过此 Component 获取注入 Module 中注册的实例, 也可以获取 Application
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    // Application 的 Context 对象
    @ContextLife("Application")
    Context getApplication();
}
