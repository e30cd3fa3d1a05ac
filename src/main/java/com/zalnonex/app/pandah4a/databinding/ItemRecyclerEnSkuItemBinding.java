/*
 * Binds the item_recycler_en_sku_item layout to typed fields: the root ConstraintLayout, plus an
 * ImageView, a TextView and a plain View found among its children. inflate makes the tree from the
 * layout and passes it to bind. bind checks the three child ids in order and throws at the first
 * that is missing. A binding it returns therefore always has all four fields set. The root is
 * stored twice, as rootView and as flSkuItemName.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix, this is a ConstraintLayout and the same object as the root, since bind
   * sets it from rootView and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout flSkuItemName;

  @NonNull
  public final ImageView ivSkuItemSelected;

  @NonNull
  public final TextView tvSkuItemName;

  @NonNull
  public final View vSkuItemLine;

  private ItemRecyclerEnSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flSkuItemName, @NonNull ImageView ivSkuItemSelected,
      @NonNull TextView tvSkuItemName, @NonNull View vSkuItemLine) {
    this.rootView = rootView;
    this.flSkuItemName = flSkuItemName;
    this.ivSkuItemSelected = ivSkuItemSelected;
    this.tvSkuItemName = tvSkuItemName;
    this.vSkuItemLine = vSkuItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_en_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnSkuItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before any child is checked.
      ConstraintLayout flSkuItemName = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break leaves the failing id for the error
      // message.
      id = R.id.iv_sku_item_selected;
      ImageView ivSkuItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuItemSelected == null) {
        break missingId;
      }

      id = R.id.tv_sku_item_name;
      TextView tvSkuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuItemName == null) {
        break missingId;
      }

      // Checked last, so v_sku_item_line is reported only when both earlier views are present.
      id = R.id.v_sku_item_line;
      View vSkuItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vSkuItemLine == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; rootView fills both the root and
      // flSkuItemName.
      return new ItemRecyclerEnSkuItemBinding((ConstraintLayout) rootView, flSkuItemName,
          ivSkuItemSelected, tvSkuItemName, vSkuItemLine);
    }
    // Turns the stored id into its full resource name, such as
    // com.zalnonex.app.pandah4a:id/iv_sku_item_selected, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
