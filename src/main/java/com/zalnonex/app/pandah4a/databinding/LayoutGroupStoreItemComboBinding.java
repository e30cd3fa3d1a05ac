/*
 * Binds the combo item layout. inflate builds the views, and bind collects seven named children
 * plus the root, throwing NullPointerException with the resource name of the first missing id.
 * clCombo is not looked up by id; it is the root itself. So clCombo and getRoot() are the same
 * object, and a listener or background set on one applies to the other.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class LayoutGroupStoreItemComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by cast, not by id lookup. It is the very view getRoot returns, so
   * replacing or detaching one affects both.
   */
  @NonNull
  public final ConstraintLayout clCombo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomSpaceTextView tvComboBuy;

  @NonNull
  public final CustomSpaceTextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final InvalidationTextView tvOriginPrice;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  @NonNull
  public final TextView tvSoldNum;

  @NonNull
  public final TextView tvUseTip;

  private LayoutGroupStoreItemComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCombo, @NonNull ImageView ivIcon,
      @NonNull CustomSpaceTextView tvComboBuy, @NonNull CustomSpaceTextView tvDiscount,
      @NonNull TextView tvName, @NonNull InvalidationTextView tvOriginPrice,
      @NonNull CustomSpaceTextView tvSalePrice, @NonNull TextView tvSoldNum,
      @NonNull TextView tvUseTip) {
    this.rootView = rootView;
    this.clCombo = clCombo;
    this.ivIcon = ivIcon;
    this.tvComboBuy = tvComboBuy;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSoldNum = tvSoldNum;
    this.tvUseTip = tvUseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStoreItemComboBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the container are not applied. The
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupStoreItemComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root and not parent. A view attached
    // by the addView below cannot be added to another parent until it is removed.
    View root = inflater.inflate(R.layout.layout_group_store_item_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupStoreItemComboBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup. So a root of another type fails with ClassCastException
      // even if children are also missing.
      ConstraintLayout clCombo = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and the first miss wins. For example, if tv_name and
      // tv_use_tip are both absent, the message names tv_name.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_combo_buy;
      CustomSpaceTextView tvComboBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvComboBuy == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomSpaceTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      InvalidationTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_num;
      TextView tvSoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldNum == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as clCombo.
      return new LayoutGroupStoreItemComboBinding((ConstraintLayout) rootView, clCombo, ivIcon,
          tvComboBuy, tvDiscount, tvName, tvOriginPrice, tvSalePrice, tvSoldNum, tvUseTip);
    }
    // With attachToParent true, the root is already inside parent when this is thrown, and it
    // remains there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
