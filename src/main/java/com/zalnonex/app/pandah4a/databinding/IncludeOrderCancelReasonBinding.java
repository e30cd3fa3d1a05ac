/*
 * Wraps the order cancel reason item layout, whose RelativeLayout root has no required children,
 * so bind does no id lookups and only casts the root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class IncludeOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the layout's root doubles as the item container.
   */
  @NonNull
  public final RelativeLayout llOrderCancelReasonItem;

  private IncludeOrderCancelReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llOrderCancelReasonItem) {
    this.rootView = rootView;
    this.llOrderCancelReasonItem = llOrderCancelReasonItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.include_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderCancelReasonBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure checked here, reported with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout llOrderCancelReasonItem = (RelativeLayout) rootView;

    return new IncludeOrderCancelReasonBinding((RelativeLayout) rootView,
        llOrderCancelReasonItem);
  }
}
