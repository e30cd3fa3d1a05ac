/*
 * Holds typed references to the eleven children of a ConstraintLayout row: an ImageView, a
 * Barrier, a Space, six TextViews, one InvalidationTextView and two plain Views. inflate builds
 * the tree from item_recycler_en_store_home_dishes_info and passes it to bind. bind looks up every
 * child by id and either returns a holder with every field set or throws, so no field is ever null
 * after construction.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerEnStoreHomeDishesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Space are ConstraintLayout layout helpers, yet they are bound like the other
   * children, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivItemEnStoreDishPic;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvItemEnStoreDishExclusive;

  @NonNull
  public final TextView tvItemEnStoreDishLimit;

  @NonNull
  public final InvalidationTextView tvItemEnStoreDishOrgPrice;

  @NonNull
  public final TextView tvItemEnStoreDishPrice;

  @NonNull
  public final TextView tvItemEnStoreDishesDesc;

  @NonNull
  public final TextView tvItemEnStoreDishesTitle;

  /**
   * The two plain View fields accept any element type behind v_en_store_choose_flag and v_line,
   * since no narrower cast is applied to them.
   */
  @NonNull
  public final View vEnStoreChooseFlag;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ItemRecyclerEnStoreHomeDishesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivItemEnStoreDishPic, @NonNull Space space,
      @NonNull TextView tvItemEnStoreDishExclusive, @NonNull TextView tvItemEnStoreDishLimit,
      @NonNull InvalidationTextView tvItemEnStoreDishOrgPrice,
      @NonNull TextView tvItemEnStoreDishPrice, @NonNull TextView tvItemEnStoreDishesDesc,
      @NonNull TextView tvItemEnStoreDishesTitle, @NonNull View vEnStoreChooseFlag,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivItemEnStoreDishPic = ivItemEnStoreDishPic;
    this.space = space;
    this.tvItemEnStoreDishExclusive = tvItemEnStoreDishExclusive;
    this.tvItemEnStoreDishLimit = tvItemEnStoreDishLimit;
    this.tvItemEnStoreDishOrgPrice = tvItemEnStoreDishOrgPrice;
    this.tvItemEnStoreDishPrice = tvItemEnStoreDishPrice;
    this.tvItemEnStoreDishesDesc = tvItemEnStoreDishesDesc;
    this.tvItemEnStoreDishesTitle = tvItemEnStoreDishesTitle;
    this.vEnStoreChooseFlag = vEnStoreChooseFlag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeDishesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeDishesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only to build layout params from the root element;
    // attaching happens below, and only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_dishes_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeDishesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view, so
    // later ids are never checked. For example, if only tv_item_en_store_dish_price and v_line
    // were absent, the message would name the price view alone.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_item_en_store_dish_pic;
      ImageView ivItemEnStoreDishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnStoreDishPic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dish_exclusive;
      TextView tvItemEnStoreDishExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishExclusive == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dish_limit;
      TextView tvItemEnStoreDishLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dish_org_price;
      // findChildViewById is typed by its assignment target, so a child found under this id but of
      // a class other than InvalidationTextView fails with ClassCastException rather than the
      // missing-id message.
      InvalidationTextView tvItemEnStoreDishOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dish_price;
      TextView tvItemEnStoreDishPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dishes_desc;
      TextView tvItemEnStoreDishesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishesDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dishes_title;
      TextView tvItemEnStoreDishesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishesTitle == null) {
        break missingId;
      }

      id = R.id.v_en_store_choose_flag;
      View vEnStoreChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (vEnStoreChooseFlag == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all eleven lookups have succeeded.
      return new ItemRecyclerEnStoreHomeDishesInfoBinding((ConstraintLayout) rootView, barrier,
          ivItemEnStoreDishPic, space, tvItemEnStoreDishExclusive, tvItemEnStoreDishLimit,
          tvItemEnStoreDishOrgPrice, tvItemEnStoreDishPrice, tvItemEnStoreDishesDesc,
          tvItemEnStoreDishesTitle, vEnStoreChooseFlag, vLine);
    }
    // This is reached only through a break, and the message carries the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
