/*
 * Binds a single recommended goods card, a count control, two images and four text views, to final
 * fields. Construction flows from inflate into bind, which looks up all seven children under the
 * root in declaration order and calls the private constructor only when none is null. On the first
 * missing id it throws with that id's resource name, so a returned binding always has every field
 * set.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerCategoryAddCartRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsCountControllerView cvProductAdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsSaleTypeLabel;

  @NonNull
  public final TextView tvBoughtCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemRecyclerCategoryAddCartRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView cvProductAdd, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsSaleTypeLabel, @NonNull TextView tvBoughtCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.cvProductAdd = cvProductAdd;
    this.ivGoods = ivGoods;
    this.ivGoodsSaleTypeLabel = ivGoodsSaleTypeLabel;
    this.tvBoughtCount = tvBoughtCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCategoryAddCartRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCategoryAddCartRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the card root, while the
    // three-argument form still lets parent shape its layout params.
    View root = inflater.inflate(R.layout.item_recycler_category_add_cart_recommend_goods, parent, false);
    // Attached by hand, so a null parent with attachToParent true fails at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCategoryAddCartRecommendGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups, each reassigning id first; for a layout missing tv_bought_count and
    // tv_origin_price, the break fires at tv_bought_count, fourth in order, and the later ones are
    // never checked.
    missingId: {
      id = R.id.cv_product_add;
      // The generic lookup result is cast on assignment, so the view with id cv_product_add must
      // be a GoodsCountControllerView or subclass, or ClassCastException is thrown here.
      GoodsCountControllerView cvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_sale_type_label;
      ImageView ivGoodsSaleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSaleTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_bought_count;
      TextView tvBoughtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      return new ItemRecyclerCategoryAddCartRecommendGoodsBinding((ConstraintLayout) rootView,
          cvProductAdd, ivGoods, ivGoodsSaleTypeLabel, tvBoughtCount, tvGoodsName, tvGoodsPrice,
          tvOriginPrice);
    }
    // Only reached via break; getResourceName turns the int id into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
