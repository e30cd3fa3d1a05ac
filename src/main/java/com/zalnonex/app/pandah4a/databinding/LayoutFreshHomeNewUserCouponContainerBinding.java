/*
 * Binds a new-user coupon panel: a ConstraintLayout root with a coupon RecyclerView and get-all,
 * title and total text views. inflate inflates against parent for layout parameters, attaches only
 * on request, then hands the root to bind. bind checks the four child ids in order and throws for
 * the first that is absent, so a returned instance has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeNewUserCouponContainerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both are typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView getAllText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private LayoutFreshHomeNewUserCouponContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView couponList,
      @NonNull TextView getAllText, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.couponList = couponList;
    this.getAllText = getAllText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHomeNewUserCouponContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the add below dereferences it.
    View root = inflater.inflate(LayoutIds.layout_fresh_home_new_user_coupon_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreshHomeNewUserCouponContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The lookup order rv_coupon, tv_coupon_get_all, tv_coupon_title, tv_coupon_total decides
      // which id is reported when several are absent; with the last two missing, the message names
      // tv_coupon_title.
      id = ViewIds.rv_coupon;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_get_all;
      TextView getAllText = ViewBindings.findChildViewById(rootView, id);
      if (getAllText == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new LayoutFreshHomeNewUserCouponContainerBinding((ConstraintLayout) rootView,
          rootLayout, couponList, getAllText, titleText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
