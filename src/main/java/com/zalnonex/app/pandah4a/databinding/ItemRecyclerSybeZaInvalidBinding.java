/*
 * Binds the list item for a product coupon shown in its invalid state: it inflates
 * R.layout.item_recycler_product_coupon_invalid and holds the ConstraintLayout root plus eleven
 * child views, among them a Barrier, a CouponDetailExpandLayout, an ImageView, a content
 * LinearLayout, six TextViews and a divider View. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so an instance exists only once every child was
 * found. Callers reach the views through the public final fields; the class keeps no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout;

public final class ItemRecyclerSybeZaInvalidBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Barrier, so the view with this id in the layout must be a Barrier or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Barrier barrierCoupon;

  @NonNull
  public final CouponDetailExpandLayout couponExpandLayout;

  @NonNull
  public final ImageView ivSybeZa;

  @NonNull
  public final LinearLayout llCouponContent;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private ItemRecyclerSybeZaInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCoupon, @NonNull CouponDetailExpandLayout couponExpandLayout,
      @NonNull ImageView ivSybeZa, @NonNull LinearLayout llCouponContent,
      @NonNull TextView tvCouponLabel, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvSalePrice, @NonNull TextView tvState,
      @NonNull TextView tvStrikeThroughPrice, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrierCoupon = barrierCoupon;
    this.couponExpandLayout = couponExpandLayout;
    this.ivSybeZa = ivSybeZa;
    this.llCouponContent = llCouponContent;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponTitle = tvCouponTitle;
    this.tvSalePrice = tvSalePrice;
    this.tvState = tvState;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemRecyclerSybeZaInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSybeZaInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here (false) and done by addView below, so a true
    // attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_product_coupon_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSybeZaInvalidBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Views are looked up in field order, barrier first and divider last; when several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.barrier_coupon;
      Barrier barrierCoupon = ViewBindings.findChildViewById(rootView, id);
      if (barrierCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_expand_layout;
      // CouponDetailExpandLayout is a custom view, so the layout must declare that class or a
      // subclass under this id.
      CouponDetailExpandLayout couponExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandLayout == null) {
        break missingId;
      }

      id = R.id.iv_product_coupon;
      ImageView ivSybeZa = ViewBindings.findChildViewById(rootView, id);
      if (ivSybeZa == null) {
        break missingId;
      }

      id = R.id.ll_coupon_content;
      LinearLayout llCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast fails if the layout
      // root is not a ConstraintLayout.
      return new ItemRecyclerSybeZaInvalidBinding((ConstraintLayout) rootView,
          barrierCoupon, couponExpandLayout, ivSybeZa, llCouponContent, tvCouponLabel,
          tvCouponTitle, tvSalePrice, tvState, tvStrikeThroughPrice, tvTime, vLine);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
