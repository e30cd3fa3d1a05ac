/*
 * Binds a store-cart footer row to four typed views. inflate loads the layout, optionally adds it
 * to a parent, and passes the root to bind. bind resolves the add-items, remark and tableware
 * texts and a divider view by id in that fixed order. It either builds the binding or throws for
 * the first absent id. The root must be a ConstraintLayout, because bind casts it before
 * constructing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerFootEnStoreCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addItemsText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tablewareText;

  @NonNull
  public final View footDivider;

  private ItemRecyclerFootEnStoreCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addItemsText, @NonNull TextView remarkText,
      @NonNull TextView tablewareText, @NonNull View footDivider) {
    this.rootView = rootView;
    this.addItemsText = addItemsText;
    this.remarkText = remarkText;
    this.tablewareText = tablewareText;
    this.footDivider = footDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFootEnStoreCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFootEnStoreCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycler_foot_en_store_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFootEnStoreCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_add_items;
      TextView addItemsText = ViewBindings.findChildViewById(rootView, id);
      if (addItemsText == null) {
        break missingId;
      }

      id = ViewIds.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = ViewIds.tv_tableware;
      TextView tablewareText = ViewBindings.findChildViewById(rootView, id);
      if (tablewareText == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any widget type carrying v_foot_divider passes. A
      // miss here still aborts, even after the three text lookups succeeded.
      id = ViewIds.v_foot_divider;
      View footDivider = ViewBindings.findChildViewById(rootView, id);
      if (footDivider == null) {
        break missingId;
      }

      return new ItemRecyclerFootEnStoreCartBinding((ConstraintLayout) rootView, addItemsText,
          remarkText, tablewareText, footDivider);
    }
    // Reached only through a break, with id holding the failed lookup; for example tv_remark when
    // the remark text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
