/*
 * Binds MessageHeaderView to its inflated layout with Butter Knife. bind looks up each required
 * child by id in source, casts it into the matching field of target, and hooks the chat and system
 * message rows to target.onClick through debouncing listeners. The returned InnerUnbinder keeps
 * those two rows so unbind can detach their listeners and null every bound field. It works only
 * once: a second call finds target already cleared and throws.
 */
package com.dalvavan.customerView.messageHeader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class MessageHeaderView$$ViewBinder<T extends MessageHeaderView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, naming the field in its description, when the id is absent from
    // source, so every id here must exist in the inflated layout.
    target.mMessage = finder.castView(finder.findRequiredView(source, R.id.tv_system_message, "field 'mMessage'"), R.id.tv_system_message, "field 'mMessage'");
    target.mRedPoint = finder.castView(finder.findRequiredView(source, R.id.tv_red_point, "field 'mRedPoint'"), R.id.tv_red_point, "field 'mRedPoint'");
    target.mTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mRedChat = finder.castView(finder.findRequiredView(source, R.id.tv_red_point_chat, "field 'mRedChat'"), R.id.tv_red_point_chat, "field 'mRedChat'");
    target.mChatTime = finder.castView(finder.findRequiredView(source, R.id.tv_time_chat, "field 'mChatTime'"), R.id.tv_time_chat, "field 'mChatTime'");
    target.mChatMsg = finder.castView(finder.findRequiredView(source, R.id.tv_chat_message, "field 'mChatMsg'"), R.id.tv_chat_message, "field 'mChatMsg'");
    View view;
    // The chat row is both a bound field and a click source, so one lookup feeds the field, the
    // unbinder and the listener.
    view = finder.findRequiredView(source, R.id.ll_chat_message, "field 'mChatContainer' and method 'onClick'");
    target.mChatContainer = finder.castView(view, R.id.ll_chat_message, "field 'mChatContainer'");
    unbinder.chatMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The system message row gets only a click listener, and no field of target holds it, so the
    // unbinder's reference is the only one kept.
    view = finder.findRequiredView(source, R.id.ll_system_message, "method 'onClick'");
    unbinder.systemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageHeaderView> implements Unbinder {
    private T target;

    View chatMessageView;

    View systemMessageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target afterwards is what makes a repeated unbind throw instead of touching
      // released views.
      target = null;
    }

    protected void unbind(T target) {
      target.mMessage = null;
      target.mRedPoint = null;
      target.mTime = null;
      target.mContainer = null;
      target.mRedChat = null;
      target.mChatTime = null;
      target.mChatMsg = null;
      chatMessageView.setOnClickListener(null);
      target.mChatContainer = null;
      systemMessageView.setOnClickListener(null);
    }
  }
}
