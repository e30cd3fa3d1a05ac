/*
 * Binds the item_recycler_header_bargain_product_list layout, a ConstraintLayout root holding two
 * text views. Either inflate overload builds the views and passes the root to bind, which finds
 * both text views by id and stores them with the root in final fields. A missing id ends in a
 * NullPointerException that names it.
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

public final class ItemRecyclerHeaderBargainProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView saleOutAction;

  @NonNull
  public final TextView saleOutHint;

  private ItemRecyclerHeaderBargainProductListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView saleOutAction, @NonNull TextView saleOutHint) {
    this.root = root;
    this.saleOutAction = saleOutAction;
    this.saleOutHint = saleOutHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerHeaderBargainProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container, so
    // whatever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderBargainProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_recycler_header_bargain_product_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderBargainProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order fixes which id the exception names: with both views absent, only
      // tv_sale_out_action is reported.
      id = ViewIds.tv_sale_out_action;
      TextView saleOutAction = ViewBindings.findChildViewById(rootView, id);
      if (saleOutAction == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_out_hint;
      TextView saleOutHint = ViewBindings.findChildViewById(rootView, id);
      if (saleOutHint == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong type shows
      // up here as ClassCastException.
      return new ItemRecyclerHeaderBargainProductListBinding((ConstraintLayout) rootView,
          saleOutAction, saleOutHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
