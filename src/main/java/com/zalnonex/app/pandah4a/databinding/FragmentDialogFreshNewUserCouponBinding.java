/*
 * Binds the four required views of the fragment_dialog_fresh_new_user_coupon layout to final
 * fields: a FrameLayout, a RecyclerView and two TextViews. inflate creates the view tree and
 * passes it to bind, and bind also accepts a tree inflated elsewhere. bind resolves the ids in a
 * fixed order. If any id cannot be found it throws, naming the first such id, and returns no
 * partly filled binding.
 */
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

public final class FragmentDialogFreshNewUserCouponBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind obtains it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoCouponList;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogFreshNewUserCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoCouponList, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGoCouponList = flGoCouponList;
    this.rvCoupon = rvCoupon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFreshNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false; the view is attached below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_fresh_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFreshNewUserCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from here jumps past the return to the throw, with id set to the id that was not
    // found.
    missingId: {
      id = ViewIds.fl_go_coupon_list;
      FrameLayout flGoCouponList = ViewBindings.findChildViewById(rootView, id);
      if (flGoCouponList == null) {
        break missingId;
      }

      id = ViewIds.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is some other view type.
      return new FragmentDialogFreshNewUserCouponBinding((ConstraintLayout) rootView,
          flGoCouponList, rvCoupon, tvDesc, tvTitle);
    }
    // Example: if rv_coupon is absent, id still holds ViewIds.rv_coupon and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
