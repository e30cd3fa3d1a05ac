/*
 * Binds the views of the item_recycler_en_search_result layout to typed fields, so callers use
 * them without looking each one up. inflate builds the view tree from that layout and always
 * passes it to bind; bind can also be called on its own with a tree that was inflated elsewhere.
 * bind treats the root as a ConstraintLayout and looks up sixteen child views by id in a fixed
 * order. It throws at the first view that is absent, so every binding it returns has all fields
 * set. A binding never changes after it is built and holds only references into the inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

public final class ItemRecyclerEnSearchResultBinding implements ViewBinding {
  /**
   * Holds the same object as clEnSearchResultShop, because bind passes the root view for both
   * arguments; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout's root view itself, not a child of it, so changing it changes the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout clEnSearchResultShop;

  @NonNull
  public final Group gStatusTip;

  @NonNull
  public final ImageView ivEnSearchResultShop;

  @NonNull
  public final ImageView ivEnSearchResultTagsExpend;

  @NonNull
  public final ImageView ivCalsaTecGoMap;

  @NonNull
  public final LineFrameLayout lflEnSearchResultTags;

  @NonNull
  public final TextView tvEnSearchResultDiscount;

  @NonNull
  public final TextView tvEnSearchResultShopDelivery;

  @NonNull
  public final TextView tvEnSearchResultShopDeliveryTime;

  @NonNull
  public final TextView tvEnSearchResultShopTitle;

  @NonNull
  public final TextView tvEnSearchShopBookable;

  @NonNull
  public final TextView tvEnSearchShopClose;

  @NonNull
  public final TextView tvStoreStatusTipOne;

  @NonNull
  public final TextView tvStoreStatusTipTwo;

  @NonNull
  public final View vEnSearchShopCloseBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStoreBg;

  /**
   * The constructor is private and bind calls it only after every lookup has succeeded, so no
   * field can end up null.
   */
  private ItemRecyclerEnSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnSearchResultShop, @NonNull Group gStatusTip,
      @NonNull ImageView ivEnSearchResultShop, @NonNull ImageView ivEnSearchResultTagsExpend,
      @NonNull ImageView ivCalsaTecGoMap, @NonNull LineFrameLayout lflEnSearchResultTags,
      @NonNull TextView tvEnSearchResultDiscount, @NonNull TextView tvEnSearchResultShopDelivery,
      @NonNull TextView tvEnSearchResultShopDeliveryTime, @NonNull TextView tvEnSearchResultShopTitle,
      @NonNull TextView tvEnSearchShopBookable, @NonNull TextView tvEnSearchShopClose,
      @NonNull TextView tvStoreStatusTipOne, @NonNull TextView tvStoreStatusTipTwo,
      @NonNull View vEnSearchShopCloseBg, @NonNull View vLine, @NonNull View vStoreBg) {
    this.rootView = rootView;
    this.clEnSearchResultShop = clEnSearchResultShop;
    this.gStatusTip = gStatusTip;
    this.ivEnSearchResultShop = ivEnSearchResultShop;
    this.ivEnSearchResultTagsExpend = ivEnSearchResultTagsExpend;
    this.ivCalsaTecGoMap = ivCalsaTecGoMap;
    this.lflEnSearchResultTags = lflEnSearchResultTags;
    this.tvEnSearchResultDiscount = tvEnSearchResultDiscount;
    this.tvEnSearchResultShopDelivery = tvEnSearchResultShopDelivery;
    this.tvEnSearchResultShopDeliveryTime = tvEnSearchResultShopDeliveryTime;
    this.tvEnSearchResultShopTitle = tvEnSearchResultShopTitle;
    this.tvEnSearchShopBookable = tvEnSearchShopBookable;
    this.tvEnSearchShopClose = tvEnSearchShopClose;
    this.tvStoreStatusTipOne = tvStoreStatusTipOne;
    this.tvStoreStatusTipTwo = tvStoreStatusTipTwo;
    this.vEnSearchShopCloseBg = vEnSearchShopCloseBg;
    this.vLine = vLine;
    this.vStoreBg = vStoreBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, typed as ConstraintLayout because bind casts it
    // before construction.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the layout
    // attributes on the root take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root rather than the parent; the parent is
    // still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_en_search_result, parent, false);
    // A caller that passes true must also pass a non-null parent, or addView is called on null and
    // throws; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the tree was made, bind checks it, so a layout without one of the expected ids
    // fails here and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnSearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A break out of this labelled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // This is a cast and not a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clEnSearchResultShop = (ConstraintLayout) rootView;

      // id is set before each lookup so the error can name the view that failed. Checks run in
      // this order, so if both tv_store_status_tip_two and v_line are missing, only
      // tv_store_status_tip_two is reported.
      id = R.id.g_status_tip;
      Group gStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (gStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_en_search_result_shop;
      ImageView ivEnSearchResultShop = ViewBindings.findChildViewById(rootView, id);
      if (ivEnSearchResultShop == null) {
        break missingId;
      }

      id = R.id.iv_en_search_result_tags_expend;
      ImageView ivEnSearchResultTagsExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivEnSearchResultTagsExpend == null) {
        break missingId;
      }

      id = R.id.iv_take_self_go_map;
      ImageView ivCalsaTecGoMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCalsaTecGoMap == null) {
        break missingId;
      }

      id = R.id.lfl_en_search_result_tags;
      LineFrameLayout lflEnSearchResultTags = ViewBindings.findChildViewById(rootView, id);
      if (lflEnSearchResultTags == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_discount;
      TextView tvEnSearchResultDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultDiscount == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_shop_delivery;
      TextView tvEnSearchResultShopDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultShopDelivery == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_shop_delivery_time;
      TextView tvEnSearchResultShopDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultShopDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_shop_title;
      TextView tvEnSearchResultShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_en_search_shop_bookable;
      TextView tvEnSearchShopBookable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchShopBookable == null) {
        break missingId;
      }

      id = R.id.tv_en_search_shop_close;
      TextView tvEnSearchShopClose = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchShopClose == null) {
        break missingId;
      }

      id = R.id.tv_store_status_tip_one;
      TextView tvStoreStatusTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatusTipOne == null) {
        break missingId;
      }

      id = R.id.tv_store_status_tip_two;
      TextView tvStoreStatusTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatusTipTwo == null) {
        break missingId;
      }

      id = R.id.v_en_search_shop_close_bg;
      View vEnSearchShopCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (vEnSearchShopCloseBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_store_bg;
      View vStoreBg = ViewBindings.findChildViewById(rootView, id);
      if (vStoreBg == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups return non-null. The root is cast a
      // second time and passed both as the root and as clEnSearchResultShop.
      return new ItemRecyclerEnSearchResultBinding((ConstraintLayout) rootView,
          clEnSearchResultShop, gStatusTip, ivEnSearchResultShop, ivEnSearchResultTagsExpend,
          ivCalsaTecGoMap, lflEnSearchResultTags, tvEnSearchResultDiscount,
          tvEnSearchResultShopDelivery, tvEnSearchResultShopDeliveryTime, tvEnSearchResultShopTitle,
          tvEnSearchShopBookable, tvEnSearchShopClose, tvStoreStatusTipOne, tvStoreStatusTipTwo,
          vEnSearchShopCloseBg, vLine, vStoreBg);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.zalnonex.app.pandah4a:id/v_line when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
