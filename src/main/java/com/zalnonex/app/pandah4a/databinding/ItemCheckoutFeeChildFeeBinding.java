/*
 * Binds a checkout fee child row: inflate reads the layout resource, and bind finds a
 * FlexboxLayout, an ImageView and two TextViews under a ConstraintLayout root and builds the
 * holder. Each view is also typed, so an element with the right id but the wrong class fails with
 * ClassCastException instead of the missing-view error.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class ItemCheckoutFeeChildFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the flexbox library's FlexboxLayout type, so the element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final FlexboxLayout flItemName;

  @NonNull
  public final ImageView ivItemName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  private ItemCheckoutFeeChildFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flItemName, @NonNull ImageView ivItemName,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.flItemName = flItemName;
    this.ivItemName = ivItemName;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutFeeChildFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutFeeChildFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching via addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_fee_child_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutFeeChildFeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.fl_item_name;
      // The lookup's result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      FlexboxLayout flItemName = ViewBindings.findChildViewById(rootView, id);
      if (flItemName == null) {
        break missingId;
      }

      id = R.id.iv_item_name;
      ImageView ivItemName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // All four lookups passed; the root itself must still be a ConstraintLayout for this cast.
      return new ItemCheckoutFeeChildFeeBinding((ConstraintLayout) rootView, flItemName, ivItemName,
          tvItemName, tvItemPrice);
    }
    // For example, with fl_item_name present but iv_item_name absent, id holds iv_item_name and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
