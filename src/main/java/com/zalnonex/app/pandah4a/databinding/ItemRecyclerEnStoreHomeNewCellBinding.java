/*
 * Binds a dish cell in a ConstraintLayout made of an ImageView, two TextViews and an
 * InvalidationTextView. inflate builds the tree for item_recycler_en_store_home_new_cell, and bind
 * finds the four children by id. bind returns a holder with all fields set, or throws when one is
 * missing. The ids for the image and both prices are the same ones used by
 * ItemRecyclerEnStoreHomeDishesInfoBinding.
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
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerEnStoreHomeNewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemEnStoreDishPic;

  /**
   * bind looks up this field under the id tv_item_em_store_dish_name exactly as spelled, so
   * renaming that id in the layout without changing bind makes binding throw.
   */
  @NonNull
  public final TextView tvItemEmStoreDishName;

  @NonNull
  public final InvalidationTextView tvItemEnStoreDishOrgPrice;

  @NonNull
  public final TextView tvItemEnStoreDishPrice;

  private ItemRecyclerEnStoreHomeNewCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemEnStoreDishPic, @NonNull TextView tvItemEmStoreDishName,
      @NonNull InvalidationTextView tvItemEnStoreDishOrgPrice,
      @NonNull TextView tvItemEnStoreDishPrice) {
    this.rootView = rootView;
    this.ivItemEnStoreDishPic = ivItemEnStoreDishPic;
    this.tvItemEmStoreDishName = tvItemEmStoreDishName;
    this.tvItemEnStoreDishOrgPrice = tvItemEnStoreDishOrgPrice;
    this.tvItemEnStoreDishPrice = tvItemEnStoreDishPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeNewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeNewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is a separate step, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_new_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeNewCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, name, original price, then price, each setting id first. If the name and
    // price views were both missing, the break after the name lookup would leave id at
    // tv_item_em_store_dish_name, and the price would never be checked.
    missingId: {
      id = R.id.iv_item_en_store_dish_pic;
      ImageView ivItemEnStoreDishPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnStoreDishPic == null) {
        break missingId;
      }

      id = R.id.tv_item_em_store_dish_name;
      TextView tvItemEmStoreDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEmStoreDishName == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dish_org_price;
      InvalidationTextView tvItemEnStoreDishOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishOrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_en_store_dish_price;
      TextView tvItemEnStoreDishPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnStoreDishPrice == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a non-ConstraintLayout root
      // gives ClassCastException rather than the missing-view message.
      return new ItemRecyclerEnStoreHomeNewCellBinding((ConstraintLayout) rootView, ivItemEnStoreDishPic,
          tvItemEmStoreDishName, tvItemEnStoreDishOrgPrice, tvItemEnStoreDishPrice);
    }
    // This point is reached only through a break; the resource name of the recorded id is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
