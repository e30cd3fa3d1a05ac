/*
 * Binds the item_recycler_delivery_time layout to three child views: an ImageView and two
 * TextViews. inflate builds the tree and hands its root to bind, which looks the children up in
 * declaration order. bind constructs the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first absent id. The root must be a ConstraintLayout, which the
 * cast at construction checks.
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

public final class ItemRecyclerDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeliveryTimeSelected;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTime;

  private ItemRecyclerDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivDeliveryTimeSelected,
                                          @NonNull TextView tvDeliveryFee,
                                          @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.ivDeliveryTimeSelected = ivDeliveryTimeSelected;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ItemRecyclerDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDeliveryTimeBinding bind(@NonNull View rootView) {

    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. For example,
    // a layout lacking tv_delivery_fee stops with id equal to R.id.tv_delivery_fee, and
    // tv_delivery_time is never searched.
    missingId:
    {
      id = R.id.iv_delivery_time_selected;
      ImageView ivDeliveryTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTimeSelected == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      return new ItemRecyclerDeliveryTimeBinding((ConstraintLayout) rootView,
          ivDeliveryTimeSelected, tvDeliveryFee, tvDeliveryTime);
    }
    // getResourceName converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
