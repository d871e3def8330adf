/*
 * Declares the Dagger component for activities, which combines the bindings of ActivityModule with
 * whatever ApplicationComponent exposes. It gives out two qualified Context objects and the
 * Activity, and fills the @Inject members of each activity type listed. A caller builds it from a
 * parent ApplicationComponent instance and the module, then calls the inject overload for its own
 * class. The injected members stay unset until that call has run.
 */
package com.dalvavan.di.component;

import android.app.Activity;
import android.content.Context;

import com.dalvavan.di.module.ActivityModule;
import com.dalvavan.di.scope.ContextLife;
import com.dalvavan.di.scope.PerActivity;
import com.dalvavan.mvp.ui.activity.EmptyActivity;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.approve.ApproveHomeActivity;
import com.dalvavan.mvp.ui.activity.approve.ApproveTaskActivity;
import com.dalvavan.mvp.ui.activity.message.SystemMessageListActivity;
import com.dalvavan.mvp.ui.activity.mine.AboutUsActivity;
import com.dalvavan.mvp.ui.activity.mine.AccountManagerActivity;
import com.dalvavan.mvp.ui.activity.mine.EditNickNameActivity;
import com.dalvavan.mvp.ui.activity.mine.FeedBackActivity;
import com.dalvavan.mvp.ui.activity.mine.FollowListActivity;
import com.dalvavan.mvp.ui.activity.mine.IdentityActivity;
import com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity;
import com.dalvavan.mvp.ui.activity.mine.LifeDailyPreviewActivity;
import com.dalvavan.mvp.ui.activity.mine.ModifyPasswordActivity;
import com.dalvavan.mvp.ui.activity.mine.PermissionActivity;
import com.dalvavan.mvp.ui.activity.mine.PrivacyPolicyActivity;
import com.dalvavan.mvp.ui.activity.mine.SettingActivity;
import com.dalvavan.mvp.ui.activity.mine.ThirdBindActivity;
import com.dalvavan.mvp.ui.activity.mine.TrainActivity;
import com.dalvavan.mvp.ui.activity.mine.TrainHomeActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterFirstActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterSecondActivity;
import com.dalvavan.mvp.ui.activity.mine.UnRegisterThirdActivity;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.activity.mine.UserInfoActivity;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity;
import com.dalvavan.mvp.ui.activity.openclass.CourseSearchActivity;
import com.dalvavan.mvp.ui.activity.splash.SplashActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity;
import com.dalvavan.mvp.ui.activity.star.StarContentActivity;
import com.dalvavan.mvp.ui.activity.star.StarSearchActivity;
import com.dalvavan.mvp.ui.activity.translation.TranslationActivity;
import com.dalvavan.mvp.ui.activity.video.VideoPlayerActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.test.DebugActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    @ContextLife("Activity")
    Context getActivityContext();
    /**
     * Resolves to the Context qualified "Application", which can come from ActivityModule or from
     * ApplicationComponent's getApplication(). If both supplied it, Dagger would fail with a
     * duplicate binding.
     */
    @ContextLife("Application")
    Context getApplicationContext();
    /**
     * Unqualified, so it needs an unqualified Activity binding, which has to be provided by
     * ActivityModule because the parent exposes none.
     */
    Activity getActivity();

    void inject(EmptyActivity emptyActivity);
    void inject(MainActivity mainActivity);
    void inject(ApproveHomeActivity approveFrgHomeActivity);
    void inject(ApproveTaskActivity approveTaskActivity);
    void inject(SystemMessageListActivity systemMessageListActivity);
    void inject(AboutUsActivity aboutUsActivity);
    void inject(AccountManagerActivity accountManagerActivity);
    void inject(EditNickNameActivity editNickNameActivity);
    void inject(FeedBackActivity feedBackActivity);
    void inject(FollowListActivity followListActivity);
    void inject(IdentityActivity identityActivity);
    void inject(ImageGalleryActivity imageGalleryActivity);
    void inject(LifeDailyPreviewActivity lifeDailyPreviewActivity);
    void inject(ModifyPasswordActivity modifyPasswordActivity);
    void inject(PermissionActivity permissionActivity);
    void inject(PrivacyPolicyActivity privacyPolicyActivity);
    void inject(SettingActivity settingActivity);
    void inject(ThirdBindActivity tbindFrgCustomActivity);
    void inject(TrainActivity trainActivity);
    void inject(TrainHomeActivity trainHomeActivity);
    void inject(UnRegisterFirstActivity unregisterActivity);
    void inject(UnRegisterSecondActivity unRegisterSecondActivity);
    void inject(UnRegisterThirdActivity unRegisterThirdActivity);
    void inject(UserHomeActivity userHomeActivity);
    void inject(UserInfoActivity userInfoActivity);
    void inject(ClassListActivity classListActivity);
    void inject(CourseSearchActivity courseSearchActivity);
    void inject(SplashActivity splashActivity);
    void inject(AllStarActivity allStarActivity);
    void inject(StarContentActivity starContentActivity);
    void inject(StarSearchActivity starSearchActivity);
    void inject(TranslationActivity translationActivity);
    void inject(VideoPlayerActivity videoPlayerActivity);
    void inject(WebViewActivity webViewActivity);
    /**
     * Listed like the others, so this class is injected through the same activity-scoped graph.
     */
    void inject(DebugActivity debugActivity);

}
