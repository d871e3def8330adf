/*
 * A Dagger component for one fragment scope. The Builder collects a FragmentModule and a parent
 * ApplicationComponent, and the private constructor runs initialize once. initialize turns those
 * inputs into providers: the Context is fetched from the parent on request, the FragmentActivity
 * is cached per component, and each presenter gets a factory fed by its interactor factory. The
 * presenter providers are then grouped into members injectors, one per fragment type with injected
 * fields. Each inject overload hands its fragment to the matching injector, and fragments with
 * nothing to inject go through a no-op injector.
 */
package com.dalvavan.di.component;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.dalvavan.di.module.FragmentModule;
import com.dalvavan.di.module.FragmentModule_ProvideFragmentActivityFactory;
import com.dalvavan.mvp.interactor.impl.AccountCouponSendListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AccountInfoInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ApplicationListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CcpListTenantAndSoftInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CheckCouponHasReceivedImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CrcBindInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.DeleteQaInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.DynamicListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.FissionCodeInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.LectureProductInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ListTenantAndSoftInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.MemberShipInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PendingListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PersonHomeInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PersonInfoInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PioneerInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PreferenceAppListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ReceiveCouponInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ShareWithOtherInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.SiteMenuInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.SubjectInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.TaskListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.TestUrlInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ThumbsUpInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.TrainCourseInteractorImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AccountCouponSendListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountCouponSendListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ApplicationListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ApplicationListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CcpListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CcpListTenantAndSoftPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CheckCouponHasReceivedPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CheckCouponHasReceivedPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.FissionCodePresenterImpl;
import com.dalvavan.mvp.presenter.impl.FissionCodePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ListTenantAndSoftPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.MemberShipPresenterImpl;
import com.dalvavan.mvp.presenter.impl.MemberShipPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonInfoPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PioneerPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PioneerPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PreferenceAppListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PreferenceAppListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ReceiveCouponPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReceiveCouponPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.SiteMenuPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SiteMenuPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.SubjectPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SubjectPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.TrainCoursePresenterImpl;
import com.dalvavan.mvp.presenter.impl.TrainCoursePresenterImpl_Factory;
import com.dalvavan.mvp.ui.fragment.ApplicationFragment;
import com.dalvavan.mvp.ui.fragment.ApplicationFragment_MembersInjector;
import com.dalvavan.mvp.ui.fragment.HomeFragment;
import com.dalvavan.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.dalvavan.mvp.ui.fragment.MessageFragment;
import com.dalvavan.mvp.ui.fragment.MineFragment;
import com.dalvavan.mvp.ui.fragment.MineFragment_MembersInjector;
import com.dalvavan.mvp.ui.fragment.OpenClassFragment;
import com.dalvavan.mvp.ui.fragment.mine.TrainListFragment;
import com.dalvavan.mvp.ui.fragment.mine.TrainListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the presenters of the fragments for one fragment scope and wires them into the fragment
 * fields that ask for them. Get an instance only through builder(), with both the FragmentModule
 * and the ApplicationComponent set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  // Not wrapped in a ScopedProvider, so each get asks the parent component again, and any caching
  // depends on the parent.
  private Provider<Context> getApplicationProvider;

  // Wrapped in a ScopedProvider in initialize, so one component instance hands out a single
  // FragmentActivity however often it is asked.
  private Provider<FragmentActivity> provideFragmentActivityProvider;

  // None of the presenter providers from here down gets a ScopedProvider wrapper, unlike the
  // activity provider, so this component adds no caching of presenters.
  private Provider<ApplicationListPresenterImpl> applicationListPresenterImplProvider;

  private Provider<ListTenantAndSoftPresenterImpl> listTenantAndSoftPresenterImplProvider;

  private Provider<CcpListTenantAndSoftPresenterImpl> ccpListTenantAndSoftPresenterImplProvider;

  private Provider<TaskListPresenterImpl> taskListPresenterImplProvider;

  private Provider<PendingListPresenterImpl> pendingListPresenterImplProvider;

  private Provider<SiteMenuPresenterImpl> siteMenuPresenterImplProvider;

  private Provider<PreferenceAppListPresenterImpl> preferenceAppListPresenterImplProvider;

  private Provider<CheckCouponHasReceivedPresenterImpl> checkCouponHasReceivedPresenterImplProvider;

  private Provider<AccountCouponSendListPresenterImpl> accountCouponSendListPresenterImplProvider;

  private Provider<ReceiveCouponPresenterImpl> receiveCouponPresenterImplProvider;

  // Shared by two injectors, HomeFragment's and MineFragment's, so it must be assigned before
  // either injector is created.
  private Provider<TestUrlPresenterImpl> testUrlPresenterImplProvider;

  // Also shared by the HomeFragment and MineFragment injectors, with the same ordering need as
  // testUrlPresenterImplProvider.
  private Provider<CrcBindPresenterImpl> crcBindPresenterImplProvider;

  private Provider<AccountInfoPresenterImpl> accountInfoPresenterImplProvider;

  private Provider<PersonInfoPresenterImpl> personInfoPresenterImplProvider;

  private Provider<PioneerPresenterImpl> pioneerPresenterImplProvider;

  private Provider<SubjectPresenterImpl> subjectPresenterImplProvider;

  private Provider<MemberShipPresenterImpl> memberShipPresenterImplProvider;

  private Provider<PersonHomePresenterImpl> personHomePresenterImplProvider;

  private Provider<FissionCodePresenterImpl> fissionCodePresenterImplProvider;

  private Provider<DynamicListPresenterImpl> dynamicListPresenterImplProvider;

  private Provider<ThumbsUpPresenterImpl> thumbsUpPresenterImplProvider;

  private Provider<DeleteQaPresenterImpl> deleteQaPresenterImplProvider;

  private Provider<ShareWithOtherPresenterImpl> shareWithOtherPresenterImplProvider;

  private Provider<LectureProductPresenterImpl> lectureProductPresenterImplProvider;

  private Provider<TrainCoursePresenterImpl> trainCoursePresenterImplProvider;

  // There is one members injector per fragment type with injected fields; MessageFragment and
  // OpenClassFragment have none and use a no-op injector in their inject methods.
  private MembersInjector<ApplicationFragment> applicationFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<TrainListFragment> trainListFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    // The assert runs only when assertions are enabled; in practice only Builder.build calls this
    // constructor, after its own null checks.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // An anonymous factory that calls the parent's getApplication on every get and turns a null
    // result into a NullPointerException with the message below, instead of returning null to
    // callers.
    this.getApplicationProvider =
        new Factory<Context>() {
          // The parent reference is read from the builder when this factory is created, so setting
          // a different parent on the builder afterwards does not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // ScopedProvider makes the module's FragmentActivity a single value per component; the factory
    // receives the module captured from the builder at this point.
    this.provideFragmentActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideFragmentActivityFactory.create(builder.fragmentModule));
    // Each presenter factory gets a no-op members injector, so no field injection happens on the
    // presenter; the only dependency passed in is its interactor factory.
    this.applicationListPresenterImplProvider =
        ApplicationListPresenterImpl_Factory.create(
            MembersInjectors.<ApplicationListPresenterImpl>noOp(),
            ApplicationListInteractorImpl_Factory.create());
    this.listTenantAndSoftPresenterImplProvider =
        ListTenantAndSoftPresenterImpl_Factory.create(
            MembersInjectors.<ListTenantAndSoftPresenterImpl>noOp(),
            ListTenantAndSoftInteractorImpl_Factory.create());
    this.ccpListTenantAndSoftPresenterImplProvider =
        CcpListTenantAndSoftPresenterImpl_Factory.create(
            MembersInjectors.<CcpListTenantAndSoftPresenterImpl>noOp(),
            CcpListTenantAndSoftInteractorImpl_Factory.create());
    this.taskListPresenterImplProvider =
        TaskListPresenterImpl_Factory.create(
            MembersInjectors.<TaskListPresenterImpl>noOp(),
            TaskListInteractorImpl_Factory.create());
    this.pendingListPresenterImplProvider =
        PendingListPresenterImpl_Factory.create(
            MembersInjectors.<PendingListPresenterImpl>noOp(),
            PendingListInteractorImpl_Factory.create());
    this.siteMenuPresenterImplProvider =
        SiteMenuPresenterImpl_Factory.create(
            MembersInjectors.<SiteMenuPresenterImpl>noOp(),
            SiteMenuInteractorImpl_Factory.create());
    // create receives the current values of these fields, so all six providers must already be
    // assigned above this line or the injector would hold nulls. The order of the arguments must
    // match the parameter order of ApplicationFragment_MembersInjector.create.
    this.applicationFragmentMembersInjector =
        ApplicationFragment_MembersInjector.create(
            applicationListPresenterImplProvider,
            listTenantAndSoftPresenterImplProvider,
            ccpListTenantAndSoftPresenterImplProvider,
            taskListPresenterImplProvider,
            pendingListPresenterImplProvider,
            siteMenuPresenterImplProvider);
    this.preferenceAppListPresenterImplProvider =
        PreferenceAppListPresenterImpl_Factory.create(
            MembersInjectors.<PreferenceAppListPresenterImpl>noOp(),
            PreferenceAppListInteractorImpl_Factory.create());
    this.checkCouponHasReceivedPresenterImplProvider =
        CheckCouponHasReceivedPresenterImpl_Factory.create(
            MembersInjectors.<CheckCouponHasReceivedPresenterImpl>noOp(),
            CheckCouponHasReceivedImpl_Factory.create());
    this.accountCouponSendListPresenterImplProvider =
        AccountCouponSendListPresenterImpl_Factory.create(
            MembersInjectors.<AccountCouponSendListPresenterImpl>noOp(),
            AccountCouponSendListInteractorImpl_Factory.create());
    this.receiveCouponPresenterImplProvider =
        ReceiveCouponPresenterImpl_Factory.create(
            MembersInjectors.<ReceiveCouponPresenterImpl>noOp(),
            ReceiveCouponInteractorImpl_Factory.create());
    this.testUrlPresenterImplProvider =
        TestUrlPresenterImpl_Factory.create(
            MembersInjectors.<TestUrlPresenterImpl>noOp(),
            TestUrlInteractorImpl_Factory.create());
    this.crcBindPresenterImplProvider =
        CrcBindPresenterImpl_Factory.create(
            MembersInjectors.<CrcBindPresenterImpl>noOp(),
            CrcBindInteractorImpl_Factory.create());
    // The six providers for HomeFragment, including the testUrl and crcBind providers that
    // MineFragment reuses later, are all assigned on the lines just above. As with the
    // ApplicationFragment injector, they must be set before this create call.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            preferenceAppListPresenterImplProvider,
            checkCouponHasReceivedPresenterImplProvider,
            accountCouponSendListPresenterImplProvider,
            receiveCouponPresenterImplProvider,
            testUrlPresenterImplProvider,
            crcBindPresenterImplProvider);
    this.accountInfoPresenterImplProvider =
        AccountInfoPresenterImpl_Factory.create(
            MembersInjectors.<AccountInfoPresenterImpl>noOp(),
            AccountInfoInteractorImpl_Factory.create());
    this.personInfoPresenterImplProvider =
        PersonInfoPresenterImpl_Factory.create(
            MembersInjectors.<PersonInfoPresenterImpl>noOp(),
            PersonInfoInteractorImpl_Factory.create());
    this.pioneerPresenterImplProvider =
        PioneerPresenterImpl_Factory.create(
            MembersInjectors.<PioneerPresenterImpl>noOp(),
            PioneerInteractorImpl_Factory.create());
    this.subjectPresenterImplProvider =
        SubjectPresenterImpl_Factory.create(
            MembersInjectors.<SubjectPresenterImpl>noOp(),
            SubjectInteractorImpl_Factory.create());
    this.memberShipPresenterImplProvider =
        MemberShipPresenterImpl_Factory.create(
            MembersInjectors.<MemberShipPresenterImpl>noOp(),
            MemberShipInteractorImpl_Factory.create());
    this.personHomePresenterImplProvider =
        PersonHomePresenterImpl_Factory.create(
            MembersInjectors.<PersonHomePresenterImpl>noOp(),
            PersonHomeInteractorImpl_Factory.create());
    this.fissionCodePresenterImplProvider =
        FissionCodePresenterImpl_Factory.create(
            MembersInjectors.<FissionCodePresenterImpl>noOp(),
            FissionCodeInteractorImpl_Factory.create());
    this.dynamicListPresenterImplProvider =
        DynamicListPresenterImpl_Factory.create(
            MembersInjectors.<DynamicListPresenterImpl>noOp(),
            DynamicListInteractorImpl_Factory.create());
    this.thumbsUpPresenterImplProvider =
        ThumbsUpPresenterImpl_Factory.create(
            MembersInjectors.<ThumbsUpPresenterImpl>noOp(),
            ThumbsUpInteractorImpl_Factory.create());
    this.deleteQaPresenterImplProvider =
        DeleteQaPresenterImpl_Factory.create(
            MembersInjectors.<DeleteQaPresenterImpl>noOp(),
            DeleteQaInteractorImpl_Factory.create());
    this.shareWithOtherPresenterImplProvider =
        ShareWithOtherPresenterImpl_Factory.create(
            MembersInjectors.<ShareWithOtherPresenterImpl>noOp(),
            ShareWithOtherInteractorImpl_Factory.create());
    this.lectureProductPresenterImplProvider =
        LectureProductPresenterImpl_Factory.create(
            MembersInjectors.<LectureProductPresenterImpl>noOp(),
            LectureProductInteractorImpl_Factory.create());
    // This injector takes fourteen providers. Two of them, crcBind and testUrl, were first created
    // for the home injector and are reused here, so moving this statement above those assignments
    // would pass nulls. The argument order must match MineFragment_MembersInjector.create.
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(
            accountInfoPresenterImplProvider,
            personInfoPresenterImplProvider,
            pioneerPresenterImplProvider,
            subjectPresenterImplProvider,
            memberShipPresenterImplProvider,
            crcBindPresenterImplProvider,
            personHomePresenterImplProvider,
            testUrlPresenterImplProvider,
            fissionCodePresenterImplProvider,
            dynamicListPresenterImplProvider,
            thumbsUpPresenterImplProvider,
            deleteQaPresenterImplProvider,
            shareWithOtherPresenterImplProvider,
            lectureProductPresenterImplProvider);
    this.trainCoursePresenterImplProvider =
        TrainCoursePresenterImpl_Factory.create(
            MembersInjectors.<TrainCoursePresenterImpl>noOp(),
            TrainCourseInteractorImpl_Factory.create());
    // The train list injector needs only the train course presenter, so its provider is assigned
    // immediately before it.
    this.trainListFragmentMembersInjector =
        TrainListFragment_MembersInjector.create(
            trainCoursePresenterImplProvider);
  }

  @Override
  public Context getApplicationContext() {
    // The call goes through the anonymous factory, so a null Context from the parent throws here
    // instead of reaching the caller.
    return getApplicationProvider.get();
  }

  @Override
  public FragmentActivity getActivity() {
    // Returns the same FragmentActivity on every call to one component, because the provider is
    // scoped.
    return provideFragmentActivityProvider.get();
  }

  @Override
  public void inject(ApplicationFragment applicationFragment) {
    // Sets the fragment's injected presenter fields from the six providers wired in initialize.
    applicationFragmentMembersInjector.injectMembers(applicationFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    // MessageFragment has no injected members, so a no-op injector is used and the fragment is
    // left unchanged; the overload still exists because FragmentComponent declares it.
    MembersInjectors.<MessageFragment>noOp().injectMembers(messageFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(OpenClassFragment openClassFragment) {
    // Like MessageFragment, OpenClassFragment has nothing to inject, so this call leaves the
    // fragment unchanged.
    MembersInjectors.<OpenClassFragment>noOp().injectMembers(openClassFragment);
  }

  @Override
  public void inject(TrainListFragment trainListFragment) {
    // Sets only the train course presenter on the fragment.
    trainListFragmentMembersInjector.injectMembers(trainListFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one throws IllegalStateException naming its type,
     * and the module is checked first, so a builder missing both reports the FragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null argument is rejected at once, so build's checks only catch a setter that was never
      // called; each setter returns the builder for chaining.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
