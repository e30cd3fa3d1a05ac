/*
 * Binds an already inflated layout whose root is a ConstraintLayout, resolving a Group, five
 * TextViews and an InvalidationTextView into public final fields. The constructor is private, so
 * the static bind method is the only entry point. bind checks the seven ids in order and throws
 * naming the first one absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

import app.resources3.ViewIds;

public final class LayoutEnCartButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnCartBusyTip;

  @NonNull
  public final TextView tvEnCartNum;

  /**
   * findChildViewById is generic and its result is cast only on assignment. A plain TextView under
   * this id would therefore fail with ClassCastException in bind rather than with the missing-view
   * message.
   */
  @NonNull
  public final InvalidationTextView tvEnCartOriginPrice;

  @NonNull
  public final TextView tvEnCartSalePrice;

  @NonNull
  public final TextView tvEnCartSendTip;

  @NonNull
  public final TextView tvEnCartTip;

  /**
   * The Group is a ConstraintLayout helper resolved by id like the views, and it must be present
   * for bind to succeed.
   */
  @NonNull
  public final Group groupEnCart;

  /**
   * groupEnCart comes second here even though it is declared last among the fields. The arguments
   * must follow this parameter order, and several share the TextView type, so a swap would
   * compile.
   */
  private LayoutEnCartButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEnCart,
      @NonNull TextView tvEnCartBusyTip, @NonNull TextView tvEnCartNum,
      @NonNull InvalidationTextView tvEnCartOriginPrice, @NonNull TextView tvEnCartSalePrice,
      @NonNull TextView tvEnCartSendTip, @NonNull TextView tvEnCartTip) {
    this.rootView = rootView;
    this.groupEnCart = groupEnCart;
    this.tvEnCartBusyTip = tvEnCartBusyTip;
    this.tvEnCartNum = tvEnCartNum;
    this.tvEnCartOriginPrice = tvEnCartOriginPrice;
    this.tvEnCartSalePrice = tvEnCartSalePrice;
    this.tvEnCartSendTip = tvEnCartSendTip;
    this.tvEnCartTip = tvEnCartTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnCartButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.group_en_cart;
      Group groupEnCart = ViewBindings.findChildViewById(rootView, id);
      if (groupEnCart == null) {
        break missingId;
      }

      id = ViewIds.tv_en_cart_busy_tip;
      TextView tvEnCartBusyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartBusyTip == null) {
        break missingId;
      }

      id = ViewIds.tv_en_cart_num;
      TextView tvEnCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartNum == null) {
        break missingId;
      }

      id = ViewIds.tv_en_cart_origin_price;
      InvalidationTextView tvEnCartOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartOriginPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_en_cart_sale_price;
      TextView tvEnCartSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartSalePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_en_cart_send_tip;
      TextView tvEnCartSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartSendTip == null) {
        break missingId;
      }

      id = ViewIds.tv_en_cart_tip;
      TextView tvEnCartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnCartTip == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root of the wrong type surfaces
      // as ClassCastException.
      return new LayoutEnCartButtonBinding((ConstraintLayout) rootView, groupEnCart, tvEnCartBusyTip,
          tvEnCartNum, tvEnCartOriginPrice, tvEnCartSalePrice, tvEnCartSendTip, tvEnCartTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
