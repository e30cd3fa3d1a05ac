/*
 * Inflates the item_recycler_store_bought_content layout and binds its ConstraintLayout root to a
 * GoodsCountControllerView, an ImageView and three CustomSpaceTextViews. Callers use either
 * inflate overload or call bind on an already inflated view. Every route passes through bind,
 * which checks each child in turn and throws on the first absent one, so every field of an
 * instance is non-null.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerStoreBoughtContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView cvItemStoreBoughtProductAdd;

  @NonNull
  public final ImageView ivProductImg;

  /**
   * The three text fields share the CustomSpaceTextView type, so a plain TextView with the same id
   * fails the cast in bind.
   */
  @NonNull
  public final CustomSpaceTextView tvBuyTimes;

  @NonNull
  public final CustomSpaceTextView tvProductName;

  @NonNull
  public final CustomSpaceTextView tvProductPrice;

  /**
   * Private, so the only instances are those bind has verified.
   */
  private ItemRecyclerStoreBoughtContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvItemStoreBoughtProductAdd,
      @NonNull ImageView ivProductImg, @NonNull CustomSpaceTextView tvBuyTimes,
      @NonNull CustomSpaceTextView tvProductName, @NonNull CustomSpaceTextView tvProductPrice) {
    this.rootView = rootView;
    this.cvItemStoreBoughtProductAdd = cvItemStoreBoughtProductAdd;
    this.ivProductImg = ivProductImg;
    this.tvBuyTimes = tvBuyTimes;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreBoughtContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreBoughtContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params. The root is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_store_bought_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreBoughtContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups start with cv_item_store_bought_product_add and end with tv_product_price. id is
      // updated before each one, so a break carries the failing id out of the block.
      id = R.id.cv_item_store_bought_product_add;
      GoodsCountControllerView cvItemStoreBoughtProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvItemStoreBoughtProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tv_buy_times;
      CustomSpaceTextView tvBuyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTimes == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomSpaceTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      CustomSpaceTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new ItemRecyclerStoreBoughtContentBinding((ConstraintLayout) rootView,
          cvItemStoreBoughtProductAdd, ivProductImg, tvBuyTimes, tvProductName, tvProductPrice);
    }
    // Example: a layout missing tv_buy_times breaks after two successful lookups with id set to
    // R.id.tv_buy_times, and the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
