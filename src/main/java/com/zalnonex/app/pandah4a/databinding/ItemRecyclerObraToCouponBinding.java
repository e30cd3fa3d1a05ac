/*
 * Holds typed references to the views of one list item with a ConstraintLayout root. It is built
 * only through the static bind method, which looks up each child by id and passes all of them to
 * the private constructor. No inflate method is given here, so callers inflate the layout
 * themselves and hand the root to bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class ItemRecyclerObraToCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it under both names, so this is not a
   * child of the layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView threshold;

  @NonNull
  public final TextView time;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vPriceBg;

  private ItemRecyclerObraToCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView name,
      @NonNull AppCompatTextView price, @NonNull TextView status, @NonNull TextView threshold,
      @NonNull TextView time, @NonNull View vContentBg, @NonNull View vPriceBg) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.price = price;
    this.status = status;
    this.threshold = threshold;
    this.time = time;
    this.vContentBg = vContentBg;
    this.vPriceBg = vPriceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerObraToCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      // The generic lookup infers AppCompatTextView here, so a view with this id but of another
      // class raises ClassCastException at this assignment instead of taking the null branch.
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.tv_threshold;
      TextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.v_content_bg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = ViewIds.v_price_bg;
      View vPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (vPriceBg == null) {
        break missingId;
      }

      return new ItemRecyclerObraToCouponBinding((ConstraintLayout) rootView, container, name,
          price, status, threshold, time, vContentBg, vPriceBg);
    }
    // Example: if tv_name is found but tv_price is absent, id still holds tv_price, the message
    // ends with its full resource name in package:id/entry form, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
