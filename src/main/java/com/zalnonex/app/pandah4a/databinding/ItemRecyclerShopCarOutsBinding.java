/*
 * Binds the views of the item_recycler_shop_car_outs layout to typed final fields so callers can
 * reach them without repeated id lookups. Both inflate overloads produce a root view and pass it
 * to bind. bind looks up ten descendants by id in a fixed order and either builds the binding or
 * throws on the first one it cannot find. The fields are set once in the private constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopCarOutsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivItemOutsShowBtImg;

  public final LinearLayout llItemOutsShow;

  public final LinearLayout llItemOutsView;

  public final RecyclerView rvItemOuts;

  public final TextView tvInvalidStore;

  public final TextView tvItemOutsAddress;

  public final TextView tvItemOutsNum;

  public final TextView tvItemOutsShowBtTv;

  public final View vInvalidShopLeft;

  public final View vInvalidShopRight;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no public field is
   * ever null.
   */
  private ItemRecyclerShopCarOutsBinding(ConstraintLayout rootView, ImageView ivItemOutsShowBtImg,
      LinearLayout llItemOutsShow, LinearLayout llItemOutsView, RecyclerView rvItemOuts,
      TextView tvInvalidStore, TextView tvItemOutsAddress, TextView tvItemOutsNum,
      TextView tvItemOutsShowBtTv, View vInvalidShopLeft, View vInvalidShopRight) {
    this.rootView = rootView;
    this.ivItemOutsShowBtImg = ivItemOutsShowBtImg;
    this.llItemOutsShow = llItemOutsShow;
    this.llItemOutsView = llItemOutsView;
    this.rvItemOuts = rvItemOuts;
    this.tvInvalidStore = tvInvalidStore;
    this.tvItemOutsAddress = tvItemOutsAddress;
    this.tvItemOutsNum = tvItemOutsNum;
    this.tvItemOutsShowBtTv = tvItemOutsShowBtTv;
    this.vInvalidShopLeft = vInvalidShopLeft;
    this.vInvalidShopRight = vInvalidShopRight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerShopCarOutsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerShopCarOutsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater build layout params
    // from the parent while leaving the insertion to the step below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_shop_car_outs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerShopCarOutsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // not found. For example, if the first six views exist but tv_item_outs_num does not, id is
    // left at R.id.tv_item_outs_num and the last three views are never looked up.
    missingId: {
      id = R.id.iv_item_outs_show_bt_img;
      ImageView ivItemOutsShowBtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOutsShowBtImg == null) {
        break missingId;
      }

      id = R.id.ll_item_outs_show;
      LinearLayout llItemOutsShow = ViewBindings.findChildViewById(rootView, id);
      if (llItemOutsShow == null) {
        break missingId;
      }

      id = R.id.ll_item_outs_view;
      LinearLayout llItemOutsView = ViewBindings.findChildViewById(rootView, id);
      if (llItemOutsView == null) {
        break missingId;
      }

      id = R.id.rv_item_outs;
      RecyclerView rvItemOuts = ViewBindings.findChildViewById(rootView, id);
      if (rvItemOuts == null) {
        break missingId;
      }

      id = R.id.tv_invalid_store;
      TextView tvInvalidStore = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidStore == null) {
        break missingId;
      }

      id = R.id.tv_item_outs_address;
      TextView tvItemOutsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOutsAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_outs_num;
      TextView tvItemOutsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOutsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_outs_show_bt_tv;
      TextView tvItemOutsShowBtTv = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOutsShowBtTv == null) {
        break missingId;
      }

      id = R.id.v_invalid_shop_left;
      View vInvalidShopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vInvalidShopLeft == null) {
        break missingId;
      }

      id = R.id.v_invalid_shop_right;
      View vInvalidShopRight = ViewBindings.findChildViewById(rootView, id);
      if (vInvalidShopRight == null) {
        break missingId;
      }

      return new ItemRecyclerShopCarOutsBinding((ConstraintLayout) rootView, ivItemOutsShowBtImg,
          llItemOutsShow, llItemOutsView, rvItemOuts, tvInvalidStore, tvItemOutsAddress,
          tvItemOutsNum, tvItemOutsShowBtTv, vInvalidShopLeft, vInvalidShopRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
