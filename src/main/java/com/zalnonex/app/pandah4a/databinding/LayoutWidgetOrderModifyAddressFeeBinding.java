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

/**
 * Holds the views of layout_widget_order_modify_address_fee. All five children must exist under a
 * ConstraintLayout root, or bind throws.
 */
public final class LayoutWidgetOrderModifyAddressFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeSubtitleText;

  @NonNull
  public final TextView feeTitleText;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final View topDivider;

  private LayoutWidgetOrderModifyAddressFeeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView amountText, @NonNull TextView feeSubtitleText,
      @NonNull TextView feeTitleText, @NonNull TextView serviceFeeText,
      @NonNull View topDivider) {
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.feeSubtitleText = feeSubtitleText;
    this.feeTitleText = feeTitleText;
    this.serviceFeeText = serviceFeeText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderModifyAddressFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from their IDs. For example, amountText comes from
      // tv_modify_address_amount, so renaming a layout ID means changing its line here.
      id = ViewIds.tv_modify_address_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address_fee_subtitle;
      TextView feeSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (feeSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address_fee_title;
      TextView feeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address_service_fee;
      TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = ViewIds.v_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new LayoutWidgetOrderModifyAddressFeeBinding((ConstraintLayout) rootView, amountText,
          feeSubtitleText, feeTitleText, serviceFeeText, topDivider);
    }
    // This is reached only through a break, with id holding the first view not found. The message
    // carries its resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderModifyAddressFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_widget_order_modify_address_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
