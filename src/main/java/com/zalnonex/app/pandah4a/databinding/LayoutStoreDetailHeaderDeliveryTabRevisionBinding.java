/*
 * Binds layout_store_detail_header_delivery_tab_revision by inflating it directly into the given
 * parent and resolving the tab container, discount text and slider view beneath that parent.
 * Because the views land in parent, getRoot returns parent itself and the root is typed as plain
 * View; there is no detached inflate.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutStoreDetailHeaderDeliveryTabRevisionBinding implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout clTab;

  public final CustomSpaceTextView tvCalsaTecDiscount;

  public final View vSlider;

  private LayoutStoreDetailHeaderDeliveryTabRevisionBinding(View rootView,
      ConstraintLayout clTab, CustomSpaceTextView tvCalsaTecDiscount, View vSlider) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.tvCalsaTecDiscount = tvCalsaTecDiscount;
    this.vSlider = vSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderDeliveryTabRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views are attached to parent and the lookups run
    // under it; without a parent there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_store_detail_header_delivery_tab_revision, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDeliveryTabRevisionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The first null lookup breaks here and leaves id pointing at that view for the error message.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.tv_take_self_discount;
      CustomSpaceTextView tvCalsaTecDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCalsaTecDiscount == null) {
        break missingId;
      }

      id = R.id.v_slider;
      View vSlider = ViewBindings.findChildViewById(rootView, id);
      if (vSlider == null) {
        break missingId;
      }

      // No cast: rootView is kept as whatever View was passed, unlike the bindings rooted in a
      // ConstraintLayout.
      return new LayoutStoreDetailHeaderDeliveryTabRevisionBinding(rootView, clTab,
          tvCalsaTecDiscount, vSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
