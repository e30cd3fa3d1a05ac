/*
 * Holds typed references to the bbd goods prompt dialog: a goods list, negative and positive text
 * buttons, a title and two dividers. inflate produces the view tree and passes its root to bind,
 * which looks up the six children by id in declaration order and only then builds the binding. A
 * lookup that returns null ends the search at once and becomes a NullPointerException naming that
 * view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogBbdGoodsPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBbdGoods;

  @NonNull
  public final TextView tvNormalPromptNegative;

  @NonNull
  public final TextView tvNormalPromptPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class with the v_divider_horizontal id passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final View vDividerVertical;

  private FragmentDialogBbdGoodsPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBbdGoods, @NonNull TextView tvNormalPromptNegative, @NonNull TextView tvNormalPromptPositive,
      @NonNull TextView tvTitle, @NonNull View vDividerHorizontal, @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.rvBbdGoods = rvBbdGoods;
    this.tvNormalPromptNegative = tvNormalPromptNegative;
    this.tvNormalPromptPositive = tvNormalPromptPositive;
    this.tvTitle = tvTitle;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBbdGoodsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false. The root is added to
    // parent below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_dialog_bbd_goods_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBbdGoodsPromptBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.rv_bbd_goods;
      // The lookup result is cast to RecyclerView at assignment, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      RecyclerView rvBbdGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBbdGoods == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_negative;
      TextView tvNormalPromptNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptNegative == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_positive;
      TextView tvNormalPromptPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPromptPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider_horizontal;
      // The divider lookups come after the text views, so a layout missing both tv_title and a
      // divider reports tv_title.
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      id = ViewIds.v_divider_vertical;
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all six lookups. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentDialogBbdGoodsPromptBinding((ConstraintLayout) rootView, rvBbdGoods,
          tvNormalPromptNegative, tvNormalPromptPositive, tvTitle, vDividerHorizontal, vDividerVertical);
    }
    // Example: if rv_bbd_goods is absent, id has been set only once, so the message names
    // rv_bbd_goods and none of the other five views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
