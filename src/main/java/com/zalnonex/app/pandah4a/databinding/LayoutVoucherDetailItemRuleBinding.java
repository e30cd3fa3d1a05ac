/*
 * Binds one rule row of a voucher detail layout: a ConstraintLayout root with a rule name TextView
 * and a rule value TextView. Rows are created through inflate, which never lets the inflater
 * attach. It adds the root to parent itself when attachToParent is true, then binds that root.
 * bind needs both children to exist beneath the root, and the first one not found ends the lookup
 * with a NullPointerException naming it.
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

public final class LayoutVoucherDetailItemRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherDetailRuleItemName;

  @NonNull
  public final TextView tvVoucherDetailRuleItemValue;

  private LayoutVoucherDetailItemRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherDetailRuleItemName,
      @NonNull TextView tvVoucherDetailRuleItemValue) {
    this.rootView = rootView;
    this.tvVoucherDetailRuleItemName = tvVoucherDetailRuleItemName;
    this.tvVoucherDetailRuleItemValue = tvVoucherDetailRuleItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherDetailItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherDetailItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than parent,
    // which is the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_voucher_detail_item_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherDetailItemRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_voucher_detail_rule_item_name;
      TextView tvVoucherDetailRuleItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailRuleItemName == null) {
        break missingId;
      }

      // Reached only when the name view was found. A missing value view leaves id set to
      // tv_voucher_detail_rule_item_value for the error message.
      id = R.id.tv_voucher_detail_rule_item_value;
      TextView tvVoucherDetailRuleItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailRuleItemValue == null) {
        break missingId;
      }

      // All children were found at this point. The cast of the root to ConstraintLayout is the
      // last requirement before the binding is built.
      return new LayoutVoucherDetailItemRuleBinding((ConstraintLayout) rootView,
          tvVoucherDetailRuleItemName, tvVoucherDetailRuleItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
