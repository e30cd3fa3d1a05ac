package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of fragment_dialog_fresh_new_user_coupon. Instances come only from
 * bind, so all fields are non-null.
 */
public final class FragmentDialogFreshNewUserCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout couponListButton;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private FragmentDialogFreshNewUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout couponListButton, @NonNull RecyclerView couponList,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.couponListButton = couponListButton;
    this.couponList = couponList;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFreshNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached here.
    View root = inflater.inflate(LayoutIds.fragment_dialog_fresh_new_user_coupon, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFreshNewUserCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.fl_go_coupon_list;
      FrameLayout couponListButton = ViewBindings.findChildViewById(rootView, id);
      if (couponListButton == null) {
        break missingId;
      }

      id = ViewIds.rv_coupon;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // tv_title is also looked up by other bindings. The search is limited to this rootView's
      // tree, so each layout resolves its own view.
      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentDialogFreshNewUserCouponBinding((ConstraintLayout) rootView,
          couponListButton, couponList, descText, titleText);
    }
    // The reported name is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
