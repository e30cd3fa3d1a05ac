/*
 * Wraps a layout whose root is itself a CheckOutMoreButtonLayout, exposing that one view both
 * through getRoot() and as layoutCalsaTecUserInfo. inflate produces the view and hands it to bind,
 * where the only check and cast happen.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutMoreButtonLayout;

import app.resources3.LayoutIds;

public final class LayoutCheckOutCalsaTecUserInfoBinding implements ViewBinding {
  @NonNull
  private final CheckOutMoreButtonLayout rootView;

  @NonNull
  public final CheckOutMoreButtonLayout layoutCalsaTecUserInfo;

  private LayoutCheckOutCalsaTecUserInfoBinding(@NonNull CheckOutMoreButtonLayout rootView,
      @NonNull CheckOutMoreButtonLayout layoutCalsaTecUserInfo) {
    this.rootView = rootView;
    this.layoutCalsaTecUserInfo = layoutCalsaTecUserInfo;
  }

  @Override
  @NonNull
  public CheckOutMoreButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutCalsaTecUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it
    // without attaching the view, so the optional addView below attaches the root exactly once.
    View root = inflater.inflate(LayoutIds.layout_check_out_take_self_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutCalsaTecUserInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the field is the root itself, so a root of any other type
    // fails at this cast with ClassCastException.
    CheckOutMoreButtonLayout layoutCalsaTecUserInfo = (CheckOutMoreButtonLayout) rootView;

    return new LayoutCheckOutCalsaTecUserInfoBinding((CheckOutMoreButtonLayout) rootView, layoutCalsaTecUserInfo);
  }
}
