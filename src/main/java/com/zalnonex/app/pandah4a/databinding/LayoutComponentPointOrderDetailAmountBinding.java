/*
 * Binds a ConstraintLayout block holding a RecyclerView, a total text and a line view. inflate
 * builds the layout unattached, adds it to a parent when asked, and passes it to bind. bind
 * resolves rv_point_amount, tv_all_amount and v_line in that order and throws a
 * NullPointerException naming the first absent id. The RecyclerView is only located here; its
 * adapter and layout manager are not set.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutComponentPointOrderDetailAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPointAmount;

  @NonNull
  public final TextView tvAllAmount;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private LayoutComponentPointOrderDetailAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPointAmount, @NonNull TextView tvAllAmount, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvPointAmount = rvPointAmount;
    this.tvAllAmount = tvAllAmount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComponentPointOrderDetailAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComponentPointOrderDetailAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the block root rather than the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_component_point_order_detail_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComponentPointOrderDetailAmountBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The root is not kept as a field of its own type here. It is cast to ConstraintLayout only at
    // construction, after all three children are found.
    missingId: {
      id = R.id.rv_point_amount;
      RecyclerView rvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvPointAmount == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutComponentPointOrderDetailAmountBinding((ConstraintLayout) rootView,
          rvPointAmount, tvAllAmount, vLine);
    }
    // For example, if tv_all_amount is absent, rv_point_amount was found and v_line is never
    // searched, so the message names tv_all_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
