/*
 * Wraps the item_recycler_main_search_store_skeleton layout, whose eleven children are held only
 * as plain View fields. Callers get placement and visibility control but no text or image API.
 * inflate builds the tree and passes the root to bind, which looks up each child by id in a fixed
 * order and throws if any is absent. The fields are final and set once in the private constructor,
 * so a holder can only be obtained through inflate or bind.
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

public final class ItemRecyclerMainSearchStoreSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain View, so bind checks only that a view with this id exists, not what kind of
   * view it is.
   */
  @NonNull
  public final View tvCategory;

  @NonNull
  public final View tvDelivery;

  @NonNull
  public final View tvDiscount;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvScore;

  @NonNull
  public final View tvSend;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View vMerchantIcon;

  @NonNull
  public final View vProduct1;

  @NonNull
  public final View vProduct2;

  @NonNull
  public final View vProduct3;

  private ItemRecyclerMainSearchStoreSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvCategory, @NonNull View tvDelivery, @NonNull View tvDiscount,
      @NonNull View tvName, @NonNull View tvScore, @NonNull View tvSend, @NonNull View tvTime,
      @NonNull View vMerchantIcon, @NonNull View vProduct1, @NonNull View vProduct2,
      @NonNull View vProduct3) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvDelivery = tvDelivery;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.vMerchantIcon = vMerchantIcon;
    this.vProduct1 = vProduct1;
    this.vProduct2 = vProduct2;
    this.vProduct3 = vProduct3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMainSearchStoreSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent. Layout params then come only from the XML root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMainSearchStoreSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while the
    // return value stays the root. The manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_main_search_store_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainSearchStoreSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out it still names the failing
    // child. With eleven lookups in order, a layout lacking both tv_name and v_product_3 reports
    // tv_name, and later children are never searched.
    missingId: {
      id = R.id.tv_category;
      View tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      View tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      View tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      View tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_send;
      View tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_merchant_icon;
      View vMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (vMerchantIcon == null) {
        break missingId;
      }

      id = R.id.v_product_1;
      View vProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (vProduct1 == null) {
        break missingId;
      }

      id = R.id.v_product_2;
      View vProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (vProduct2 == null) {
        break missingId;
      }

      id = R.id.v_product_3;
      View vProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (vProduct3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemRecyclerMainSearchStoreSkeletonBinding((ConstraintLayout) rootView, tvCategory,
          tvDelivery, tvDiscount, tvName, tvScore, tvSend, tvTime, vMerchantIcon, vProduct1,
          vProduct2, vProduct3);
    }
    // Runs only after a break, turning the stored int id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
