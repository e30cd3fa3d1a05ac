/*
 * Gives typed access to the reserve-info section: a RecyclerView, a title text, a modify text and
 * a divider. inflate creates the layout and passes its root to bind. bind resolves all four
 * children by ID before it calls the private constructor, so a binding never holds a null field.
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

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate.
 */
public final class LayoutWidgetOrderDetailReserveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvReserveInfo;

  @NonNull
  public final TextView tvModifyReserveInfo;

  @NonNull
  public final TextView tvReserveInfoTitle;

  @NonNull
  public final View vDivider;

  private LayoutWidgetOrderDetailReserveInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvReserveInfo, @NonNull TextView tvModifyReserveInfo,
      @NonNull TextView tvReserveInfoTitle, @NonNull View vDivider) {
    this.rootLayout = rootLayout;
    this.rvReserveInfo = rvReserveInfo;
    this.tvModifyReserveInfo = tvModifyReserveInfo;
    this.tvReserveInfoTitle = tvReserveInfoTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderDetailReserveInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break out of missingId leaves id at the absent
      // view. For example, if rv_reserve_info is found and tv_modify_reserve_info is not, the
      // exception names tv_modify_reserve_info and the last two views are not searched.
      id = ViewIds.rv_reserve_info;
      RecyclerView rvReserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvReserveInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_reserve_info;
      TextView tvModifyReserveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyReserveInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_reserve_info_title;
      TextView tvReserveInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after every child lookup
      // has already succeeded.
      return new LayoutWidgetOrderDetailReserveInfoBinding((ConstraintLayout) rootView,
          rvReserveInfo, tvModifyReserveInfo, tvReserveInfoTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderDetailReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true. A null
    // parent with true makes parent.addView fail.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_reserve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
