/*
 * Binds the views of the fragment_dialog_en_store_shop_car layout to typed, final fields so
 * callers need no lookups of their own. A caller either uses inflate, which builds the view tree
 * and passes it to bind, or calls bind on a tree inflated elsewhere. bind looks up all ten
 * required ids in a fixed order. It builds an instance only when every id resolves, and otherwise
 * throws with the name of the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogEnStoreShopCarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and handed out only through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, so a visibility change made on it applies to each view the
   * group references in the layout.
   */
  @NonNull
  public final Group groupPacking;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A ConstraintLayout Layer helper, which applies its transforms to the views it references
   * rather than drawing content of its own.
   */
  @NonNull
  public final Layer layerContent;

  /**
   * Holds a nested binding for the included layout, not the view found under layout_button.
   */
  @NonNull
  public final LayoutEnCartButtonBinding layoutButton;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvPackingValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private FragmentDialogEnStoreShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPacking, @NonNull ImageView ivDelete, @NonNull Layer layerContent,
      @NonNull LayoutEnCartButtonBinding layoutButton, @NonNull RecyclerView rvContent,
      @NonNull TextView tvDiscountTip, @NonNull TextView tvPacking,
      @NonNull TextView tvPackingValue, @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.groupPacking = groupPacking;
    this.ivDelete = ivDelete;
    this.layerContent = layerContent;
    this.layoutButton = layoutButton;
    this.rvContent = rvContent;
    this.tvDiscountTip = tvDiscountTip;
    this.tvPacking = tvPacking;
    this.tvPackingValue = tvPackingValue;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEnStoreShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, while attachToRoot stays
    // false so that attaching happens below only when asked; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_dialog_en_store_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEnStoreShopCarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves id holding the last id tried, which is the missing one; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = ViewIds.group_packing;
      Group groupPacking = ViewBindings.findChildViewById(rootView, id);
      if (groupPacking == null) {
        break missingId;
      }

      id = ViewIds.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.layer_content;
      Layer layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
        break missingId;
      }

      id = ViewIds.layout_button;
      View layoutButtonView = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
      LayoutEnCartButtonBinding layoutButton = LayoutEnCartButtonBinding.bind(layoutButtonView);

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = ViewIds.tv_packing;
      TextView tvPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvPacking == null) {
        break missingId;
      }

      id = ViewIds.tv_packing_value;
      TextView tvPackingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingValue == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentDialogEnStoreShopCarBinding((ConstraintLayout) rootView, groupPacking,
          ivDelete, layerContent, layoutButton, rvContent, tvDiscountTip, tvPacking,
          tvPackingValue, tvTitle, vLine1);
    }
    // Example: if iv_delete is absent, id still holds ViewIds.iv_delete, so the message ends with
    // that resource's full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
