/*
 * Inflates and binds the VIP payment tab layout, giving typed access to its four text views. The
 * one-argument inflate calls the three-argument one with no parent. That one inflates without
 * attaching, adds the root to parent only when asked, then calls bind. bind resolves each child id
 * in a fixed order and fails on the first one that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutOpenVipPaymentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView perPrice;

  @NonNull
  public final CustomSpaceTextView price;

  @NonNull
  public final CustomSpaceTextView priceLabel;

  @NonNull
  public final TextView paymentType;

  private LayoutOpenVipPaymentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView perPrice, @NonNull CustomSpaceTextView price,
      @NonNull CustomSpaceTextView priceLabel, @NonNull TextView paymentType) {
    this.rootView = rootView;
    this.perPrice = perPrice;
    this.price = price;
    this.priceLabel = priceLabel;
    this.paymentType = paymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenVipPaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenVipPaymentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. Adding the view is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_open_vip_payment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenVipPaymentTabBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.tv_payment_per_price;
      CustomSpaceTextView perPrice = ViewBindings.findChildViewById(rootView, id);
      if (perPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_price;
      CustomSpaceTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_price_label;
      CustomSpaceTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_type;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are found, so a missing
      // child is reported ahead of a wrong root class.
      return new LayoutOpenVipPaymentTabBinding((ConstraintLayout) rootView, perPrice, price,
          priceLabel, paymentType);
    }
    // id holds whichever lookup failed. For example, it is tv_payment_price_label if the first two
    // lookups succeeded, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
