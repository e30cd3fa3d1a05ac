/*
 * Wraps the picker options layout and exposes only its root ConstraintLayout. Inflation always
 * ends in bind, which throws a NullPointerException for a null view and casts it, so the binding
 * holds just that root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout {@code R.layout.layout_picker_view_options}.
 */
public final class LayoutPickerViewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPickerViewOptionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerViewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is added to it below
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker_view_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerViewOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ConstraintLayout fails here with ClassCastException.
    return new LayoutPickerViewOptionsBinding((ConstraintLayout) rootView);
  }
}
