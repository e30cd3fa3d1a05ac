/*
 * Wraps a layout whose only bound view is its root LinearLayout, so inflate and bind do no child
 * lookups and succeed whenever the root has the expected type.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutComponnentOrderDetailRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutComponnentOrderDetailRootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponnentOrderDetailRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComponnentOrderDetailRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives the inflated root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_componnent_order_detail_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComponnentOrderDetailRootBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else touches rootView before the cast, which throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutComponnentOrderDetailRootBinding((LinearLayout) rootView);
  }
}
