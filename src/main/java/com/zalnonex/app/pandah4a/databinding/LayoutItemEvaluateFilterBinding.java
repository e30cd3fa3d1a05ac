/*
 * Binds a layout whose root is a CustomSpaceTextView, exposing that same view as both root and
 * text. inflate inflates without attaching, adds the view to parent only when asked, and then
 * calls bind.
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

public final class LayoutItemEvaluateFilterBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  @NonNull
  public final CustomSpaceTextView text;

  private LayoutItemEvaluateFilterBinding(@NonNull CustomSpaceTextView rootView,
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
  public static LayoutItemEvaluateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_item_evaluate_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEvaluateFilterBinding bind(@NonNull View rootView) {
    // bind rejects a null root by name and then casts; a root that is not a CustomSpaceTextView
    // throws ClassCastException instead of a missing-ID error, since no child lookup is done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomSpaceTextView textView = (CustomSpaceTextView) rootView;

    return new LayoutItemEvaluateFilterBinding((CustomSpaceTextView) rootView, textView);
  }
}
