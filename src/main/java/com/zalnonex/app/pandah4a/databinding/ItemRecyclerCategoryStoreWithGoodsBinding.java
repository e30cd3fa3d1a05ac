/*
 * Binds a store row that holds an included merchant info block and nothing else at this level.
 * bind finds that block by id, then hands it to the merchant binding's own bind, so a failure can
 * come from either level. Callers reach the merchant's views through the nested binding field.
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

public final class ItemRecyclerCategoryStoreWithGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: its getRoot is the included block, and its own fields
   * hold the block's children.
   */
  @NonNull
  public final ItemRecyclerCategoryMerchantBinding clMerchantInfo;

  private ItemRecyclerCategoryStoreWithGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRecyclerCategoryMerchantBinding clMerchantInfo) {
    this.rootView = rootView;
    this.clMerchantInfo = clMerchantInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryStoreWithGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryStoreWithGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_category_store_with_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryStoreWithGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_merchant_info;
      // Found as a child of this row's root; the merchant binding then takes this view as its own
      // root.
      View clMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantInfo == null) {
        break missingId;
      }
      // This inner bind throws its own missing-view error, naming for example barrier_bottom, and
      // fails if this view is not a ConstraintLayout, before the outer instance is built.
      ItemRecyclerCategoryMerchantBinding binding_clMerchantInfo = ItemRecyclerCategoryMerchantBinding.bind(clMerchantInfo);

      return new ItemRecyclerCategoryStoreWithGoodsBinding((ConstraintLayout) rootView,
          binding_clMerchantInfo);
    }
    // Only the outer lookup of cl_merchant_info can end up here; inner failures leave through the
    // merchant binding's own throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
