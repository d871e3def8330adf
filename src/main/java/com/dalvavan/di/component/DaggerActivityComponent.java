/*
 * Builds and holds the object graph for activities. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The private constructor
 * then runs initialize once, which wires every provider and members injector into the fields. Each
 * presenter provider pairs a presenter factory with a no-op members injector and an interactor
 * factory. Per-activity members injectors bundle the presenter providers each activity needs, and
 * several providers are shared by more than one injector. The inject methods pass the activity to
 * its injector, or to a no-op injector when nothing is injected. Activity and context accessors
 * read from cached module providers, and the application context is fetched from the application
 * component on each call.
 */
package com.dalvavan.di.component;

import android.app.Activity;
import android.content.Context;

import com.dalvavan.di.module.ActivityModule;
import com.dalvavan.di.module.ActivityModule_ProvideActivityContextFactory;
import com.dalvavan.di.module.ActivityModule_ProvideActivityFactory;
import com.dalvavan.mvp.interactor.impl.AcceptNormsInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AccountInfoInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AccountInfoMobileInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AccountListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AccountPropertyInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AllCategoryInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AllStarInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AppealInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.AppealVerifyInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CancelAccountInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CancelFollowInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CategoryListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CheckAccountConfirmInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ClassListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.CrcBindInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.DeleteQaInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.DocConfigDetailInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.DynamicListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.FileUploadInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.FollowInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.FollowListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.GenerateVerificationInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.IdentityFlagInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.IdentityListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.IsForbiddenWordInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.LectureProductInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ModifyPasswordInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.OfflineAppListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PendingListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.PersonHomeInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.QaDetailInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ReadMessageRemarkInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ReportStarUserInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.SaveAccountConfirmInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.SaveSuggestionInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.SetIdentityInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ShareWithOtherInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.StarContentInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.StarJoinInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.SystemMessageInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.TaskListInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.TestUrlInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ThirdLoginInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.ThumbsUpInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.TranslationInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdateBackgroundImageInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdateDownloadCountInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdateInfoInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdateLecturePhotoUrlInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdateNickNameInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdatePersonInfoInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.UpdatePersonProfileInteractorImpl_Factory;
import com.dalvavan.mvp.interactor.impl.VersionCheckInteractorImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AcceptNormsPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AcceptNormsPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AccountInfoMobilePresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoMobilePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AccountListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AccountPropertyPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountPropertyPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AllCategoryPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AllCategoryPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AllStarPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AllStarPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AppealPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AppealPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.AppealVerifyPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AppealVerifyPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CancelAccountPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CancelAccountPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CancelFollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CancelFollowPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CategoryListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CategoryListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CheckAccountConfirmPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CheckAccountConfirmPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ClassListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ClassListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DocConfigDetailPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.FileUploadPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FileUploadPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.FollowListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.GenerateVerificationPresenterImpl;
import com.dalvavan.mvp.presenter.impl.GenerateVerificationPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.IdentityFlagPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IdentityFlagPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.IdentityListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IdentityListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.IsForbiddenWordPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IsForbiddenWordPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ModifyPasswordPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ModifyPasswordPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.OfflineAppListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.OfflineAppListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.QaDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.QaDetailPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ReadMessageMarkPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReadMessageMarkPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ReportStarUserPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReportStarUserPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.SaveAccountConfirmPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveAccountConfirmPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.SaveSuggestionPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveSuggestionPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.SetIdentityPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SetIdentityPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.StarContentPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarContentPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.SystemMessagePresenterImpl;
import com.dalvavan.mvp.presenter.impl.SystemMessagePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ThirdLoginPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThirdLoginPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.TranslationPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TranslationPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdateBackgroundImagePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateBackgroundImagePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdateDownloadCountPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateDownloadCountPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdateInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateInfoPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdateLecturePhotoUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateLecturePhotoUrlPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdateNickNamePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateNickNamePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdatePersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonInfoPresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.UpdatePersonProfilePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonProfilePresenterImpl_Factory;
import com.dalvavan.mvp.presenter.impl.VersionCheckPresenterImpl;
import com.dalvavan.mvp.presenter.impl.VersionCheckPresenterImpl_Factory;
import com.dalvavan.mvp.ui.activity.EmptyActivity;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.MainActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.approve.ApproveHomeActivity;
import com.dalvavan.mvp.ui.activity.approve.ApproveHomeActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.approve.ApproveTaskActivity;
import com.dalvavan.mvp.ui.activity.approve.ApproveTaskActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.message.SystemMessageListActivity;
import com.dalvavan.mvp.ui.activity.message.SystemMessageListActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.AboutUsActivity;
import com.dalvavan.mvp.ui.activity.mine.AccountManagerActivity;
import com.dalvavan.mvp.ui.activity.mine.AccountManagerActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.EditNickNameActivity;
import com.dalvavan.mvp.ui.activity.mine.EditNickNameActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.FeedBackActivity;
import com.dalvavan.mvp.ui.activity.mine.FeedBackActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.FollowListActivity;
import com.dalvavan.mvp.ui.activity.mine.FollowListActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.IdentityActivity;
import com.dalvavan.mvp.ui.activity.mine.IdentityActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity;
import com.dalvavan.mvp.ui.activity.mine.LifeDailyPreviewActivity;
import com.dalvavan.mvp.ui.activity.mine.ModifyPasswordActivity;
import com.dalvavan.mvp.ui.activity.mine.ModifyPasswordActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.PermissionActivity;
import com.dalvavan.mvp.ui.activity.mine.PrivacyPolicyActivity;
import com.dalvavan.mvp.ui.activity.mine.PrivacyPolicyActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.SettingActivity;
import com.dalvavan.mvp.ui.activity.mine.ThirdBindActivity;
import com.dalvavan.mvp.ui.activity.mine.ThirdBindActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.TrainActivity;
import com.dalvavan.mvp.ui.activity.mine.TrainHomeActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterFirstActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterSecondActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterThirdActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterThirdActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.mine.UserInfoActivity;
import com.dalvavan.mvp.ui.activity.mine.UserInfoActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.openclass.CourseSearchActivity;
import com.dalvavan.mvp.ui.activity.openclass.CourseSearchActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.splash.SplashActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.star.StarContentActivity;
import com.dalvavan.mvp.ui.activity.star.StarContentActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.star.StarSearchActivity;
import com.dalvavan.mvp.ui.activity.star.StarSearchActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.translation.TranslationActivity;
import com.dalvavan.mvp.ui.activity.translation.TranslationActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.video.VideoPlayerActivity;
import com.dalvavan.mvp.ui.activity.video.VideoPlayerActivity_MembersInjector;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity_MembersInjector;
import com.dalvavan.test.DebugActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one private field per provider or members injector. Every
 * field is filled by initialize before build() returns, so no accessor or inject call can see an
 * unset field. The suppressed unchecked and rawtypes warnings cover the generic factory and
 * injector calls used while wiring.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // Wrapped in ScopedProvider, so the first get() runs the module's activity-context method. Every
  // later call on this component instance returns that same object.
  private Provider<Context> ProvideActivityContextProvider;

  // Not wrapped in ScopedProvider. Each get() asks the application component again, so the result
  // is whatever getApplication returns at call time.
  private Provider<Context> getApplicationProvider;

  // Uses the same caching as the activity-context provider, applied to the module's Activity
  // binding. The first get() fixes the Activity for this component.
  private Provider<Activity> ProvideActivityProvider;

  // This field and the ones after it, up to identityFlagPresenterImplProvider, are the nine
  // providers passed to the MainActivity injector. Of those nine, the doc-config provider is also
  // read by another injector.
  private Provider<AcceptNormsPresenterImpl> acceptNormsPresenterImplProvider;

  private Provider<VersionCheckPresenterImpl> versionCheckPresenterImplProvider;

  private Provider<UpdateDownloadCountPresenterImpl> updateDownloadCountPresenterImplProvider;

  private Provider<SaveAccountConfirmPresenterImpl>
      saveAccountConfirmPresenterImplProvider;

  private Provider<CheckAccountConfirmPresenterImpl>
      checkAccountConfirmPresenterImplProvider;

  // Shared by the MainActivity injector and the PrivacyPolicyActivity injector. Both activities
  // therefore draw their presenter from this one provider object.
  private Provider<DocConfigDetailPresenterImpl> docConfigDetailPresenterImplProvider;

  private Provider<AccountInfoPresenterImpl> accountInfoPresenterImplProvider;

  private Provider<OfflineAppListPresenterImpl> offlineAppListPresenterImplProvider;

  private Provider<IdentityFlagPresenterImpl> identityFlagPresenterImplProvider;

  // Built from nine presenter providers. It is the only thing inject(MainActivity) uses to fill
  // that activity, so it must hold a value before any inject call.
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  // Read only by the WebViewActivity injector, where it is passed second, after the test-url
  // provider.
  private Provider<CrcBindPresenterImpl> crcBindPresenterImplProvider;

  private Provider<TestUrlPresenterImpl> testUrlPresenterImplProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  // Shared by the ApproveTaskActivity and ApproveHomeActivity injectors. It is assigned once,
  // before both of them are created.
  private Provider<TaskListPresenterImpl> taskListPresenterImplProvider;

  private MembersInjector<ApproveTaskActivity> approveTaskActivityMembersInjector;

  // Shared by the FeedBackActivity and IdentityActivity injectors. The second of these is created
  // much later in initialize but reuses this same provider.
  private Provider<SaveSuggestionPresenterImpl> saveSuggestionPresenterImplProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  // Read only by the AccountManagerActivity injector.
  private Provider<AccountPropertyPresenterImpl>
      accountPropertyPresenterImplProvider;

  private MembersInjector<AccountManagerActivity> accountManagerActivityMembersInjector;

  private MembersInjector<PrivacyPolicyActivity> privacyPolicyActivityMembersInjector;

  // Read only by the ModifyPasswordActivity injector.
  private Provider<ModifyPasswordPresenterImpl> modifyPasswordPresenterImplProvider;

  private MembersInjector<ModifyPasswordActivity>
      modifyPasswordActivityMembersInjector;

  // Shared by the UnRegisterThirdActivity and ThirdBindActivity injectors, so it must be assigned
  // before the first of them.
  private Provider<GenerateVerificationPresenterImpl>
      generateVerificationPresenterImplProvider;

  private Provider<CancelAccountPresenterImpl> cancelAccountPresenterImplProvider;

  private MembersInjector<UnRegisterThirdActivity>
      unRegisterThirdActivityMembersInjector;

  // Shared by the ClassListActivity and CourseSearchActivity injectors. In the class-list injector
  // it is the first of three arguments.
  private Provider<ClassListPresenterImpl> classListPresenterImplProvider;

  private Provider<AllCategoryPresenterImpl> allCategoryPresenterImplProvider;

  private Provider<CategoryListPresenterImpl> categoryListPresenterImplProvider;

  private MembersInjector<ClassListActivity> classListActivityMembersInjector;

  private MembersInjector<CourseSearchActivity>
      courseSearchActivityMembersInjector;

  // Provider fields from here through updateInfoPresenterImplProvider feed the UserInfoActivity
  // injector.
  private Provider<FileUploadPresenterImpl> fileUploadPresenterImplProvider;

  private Provider<UpdatePersonInfoPresenterImpl>
      updatePersonInfoPresenterImplProvider;

  private Provider<UpdatePersonProfilePresenterImpl>
      updatePersonProfilePresenterImplProvider;

  // Shared by the UserInfoActivity and UserHomeActivity injectors.
  private Provider<DeleteQaPresenterImpl> deleteQaPresenterImplProvider;

  private Provider<UpdateLecturePhotoUrlPresenterImpl>
      updateLecturePhotoUrlPresenterImplProvider;

  private Provider<UpdateBackgroundImagePresenterImpl>
      updateBackgroundImagePresenterImplProvider;

  private Provider<UpdateInfoPresenterImpl> updateInfoPresenterImplProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  // Provider fields from here through accountInfoMobilePresenterImplProvider feed the
  // ThirdBindActivity injector, together with the verification provider assigned earlier.
  private Provider<AccountListPresenterImpl> accountListPresenterImplProvider;

  private Provider<ThirdLoginPresenterImpl> thirdLoginPresenterImplProvider;

  private Provider<AccountInfoMobilePresenterImpl>
      accountInfoMobilePresenterImplProvider;

  private MembersInjector<ThirdBindActivity> thirdBindActivityMembersInjector;

  private Provider<TranslationPresenterImpl> translationPresenterImplProvider;

  private MembersInjector<TranslationActivity> translationActivityMembersInjector;

  private Provider<UpdateNickNamePresenterImpl> updateNickNamePresenterImplProvider;

  private MembersInjector<EditNickNameActivity> editNickNameActivityMembersInjector;

  private Provider<FollowListPresenterImpl> followListPresenterImplProvider;

  // Shared by the FollowListActivity and UserHomeActivity injectors.
  private Provider<FollowPresenterImpl> followPresenterImplProvider;

  private Provider<CancelFollowPresenterImpl> cancelFollowPresenterImplProvider;

  private MembersInjector<FollowListActivity> followListActivityMembersInjector;

  // Provider fields from here through lectureProductPresenterImplProvider are new inputs to the
  // UserHomeActivity injector. That injector also reuses three earlier providers.
  private Provider<ThumbsUpPresenterImpl> thumbsUpPresenterImplProvider;

  private Provider<PersonHomePresenterImpl> personHomePresenterImplProvider;

  private Provider<ShareWithOtherPresenterImpl> shareWithOtherPresenterImplProvider;

  // Shared by the UserHomeActivity and StarContentActivity injectors.
  private Provider<DynamicListPresenterImpl> dynamicListPresenterImplProvider;

  private Provider<IsForbiddenWordPresenterImpl> isForbiddenWordPresenterImplProvider;

  private Provider<ReportStarUserPresenterImpl> reportStarUserPresenterImplProvider;

  private Provider<LectureProductPresenterImpl> lectureProductPresenterImplProvider;

  // Holds nine presenter providers. This ties it with the MainActivity injector for the largest
  // set passed to one injector here.
  private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;

  private Provider<PendingListPresenterImpl> pendingListPresenterImplProvider;

  private MembersInjector<ApproveHomeActivity> approveHomeActivityMembersInjector;

  // This field and the next three feed only the SystemMessageListActivity injector.
  private Provider<SystemMessagePresenterImpl> systemMessagePresenterImplProvider;

  private Provider<ReadMessageMarkPresenterImpl>
      readMessageMarkPresenterImplProvider;

  private Provider<AppealVerifyPresenterImpl> appealVerifyPresenterImplProvider;

  private Provider<AppealPresenterImpl> appealPresenterImplProvider;

  private MembersInjector<SystemMessageListActivity>
      systemMessageListActivityMembersInjector;

  // This field and the next one feed the IdentityActivity injector, which also takes the
  // suggestion provider.
  private Provider<IdentityListPresenterImpl> identityListPresenterImplProvider;

  private Provider<SetIdentityPresenterImpl> setIdentityPresenterImplProvider;

  private MembersInjector<IdentityActivity> identityActivityMembersInjector;

  private Provider<QaDetailPresenterImpl> qaDetailPresenterImplProvider;

  private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;

  // Shared by the AllStarActivity and StarSearchActivity injectors.
  private Provider<AllStarPresenterImpl> allStarPresenterImplProvider;

  // Shared by three injectors: AllStarActivity, StarContentActivity and StarSearchActivity.
  private Provider<StarJoinPresenterImpl> starJoinPresenterImplProvider;

  private MembersInjector<AllStarActivity> allStarActivityMembersInjector;

  private Provider<StarContentPresenterImpl> starContentPresenterImplProvider;

  private MembersInjector<StarContentActivity> starContentActivityMembersInjector;

  private MembersInjector<StarSearchActivity> starSearchActivityMembersInjector;

  // Private, so the only way in is Builder.build(), which has already rejected a missing module or
  // application component. As a result, initialize never reads a null from the builder.
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  // Returns an empty Builder. Both activityModule and applicationComponent must be set on it
  // before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Runs once, from the constructor, and assigns every field. Order matters: each members injector
  // receives the values its provider fields hold at that moment. A provider assigned below the
  // injector that takes it would therefore reach that injector as null. The presenter providers
  // are not wrapped in ScopedProvider here, so this method adds no caching to them.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory reads the module object held by the builder at this moment. ScopedProvider then
    // makes the module method's first result the one returned for the life of this component.
    this.ProvideActivityContextProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Adapts the application component's getApplication() into a Provider<Context>. The activity
    // graph and the application graph stay separate objects, linked only through this call.
    this.getApplicationProvider =
        new Factory<Context>() {
          // Captured when initialize runs. Setting a different application component on the
          // builder later does not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            // If getApplication() returns null, checkNotNull throws NullPointerException with this
            // message instead of passing null on. As a result, getApplicationContext never returns
            // null.
            return Preconditions.checkNotNull(
                applicationComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same pattern as the context provider: the module's factory under ScopedProvider, so one
    // Activity is reused per component.
    this.ProvideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Each presenter provider combines the presenter's factory with a no-op members injector, so
    // no fields are injected into the presenter itself. The interactor's factory is passed as the
    // second argument. The same three-part shape repeats for every presenter below.
    this.acceptNormsPresenterImplProvider =
        AcceptNormsPresenterImpl_Factory.create(
            MembersInjectors.<AcceptNormsPresenterImpl>noOp(),
            AcceptNormsInteractorImpl_Factory.create());
    this.versionCheckPresenterImplProvider =
        VersionCheckPresenterImpl_Factory.create(
            MembersInjectors.<VersionCheckPresenterImpl>noOp(),
            VersionCheckInteractorImpl_Factory.create());
    this.updateDownloadCountPresenterImplProvider =
        UpdateDownloadCountPresenterImpl_Factory.create(
            MembersInjectors.<UpdateDownloadCountPresenterImpl>noOp(),
            UpdateDownloadCountInteractorImpl_Factory.create());
    this.saveAccountConfirmPresenterImplProvider =
        SaveAccountConfirmPresenterImpl_Factory.create(
            MembersInjectors.<SaveAccountConfirmPresenterImpl>noOp(),
            SaveAccountConfirmInteractorImpl_Factory.create());
    this.checkAccountConfirmPresenterImplProvider =
        CheckAccountConfirmPresenterImpl_Factory.create(
            MembersInjectors.<CheckAccountConfirmPresenterImpl>noOp(),
            CheckAccountConfirmInteractorImpl_Factory.create());
    this.docConfigDetailPresenterImplProvider =
        DocConfigDetailPresenterImpl_Factory.create(
            MembersInjectors.<DocConfigDetailPresenterImpl>noOp(),
            DocConfigDetailInteractorImpl_Factory.create());
    this.accountInfoPresenterImplProvider =
        AccountInfoPresenterImpl_Factory.create(
            MembersInjectors.<AccountInfoPresenterImpl>noOp(),
            AccountInfoInteractorImpl_Factory.create());
    this.offlineAppListPresenterImplProvider =
        OfflineAppListPresenterImpl_Factory.create(
            MembersInjectors.<OfflineAppListPresenterImpl>noOp(),
            OfflineAppListInteractorImpl_Factory.create());
    this.identityFlagPresenterImplProvider =
        IdentityFlagPresenterImpl_Factory.create(
            MembersInjectors.<IdentityFlagPresenterImpl>noOp(),
            IdentityFlagInteractorImpl_Factory.create());
    // The arguments are positional and follow the parameter order of
    // MainActivity_MembersInjector.create. All nine providers were assigned just above, so none
    // arrives as null.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            acceptNormsPresenterImplProvider,
            versionCheckPresenterImplProvider,
            updateDownloadCountPresenterImplProvider,
            saveAccountConfirmPresenterImplProvider,
            checkAccountConfirmPresenterImplProvider,
            docConfigDetailPresenterImplProvider,
            accountInfoPresenterImplProvider,
            offlineAppListPresenterImplProvider,
            identityFlagPresenterImplProvider);
    // The crc-bind and test-url providers are built before the WebView injector that takes them
    // both.
    this.crcBindPresenterImplProvider =
        CrcBindPresenterImpl_Factory.create(
            MembersInjectors.<CrcBindPresenterImpl>noOp(), CrcBindInteractorImpl_Factory.create());
    this.testUrlPresenterImplProvider =
        TestUrlPresenterImpl_Factory.create(
            MembersInjectors.<TestUrlPresenterImpl>noOp(), TestUrlInteractorImpl_Factory.create());
    // Takes the test-url provider first and the crc-bind provider second. Changing this order
    // means changing the parameter order of the injector's create method.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(testUrlPresenterImplProvider, crcBindPresenterImplProvider);
    this.taskListPresenterImplProvider =
        TaskListPresenterImpl_Factory.create(
            MembersInjectors.<TaskListPresenterImpl>noOp(), TaskListInteractorImpl_Factory.create());
    // Takes the task-list provider. That same provider is reused later by the ApproveHome injector
    // instead of a second one being built.
    this.approveTaskActivityMembersInjector =
        ApproveTaskActivity_MembersInjector.create(taskListPresenterImplProvider);
    this.saveSuggestionPresenterImplProvider =
        SaveSuggestionPresenterImpl_Factory.create(
            MembersInjectors.<SaveSuggestionPresenterImpl>noOp(),
            SaveSuggestionInteractorImpl_Factory.create());
    // Takes the suggestion provider, which the IdentityActivity injector reuses near the end of
    // this method.
    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(saveSuggestionPresenterImplProvider);
    this.accountPropertyPresenterImplProvider =
        AccountPropertyPresenterImpl_Factory.create(
            MembersInjectors.<AccountPropertyPresenterImpl>noOp(),
            AccountPropertyInteractorImpl_Factory.create());
    this.accountManagerActivityMembersInjector =
        AccountManagerActivity_MembersInjector.create(accountPropertyPresenterImplProvider);
    // Builds no new presenter provider. It reuses the doc-config provider assigned for
    // MainActivity, which is why that provider has to be set higher up in this method.
    this.privacyPolicyActivityMembersInjector =
        PrivacyPolicyActivity_MembersInjector.create(docConfigDetailPresenterImplProvider);
    this.modifyPasswordPresenterImplProvider =
        ModifyPasswordPresenterImpl_Factory.create(
            MembersInjectors.<ModifyPasswordPresenterImpl>noOp(),
            ModifyPasswordInteractorImpl_Factory.create());
    // Takes the modify-password provider assigned just above.
    this.modifyPasswordActivityMembersInjector =
        ModifyPasswordActivity_MembersInjector.create(modifyPasswordPresenterImplProvider);
    this.generateVerificationPresenterImplProvider =
        GenerateVerificationPresenterImpl_Factory.create(
            MembersInjectors.<GenerateVerificationPresenterImpl>noOp(),
            GenerateVerificationInteractorImpl_Factory.create());
    this.cancelAccountPresenterImplProvider =
        CancelAccountPresenterImpl_Factory.create(
            MembersInjectors.<CancelAccountPresenterImpl>noOp(),
            CancelAccountInteractorImpl_Factory.create());
    // Both providers are assigned just above. The verification provider is passed first, and the
    // ThirdBind injector reuses it later.
    this.unRegisterThirdActivityMembersInjector =
        UnRegisterThirdActivity_MembersInjector.create(
            generateVerificationPresenterImplProvider, cancelAccountPresenterImplProvider);
    this.classListPresenterImplProvider =
        ClassListPresenterImpl_Factory.create(
            MembersInjectors.<ClassListPresenterImpl>noOp(),
            ClassListInteractorImpl_Factory.create());
    this.allCategoryPresenterImplProvider =
        AllCategoryPresenterImpl_Factory.create(
            MembersInjectors.<AllCategoryPresenterImpl>noOp(),
            AllCategoryInteractorImpl_Factory.create());
    this.categoryListPresenterImplProvider =
        CategoryListPresenterImpl_Factory.create(
            MembersInjectors.<CategoryListPresenterImpl>noOp(),
            CategoryListInteractorImpl_Factory.create());
    // Takes three providers in the order class list, all categories, category list. The class-list
    // provider is reused on its own for CourseSearchActivity right after.
    this.classListActivityMembersInjector =
        ClassListActivity_MembersInjector.create(
            classListPresenterImplProvider,
            allCategoryPresenterImplProvider,
            categoryListPresenterImplProvider);
    // Reuses the class-list provider, so course search and class list draw their presenter from
    // the same provider.
    this.courseSearchActivityMembersInjector =
        CourseSearchActivity_MembersInjector.create(classListPresenterImplProvider);
    this.fileUploadPresenterImplProvider =
        FileUploadPresenterImpl_Factory.create(
            MembersInjectors.<FileUploadPresenterImpl>noOp(),
            FileUploadInteractorImpl_Factory.create());
    this.updatePersonInfoPresenterImplProvider =
        UpdatePersonInfoPresenterImpl_Factory.create(
            MembersInjectors.<UpdatePersonInfoPresenterImpl>noOp(),
            UpdatePersonInfoInteractorImpl_Factory.create());
    this.updatePersonProfilePresenterImplProvider =
        UpdatePersonProfilePresenterImpl_Factory.create(
            MembersInjectors.<UpdatePersonProfilePresenterImpl>noOp(),
            UpdatePersonProfileInteractorImpl_Factory.create());
    this.deleteQaPresenterImplProvider =
        DeleteQaPresenterImpl_Factory.create(
            MembersInjectors.<DeleteQaPresenterImpl>noOp(), DeleteQaInteractorImpl_Factory.create());
    this.updateLecturePhotoUrlPresenterImplProvider =
        UpdateLecturePhotoUrlPresenterImpl_Factory.create(
            MembersInjectors.<UpdateLecturePhotoUrlPresenterImpl>noOp(),
            UpdateLecturePhotoUrlInteractorImpl_Factory.create());
    this.updateBackgroundImagePresenterImplProvider =
        UpdateBackgroundImagePresenterImpl_Factory.create(
            MembersInjectors.<UpdateBackgroundImagePresenterImpl>noOp(),
            UpdateBackgroundImageInteractorImpl_Factory.create());
    this.updateInfoPresenterImplProvider =
        UpdateInfoPresenterImpl_Factory.create(
            MembersInjectors.<UpdateInfoPresenterImpl>noOp(),
            UpdateInfoInteractorImpl_Factory.create());
    // Seven providers, all assigned in the block above. The delete-qa provider among them is
    // reused later by the UserHome injector.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(
            fileUploadPresenterImplProvider,
            updatePersonInfoPresenterImplProvider,
            updatePersonProfilePresenterImplProvider,
            deleteQaPresenterImplProvider,
            updateLecturePhotoUrlPresenterImplProvider,
            updateBackgroundImagePresenterImplProvider,
            updateInfoPresenterImplProvider);
    this.accountListPresenterImplProvider =
        AccountListPresenterImpl_Factory.create(
            MembersInjectors.<AccountListPresenterImpl>noOp(),
            AccountListInteractorImpl_Factory.create());
    this.thirdLoginPresenterImplProvider =
        ThirdLoginPresenterImpl_Factory.create(
            MembersInjectors.<ThirdLoginPresenterImpl>noOp(),
            ThirdLoginInteractorImpl_Factory.create());
    this.accountInfoMobilePresenterImplProvider =
        AccountInfoMobilePresenterImpl_Factory.create(
            MembersInjectors.<AccountInfoMobilePresenterImpl>noOp(),
            AccountInfoMobileInteractorImpl_Factory.create());
    // Mixes three providers built just above with the verification provider from the unregister
    // block, which must already hold a value.
    this.thirdBindActivityMembersInjector =
        ThirdBindActivity_MembersInjector.create(
            accountListPresenterImplProvider,
            generateVerificationPresenterImplProvider,
            thirdLoginPresenterImplProvider,
            accountInfoMobilePresenterImplProvider);
    this.translationPresenterImplProvider =
        TranslationPresenterImpl_Factory.create(
            MembersInjectors.<TranslationPresenterImpl>noOp(),
            TranslationInteractorImpl_Factory.create());
    // Takes only the translation provider assigned just above.
    this.translationActivityMembersInjector =
        TranslationActivity_MembersInjector.create(translationPresenterImplProvider);
    this.updateNickNamePresenterImplProvider =
        UpdateNickNamePresenterImpl_Factory.create(
            MembersInjectors.<UpdateNickNamePresenterImpl>noOp(),
            UpdateNickNameInteractorImpl_Factory.create());
    // Takes only the nickname provider assigned just above.
    this.editNickNameActivityMembersInjector =
        EditNickNameActivity_MembersInjector.create(updateNickNamePresenterImplProvider);
    this.followListPresenterImplProvider =
        FollowListPresenterImpl_Factory.create(
            MembersInjectors.<FollowListPresenterImpl>noOp(),
            FollowListInteractorImpl_Factory.create());
    this.followPresenterImplProvider =
        FollowPresenterImpl_Factory.create(
            MembersInjectors.<FollowPresenterImpl>noOp(), FollowInteractorImpl_Factory.create());
    this.cancelFollowPresenterImplProvider =
        CancelFollowPresenterImpl_Factory.create(
            MembersInjectors.<CancelFollowPresenterImpl>noOp(),
            CancelFollowInteractorImpl_Factory.create());
    // Takes the follow-list, follow and cancel-follow providers in that order. The follow provider
    // is reused by the UserHome injector.
    this.followListActivityMembersInjector =
        FollowListActivity_MembersInjector.create(
            followListPresenterImplProvider, followPresenterImplProvider, cancelFollowPresenterImplProvider);
    this.thumbsUpPresenterImplProvider =
        ThumbsUpPresenterImpl_Factory.create(
            MembersInjectors.<ThumbsUpPresenterImpl>noOp(), ThumbsUpInteractorImpl_Factory.create());
    this.personHomePresenterImplProvider =
        PersonHomePresenterImpl_Factory.create(
            MembersInjectors.<PersonHomePresenterImpl>noOp(), PersonHomeInteractorImpl_Factory.create());
    this.shareWithOtherPresenterImplProvider =
        ShareWithOtherPresenterImpl_Factory.create(
            MembersInjectors.<ShareWithOtherPresenterImpl>noOp(),
            ShareWithOtherInteractorImpl_Factory.create());
    this.dynamicListPresenterImplProvider =
        DynamicListPresenterImpl_Factory.create(
            MembersInjectors.<DynamicListPresenterImpl>noOp(), DynamicListInteractorImpl_Factory.create());
    this.isForbiddenWordPresenterImplProvider =
        IsForbiddenWordPresenterImpl_Factory.create(
            MembersInjectors.<IsForbiddenWordPresenterImpl>noOp(),
            IsForbiddenWordInteractorImpl_Factory.create());
    this.reportStarUserPresenterImplProvider =
        ReportStarUserPresenterImpl_Factory.create(
            MembersInjectors.<ReportStarUserPresenterImpl>noOp(),
            ReportStarUserInteractorImpl_Factory.create());
    this.lectureProductPresenterImplProvider =
        LectureProductPresenterImpl_Factory.create(
            MembersInjectors.<LectureProductPresenterImpl>noOp(),
            LectureProductInteractorImpl_Factory.create());
    // Nine providers. Six are assigned in the block just above, and three are reused from earlier
    // blocks: delete-qa, dynamic-list and follow. All three are set before this line runs.
    this.userHomeActivityMembersInjector =
        UserHomeActivity_MembersInjector.create(
            thumbsUpPresenterImplProvider,
            personHomePresenterImplProvider,
            deleteQaPresenterImplProvider,
            shareWithOtherPresenterImplProvider,
            dynamicListPresenterImplProvider,
            followPresenterImplProvider,
            isForbiddenWordPresenterImplProvider,
            reportStarUserPresenterImplProvider,
            lectureProductPresenterImplProvider);
    this.pendingListPresenterImplProvider =
        PendingListPresenterImpl_Factory.create(
            MembersInjectors.<PendingListPresenterImpl>noOp(), PendingListInteractorImpl_Factory.create());
    // Reuses the task-list provider from the ApproveTask block and adds the pending-list provider
    // assigned just above.
    this.approveHomeActivityMembersInjector =
        ApproveHomeActivity_MembersInjector.create(
            taskListPresenterImplProvider, pendingListPresenterImplProvider);
    this.systemMessagePresenterImplProvider =
        SystemMessagePresenterImpl_Factory.create(
            MembersInjectors.<SystemMessagePresenterImpl>noOp(),
            SystemMessageInteractorImpl_Factory.create());
    this.readMessageMarkPresenterImplProvider =
        ReadMessageMarkPresenterImpl_Factory.create(
            MembersInjectors.<ReadMessageMarkPresenterImpl>noOp(),
            ReadMessageRemarkInteractorImpl_Factory.create());
    this.appealVerifyPresenterImplProvider =
        AppealVerifyPresenterImpl_Factory.create(
            MembersInjectors.<AppealVerifyPresenterImpl>noOp(),
            AppealVerifyInteractorImpl_Factory.create());
    this.appealPresenterImplProvider =
        AppealPresenterImpl_Factory.create(
            MembersInjectors.<AppealPresenterImpl>noOp(), AppealInteractorImpl_Factory.create());
    // Four providers, all assigned in the block just above, passed in the order system message,
    // read mark, appeal verify, appeal.
    this.systemMessageListActivityMembersInjector =
        SystemMessageListActivity_MembersInjector.create(
            systemMessagePresenterImplProvider,
            readMessageMarkPresenterImplProvider,
            appealVerifyPresenterImplProvider,
            appealPresenterImplProvider);
    this.identityListPresenterImplProvider =
        IdentityListPresenterImpl_Factory.create(
            MembersInjectors.<IdentityListPresenterImpl>noOp(),
            IdentityListInteractorImpl_Factory.create());
    this.setIdentityPresenterImplProvider =
        SetIdentityPresenterImpl_Factory.create(
            MembersInjectors.<SetIdentityPresenterImpl>noOp(),
            SetIdentityInteractorImpl_Factory.create());
    // The identity-list and set-identity providers come from just above. The suggestion provider
    // was created for FeedBackActivity much earlier.
    this.identityActivityMembersInjector =
        IdentityActivity_MembersInjector.create(
            identityListPresenterImplProvider,
            setIdentityPresenterImplProvider,
            saveSuggestionPresenterImplProvider);
    this.qaDetailPresenterImplProvider =
        QaDetailPresenterImpl_Factory.create(
            MembersInjectors.<QaDetailPresenterImpl>noOp(), QaDetailInteractorImpl_Factory.create());
    // Takes only the qa-detail provider assigned just above.
    this.videoPlayerActivityMembersInjector =
        VideoPlayerActivity_MembersInjector.create(qaDetailPresenterImplProvider);
    this.allStarPresenterImplProvider =
        AllStarPresenterImpl_Factory.create(
            MembersInjectors.<AllStarPresenterImpl>noOp(), AllStarInteractorImpl_Factory.create());
    this.starJoinPresenterImplProvider =
        StarJoinPresenterImpl_Factory.create(
            MembersInjectors.<StarJoinPresenterImpl>noOp(), StarJoinInteractorImpl_Factory.create());
    // Both providers are reused afterwards: the star-join one by two more injectors, and the
    // all-star one by the StarSearch injector.
    this.allStarActivityMembersInjector =
        AllStarActivity_MembersInjector.create(allStarPresenterImplProvider, starJoinPresenterImplProvider);
    this.starContentPresenterImplProvider =
        StarContentPresenterImpl_Factory.create(
            MembersInjectors.<StarContentPresenterImpl>noOp(),
            StarContentInteractorImpl_Factory.create());
    // Reuses the dynamic-list provider from the UserHome block and the star-join provider, and
    // adds the star-content provider assigned just above.
    this.starContentActivityMembersInjector =
        StarContentActivity_MembersInjector.create(
            dynamicListPresenterImplProvider,
            starJoinPresenterImplProvider,
            starContentPresenterImplProvider);
    // This is the last assignment and reuses two existing providers. From here on every field of
    // the component holds a value.
    this.starSearchActivityMembersInjector =
        StarSearchActivity_MembersInjector.create(
            allStarPresenterImplProvider, starJoinPresenterImplProvider);
  }

  @Override
  public Context getActivityContext() {
    // The first call runs the module's activity-context method. Later calls on this component
    // return that same cached object.
    return ProvideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Delegates to the application component on each call. A null from it becomes a
    // NullPointerException rather than a null result.
    return getApplicationProvider.get();
  }

  @Override
  public Activity getActivity() {
    // Returns the Activity cached by ScopedProvider, so repeated calls on one component yield the
    // same object.
    return ProvideActivityProvider.get();
  }

  @Override
  public void inject(SplashActivity activity) {
    // Passes the activity to a no-op injector, so nothing is written into it. The method exists so
    // every activity type declared by the interface can be passed to inject in the same way.
    MembersInjectors.<SplashActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Fills the MainActivity's injected members from the nine presenter providers, using whatever
    // those providers return at the moment of this call.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    // Sets the members wired from the test-url and crc-bind providers.
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void inject(ApproveTaskActivity approveTaskActivity) {
    // Sets the member wired from the shared task-list provider.
    approveTaskActivityMembersInjector.injectMembers(approveTaskActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    // No-op: the settings activity gets nothing from this component.
    MembersInjectors.<SettingActivity>noOp().injectMembers(settingActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    // Sets the member wired from the suggestion provider, the same one used for IdentityActivity.
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(AccountManagerActivity accountManagerActivity) {
    // Sets the member wired from the account-property provider.
    accountManagerActivityMembersInjector.injectMembers(accountManagerActivity);
  }

  @Override
  public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    // Uses the doc-config provider that MainActivity's injector also uses.
    privacyPolicyActivityMembersInjector.injectMembers(privacyPolicyActivity);
  }

  @Override
  public void inject(ModifyPasswordActivity modifyPasswordActivity) {
    // Sets the member wired from the modify-password provider.
    modifyPasswordActivityMembersInjector.injectMembers(modifyPasswordActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    // No-op: nothing is written into the about-us activity.
    MembersInjectors.<AboutUsActivity>noOp().injectMembers(aboutUsActivity);
  }

  @Override
  public void inject(TrainActivity trainActivity) {
    // No-op: nothing is written into this activity.
    MembersInjectors.<TrainActivity>noOp().injectMembers(trainActivity);
  }

  @Override
  public void inject(PermissionActivity permissionActivity) {
    // No-op: nothing is written into the permission activity.
    MembersInjectors.<PermissionActivity>noOp().injectMembers(permissionActivity);
  }

  @Override
  public void inject(UnRegisterFirstActivity unRegisterFirstActivity) {
    // No-op. The first two unregister activities get nothing here; only the third one has a real
    // injector.
    MembersInjectors.<UnRegisterFirstActivity>noOp().injectMembers(unRegisterFirstActivity);
  }

  @Override
  public void inject(UnRegisterSecondActivity unRegisterSecondActivity) {
    MembersInjectors.<UnRegisterSecondActivity>noOp().injectMembers(unRegisterSecondActivity);
  }

  @Override
  public void inject(UnRegisterThirdActivity unRegisterThirdActivity) {
    // Sets the members wired from the verification and cancel-account providers.
    unRegisterThirdActivityMembersInjector.injectMembers(unRegisterThirdActivity);
  }

  @Override
  public void inject(ClassListActivity classListActivity) {
    // Sets the members wired from the three class and category providers.
    classListActivityMembersInjector.injectMembers(classListActivity);
  }

  @Override
  public void inject(CourseSearchActivity courseSearchActivity) {
    // Sets the member wired from the class-list provider shared with ClassListActivity.
    courseSearchActivityMembersInjector.injectMembers(courseSearchActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    // Sets the members wired from the seven user-info providers.
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(ThirdBindActivity thirdBindActivity) {
    // Sets the members wired from four providers, one of them shared with the unregister flow.
    thirdBindActivityMembersInjector.injectMembers(thirdBindActivity);
  }

  @Override
  public void inject(TranslationActivity translationActivity) {
    // Sets the member wired from the translation provider.
    translationActivityMembersInjector.injectMembers(translationActivity);
  }

  @Override
  public void inject(EditNickNameActivity editNickNameActivity) {
    // Sets the member wired from the nickname provider.
    editNickNameActivityMembersInjector.injectMembers(editNickNameActivity);
  }

  @Override
  public void inject(TrainHomeActivity trainHomeActivity) {
    // No-op: nothing is written into this activity.
    MembersInjectors.<TrainHomeActivity>noOp().injectMembers(trainHomeActivity);
  }

  @Override
  public void inject(ImageGalleryActivity imageGalleryActivity) {
    // No-op: nothing is written into the gallery activity.
    MembersInjectors.<ImageGalleryActivity>noOp().injectMembers(imageGalleryActivity);
  }

  @Override
  public void inject(FollowListActivity followListActivity) {
    // Sets the members wired from the follow-list, follow and cancel-follow providers.
    followListActivityMembersInjector.injectMembers(followListActivity);
  }

  @Override
  public void inject(DebugActivity debugActivity) {
    // No-op: nothing is written into the debug activity.
    MembersInjectors.<DebugActivity>noOp().injectMembers(debugActivity);
  }

  @Override
  public void inject(UserHomeActivity userHomeActivity) {
    // Sets the members wired from the nine user-home providers.
    userHomeActivityMembersInjector.injectMembers(userHomeActivity);
  }

  @Override
  public void inject(ApproveHomeActivity approveHomeActivity) {
    // Sets the members wired from the task-list and pending-list providers.
    approveHomeActivityMembersInjector.injectMembers(approveHomeActivity);
  }

  @Override
  public void inject(SystemMessageListActivity systemMessageListActivity) {
    // Sets the members wired from the four message and appeal providers.
    systemMessageListActivityMembersInjector.injectMembers(systemMessageListActivity);
  }

  @Override
  public void inject(IdentityActivity identityActivity) {
    // Sets the members wired from the identity-list, set-identity and suggestion providers.
    identityActivityMembersInjector.injectMembers(identityActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    // Sets the member wired from the qa-detail provider.
    videoPlayerActivityMembersInjector.injectMembers(videoPlayerActivity);
  }

  @Override
  public void inject(AllStarActivity allStarActivity) {
    // Sets the members wired from the all-star and star-join providers.
    allStarActivityMembersInjector.injectMembers(allStarActivity);
  }

  @Override
  public void inject(StarContentActivity starContentActivity) {
    // Sets the members wired from the dynamic-list, star-join and star-content providers.
    starContentActivityMembersInjector.injectMembers(starContentActivity);
  }

  @Override
  public void inject(StarSearchActivity starSearchActivity) {
    // Uses the same two providers as AllStarActivity, so both screens share those provider
    // objects.
    starSearchActivityMembersInjector.injectMembers(starSearchActivity);
  }

  @Override
  public void inject(LifeDailyPreviewActivity lifeDailyPreviewActivity) {
    // No-op: nothing is written into this preview activity.
    MembersInjectors.<LifeDailyPreviewActivity>noOp().injectMembers(lifeDailyPreviewActivity);
  }

  @Override
  public void inject(EmptyActivity emptyActivity) {
    // No-op, like the other activities without an injector field.
    MembersInjectors.<EmptyActivity>noOp().injectMembers(emptyActivity);
  }

  // Mutable holder for the component's two dependencies. Both fields start null and can only be
  // set through setters that reject null.
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only ActivityComponent. For example,
     * builder().activityModule(m).build() with no application component throws
     * IllegalStateException ending in " must be set" and naming ApplicationComponent.
     */
    public ActivityComponent build() {
      // Checked first, so if neither dependency was set, the exception names ActivityModule rather
      // than ApplicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only after the module check passes. Because the setter rejects null, this fires
      // only when applicationComponent(...) was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor. initialize reads both fields during
      // construction, so later setter calls on this builder do not change the component just
      // built.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException right away, so build() never sees null set
      // explicitly. A second call replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same rule as the module setter: null is rejected at once, and the last non-null value set
      // is the one build() uses.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
