/*
 * Binds the cart group-sale title row: inflate reads the layout resource, and bind resolves three
 * TextViews beneath a ConstraintLayout root and builds the holder.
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

public final class ItemCartGroupSaleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoActivity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPromotionDesc;

  /**
   * Called only from bind, once all three views are found.
   */
  private ItemCartGroupSaleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoActivity, @NonNull TextView tvLabel, @NonNull TextView tvPromotionDesc) {
    this.rootView = rootView;
    this.tvGoActivity = tvGoActivity;
    this.tvLabel = tvLabel;
    this.tvPromotionDesc = tvPromotionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGroupSaleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGroupSaleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_group_sale_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGroupSaleTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in the order go-activity, label, promotion-desc, so when several views are
      // missing the error names the first of these.
      id = R.id.tv_go_activity;
      TextView tvGoActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoActivity == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_promotion_desc;
      TextView tvPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups have succeeded.
      return new ItemCartGroupSaleTitleBinding((ConstraintLayout) rootView, tvGoActivity, tvLabel,
          tvPromotionDesc);
    }
    // Only reached through a break; getResourceName turns the stored id into its full name, so a
    // missing tv_label yields a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
