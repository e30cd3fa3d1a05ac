/*
 * Gives typed access to the nine required child views of the item_recycler_en_store_offers_red
 * layout, a ConstraintLayout row with two ImageViews and seven text views. Both inflate overloads
 * delegate to bind, which checks each id in a fixed order and builds the object only when all are
 * found. The fields are final and set once, so a binding always points at the views of the single
 * root it was created from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerEnStoreOffersRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final CustomSpaceTextView tvDiscountMax;

  @NonNull
  public final CustomSpaceTextView tvGet;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvTime;

  @NonNull
  public final CustomSpaceTextView tvTypeTip;

  private ItemRecyclerEnStoreOffersRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull ImageView ivReceived,
      @NonNull CustomSpaceTextView tvDiscountMax, @NonNull CustomSpaceTextView tvGet,
      @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvPrice,
      @NonNull CustomSpaceTextView tvThreshold, @NonNull CustomSpaceTextView tvTime,
      @NonNull CustomSpaceTextView tvTypeTip) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivReceived = ivReceived;
    this.tvDiscountMax = tvDiscountMax;
    this.tvGet = tvGet;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvThreshold = tvThreshold;
    this.tvTime = tvTime;
    this.tvTypeTip = tvTypeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attaching is a separate addView call, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_en_store_offers_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersRedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path: a break leaves id holding
    // the id that was just missing.
    missingId: {
      id = R.id.iv_label;
      // findChildViewById searches the children of rootView, so the root's own id does not count
      // as one of these views.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_received;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.tv_discount_max;
      CustomSpaceTextView tvDiscountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMax == null) {
        break missingId;
      }

      id = R.id.tv_get;
      CustomSpaceTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      CustomSpaceTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomSpaceTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      CustomSpaceTextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups have passed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemRecyclerEnStoreOffersRedBinding((ConstraintLayout) rootView, ivLabel,
          ivReceived, tvDiscountMax, tvGet, tvName, tvPrice, tvThreshold, tvTime, tvTypeTip);
    }
    // For example, if tv_price were absent, id still equals R.id.tv_price here and the message
    // ends with that resource's full name. The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
