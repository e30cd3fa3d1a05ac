/*
 * Wraps the item_recycler_shop_car_ins layout, a LinearLayout root holding a button, an inner
 * LinearLayout and a RecyclerView, and gives callers those three children as fields. The inflate
 * overloads build the tree and pass its root to bind, which looks up each child and creates the
 * binding only when all three exist.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopCarInsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecyclerShopCarEmptyToShop;

  @NonNull
  public final LinearLayout llRecyclerShopCarEmpty;

  @NonNull
  public final RecyclerView rvItemIns;

  private ItemRecyclerShopCarInsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecyclerShopCarEmptyToShop,
      @NonNull LinearLayout llRecyclerShopCarEmpty, @NonNull RecyclerView rvItemIns) {
    this.rootView = rootView;
    this.btnRecyclerShopCarEmptyToShop = btnRecyclerShopCarEmptyToShop;
    this.llRecyclerShopCarEmpty = llRecyclerShopCarEmpty;
    this.rvItemIns = rvItemIns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerShopCarInsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShopCarInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the inflated item, which is what
    // bind expects; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_shop_car_ins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShopCarInsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so if both the button and rv_item_ins
    // are absent, only btn_recycler_shop_car_empty_to_shop is reported.
    missingId: {
      id = R.id.btn_recycler_shop_car_empty_to_shop;
      Button btnRecyclerShopCarEmptyToShop = ViewBindings.findChildViewById(rootView, id);
      if (btnRecyclerShopCarEmptyToShop == null) {
        break missingId;
      }

      id = R.id.ll_recycler_shop_car_empty;
      LinearLayout llRecyclerShopCarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerShopCarEmpty == null) {
        break missingId;
      }

      id = R.id.rv_item_ins;
      RecyclerView rvItemIns = ViewBindings.findChildViewById(rootView, id);
      if (rvItemIns == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all three children have been found.
      return new ItemRecyclerShopCarInsBinding((LinearLayout) rootView,
          btnRecyclerShopCarEmptyToShop, llRecyclerShopCarEmpty, rvItemIns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
