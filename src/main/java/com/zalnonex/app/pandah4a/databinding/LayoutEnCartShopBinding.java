/*
 * Wraps R.layout.layout_en_cart_shop and exposes its two CustomSpaceTextView children,
 * tvEnCartDiscountTip and tvViewCart, with the root through getRoot. inflate builds the tree and
 * passes the root to bind. bind looks up each child by id in order. It throws a
 * NullPointerException naming the first id it cannot find; otherwise it returns a new holder.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutEnCartShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvEnCartDiscountTip;

  @NonNull
  public final CustomSpaceTextView tvViewCart;

  /**
   * Private, so both text views are known non-null whenever an instance exists.
   */
  private LayoutEnCartShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvEnCartDiscountTip, @NonNull CustomSpaceTextView tvViewCart) {
    this.rootView = rootView;
    this.tvEnCartDiscountTip = tvEnCartDiscountTip;
    this.tvViewCart = tvViewCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnCartShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root. A parent still
    // sets layout params.
    View root = inflater.inflate(R.layout.layout_en_cart_shop, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnCartShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_en_cart_discount_tip;
      // The lookup is generic. A view with this id that is not a CustomSpaceTextView throws
      // ClassCastException at this assignment, not the NullPointerException below.
      CustomSpaceTextView tvEnCartDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_view_cart;
      CustomSpaceTextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutEnCartShopBinding((ConstraintLayout) rootView, tvEnCartDiscountTip,
          tvViewCart);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
