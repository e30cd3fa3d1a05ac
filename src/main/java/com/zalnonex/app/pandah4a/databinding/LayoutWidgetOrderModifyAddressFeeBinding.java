/*
 * Binds the fee section shown for an address change: four TextViews and a top divider under a
 * ConstraintLayout root. inflate creates the layout, attaches it if asked, and passes the root to
 * bind. bind resolves the five children in a fixed order and throws at the first one not found.
 * The binding holds no text or fee values, so callers set the views' contents through the public
 * fields.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderModifyAddressFeeBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. It stays private and is exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvModifyAddressAmount;

  @NonNull
  public final TextView tvModifyAddressFeeSubtitle;

  @NonNull
  public final TextView tvModifyAddressFeeTitle;

  @NonNull
  public final TextView tvModifyAddressServiceFee;

  @NonNull
  public final View vTopDivider;

  private LayoutWidgetOrderModifyAddressFeeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvModifyAddressAmount, @NonNull TextView tvModifyAddressFeeSubtitle,
      @NonNull TextView tvModifyAddressFeeTitle, @NonNull TextView tvModifyAddressServiceFee,
      @NonNull View vTopDivider) {
    this.rootLayout = rootLayout;
    this.tvModifyAddressAmount = tvModifyAddressAmount;
    this.tvModifyAddressFeeSubtitle = tvModifyAddressFeeSubtitle;
    this.tvModifyAddressFeeTitle = tvModifyAddressFeeTitle;
    this.tvModifyAddressServiceFee = tvModifyAddressServiceFee;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderModifyAddressFeeBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Field names differ from their IDs. For example, tvModifyAddressAmount comes from
      // tv_modify_address_amount, so renaming a layout ID means changing its line here.
      id = ViewIds.tv_modify_address_amount;
      TextView tvModifyAddressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address_fee_subtitle;
      TextView tvModifyAddressFeeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressFeeSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address_fee_title;
      TextView tvModifyAddressFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressFeeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_address_service_fee;
      TextView tvModifyAddressServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressServiceFee == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all five views were found. If only
      // v_top_divider is missing, the exception names it after the four TextViews were already
      // resolved.
      id = ViewIds.v_top_divider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after
      // every lookup succeeded.
      return new LayoutWidgetOrderModifyAddressFeeBinding((ConstraintLayout) rootView, tvModifyAddressAmount,
          tvModifyAddressFeeSubtitle, tvModifyAddressFeeTitle, tvModifyAddressServiceFee, vTopDivider);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderModifyAddressFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater build the root's layout params from
    // parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_widget_order_modify_address_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
