/*
 * Binds the children of one row layout to typed final fields, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which creates the layout and hands its
 * root to bind, or by calling bind directly on a view that already exists. bind looks up nine
 * children by ID in a fixed order and stops at the first one that is absent. All fields are set
 * once in the private constructor, so an instance either holds every child or is never created.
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

public final class ItemRecyclerEnProductDetailSkuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewLimit;

  @NonNull
  public final ConstraintLayout clViewRequired;

  @NonNull
  public final TextView tvLimitMaxCount;

  @NonNull
  public final TextView tvLimitMinCount;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSkuTitleName;

  @NonNull
  public final View vLimit;

  @NonNull
  public final View vRequired;

  private ItemRecyclerEnProductDetailSkuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewLimit, @NonNull ConstraintLayout clViewRequired,
      @NonNull TextView tvLimitMaxCount, @NonNull TextView tvLimitMinCount,
      @NonNull TextView tvRequired, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvSkuTitleName, @NonNull View vLimit, @NonNull View vRequired) {
    this.rootView = rootView;
    this.clViewLimit = clViewLimit;
    this.clViewRequired = clViewRequired;
    this.tvLimitMaxCount = tvLimitMaxCount;
    this.tvLimitMinCount = tvLimitMinCount;
    this.tvRequired = tvRequired;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSkuTitleName = tvSkuTitleName;
    this.vLimit = vLimit;
    this.vRequired = vRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnProductDetailSkuTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout parameters from any container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnProductDetailSkuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout parameters.
    // This way bind always receives the layout root itself, while attaching happens below.
    View root = inflater.inflate(R.layout.item_recycler_en_product_detail_sku_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnProductDetailSkuTitleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the error path.
    // Reaching the return inside means all nine views were found.
    missingId: {
      id = R.id.cl_view_limit;
      ConstraintLayout clViewLimit = ViewBindings.findChildViewById(rootView, id);
      if (clViewLimit == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if both cl_view_required and tv_required
      // are absent, the exception names cl_view_required because it is checked first.
      id = R.id.cl_view_required;
      ConstraintLayout clViewRequired = ViewBindings.findChildViewById(rootView, id);
      if (clViewRequired == null) {
        break missingId;
      }

      id = R.id.tv_limit_max_count;
      TextView tvLimitMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_limit_min_count;
      TextView tvLimitMinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMinCount == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_sku_title_name;
      TextView tvSkuTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitleName == null) {
        break missingId;
      }

      id = R.id.v_limit;
      View vLimit = ViewBindings.findChildViewById(rootView, id);
      if (vLimit == null) {
        break missingId;
      }

      id = R.id.v_required;
      View vRequired = ViewBindings.findChildViewById(rootView, id);
      if (vRequired == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type ends in
      // ClassCastException even when every child was found.
      return new ItemRecyclerEnProductDetailSkuTitleBinding((ConstraintLayout) rootView, clViewLimit,
          clViewRequired, tvLimitMaxCount, tvLimitMinCount, tvRequired, tvSelectedCount,
          tvSkuTitleName, vLimit, vRequired);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
