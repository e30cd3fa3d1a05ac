/*
 * Binds the order take-location layout, keeping its root ConstraintLayout and two image children.
 * bind finds both children by ID in order and throws a NullPointerException naming the first one
 * missing. The inflate overloads always route through bind, so a returned binding has every field
 * set.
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

/**
 * A view binding class for the layout {@code R.layout.layout_order_take_location}.
 */
public final class LayoutOrderTakeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeliveryman;

  @NonNull
  public final ImageView ivLocation;

  private LayoutOrderTakeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeliveryman, @NonNull ImageView ivLocation) {
    this.rootView = rootView;
    this.ivDeliveryman = ivDeliveryman;
    this.ivLocation = ivLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTakeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTakeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_take_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTakeLocationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookup order decides the error message. If both images are absent, only iv_deliveryman is
      // reported, because the block exits at the first null.
      id = R.id.iv_deliveryman;
      ImageView ivDeliveryman = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryman == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      return new LayoutOrderTakeLocationBinding((ConstraintLayout) rootView, ivDeliveryman,
          ivLocation);
    }
    // Only a break reaches this point, since a successful bind returns inside the block.
    // getResourceName turns the failing number into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
