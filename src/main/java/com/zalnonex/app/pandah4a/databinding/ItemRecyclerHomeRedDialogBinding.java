/*
 * Gives typed access to the eight required children of item_recycler_home_red_dialog: a button, a
 * Guideline, three images and three text views under a ConstraintLayout root. inflate creates the
 * layout and hands its root to bind. bind finds each child by id in declaration order, stops at
 * the first absent one and reports it by resource name in a NullPointerException. Otherwise it
 * builds a holder of final view references. Callers read the public fields, and the holder keeps
 * no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeRedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnItemHomeRedDialogToUse;

  /**
   * Typed as the ConstraintLayout Guideline helper, so the view under g_item_home_red_dialog_value
   * must be that class.
   */
  @NonNull
  public final Guideline gItemHomeRedDialogValue;

  @NonNull
  public final ImageView ivItemHomeRedDialogShopIcon;

  @NonNull
  public final ImageView ivItemHomeRedDialogShopProductOne;

  @NonNull
  public final ImageView ivItemHomeRedDialogShopProductTwo;

  @NonNull
  public final TextView tvItemHomeRedDialogShopName;

  @NonNull
  public final TextView tvItemHomeRedDialogThreshold;

  @NonNull
  public final TextView tvItemHomeRedDialogValue;

  private ItemRecyclerHomeRedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemHomeRedDialogToUse, @NonNull Guideline gItemHomeRedDialogValue,
      @NonNull ImageView ivItemHomeRedDialogShopIcon,
      @NonNull ImageView ivItemHomeRedDialogShopProductOne,
      @NonNull ImageView ivItemHomeRedDialogShopProductTwo,
      @NonNull TextView tvItemHomeRedDialogShopName,
      @NonNull TextView tvItemHomeRedDialogThreshold,
      @NonNull TextView tvItemHomeRedDialogValue) {
    this.rootView = rootView;
    this.btnItemHomeRedDialogToUse = btnItemHomeRedDialogToUse;
    this.gItemHomeRedDialogValue = gItemHomeRedDialogValue;
    this.ivItemHomeRedDialogShopIcon = ivItemHomeRedDialogShopIcon;
    this.ivItemHomeRedDialogShopProductOne = ivItemHomeRedDialogShopProductOne;
    this.ivItemHomeRedDialogShopProductTwo = ivItemHomeRedDialogShopProductTwo;
    this.tvItemHomeRedDialogShopName = tvItemHomeRedDialogShopName;
    this.tvItemHomeRedDialogThreshold = tvItemHomeRedDialogThreshold;
    this.tvItemHomeRedDialogValue = tvItemHomeRedDialogValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeRedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeRedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params. Attaching happens through addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_home_red_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeRedDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that could not be found.
    int id;
    // The eight checks run in the order below, and each sets id before searching. For example, if
    // only the two product images are missing, the block exits at shop_product_one and
    // shop_product_two is never searched.
    missingId: {
      id = R.id.btn_item_home_red_dialog_to_use;
      Button btnItemHomeRedDialogToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnItemHomeRedDialogToUse == null) {
        break missingId;
      }

      id = R.id.g_item_home_red_dialog_value;
      // The generic lookup is cast to the assigned type. A view found under this id but of another
      // class throws ClassCastException rather than breaking out.
      Guideline gItemHomeRedDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (gItemHomeRedDialogValue == null) {
        break missingId;
      }

      id = R.id.iv_item_home_red_dialog_shop_icon;
      ImageView ivItemHomeRedDialogShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeRedDialogShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_home_red_dialog_shop_product_one;
      ImageView ivItemHomeRedDialogShopProductOne = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeRedDialogShopProductOne == null) {
        break missingId;
      }

      id = R.id.iv_item_home_red_dialog_shop_product_two;
      ImageView ivItemHomeRedDialogShopProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeRedDialogShopProductTwo == null) {
        break missingId;
      }

      id = R.id.tv_item_home_red_dialog_shop_name;
      TextView tvItemHomeRedDialogShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeRedDialogShopName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_red_dialog_threshold;
      TextView tvItemHomeRedDialogThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeRedDialogThreshold == null) {
        break missingId;
      }

      id = R.id.tv_item_home_red_dialog_value;
      TextView tvItemHomeRedDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeRedDialogValue == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that isn't a ConstraintLayout
      // surfaces as ClassCastException rather than a missing-view error.
      return new ItemRecyclerHomeRedDialogBinding((ConstraintLayout) rootView,
          btnItemHomeRedDialogToUse, gItemHomeRedDialogValue, ivItemHomeRedDialogShopIcon,
          ivItemHomeRedDialogShopProductOne, ivItemHomeRedDialogShopProductTwo,
          tvItemHomeRedDialogShopName, tvItemHomeRedDialogThreshold, tvItemHomeRedDialogValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
