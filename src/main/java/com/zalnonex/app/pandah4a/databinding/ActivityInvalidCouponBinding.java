/*
 * Binds the activity_invalid_coupon layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a ToolbarExt, each required. Either inflate overload ends in bind, which
 * looks up the three children by id in order and throws a NullPointerException naming the first
 * absent one. The one-argument overload forwards to the three-argument one with no parent and no
 * attachment.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityInvalidCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout srlCoupon;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityInvalidCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull SmartRefreshLayout srlCoupon,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.srlCoupon = srlCoupon;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because attachToParent is false, the addView branch is never reached, so the null parent is
   * never dereferenced.
   */
  @NonNull
  public static ActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent, so root is the layout's own top
    // view; attachment, when asked for, is done on the next lines.
    View root = inflater.inflate(LayoutIds.activity_invalid_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and lands on the error path, with id left at the
    // lookup that returned null.
    missingId: {
      id = ViewIds.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = ViewIds.srl_coupon;
      SmartRefreshLayout srlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (srlCoupon == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityInvalidCouponBinding((ConstraintLayout) rootView, rvCoupon, srlCoupon,
          toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
