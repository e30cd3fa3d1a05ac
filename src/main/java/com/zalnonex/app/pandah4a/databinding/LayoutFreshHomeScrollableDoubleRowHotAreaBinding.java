package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Typed handles to the two-row hot area (layout_fresh_home_scrollable_double_row_hot_area, merged
 * into the cell): the horizontal list and its scroll indicator.
 */
public final class LayoutFreshHomeScrollableDoubleRowHotAreaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvHotArea;

  @NonNull
  public final View vScrollIndicator;

  private LayoutFreshHomeScrollableDoubleRowHotAreaBinding(@NonNull View rootView, @NonNull RecyclerView rvHotArea, @NonNull View vScrollIndicator) {
    this.rootView = rootView;
    this.rvHotArea = rvHotArea;
    this.vScrollIndicator = vScrollIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which is also the binding's root.
   */
  @NonNull
  public static LayoutFreshHomeScrollableDoubleRowHotAreaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_fresh_home_scrollable_double_row_hot_area, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeScrollableDoubleRowHotAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_hot_area;
      RecyclerView rvHotArea = ViewBindings.findChildViewById(rootView, id);
      if (rvHotArea == null) {
        break missingId;
      }

      id = R.id.v_scroll_indicator;
      View vScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vScrollIndicator == null) {
        break missingId;
      }

      return new LayoutFreshHomeScrollableDoubleRowHotAreaBinding(rootView, rvHotArea, vScrollIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
