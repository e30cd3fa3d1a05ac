/*
 * Binds the delivery-person block of the point order detail, exposing a Barrier, two images, a
 * StarBar and two text views. Unlike the layouts with their own root, inflate requires a parent,
 * inflates the layout straight into it and then binds the parent itself, so getRoot() returns that
 * caller-owned container. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StarBar;

/**
 * A view binding class for the layout {@code R.layout.layout_point_order_detail_delivery_user_info}.
 */
public final class LayoutPointOrderDetailDeliveryUserInfoBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, because bind accepts whatever view contains the children,
   * such as the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierOrder;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivDeliveryPersonIcon;

  @NonNull
  public final StarBar sbDelivery;

  @NonNull
  public final TextView tvDeliveryPerson;

  @NonNull
  public final TextView tvDevPhone;

  private LayoutPointOrderDetailDeliveryUserInfoBinding(@NonNull View rootView,
      @NonNull Barrier barrierOrder, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivDeliveryPersonIcon, @NonNull StarBar sbDelivery,
      @NonNull TextView tvDeliveryPerson, @NonNull TextView tvDevPhone) {
    this.rootView = rootView;
    this.barrierOrder = barrierOrder;
    this.ivCallPhone = ivCallPhone;
    this.ivDeliveryPersonIcon = ivDeliveryPersonIcon;
    this.sbDelivery = sbDelivery;
    this.tvDeliveryPerson = tvDeliveryPerson;
    this.tvDevPhone = tvDevPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so the layout's views are always
   * added to parent.
   */
  @NonNull
  public static LayoutPointOrderDetailDeliveryUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // kept, because the children are then found by searching parent.
    inflater.inflate(R.layout.layout_point_order_detail_delivery_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPointOrderDetailDeliveryUserInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // barrier_order is checked first, so its absence is what gets reported even when other views
      // are missing too.
      id = R.id.barrier_order;
      Barrier barrierOrder = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrder == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_delivery_person_icon;
      ImageView ivDeliveryPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPersonIcon == null) {
        break missingId;
      }

      id = R.id.sb_delivery;
      StarBar sbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (sbDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_person;
      TextView tvDeliveryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPerson == null) {
        break missingId;
      }

      id = R.id.tv_dev_phone;
      TextView tvDevPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDevPhone == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View that holds these children can be bound.
      return new LayoutPointOrderDetailDeliveryUserInfoBinding(rootView, barrierOrder, ivCallPhone,
          ivDeliveryPersonIcon, sbDelivery, tvDeliveryPerson, tvDevPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
