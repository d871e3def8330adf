package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the profile rows and sends back, save and every editable row to onClick.
 */
public class UserInfoActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.UserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'"), R.id.iv_avatar, "field 'mAvatar'");
    target.mNickName = finder.castView(finder.findRequiredView(source, R.id.tv_nick_name, "field 'mNickName'"), R.id.tv_nick_name, "field 'mNickName'");
    target.mProfile = finder.castView(finder.findRequiredView(source, R.id.et_profile, "field 'mProfile'"), R.id.et_profile, "field 'mProfile'");
    target.mBackground = finder.castView(finder.findRequiredView(source, R.id.iv_background, "field 'mBackground'"), R.id.iv_background, "field 'mBackground'");
    view = finder.findRequiredView(source, R.id.ll_lecture_photo, "field 'mLecturePhotoContainer' and method 'onClick'");
    target.mLecturePhotoContainer = finder.castView(view, R.id.ll_lecture_photo, "field 'mLecturePhotoContainer'");
    unbinder.lecturePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLecturePhoto = finder.castView(finder.findRequiredView(source, R.id.iv_lecture_photo, "field 'mLecturePhoto'"), R.id.iv_lecture_photo, "field 'mLecturePhoto'");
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.UserInfoActivity> implements Unbinder {
    private T target;

    View backView;

    View avatarView;

    View nickNameView;

    View backgroundView;

    View lecturePhotoView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMidText = null;
      target.mAvatar = null;
      target.mNickName = null;
      target.mProfile = null;
      target.mBackground = null;
      target.mLecturePhotoContainer = null;
      target.mLecturePhoto = null;
      backView.setOnClickListener(null);
      avatarView.setOnClickListener(null);
      nickNameView.setOnClickListener(null);
      backgroundView.setOnClickListener(null);
      lecturePhotoView.setOnClickListener(null);
      saveView.setOnClickListener(null);
    }
  }
}
