/*
 * Holds a label and value TextView pair for one order-information row. inflate loads
 * item_recycler_point_order_info and passes the root to bind. bind resolves tv_order_info and then
 * tv_order_info_value, and throws NullPointerException with the resource name of whichever is
 * missing first.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerPointOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderInfoValue;

  private ItemRecyclerPointOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderInfoValue) {
    this.rootView = rootView;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderInfoValue = tvOrderInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that was passed to the constructor, on every
    // call.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPointOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPointOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root from the parent's
    // layout params while returning the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_recycler_point_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPointOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only tv_order_info is reported, since the block exits on the first
    // failure.
    missingId: {
      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info_value;
      TextView tvOrderInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoValue == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the fields never change after this.
      return new ItemRecyclerPointOrderInfoBinding((ConstraintLayout) rootView, tvOrderInfo,
          tvOrderInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
