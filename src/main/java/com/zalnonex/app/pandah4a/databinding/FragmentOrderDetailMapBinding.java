/*
 * Binds the fragment_order_detail_map layout, whose only required child is a MapBoxMapView under
 * map_order inside a ConstraintLayout root. The inflate overloads build the tree without attaching
 * it, optionally add it to the parent, and then call bind. bind throws with the resource name if
 * the map view is missing.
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
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;

public final class FragmentOrderDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapBoxMapView mapOrder;

  private FragmentOrderDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapBoxMapView mapOrder) {
    this.rootView = rootView;
    this.mapOrder = mapOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail_map, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.map_order;
      MapBoxMapView mapOrder = ViewBindings.findChildViewById(rootView, id);
      if (mapOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentOrderDetailMapBinding((ConstraintLayout) rootView, mapOrder);
    }
    // Only reached by the break above, with id still set to map_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
