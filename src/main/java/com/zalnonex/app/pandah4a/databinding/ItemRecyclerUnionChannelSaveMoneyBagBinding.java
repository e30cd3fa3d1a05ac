/*
 * Binds a card row whose ConstraintLayout root contains a bag container and three
 * CustomSpaceTextView texts: a buy label, an original price and a sale price. inflate builds the
 * tree from R.layout.item_recycler_union_channel_save_money_bag and hands the root to bind. bind
 * resolves the container and the texts in order, then returns them with the root so callers can
 * fill the prices through the public fields. If any id is absent, bind throws NullPointerException
 * naming the first one not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerUnionChannelSaveMoneyBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBagContainer;

  @NonNull
  public final CustomSpaceTextView tvBuy;

  @NonNull
  public final CustomSpaceTextView tvOrgPrice;

  @NonNull
  public final CustomSpaceTextView tvSalePrice;

  private ItemRecyclerUnionChannelSaveMoneyBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBagContainer, @NonNull CustomSpaceTextView tvBuy,
      @NonNull CustomSpaceTextView tvOrgPrice, @NonNull CustomSpaceTextView tvSalePrice) {
    this.rootView = rootView;
    this.clBagContainer = clBagContainer;
    this.tvBuy = tvBuy;
    this.tvOrgPrice = tvOrgPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUnionChannelSaveMoneyBagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUnionChannelSaveMoneyBagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by inflate itself; attachment happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_union_channel_save_money_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUnionChannelSaveMoneyBagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_bag_container, tv_buy, tv_org_price, tv_sale_price. For example, if tv_buy is
    // absent, id holds R.id.tv_buy at the break and the later lookups never run.
    missingId: {
      id = R.id.cl_bag_container;
      ConstraintLayout clBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBagContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // Each text is assigned as CustomSpaceTextView, so a plain TextView carrying one of these
      // ids would throw ClassCastException here instead of being reported as missing.
      CustomSpaceTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      CustomSpaceTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      CustomSpaceTextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemRecyclerUnionChannelSaveMoneyBagBinding((ConstraintLayout) rootView,
          clBagContainer, tvBuy, tvOrgPrice, tvSalePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local both use the name missingId. They do not clash, because Java keeps
    // statement labels apart from variable names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
