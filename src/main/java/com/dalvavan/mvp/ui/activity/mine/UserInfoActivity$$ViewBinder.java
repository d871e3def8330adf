/*
 * Connects UserInfoActivity to its layout. bind finds each required view by id, casts thirteen of
 * them into the activity's fields and gives twelve views a debounced click listener. Every
 * listener forwards to the activity's one onClick, which tells the views apart by id. Three views,
 * the lecture photo row and both switches, are stored in a field and are also clickable. The inner
 * unbinder holds the twelve clickable views so unbind can null every field and clear every
 * listener, and it may run only once per bind.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the profile rows and sends back, save, every editable row and the two switches to onClick.
 */
public class UserInfoActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.UserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it right after its listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'"), R.id.iv_avatar, "field 'mAvatar'");
    target.mNickName = finder.castView(finder.findRequiredView(source, R.id.tv_nick_name, "field 'mNickName'"), R.id.tv_nick_name, "field 'mNickName'");
    target.mProfile = finder.castView(finder.findRequiredView(source, R.id.et_profile, "field 'mProfile'"), R.id.et_profile, "field 'mProfile'");
    target.mBackground = finder.castView(finder.findRequiredView(source, R.id.iv_background, "field 'mBackground'"), R.id.iv_background, "field 'mBackground'");
    // One lookup serves both the field and the listener; the description names both uses, so a
    // missing view reports both in its error.
    view = finder.findRequiredView(source, R.id.ll_lecture_photo, "field 'mLecturePhotoContainer' and method 'onClick'");
    // castView fails when the view found is not of the field's declared type.
    target.mLecturePhotoContainer = finder.castView(view, R.id.ll_lecture_photo, "field 'mLecturePhotoContainer'");
    unbinder.lecturePhotoView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image inside the lecture photo row is only a field; taps on it are handled by the
    // container row above.
    target.mLecturePhoto = finder.castView(finder.findRequiredView(source, R.id.iv_lecture_photo, "field 'mLecturePhoto'"), R.id.iv_lecture_photo, "field 'mLecturePhoto'");
    // Views bound only for clicks have no field on the activity; only the unbinder keeps a
    // reference to them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    unbinder.avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nick_name, "method 'onClick'");
    unbinder.nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_background, "method 'onClick'");
    unbinder.backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGender = finder.castView(finder.findRequiredView(source, R.id.tv_gender, "field 'mGender'"), R.id.tv_gender, "field 'mGender'");
    target.mBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'mBirthday'"), R.id.tv_birthday, "field 'mBirthday'");
    target.mRegion = finder.castView(finder.findRequiredView(source, R.id.tv_region, "field 'mRegion'"), R.id.tv_region, "field 'mRegion'");
    target.mSchool = finder.castView(finder.findRequiredView(source, R.id.tv_school, "field 'mSchool'"), R.id.tv_school, "field 'mSchool'");
    // A switch toggles before its click listener runs, so onClick reads the new checked state when
    // this listener fires.
    view = finder.findRequiredView(source, R.id.sw_show_identity, "field 'mShowIdentity' and method 'onClick'");
    target.mShowIdentity = finder.castView(view, R.id.sw_show_identity, "field 'mShowIdentity'");
    unbinder.showIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sw_show_graduated, "field 'mShowGraduated' and method 'onClick'");
    target.mShowGraduated = finder.castView(view, R.id.sw_show_graduated, "field 'mShowGraduated'");
    unbinder.showGraduatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    unbinder.genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    unbinder.birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_region, "method 'onClick'");
    unbinder.regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_school, "method 'onClick'");
    unbinder.schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder must be kept by the caller, since it is the only holder of the
    // clickable views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every clickable view so the bindings can be released later without
   * further lookups.
   */
  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.UserInfoActivity> implements Unbinder {
    private T target;

    /**
     * Each View field mirrors one clickable view from bind; a view added there needs a field here
     * and a line in unbind(T).
     */
    View backView;

    View avatarView;

    View nickNameView;

    View backgroundView;

    View lecturePhotoView;

    View saveView;

    View showIdentityView;

    View showGraduatedView;

    View genderView;

    View birthdayView;

    View regionView;

    View schoolView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws instead of acting on
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same fields and listeners that bind set; anything left out keeps its view or
     * listener attached after unbind.
     */
    protected void unbind(T target) {
      target.mMidText = null;
      target.mAvatar = null;
      target.mNickName = null;
      target.mProfile = null;
      target.mBackground = null;
      target.mLecturePhotoContainer = null;
      target.mLecturePhoto = null;
      target.mGender = null;
      target.mBirthday = null;
      target.mRegion = null;
      target.mSchool = null;
      target.mShowIdentity = null;
      target.mShowGraduated = null;
      backView.setOnClickListener(null);
      avatarView.setOnClickListener(null);
      nickNameView.setOnClickListener(null);
      backgroundView.setOnClickListener(null);
      lecturePhotoView.setOnClickListener(null);
      saveView.setOnClickListener(null);
      showIdentityView.setOnClickListener(null);
      showGraduatedView.setOnClickListener(null);
      genderView.setOnClickListener(null);
      birthdayView.setOnClickListener(null);
      regionView.setOnClickListener(null);
      schoolView.setOnClickListener(null);
    }
  }
}
