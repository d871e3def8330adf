/*
 * Declares the fragment-scoped component. It takes the application Context from
 * ApplicationComponent and the FragmentActivity from FragmentModule, and it has one inject
 * overload per fragment type that needs injection. DaggerFragmentComponent implements it, and a
 * fragment calls the overload for its own class after building the component.
 */
package com.dalvavan.di.component;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalvavan.di.module.FragmentModule;
import com.dalvavan.di.scope.ContextLife;
import com.dalvavan.di.scope.PerFragment;
import com.dalvavan.mvp.ui.fragment.ApplicationFragment;
import com.dalvavan.mvp.ui.fragment.HomeFragment;
import com.dalvavan.mvp.ui.fragment.MessageFragment;
import com.dalvavan.mvp.ui.fragment.MineFragment;
import com.dalvavan.mvp.ui.fragment.OpenClassFragment;
import com.dalvavan.mvp.ui.fragment.mine.TrainListFragment;

import dagger.Component;

/**
 * FragmentComponent 与 Fragment 同生命周期，依赖 ApplicationComponent，并提供 Fragment 所在的 Activity
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * The ContextLife("Application") qualifier keeps this Context apart from other Context
     * bindings; in DaggerFragmentComponent it is served from the parent component's
     * getApplication.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    FragmentActivity getActivity();

    /**
     * The overload is chosen by the static type at the call site, so each listed fragment needs
     * its own method, and only the members of that declared type are injected.
     */
    void inject(ApplicationFragment applicationFragment);
    void inject(HomeFragment homeFragment);
    void inject(MessageFragment messageFragment);
    void inject(MineFragment mineFragment);
    void inject(OpenClassFragment openClassFragment);
    void inject(TrainListFragment trainListFragment);
}
