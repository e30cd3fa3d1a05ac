/*
 * Binds the R.layout.item_voucher_order_detail_basice_info layout, a ConstraintLayout holding an
 * icon, five text views, two plain views and a ViewStub, to typed final fields. inflate builds the
 * hierarchy and passes its root to bind, which resolves all nine children in a fixed order and
 * builds the binding only when every one is present, otherwise it throws. The root is kept twice,
 * as rootView behind getRoot and as the public container field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemVoucherOrderDetailBasiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVoucherOrderDetailInfoContainer;

  @NonNull
  public final ImageView ivItemVoucherOrderDetailInfoIcon;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoName;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoPrice;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoRefund;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoServiceTip;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoTimeTip;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares under this
   * id; the same holds for the field below.
   */
  @NonNull
  public final View vItemVoucherOrderDetailInfoBottom;

  @NonNull
  public final View vItemVoucherOrderDetailInfoTop;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate() removes the stub from its parent and
   * puts the inflated layout in its place, so after that the field points at a detached view and
   * the new content must be reached through inflate()'s return value.
   */
  @NonNull
  public final ViewStub vsVoucher;

  private ItemVoucherOrderDetailBasiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVoucherOrderDetailInfoContainer,
      @NonNull ImageView ivItemVoucherOrderDetailInfoIcon,
      @NonNull TextView tvItemVoucherOrderDetailInfoName,
      @NonNull TextView tvItemVoucherOrderDetailInfoPrice,
      @NonNull TextView tvItemVoucherOrderDetailInfoRefund,
      @NonNull TextView tvItemVoucherOrderDetailInfoServiceTip,
      @NonNull TextView tvItemVoucherOrderDetailInfoTimeTip,
      @NonNull View vItemVoucherOrderDetailInfoBottom, @NonNull View vItemVoucherOrderDetailInfoTop,
      @NonNull ViewStub vsVoucher) {
    this.rootView = rootView;
    this.clItemVoucherOrderDetailInfoContainer = clItemVoucherOrderDetailInfoContainer;
    this.ivItemVoucherOrderDetailInfoIcon = ivItemVoucherOrderDetailInfoIcon;
    this.tvItemVoucherOrderDetailInfoName = tvItemVoucherOrderDetailInfoName;
    this.tvItemVoucherOrderDetailInfoPrice = tvItemVoucherOrderDetailInfoPrice;
    this.tvItemVoucherOrderDetailInfoRefund = tvItemVoucherOrderDetailInfoRefund;
    this.tvItemVoucherOrderDetailInfoServiceTip = tvItemVoucherOrderDetailInfoServiceTip;
    this.tvItemVoucherOrderDetailInfoTimeTip = tvItemVoucherOrderDetailInfoTimeTip;
    this.vItemVoucherOrderDetailInfoBottom = vItemVoucherOrderDetailInfoBottom;
    this.vItemVoucherOrderDetailInfoTop = vItemVoucherOrderDetailInfoTop;
    this.vsVoucher = vsVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherOrderDetailBasiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherOrderDetailBasiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching is done below so that the view
    // handed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_voucher_order_detail_basice_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherOrderDetailBasiceInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was not found.
    int id;
    missingId: {
      // Same object as rootView, and cast before any id is checked, so a root of another class
      // fails with ClassCastException first.
      ConstraintLayout clItemVoucherOrderDetailInfoContainer = (ConstraintLayout) rootView;

      id = R.id.iv_item_voucher_order_detail_info_icon;
      // Finds a view with this id below rootView; because the method is generic, a view of another
      // class under this id throws ClassCastException at this assignment instead of reaching the
      // missing-id error.
      ImageView ivItemVoucherOrderDetailInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherOrderDetailInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_name;
      TextView tvItemVoucherOrderDetailInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoName == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_price;
      TextView tvItemVoucherOrderDetailInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_refund;
      TextView tvItemVoucherOrderDetailInfoRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoRefund == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_service_tip;
      TextView tvItemVoucherOrderDetailInfoServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_time_tip;
      TextView tvItemVoucherOrderDetailInfoTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoTimeTip == null) {
        break missingId;
      }

      id = R.id.v_item_voucher_order_detail_info_bottom;
      View vItemVoucherOrderDetailInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoucherOrderDetailInfoBottom == null) {
        break missingId;
      }

      id = R.id.v_item_voucher_order_detail_info_top;
      View vItemVoucherOrderDetailInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (vItemVoucherOrderDetailInfoTop == null) {
        break missingId;
      }

      id = R.id.vs_voucher;
      // Bind must run before the stub is inflated, since once it is removed from the tree this
      // lookup can no longer return it.
      ViewStub vsVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vsVoucher == null) {
        break missingId;
      }

      return new ItemVoucherOrderDetailBasiceInfoBinding((ConstraintLayout) rootView,
          clItemVoucherOrderDetailInfoContainer, ivItemVoucherOrderDetailInfoIcon,
          tvItemVoucherOrderDetailInfoName, tvItemVoucherOrderDetailInfoPrice,
          tvItemVoucherOrderDetailInfoRefund, tvItemVoucherOrderDetailInfoServiceTip,
          tvItemVoucherOrderDetailInfoTimeTip, vItemVoucherOrderDetailInfoBottom,
          vItemVoucherOrderDetailInfoTop, vsVoucher);
    }
    // Reports only the first absent id in check order, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
