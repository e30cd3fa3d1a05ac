/*
 * Gives typed access to item_recycler_home_spell_product, whose ConstraintLayout root holds two
 * images, an InvalidationTextView and four CustomSpaceTextView labels. inflate builds the layout
 * and delegates to bind. bind reuses the root as the container field and finds the seven children
 * by id in field order, throwing NullPointerException that names the first one missing. Otherwise
 * it returns a holder of final references with no further state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerHomeSpellProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clSpellProductContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final CustomSpaceTextView tvName;

  /**
   * Declared as InvalidationTextView, so the view under tv_org_price must be that class, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final InvalidationTextView tvOrgPrice;

  @NonNull
  public final CustomSpaceTextView tvPriceBegin;

  @NonNull
  public final CustomSpaceTextView tvSaleNum;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  private ItemRecyclerHomeSpellProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpellProductContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTag, @NonNull CustomSpaceTextView tvName,
      @NonNull InvalidationTextView tvOrgPrice, @NonNull CustomSpaceTextView tvPriceBegin,
      @NonNull CustomSpaceTextView tvSaleNum, @NonNull CustomSpaceTextView tvSalePrice) {
    this.rootView = rootView;
    this.clSpellProductContainer = clSpellProductContainer;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPriceBegin = tvPriceBegin;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeSpellProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeSpellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a parent, if given, only supplies layout params.
    // addView attaches afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_home_spell_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeSpellProductBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that could not be found.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that isn't a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-view message.
      ConstraintLayout clSpellProductContainer = (ConstraintLayout) rootView;

      // Lookups run from iv_icon through tv_sale_price. For example, if tv_name and tv_sale_num
      // are both missing, only tv_name is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      InvalidationTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_begin;
      CustomSpaceTextView tvPriceBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBegin == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      CustomSpaceTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The repeated cast is on the same root already checked at the top, so it cannot fail at
      // this point.
      return new ItemRecyclerHomeSpellProductBinding((ConstraintLayout) rootView,
          clSpellProductContainer, ivIcon, ivTag, tvName, tvOrgPrice, tvPriceBegin, tvSaleNum,
          tvSalePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
