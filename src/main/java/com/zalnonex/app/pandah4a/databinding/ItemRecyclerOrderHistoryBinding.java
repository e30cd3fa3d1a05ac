/*
 * Binds the views of the order-history list item to typed public fields. inflate builds the
 * layout, optionally adds it to the parent, and passes the root to bind. bind resolves seven
 * required children by id in order and throws a NullPointerException naming the first one it
 * cannot find. The root is cast to ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ItemRecyclerOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout flOrderDetailContainer;

  @NonNull
  public final ImageView moreShopTagIcon;

  @NonNull
  public final ImageView shopFlagIcon;

  /**
   * The tag row uses the project's own LineFrameLayout type, so the layout must declare this id
   * with that class or the generic lookup's cast fails.
   */
  @NonNull
  public final LineFrameLayout shopTagsLayout;

  @NonNull
  public final LinearLayout llItemOrderBtnContainer;

  @NonNull
  public final TextView orderStatusNameText;

  @NonNull
  public final TextView shopNameText;

  private ItemRecyclerOrderHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout flOrderDetailContainer, @NonNull ImageView moreShopTagIcon,
      @NonNull ImageView shopFlagIcon, @NonNull LineFrameLayout shopTagsLayout,
      @NonNull LinearLayout llItemOrderBtnContainer, @NonNull TextView orderStatusNameText,
      @NonNull TextView shopNameText) {
    this.rootLayout = rootLayout;
    this.flOrderDetailContainer = flOrderDetailContainer;
    this.moreShopTagIcon = moreShopTagIcon;
    this.shopFlagIcon = shopFlagIcon;
    this.shopTagsLayout = shopTagsLayout;
    this.llItemOrderBtnContainer = llItemOrderBtnContainer;
    this.orderStatusNameText = orderStatusNameText;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecyclerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not the parent, is what gets bound. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.item_recycler_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this block with id still holding the failed lookup, so the message
    // built afterwards names that view.
    missingId: {
      id = ViewIds.fl_order_detail_container;
      ConstraintLayout flOrderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOrderDetailContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_more_shop_tag;
      ImageView moreShopTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreShopTagIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_shop_flag_icon;
      ImageView shopFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopFlagIcon == null) {
        break missingId;
      }

      id = ViewIds.lfl_shop_tags;
      LineFrameLayout shopTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopTagsLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_item_order_btn_container;
      // The same button-container id is also bound in the order-list status item, so the two
      // layouts share this name.
      LinearLayout llItemOrderBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemOrderBtnContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_order_status_name;
      TextView orderStatusNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      // Returned only when every lookup above found its view. The root cast fails if the layout
      // root is not a ConstraintLayout.
      return new ItemRecyclerOrderHistoryBinding((ConstraintLayout) rootView, flOrderDetailContainer,
          moreShopTagIcon, shopFlagIcon, shopTagsLayout, llItemOrderBtnContainer, orderStatusNameText,
          shopNameText);
    }
    // The numeric id is converted to its resource name so the exception identifies the absent view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
