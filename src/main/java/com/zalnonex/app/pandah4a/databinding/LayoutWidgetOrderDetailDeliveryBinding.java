/*
 * Inflates and binds the delivery section of an order detail layout. Its ConstraintLayout root
 * holds a RecyclerView of delivery entries, a title text, a modify-address text and a divider.
 * inflate inflates detached, adds the root to the parent when attachToParent is true, then calls
 * bind. bind finds the four children by id in declaration order and builds the holder, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final View vDivider;

  private LayoutWidgetOrderDetailDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeliveryInfo, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvModifyAddress, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvDeliveryInfo = rvDeliveryInfo;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvModifyAddress = tvModifyAddress;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_delivery, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    // Lookups go list, title, modify-address, divider. For example, if both tv_modify_address and
    // v_divider are missing, the exception names tv_modify_address, because v_divider is never
    // searched.
    missingId: {
      id = ViewIds.rv_delivery_info;
      // Only the reference is stored here: bind sets no adapter or layout manager on the
      // RecyclerView, so that is left to the code using this binding.
      RecyclerView rvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      // The divider is typed as plain View, so its lookup accepts a view of any class with this
      // id.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutWidgetOrderDetailDeliveryBinding((ConstraintLayout) rootView, rvDeliveryInfo,
          tvDeliveryTitle, tvModifyAddress, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
