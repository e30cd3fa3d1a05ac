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

/**
 * Typed references to the views of the bbd goods prompt dialog layout, resolved once in bind.
 */
public final class FragmentDialogBbdGoodsPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  /**
   * The dividers are typed as plain View, so any View subclass with these ids passes the lookup.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  private FragmentDialogBbdGoodsPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull TextView title, @NonNull View dividerHorizontal, @NonNull View dividerVertical) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds. A true attachToParent needs a non-null parent. The root is added to parent
   * before bind runs.
   */
  @NonNull
  public static FragmentDialogBbdGoodsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_dialog_bbd_goods_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six views in field order and reports only the first missing id. The root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentDialogBbdGoodsPromptBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.rv_bbd_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = ViewIds.tv_normal_prompt_positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // tv_title is searched under this root only. If the layout held two views with it, the first
      // match found would be bound.
      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.v_divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = ViewIds.v_divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      return new FragmentDialogBbdGoodsPromptBinding((ConstraintLayout) rootView, goodsList,
          negative, positive, title, dividerHorizontal, dividerVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
