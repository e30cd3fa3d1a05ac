/*
 * Wraps the bottom bbd goods dialog layout in a binding with five typed child views. inflate
 * inflates the layout and calls bind on its root. bind searches for the close icon, the goods list
 * and the three text views in that order and creates the binding only after each one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed references to the views of the bottom bbd goods dialog: a close icon, a goods list, two
 * buttons and a tvTitle.
 */
public final class FragmentDialogBottomBbdGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so callers read the views
   * that the creating bind call found.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvBbdGoods;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogBottomBbdGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvBbdGoods, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvBbdGoods = rvBbdGoods;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomBbdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent only supplies layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_bottom_bbd_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomBbdGoodsBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.iv_close_dialog;
      // Assigning the generic lookup to ImageView casts it, so a different view class under
      // iv_close_dialog throws ClassCastException.
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = ViewIds.rv_bbd_goods;
      RecyclerView rvBbdGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBbdGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = ViewIds.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all five children are
      // found.
      return new FragmentDialogBottomBbdGoodsBinding((ConstraintLayout) rootView, ivCloseDialog,
          rvBbdGoods, tvNegative, tvPositive, tvTitle);
    }
    // Example: with iv_close_dialog, rv_bbd_goods and tv_negative present and tv_positive absent,
    // the message names tv_positive and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
