/*
 * Binds the views of the order-list status item layout to typed public fields. inflate builds the
 * layout, optionally adds it to the parent, and hands the root to bind. bind looks up each
 * required child by its id in a fixed order and builds the binding only when every one is found.
 * If any is absent, it throws a NullPointerException that names the first missing view. The root
 * itself must be a ConstraintLayout, because bind casts it to one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ItemOrderListStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the item root without being
   * able to replace it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier orderStatusBarrier;

  @NonNull
  public final ConstraintLayout pickUpOrderCodeLayout;

  @NonNull
  public final FrameLayout orderStatusContainer;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final LinearLayout itemButtonContainer;

  @NonNull
  public final TextView deliveryDescText;

  @NonNull
  public final TextView orderStatusNameText;

  @NonNull
  public final TextView pickUpOrderCodeText;

  @NonNull
  public final TextView pickUpOrderCodeHintText;

  @NonNull
  public final TextView preOrderTypeText;

  @NonNull
  public final TextView productNumberAndPriceText;

  @NonNull
  public final TextView shopNameText;

  private ItemOrderListStatusBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Barrier orderStatusBarrier, @NonNull ConstraintLayout pickUpOrderCodeLayout,
      @NonNull FrameLayout orderStatusContainer, @NonNull ImageView mapIcon,
      @NonNull ImageView tempIcon, @NonNull LinearLayout itemButtonContainer,
      @NonNull TextView deliveryDescText, @NonNull TextView orderStatusNameText,
      @NonNull TextView pickUpOrderCodeText, @NonNull TextView pickUpOrderCodeHintText,
      @NonNull TextView preOrderTypeText, @NonNull TextView productNumberAndPriceText,
      @NonNull TextView shopNameText) {
    this.rootLayout = rootLayout;
    this.orderStatusBarrier = orderStatusBarrier;
    this.pickUpOrderCodeLayout = pickUpOrderCodeLayout;
    this.orderStatusContainer = orderStatusContainer;
    this.mapIcon = mapIcon;
    this.tempIcon = tempIcon;
    this.itemButtonContainer = itemButtonContainer;
    this.deliveryDescText = deliveryDescText;
    this.orderStatusNameText = orderStatusNameText;
    this.pickUpOrderCodeText = pickUpOrderCodeText;
    this.pickUpOrderCodeHintText = pickUpOrderCodeHintText;
    this.preOrderTypeText = preOrderTypeText;
    this.productNumberAndPriceText = productNumberAndPriceText;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOrderListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned View is the item root rather than the
    // parent. It is then added manually when requested, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_order_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break the error can name the exact view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so only a missing
    // view ever falls through to the throw below.
    missingId: {
      id = ViewIds.barrier_order_status;
      // findChildViewById returns null when no view with this id is found, which is the signal
      // checked on the next line.
      Barrier orderStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBarrier == null) {
        break missingId;
      }

      id = ViewIds.cl_pick_up_order_code;
      ConstraintLayout pickUpOrderCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOrderCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_order_status;
      FrameLayout orderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_map;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_temp;
      ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_item_order_btn_container;
      LinearLayout itemButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_desc;
      TextView deliveryDescText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescText == null) {
        break missingId;
      }

      id = ViewIds.tv_order_status_name;
      TextView orderStatusNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_order_code;
      TextView pickUpOrderCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOrderCodeText == null) {
        break missingId;
      }

      id = ViewIds.tv_pick_up_order_code_hint;
      TextView pickUpOrderCodeHintText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpOrderCodeHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_pre_order_type;
      TextView preOrderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTypeText == null) {
        break missingId;
      }

      id = ViewIds.tv_product_number_and_price;
      TextView productNumberAndPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productNumberAndPriceText == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemOrderListStatusBinding((ConstraintLayout) rootView, orderStatusBarrier,
          pickUpOrderCodeLayout, orderStatusContainer, mapIcon, tempIcon, itemButtonContainer,
          deliveryDescText, orderStatusNameText, pickUpOrderCodeText, pickUpOrderCodeHintText,
          preOrderTypeText, productNumberAndPriceText, shopNameText);
    }
    // getResourceName turns the numeric id into its resource name. For example, if tv_shop_name
    // were absent, the message would end with that view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
