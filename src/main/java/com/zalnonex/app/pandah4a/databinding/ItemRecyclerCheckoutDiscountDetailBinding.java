/*
 * Binds the checkout discount detail row, which pairs an item name with its price. inflate loads
 * the layout and passes the root to bind. bind finds both text views by ID and wraps them with the
 * root, or throws naming the first missing one.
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

public final class ItemRecyclerCheckoutDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountItemName;

  @NonNull
  public final TextView tvDiscountItemPrice;

  /**
   * Reached only from bind after both text views are known to be non-null.
   */
  private ItemRecyclerCheckoutDiscountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscountItemName, @NonNull TextView tvDiscountItemPrice) {
    this.rootView = rootView;
    this.tvDiscountItemName = tvDiscountItemName;
    this.tvDiscountItemPrice = tvDiscountItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root for bind; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_checkout_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutDiscountDetailBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run: if the name view is missing, id is R.id.tv_discount_item_name and the
    // price is never searched. If only the price is missing, id is R.id.tv_discount_item_price.
    missingId: {
      id = R.id.tv_discount_item_name;
      TextView tvDiscountItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountItemName == null) {
        break missingId;
      }

      id = R.id.tv_discount_item_price;
      TextView tvDiscountItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountItemPrice == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another type throws ClassCastException
      // here.
      return new ItemRecyclerCheckoutDiscountDetailBinding((ConstraintLayout) rootView,
          tvDiscountItemName, tvDiscountItemPrice);
    }
    // Converts the failed int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
