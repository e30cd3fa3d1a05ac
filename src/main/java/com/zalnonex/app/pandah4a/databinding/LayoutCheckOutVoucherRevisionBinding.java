/*
 * Binds a ConstraintLayout block with a voucher label, a right arrow, a tip FrameLayout and a
 * combined-price row made of a label, a price, a Space and a constraint Group. inflate builds the
 * root from LayoutIds.layout_check_out_voucher_revision and hands it to bind. bind casts the root,
 * then requires seven children by id in a fixed order, and constructs the binding only if all are
 * found. contentLayout and getRoot() return the same root object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class LayoutCheckOutVoucherRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is a View subclass, so it is found by id like any other child. It
   * references other views by id rather than containing them.
   */
  @NonNull
  public final Group combinedBottomGroup;

  @NonNull
  public final CustomSpaceTextView combinedLabelText;

  @NonNull
  public final CustomSpaceTextView combinedPriceText;

  @NonNull
  public final Space combinedBottomSpace;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final FrameLayout useTipLayout;

  @NonNull
  public final CustomSpaceTextView voucherLabelText;

  private LayoutCheckOutVoucherRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group combinedBottomGroup, @NonNull CustomSpaceTextView combinedLabelText,
      @NonNull CustomSpaceTextView combinedPriceText, @NonNull Space combinedBottomSpace,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView rightArrow,
      @NonNull FrameLayout useTipLayout, @NonNull CustomSpaceTextView voucherLabelText) {
    this.rootView = rootView;
    this.combinedBottomGroup = combinedBottomGroup;
    this.combinedLabelText = combinedLabelText;
    this.combinedPriceText = combinedPriceText;
    this.combinedBottomSpace = combinedBottomSpace;
    this.contentLayout = contentLayout;
    this.rightArrow = rightArrow;
    this.useTipLayout = useTipLayout;
    this.voucherLabelText = voucherLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutVoucherRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_check_out_voucher_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutVoucherRevisionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups follow the ids in alphabetical order rather than the constructor order. The first
      // absent id in this sequence is the one reported below.
      id = ViewIds.fl_voucher_use_tip;
      FrameLayout useTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (useTipLayout == null) {
        break missingId;
      }

      id = ViewIds.g_combined_bottom;
      Group combinedBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (combinedBottomGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = ViewIds.space_combined_bottom;
      Space combinedBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (combinedBottomSpace == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_combined_label;
      CustomSpaceTextView combinedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (combinedLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_combined_price;
      CustomSpaceTextView combinedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (combinedPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_label;
      CustomSpaceTextView voucherLabelText = ViewBindings.findChildViewById(rootView, id);
      if (voucherLabelText == null) {
        break missingId;
      }

      // Three arguments are CustomSpaceTextView. Exchanging combinedLabelText, combinedPriceText
      // or voucherLabelText in this positional call compiles yet binds the wrong views, so keep
      // the order matching the constructor parameters.
      return new LayoutCheckOutVoucherRevisionBinding((ConstraintLayout) rootView, combinedBottomGroup,
          combinedLabelText, combinedPriceText, combinedBottomSpace, contentLayout, rightArrow,
          useTipLayout, voucherLabelText);
    }
    // For example, if g_combined_bottom is missing, fl_voucher_use_tip has already been found, id
    // equals ViewIds.g_combined_bottom at the break, and that resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
