/*
 * Binds a price-detail row with a title TextView and an amount TextView. inflate loads
 * item_recycler_price_favor_details, and bind looks up tv_cart_price_amount and then
 * tv_cart_price_title. It returns a binding only when both exist and otherwise throws with the
 * missing view's resource name.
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

public final class ItemRecyclerPriceFavorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCartPriceAmount;

  @NonNull
  public final TextView tvCartPriceTitle;

  private ItemRecyclerPriceFavorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCartPriceAmount, @NonNull TextView tvCartPriceTitle) {
    this.rootView = rootView;
    this.tvCartPriceAmount = tvCartPriceAmount;
    this.tvCartPriceTitle = tvCartPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPriceFavorDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPriceFavorDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; attaching happens only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_price_favor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPriceFavorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The amount is looked up before the title, so a layout missing both reports
    // tv_cart_price_amount.
    missingId: {
      id = R.id.tv_cart_price_amount;
      TextView tvCartPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_price_title;
      TextView tvCartPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPriceTitle == null) {
        break missingId;
      }

      return new ItemRecyclerPriceFavorDetailsBinding((ConstraintLayout) rootView,
          tvCartPriceAmount, tvCartPriceTitle);
    }
    // id still holds the last ID tried, which is the one that failed, because every assignment to
    // id comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
