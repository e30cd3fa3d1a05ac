/*
 * Binds a layout whose root is a CustomSpaceTextView, so rootView and text are the same object.
 * inflate creates the view detached, adds it to parent only when attachToParent is true, and then
 * delegates to bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;

public final class LayoutItemOrderBtnActionBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  @NonNull
  public final CustomSpaceTextView text;

  private LayoutItemOrderBtnActionBinding(@NonNull CustomSpaceTextView rootView,
      @NonNull CustomSpaceTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CustomSpaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderBtnActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false leaves attaching to the
    // caller.
    View root = inflater.inflate(LayoutIds.layout_item_order_btn_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderBtnActionBinding bind(@NonNull View rootView) {
    // No child lookup occurs; bind just null-checks and casts, so a root that is not a
    // CustomSpaceTextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomSpaceTextView textView = (CustomSpaceTextView) rootView;

    return new LayoutItemOrderBtnActionBinding((CustomSpaceTextView) rootView, textView);
  }
}
