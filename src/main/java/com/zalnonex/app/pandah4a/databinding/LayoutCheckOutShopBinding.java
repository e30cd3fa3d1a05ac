/*
 * Holds typed references to the views of LayoutIds.layout_check_out_shop. inflate loads the layout
 * and passes it to bind, which finds six descendants by id in a fixed order. The first missing
 * descendant raises a NullPointerException naming its resource. Unlike bindings that expose the
 * root as a separate field, this one reaches the root only through getRoot, and the root cast
 * happens only after every lookup has succeeded.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shoppingIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView shopHandleText;

  @NonNull
  public final TextView shoppingTitleText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View line;

  private LayoutCheckOutShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shoppingIcon, @NonNull LinearLayout llGoods,
      @NonNull TextView shopHandleText, @NonNull TextView shoppingTitleText,
      @NonNull View dividerLine, @NonNull View line) {
    this.rootView = rootView;
    this.shoppingIcon = shoppingIcon;
    this.llGoods = llGoods;
    this.shopHandleText = shopHandleText;
    this.shoppingTitleText = shoppingTitleText;
    this.dividerLine = dividerLine;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies parent's layout parameters; attachment
    // follows only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_check_out_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutShopBinding bind(@NonNull View rootView) {
    // id holds the id under lookup, so the failure message can name the absent view.
    int id;
    missingId: {
      // Lookups run in declaration order, and a break at any step skips the rest. A layout missing
      // both ll_goods and v_line therefore reports only ll_goods.
      id = ViewIds.iv_shopping_icon;
      ImageView shoppingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_shop_handle;
      TextView shopHandleText = ViewBindings.findChildViewById(rootView, id);
      if (shopHandleText == null) {
        break missingId;
      }

      id = ViewIds.tv_shopping_title;
      TextView shoppingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTitleText == null) {
        break missingId;
      }

      id = ViewIds.v_divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException only after all six ids were found.
      return new LayoutCheckOutShopBinding((ConstraintLayout) rootView, shoppingIcon, llGoods,
          shopHandleText, shoppingTitleText, dividerLine, line);
    }
    // Example: with v_divider_line absent, the four earlier lookups pass, id is
    // ViewIds.v_divider_line, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
