/*
 * Exposes the eight required child views of the item_recycler_en_store_shop_car layout: an
 * AddOrReduceView, an InvalidationTextView and six plain TextViews. Both inflate overloads lead
 * into bind, which resolves ids in declaration order and stops at the first absent one, reporting
 * its resource name in a NullPointerException. An instance is created only when every view exists,
 * so its @NonNull fields can be used without null checks.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerEnStoreShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddOrReduceView arvNum;

  @NonNull
  public final TextView tvItemEnStoreCarExclusive;

  @NonNull
  public final TextView tvItemEnStoreShopCarName;

  @NonNull
  public final TextView tvItemEnStoreShopCarNum;

  @NonNull
  public final InvalidationTextView tvItemEnStoreShopCarOriginPrice;

  @NonNull
  public final TextView tvItemEnStoreShopCarSalePrice;

  @NonNull
  public final TextView tvItemEnStoreShopCarSkuTag;

  @NonNull
  public final TextView tvItemEnStoreShopCarSpecialsTip;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures each argument
   * was found in the layout.
   */
  private ItemRecyclerEnStoreShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddOrReduceView arvNum, @NonNull TextView tvItemEnStoreCarExclusive,
      @NonNull TextView tvItemEnStoreShopCarName, @NonNull TextView tvItemEnStoreShopCarNum,
      @NonNull InvalidationTextView tvItemEnStoreShopCarOriginPrice,
      @NonNull TextView tvItemEnStoreShopCarSalePrice, @NonNull TextView tvItemEnStoreShopCarSkuTag,
      @NonNull TextView tvItemEnStoreShopCarSpecialsTip) {
    this.rootView = rootView;
    this.arvNum = arvNum;
    this.tvItemEnStoreCarExclusive = tvItemEnStoreCarExclusive;
    this.tvItemEnStoreShopCarName = tvItemEnStoreShopCarName;
    this.tvItemEnStoreShopCarNum = tvItemEnStoreShopCarNum;
    this.tvItemEnStoreShopCarOriginPrice = tvItemEnStoreShopCarOriginPrice;
    this.tvItemEnStoreShopCarSalePrice = tvItemEnStoreShopCarSalePrice;
    this.tvItemEnStoreShopCarSkuTag = tvItemEnStoreShopCarSkuTag;
    this.tvItemEnStoreShopCarSpecialsTip = tvItemEnStoreShopCarSpecialsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach; the root then
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to the inflater keeps attaching under this method's control. The later
    // addView dereferences parent, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_recycler_en_store_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreShopCarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.arv_num;
      AddOrReduceView arvNum = ViewBindings.findChildViewById(rootView, id);
      if (arvNum == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_car_exclusive;
      TextView tvItemEnStoreCarExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreCarExclusive == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_shop_car_name;
      TextView tvItemEnStoreShopCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreShopCarName == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_shop_car_num;
      TextView tvItemEnStoreShopCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreShopCarNum == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_shop_car_origin_price;
      // Declared as InvalidationTextView, so the view with this id must be that class or a
      // subclass. A plain TextView here fails with a ClassCastException at this assignment.
      InvalidationTextView tvItemEnStoreShopCarOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreShopCarOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_shop_car_sale_price;
      TextView tvItemEnStoreShopCarSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreShopCarSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_shop_car_sku_tag;
      TextView tvItemEnStoreShopCarSkuTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreShopCarSkuTag == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_shop_car_specials_tip;
      TextView tvItemEnStoreShopCarSpecialsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreShopCarSpecialsTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a missing child
      // is reported before any root type mismatch.
      return new ItemRecyclerEnStoreShopCarBinding((ConstraintLayout) rootView, arvNum,
          tvItemEnStoreCarExclusive, tvItemEnStoreShopCarName, tvItemEnStoreShopCarNum,
          tvItemEnStoreShopCarOriginPrice, tvItemEnStoreShopCarSalePrice, tvItemEnStoreShopCarSkuTag,
          tvItemEnStoreShopCarSpecialsTip);
    }
    // Converts the failing id into its full resource name, for example the arv_num entry when that
    // view is absent, so the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
