/*
 * Holds the views of a search goods list item: an icon, a name, two prices, several tag and label
 * texts, and a content layout. inflate builds the item from its layout and may attach it. bind
 * then resolves each required child by id in a fixed order, throwing with the first absent id's
 * name. Otherwise it hands every view to the private constructor. contentLayout is never looked
 * up, because it is the root view itself.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerNewMainSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same object as root, since bind passes the root view for both arguments, so
   * changes made through either field affect the whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final CustomSpaceTextView discountText;

  @NonNull
  public final CustomSpaceTextView estimateLabel;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final CustomSpaceTextView goodsOrgPrice;

  @NonNull
  public final CustomSpaceTextView tvGoodsPrice;

  @NonNull
  public final CustomSpaceTextView goodsTag;

  @NonNull
  public final CustomSpaceTextView newUserTag;

  private ItemRecyclerNewMainSearchGoodsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivGoodsIcon,
      @NonNull CustomSpaceTextView discountText, @NonNull CustomSpaceTextView estimateLabel,
      @NonNull TextView goodsName, @NonNull CustomSpaceTextView goodsOrgPrice,
      @NonNull CustomSpaceTextView tvGoodsPrice, @NonNull CustomSpaceTextView goodsTag,
      @NonNull CustomSpaceTextView newUserTag) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivGoodsIcon = ivGoodsIcon;
    this.discountText = discountText;
    this.estimateLabel = estimateLabel;
    this.goodsName = goodsName;
    this.goodsOrgPrice = goodsOrgPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.goodsTag = goodsTag;
    this.newUserTag = newUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerNewMainSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params for that parent;
    // attachment, if wanted, happens on the next lines.
    View root = inflater.inflate(LayoutIds.item_recycler_new_main_search_goods, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNewMainSearchGoodsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before a single id is checked, and no missing-view message is built.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first null. If tv_estimate_label is absent, the icon and discount text
      // are found, id becomes tv_estimate_label, and the five later views are never searched.
      id = ViewIds.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_discount;
      CustomSpaceTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = ViewIds.tv_estimate_label;
      CustomSpaceTextView estimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimateLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_org_price;
      CustomSpaceTextView goodsOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsOrgPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_price;
      CustomSpaceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_tag;
      CustomSpaceTextView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = ViewIds.tv_new_user;
      CustomSpaceTextView newUserTag = ViewBindings.findChildViewById(rootView, id);
      if (newUserTag == null) {
        break missingId;
      }

      // Passes the root view twice, once as root and once as contentLayout; both casts succeed or
      // fail together.
      return new ItemRecyclerNewMainSearchGoodsBinding((ConstraintLayout) rootView, contentLayout,
          ivGoodsIcon, discountText, estimateLabel, goodsName, goodsOrgPrice, tvGoodsPrice, goodsTag,
          newUserTag);
    }
    // Reached only through a break, with id set to the first absent view's id; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
