/*
 * Binds the layout_address_edit_map_nearby_point layout and holds its single text view beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which performs one lookup and throws
 * a NullPointerException with the resource name when that view is absent.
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

public final class LayoutAddressEditMapNearbyPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointName;

  private LayoutAddressEditMapNearbyPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointName) {
    this.rootView = rootView;
    this.pointName = pointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressEditMapNearbyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressEditMapNearbyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view that bind expects.
    View root = inflater.inflate(LayoutIds.layout_address_edit_map_nearby_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressEditMapNearbyPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_point_name;
      // The search covers the views below rootView, so an id set only on the root itself would not
      // be found here.
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      return new LayoutAddressEditMapNearbyPointBinding((ConstraintLayout) rootView, pointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
