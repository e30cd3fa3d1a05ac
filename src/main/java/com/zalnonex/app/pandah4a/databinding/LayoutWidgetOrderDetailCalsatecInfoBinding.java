/*
 * Binds the calsatec-info layout so callers reach its child views through typed fields instead of
 * repeated lookups. inflate builds the view tree from
 * LayoutIds.layout_widget_order_detail_calsatec_info, adds it to a parent if asked, and hands the
 * root to bind. bind looks up each child by ID and builds the binding from them. The constructor
 * is private, so every instance comes from bind, and its final fields keep the same views for the
 * binding's lifetime.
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

/**
 * Holds the views of layout_widget_order_detail_calsatec_info. All seven child views must exist in
 * the tree under the root, or bind throws.
 */
public final class LayoutWidgetOrderDetailCalsatecInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clPickUpOrderCode;

  @NonNull
  public final TextView tvPickUpOrderCode;

  @NonNull
  public final TextView tvPickUpOrderCodeHint;

  /**
   * This field is filled from tv_take_self_address and the title field below from
   * tv_take_self_address_title, not from IDs that match the field names, so renaming either layout
   * ID means changing its lookup in bind.
   */
  @NonNull
  public final TextView calsaTecAddressText;

  @NonNull
  public final TextView calsaTecAddressTitleText;

  @NonNull
  public final View vAddressDivider;

  private LayoutWidgetOrderDetailCalsatecInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clPickUpOrderCode,
      @NonNull TextView tvPickUpOrderCode, @NonNull TextView tvPickUpOrderCodeHint,
      @NonNull TextView calsaTecAddressText, @NonNull TextView calsaTecAddressTitleText,
      @NonNull View vAddressDivider) {
    this.rootLayout = rootLayout;
    this.clAddress = clAddress;
    this.clPickUpOrderCode = clPickUpOrderCode;
    this.tvPickUpOrderCode = tvPickUpOrderCode;
    this.tvPickUpOrderCodeHint = tvPickUpOrderCodeHint;
    this.calsaTecAddressText = calsaTecAddressText;
    this.calsaTecAddressTitleText = calsaTecAddressTitleText;
    this.vAddressDivider = vAddressDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderDetailCalsatecInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, and the code after the block can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if cl_address is found
      // but cl_pick_up_order_code is not, the break leaves id at cl_pick_up_order_code, the
      // message names that view, and the remaining five are never searched.
      id = ViewIds.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = ViewIds.cl_pick_up_order_code;
      ConstraintLayout clPickUpOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (clPickUpOrderCode == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_order_code;
      TextView tvPickUpOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpOrderCode == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_order_code_hint;
      TextView tvPickUpOrderCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpOrderCodeHint == null) {
        break missingId;
      }

      id = ViewIds.tv_take_self_address;
      TextView calsaTecAddressText = ViewBindings.findChildViewById(rootView, id);
      if (calsaTecAddressText == null) {
        break missingId;
      }

      id = ViewIds.tv_take_self_address_title;
      TextView calsaTecAddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (calsaTecAddressTitleText == null) {
        break missingId;
      }

      id = ViewIds.v_address_divider;
      View vAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAddressDivider == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast still throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new LayoutWidgetOrderDetailCalsatecInfoBinding((ConstraintLayout) rootView,
          clAddress, clPickUpOrderCode, tvPickUpOrderCode, tvPickUpOrderCodeHint,
          calsaTecAddressText, calsaTecAddressTitleText, vAddressDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderDetailCalsatecInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_calsatec_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
