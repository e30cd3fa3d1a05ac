/*
 * Binds the cart prompt dialog layout to typed fields for the root, a goods list, two text
 * buttons, a title and two divider views. inflate creates the tree and passes its root to bind,
 * which resolves each child by id in a fixed order. The constructor runs only after all six
 * lookups return non-null. The first null becomes a NullPointerException naming the missing
 * resource.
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

public final class FragmentDialogCartPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCartDialogGoods;

  @NonNull
  public final TextView tvCartPromptNegative;

  @NonNull
  public final TextView tvCartPromptPositive;

  @NonNull
  public final TextView tvCartPromptTitle;

  @NonNull
  public final View vDividerHorizontal;

  @NonNull
  public final View vDividerVertical;

  /**
   * Private, so every instance comes from bind with all six views already found under the same
   * root.
   */
  private FragmentDialogCartPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCartDialogGoods, @NonNull TextView tvCartPromptNegative, @NonNull TextView tvCartPromptPositive,
      @NonNull TextView tvCartPromptTitle, @NonNull View vDividerHorizontal, @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.rvCartDialogGoods = rvCartDialogGoods;
    this.tvCartPromptNegative = tvCartPromptNegative;
    this.tvCartPromptPositive = tvCartPromptPositive;
    this.tvCartPromptTitle = tvCartPromptTitle;
    this.vDividerHorizontal = vDividerHorizontal;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCartPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the root.
    // The root is attached below only on request.
    View root = inflater.inflate(LayoutIds.fragment_dialog_cart_prompt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCartPromptBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.rv_cart_dialog_goods;
      // The list is looked up first, so a layout without rv_cart_dialog_goods is reported under
      // that name, whatever else is missing.
      RecyclerView rvCartDialogGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvCartDialogGoods == null) {
        break missingId;
      }

      // The buttons and tvCartPromptTitle use cart-specific ids, while the dividers use the shared v_divider
      // ids. A layout must keep each id to one view under this root.
      id = ViewIds.tv_cart_prompt_negative;
      TextView tvCartPromptNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPromptNegative == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_prompt_positive;
      TextView tvCartPromptPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPromptPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_cart_prompt_title;
      TextView tvCartPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPromptTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider_horizontal;
      // Declared as plain View, so any view class under this id is accepted without a cast
      // failure.
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      id = ViewIds.v_divider_vertical;
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new FragmentDialogCartPromptBinding((ConstraintLayout) rootView, rvCartDialogGoods, tvCartPromptNegative,
          tvCartPromptPositive, tvCartPromptTitle, vDividerHorizontal, vDividerVertical);
    }
    // Example: if tv_cart_prompt_title is missing, id holds that id and getResourceName returns
    // its package:type/entry form. The message is that form appended to the fixed prefix, and the
    // two divider ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
