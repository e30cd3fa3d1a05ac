/*
 * Builds the view holder for the checkout total-fee layout. `inflate` creates the view tree from
 * `R.layout.item_recycler_checkout_total_fee_revision` and passes it to `bind`, which finds the
 * discount and price `TextView`s and stores them with the root in final fields. Callers set text
 * through the public fields and place `getRoot()` in the screen.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCheckoutTotalFeeRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTotalFeeDiscount;

  @NonNull
  public final TextView tvTotalFeePrice;

  private ItemRecyclerCheckoutTotalFeeRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTotalFeeDiscount, @NonNull TextView tvTotalFeePrice) {
    this.rootView = rootView;
    this.tvTotalFeeDiscount = tvTotalFeeDiscount;
    this.tvTotalFeePrice = tvTotalFeePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutTotalFeeRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutTotalFeeRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only; attaching
    // happens below, and only on request. A true `attachToParent` with a null parent throws
    // `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.item_recycler_checkout_total_fee_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutTotalFeeRevisionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with `id` still holding the view being sought, so
    // the lines after the block name exactly that view. For example, if `tv_total_fee_price` is
    // absent, the message ends with a resource name of the form `package:id/tv_total_fee_price`.
    missingId: {
      id = R.id.tv_total_fee_discount;
      TextView tvTotalFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFeeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_fee_price;
      TextView tvTotalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFeePrice == null) {
        break missingId;
      }

      // The cast requires the root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here instead of reporting a missing view.
      return new ItemRecyclerCheckoutTotalFeeRevisionBinding((ConstraintLayout) rootView,
          tvTotalFeeDiscount, tvTotalFeePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
