/*
 * Dagger members injector for AllStarActivity that fills its two @Inject presenter fields from the
 * Providers given at construction. injectMembers sets both fields and rejects a null activity. The
 * static inject methods set one field each without that check. Whether each get returns a new or a
 * shared presenter depends on the scope of the Provider passed in.
 */
package com.dalvavan.mvp.ui.activity.star;

import com.dalvavan.mvp.presenter.impl.AllStarPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllStarActivity_MembersInjector implements MembersInjector<AllStarActivity> {
    private final Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider;
    private final Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider;

    public AllStarActivity_MembersInjector(
            Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider,
            Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
        this.mAllStarPresenterImplProvider = mAllStarPresenterImplProvider;
        this.mStarJoinPresenterImplProvider = mStarJoinPresenterImplProvider;
    }

    public static MembersInjector<AllStarActivity> create(
            Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider,
            Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
        return new AllStarActivity_MembersInjector(
                mAllStarPresenterImplProvider, mStarJoinPresenterImplProvider);
    }

    @Override
    public void injectMembers(AllStarActivity instance) {
        // A null instance fails at once with a clear message, instead of failing on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks its Provider again, so injecting the same activity twice may replace its
        // presenters with different instances.
        instance.mAllStarPresenterImpl = mAllStarPresenterImplProvider.get();
        instance.mStarJoinPresenterImpl = mStarJoinPresenterImplProvider.get();
    }

    /**
     * Sets only the one field, from its provider. There is no null check on instance, so a null
     * instance throws a plain NullPointerException.
     */
    public static void injectMAllStarPresenterImpl(
            AllStarActivity instance, Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider) {
        instance.mAllStarPresenterImpl = mAllStarPresenterImplProvider.get();
    }

    public static void injectMStarJoinPresenterImpl(
            AllStarActivity instance, Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
        instance.mStarJoinPresenterImpl = mStarJoinPresenterImplProvider.get();
    }
}
