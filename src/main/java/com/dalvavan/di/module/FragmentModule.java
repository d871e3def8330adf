/*
 * Dagger module that keeps a Fragment and provides the FragmentActivity it is attached to, within
 * the fragment scope.
 */
package com.dalvavan.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvavan.di.scope.PerFragment;

import dagger.Provides;

/**
 * <pre>
 *    desc   : 获取Fragment所在Activity的Module
 * </pre>
 */
@dagger.Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @PerFragment
    @Provides
    public FragmentActivity provideFragmentActivity() {
        // getActivity returns null when the fragment is not attached to an activity.
        return mFragment.getActivity();
    }
}
