/*
 * View binding for the pay_with_googlepay_button layout, whose root must be a FrameLayout; inflate
 * creates the view and bind wraps it.
 */
package com.pellavo.pppay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavo.pppay.R;

public final class PayWithGooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PayWithGooglepayButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.pay_with_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithGooglepayButtonBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException; a root that is not a FrameLayout
    // fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayWithGooglepayButtonBinding((FrameLayout) rootView);
  }
}
