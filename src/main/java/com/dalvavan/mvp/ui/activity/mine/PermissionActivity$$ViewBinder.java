/*
 * Connects the permissions screen layout to PermissionActivity. bind looks up seven status text
 * views and casts them into the activity's fields. It then finds seven clickable views, the back
 * view and one row per permission, and gives each a debouncing listener. Every listener forwards
 * to the activity's single onClick, which tells them apart by id. Each clickable view is stored on
 * InnerUnbinder, whose unbind nulls the fields, removes all seven listeners and throws on a second
 * call.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class PermissionActivity$$ViewBinder<T extends PermissionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mStatusContact = finder.castView(finder.findRequiredView(source, R.id.tv_status_contact, "field 'mStatusContact'"), R.id.tv_status_contact, "field 'mStatusContact'");
    // The id is spelled tv_status_galley while the field is mStatusGallery. Both names must match
    // the layout and the activity exactly as written.
    target.mStatusGallery = finder.castView(finder.findRequiredView(source, R.id.tv_status_galley, "field 'mStatusGallery'"), R.id.tv_status_galley, "field 'mStatusGallery'");
    target.mStatusCamera = finder.castView(finder.findRequiredView(source, R.id.tv_status_camera, "field 'mStatusCamera'"), R.id.tv_status_camera, "field 'mStatusCamera'");
    target.mStatusDevice = finder.castView(finder.findRequiredView(source, R.id.tv_status_device, "field 'mStatusDevice'"), R.id.tv_status_device, "field 'mStatusDevice'");
    target.mStatusAudio = finder.castView(finder.findRequiredView(source, R.id.tv_status_audio, "field 'mStatusAudio'"), R.id.tv_status_audio, "field 'mStatusAudio'");
    target.mStatusLocation = finder.castView(finder.findRequiredView(source, R.id.tv_status_location, "field 'mStatusLocation'"), R.id.tv_status_location, "field 'mStatusLocation'");
    // The clickable views have no fields on the activity. Only the unbinder keeps them, so their
    // listeners can be removed later.
    View view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    // Each listener drops repeat clicks that arrive in quick succession. A double tap on a row
    // therefore starts only one permission request or settings jump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each row. The unbinder field is assigned before the
    // next reassignment, so every row's reference survives.
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    unbinder.contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_galley, "method 'onClick'");
    unbinder.galleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_camera, "method 'onClick'");
    unbinder.cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_device, "method 'onClick'");
    unbinder.deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_audio, "method 'onClick'");
    unbinder.audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    unbinder.locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, plus each clicked view, because the activity keeps no reference
   * to the rows.
   */
  protected static class InnerUnbinder<T extends PermissionActivity> implements Unbinder {
    private T target;

    View backView;

    View contactView;

    View galleyView;

    View cameraView;

    View deviceView;

    View audioView;

    View locationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind fails instead of
      // running on stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the seven field references, then detaches the seven listeners so none of them can
     * call back into the activity after unbinding.
     */
    protected void unbind(T target) {
      target.mMidText = null;
      target.mStatusContact = null;
      target.mStatusGallery = null;
      target.mStatusCamera = null;
      target.mStatusDevice = null;
      target.mStatusAudio = null;
      target.mStatusLocation = null;
      backView.setOnClickListener(null);
      contactView.setOnClickListener(null);
      galleyView.setOnClickListener(null);
      cameraView.setOnClickListener(null);
      deviceView.setOnClickListener(null);
      audioView.setOnClickListener(null);
      locationView.setOnClickListener(null);
    }
  }
}
