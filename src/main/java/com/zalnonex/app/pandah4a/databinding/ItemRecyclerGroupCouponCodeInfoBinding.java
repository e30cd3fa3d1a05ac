/*
 * Binds the item_recycler_group_coupon_code_info layout, whose root ConstraintLayout is also
 * exposed as clGroupVoucherCode. bind takes the root as that field without a lookup, then finds
 * ivRight, tvCode and tvStatus under it and throws on the first one absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerGroupCouponCodeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either name
   * affect the one view.
   */
  @NonNull
  public final ConstraintLayout clGroupVoucherCode;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStatus;

  private ItemRecyclerGroupCouponCodeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupVoucherCode, @NonNull ImageView ivRight,
      @NonNull TextView tvCode, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGroupVoucherCode = clGroupVoucherCode;
    this.ivRight = ivRight;
    this.tvCode = tvCode;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupCouponCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupCouponCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_group_coupon_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupCouponCodeInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked; no break can happen here, so id is always set before the
      // error path reads it.
      ConstraintLayout clGroupVoucherCode = (ConstraintLayout) rootView;

      // The first id that can fail; if iv_right is absent, the message names iv_right even when
      // tv_code and tv_status are present.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The same rootView goes in twice, once as the private root and once as clGroupVoucherCode.
      return new ItemRecyclerGroupCouponCodeInfoBinding((ConstraintLayout) rootView,
          clGroupVoucherCode, ivRight, tvCode, tvStatus);
    }
    // Reached only through a break, with id still holding the child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
