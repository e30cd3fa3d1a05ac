/*
 * Wraps the pay-success footer layout, whose root is a ConstraintLayout with no child views
 * exposed. Both inflate paths end in bind, which rejects a null view and casts it, so the binding
 * only ever holds the root.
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
 * A view binding class for the layout {@code R.layout.layout_pay_success_foot_view}.
 */
public final class LayoutPaySuccessFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPaySuccessFootViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaySuccessFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaySuccessFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching to it happens below when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_success_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaySuccessFootViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new LayoutPaySuccessFootViewBinding((ConstraintLayout) rootView);
  }
}
