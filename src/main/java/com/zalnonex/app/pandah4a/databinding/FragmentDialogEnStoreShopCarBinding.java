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

/**
 * Typed handles to the views of fragment_dialog_en_store_shop_car. Only bind creates instances, so
 * every field is non-null once the object exists.
 */
public final class FragmentDialogEnStoreShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group packingGroup;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final Layer contentLayer;

  @NonNull
  public final LayoutEnCartButtonBinding buttonLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView discountTipText;

  @NonNull
  public final TextView packingLabel;

  @NonNull
  public final TextView packingValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View line1;

  private FragmentDialogEnStoreShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group packingGroup, @NonNull ImageView deleteIcon, @NonNull Layer contentLayer,
      @NonNull LayoutEnCartButtonBinding buttonLayout, @NonNull RecyclerView contentList,
      @NonNull TextView discountTipText, @NonNull TextView packingLabel,
      @NonNull TextView packingValueText, @NonNull TextView titleText, @NonNull View line1) {
    this.rootView = rootView;
    this.packingGroup = packingGroup;
    this.deleteIcon = deleteIcon;
    this.contentLayer = contentLayer;
    this.buttonLayout = buttonLayout;
    this.contentList = contentList;
    this.discountTipText = discountTipText;
    this.packingLabel = packingLabel;
    this.packingValueText = packingValueText;
    this.titleText = titleText;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEnStoreShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root that parent's layout params;
    // adding it to parent happens below, and only on request.
    View root = inflater.inflate(LayoutIds.fragment_dialog_en_store_shop_car, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEnStoreShopCarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.group_packing;
      Group packingGroup = ViewBindings.findChildViewById(rootView, id);
      if (packingGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds.layer_content;
      Layer contentLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentLayer == null) {
        break missingId;
      }

      id = ViewIds.layout_button;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // The nested binding checks its own children at this point, so a view missing inside
      // layout_button fails here, before rv_content and the later ids are looked up.
      LayoutEnCartButtonBinding buttonLayout = LayoutEnCartButtonBinding.bind(layoutButton);

      id = ViewIds.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_tip;
      TextView discountTipText = ViewBindings.findChildViewById(rootView, id);
      if (discountTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_packing;
      TextView packingLabel = ViewBindings.findChildViewById(rootView, id);
      if (packingLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_packing_value;
      TextView packingValueText = ViewBindings.findChildViewById(rootView, id);
      if (packingValueText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown, and only after every child has been found.
      return new FragmentDialogEnStoreShopCarBinding((ConstraintLayout) rootView, packingGroup,
          deleteIcon, contentLayer, buttonLayout, contentList, discountTipText, packingLabel,
          packingValueText, titleText, line1);
    }
    // id still holds the lookup that failed, so when several views are absent the message names
    // the first one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
