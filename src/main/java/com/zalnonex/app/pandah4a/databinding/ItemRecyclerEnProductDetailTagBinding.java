/*
 * Gives typed access to the children of one tag row layout, including an AddOrReduceView from the
 * app's own widget package, a price container, an image and four text views. inflate creates the
 * layout and passes its root to bind, and bind can also wrap a view created elsewhere. Lookups run
 * in a fixed order, so when several children are missing, the error names the first of them.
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
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;

public final class ItemRecyclerEnProductDetailTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddOrReduceView arvTag;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivTagUnselect;

  @NonNull
  public final TextView tvDiscountLimitCount;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTagOrgPrice;

  @NonNull
  public final TextView tvTagSalePrice;

  private ItemRecyclerEnProductDetailTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddOrReduceView arvTag, @NonNull ConstraintLayout clPrice,
      @NonNull ImageView ivTagUnselect, @NonNull TextView tvDiscountLimitCount,
      @NonNull TextView tvTagName, @NonNull TextView tvTagOrgPrice,
      @NonNull TextView tvTagSalePrice) {
    this.rootView = rootView;
    this.arvTag = arvTag;
    this.clPrice = clPrice;
    this.ivTagUnselect = ivTagUnselect;
    this.tvDiscountLimitCount = tvDiscountLimitCount;
    this.tvTagName = tvTagName;
    this.tvTagOrgPrice = tvTagOrgPrice;
    this.tvTagSalePrice = tvTagSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnProductDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnProductDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here because LayoutInflater returns the parent, not the new
    // layout, when it attaches. bind needs the layout root.
    View root = inflater.inflate(R.layout.item_recycler_en_product_detail_tag, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnProductDetailTagBinding bind(@NonNull View rootView) {
    // Every break happens after id is assigned, so the error path always reports the ID of the
    // failed lookup.
    int id;
    // Breaking out of this block skips the constructor and goes straight to the exception. Only a
    // full set of seven children reaches the return.
    missingId: {
      // arv_tag is checked first. If it and cl_price are both absent, the message names arv_tag.
      id = R.id.arv_tag;
      AddOrReduceView arvTag = ViewBindings.findChildViewById(rootView, id);
      if (arvTag == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag_unselect;
      ImageView ivTagUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivTagUnselect == null) {
        break missingId;
      }

      id = R.id.tv_discount_limit_count;
      TextView tvDiscountLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_tag_org_price;
      TextView tvTagOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_sale_price;
      TextView tvTagSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSalePrice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemRecyclerEnProductDetailTagBinding((ConstraintLayout) rootView, arvTag, clPrice,
          ivTagUnselect, tvDiscountLimitCount, tvTagName, tvTagOrgPrice, tvTagSalePrice);
    }
    // The numeric ID is turned into its resource name so the exception message shows which layout
    // ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
