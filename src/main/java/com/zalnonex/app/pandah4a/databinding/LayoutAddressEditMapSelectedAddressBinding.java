/*
 * Binds the layout_address_edit_map_selected_address layout: two text views and a plain View, all
 * required, under a ConstraintLayout root. inflate, with or without a parent, produces the view
 * and passes it to bind. bind looks up the three children in declaration order and builds the
 * binding only when every one was found. On the first absent id it resolves that id's resource
 * name and throws a NullPointerException that carries it.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutAddressEditMapSelectedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView deliveryToAccurateLocation;

  /**
   * Typed only as View, so the layout may use any widget class for this id without this binding
   * changing.
   */
  @NonNull
  public final View vAddressIndicator;

  private LayoutAddressEditMapSelectedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressName, @NonNull TextView deliveryToAccurateLocation,
      @NonNull View vAddressIndicator) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.deliveryToAccurateLocation = deliveryToAccurateLocation;
    this.vAddressIndicator = vAddressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressEditMapSelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressEditMapSelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_address_edit_map_selected_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressEditMapSelectedAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_address_name;
      // findChildViewById is generic, so each result is cast to the declared type of its variable;
      // a child of an incompatible class fails with a ClassCastException at this assignment rather
      // than later, when the view is used.
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_to_accurate_location;
      TextView deliveryToAccurateLocation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToAccurateLocation == null) {
        break missingId;
      }

      id = ViewIds.v_address_indicator;
      View vAddressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vAddressIndicator == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views, which is what keeps the
      // @NonNull fields true.
      return new LayoutAddressEditMapSelectedAddressBinding((ConstraintLayout) rootView,
          addressName, deliveryToAccurateLocation, vAddressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
