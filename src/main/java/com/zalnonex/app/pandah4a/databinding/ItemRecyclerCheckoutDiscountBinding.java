/*
 * Binds the checkout discount row to typed references for its two icons and three text fields.
 * inflate loads the layout and passes the root to bind. bind checks each child by ID in a fixed
 * order and builds an immutable holder around the root only when all five are present. A missing
 * child ends binding with an exception naming that ID, so callers either get every reference or
 * none.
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

public final class ItemRecyclerCheckoutDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckoutDiscount;

  @NonNull
  public final ImageView ivCheckoutDiscountPrompt;

  @NonNull
  public final TextView tvCheckoutDiscountDesc;

  @NonNull
  public final TextView tvCheckoutDiscountFee;

  @NonNull
  public final TextView tvCheckoutDiscountTitle;

  private ItemRecyclerCheckoutDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckoutDiscount, @NonNull ImageView ivCheckoutDiscountPrompt,
      @NonNull TextView tvCheckoutDiscountDesc, @NonNull TextView tvCheckoutDiscountFee,
      @NonNull TextView tvCheckoutDiscountTitle) {
    this.rootView = rootView;
    this.ivCheckoutDiscount = ivCheckoutDiscount;
    this.ivCheckoutDiscountPrompt = ivCheckoutDiscountPrompt;
    this.tvCheckoutDiscountDesc = tvCheckoutDiscountDesc;
    this.tvCheckoutDiscountFee = tvCheckoutDiscountFee;
    this.tvCheckoutDiscountTitle = tvCheckoutDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given; the child fields all lie beneath this view.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a row that is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the root pick up layout params while staying the return
    // value. addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_checkout_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child's ID. For example, if both
    // icons and the description are found but tv_checkout_discount_fee is not, id is
    // R.id.tv_checkout_discount_fee and the title is never looked up.
    missingId: {
      id = R.id.iv_checkout_discount;
      ImageView ivCheckoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutDiscount == null) {
        break missingId;
      }

      id = R.id.iv_checkout_discount_prompt;
      ImageView ivCheckoutDiscountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutDiscountPrompt == null) {
        break missingId;
      }

      id = R.id.tv_checkout_discount_desc;
      TextView tvCheckoutDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_checkout_discount_fee;
      TextView tvCheckoutDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_checkout_discount_title;
      TextView tvCheckoutDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDiscountTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here even
      // though all lookups passed.
      return new ItemRecyclerCheckoutDiscountBinding((ConstraintLayout) rootView, ivCheckoutDiscount,
          ivCheckoutDiscountPrompt, tvCheckoutDiscountDesc, tvCheckoutDiscountFee,
          tvCheckoutDiscountTitle);
    }
    // The message names the missing child by resource name, built from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
