/*
 * Holds typed references to the seven views of one recommended goods item in the
 * item_recycler_search_recommend_goods layout: an image, a serial-number image, name, price and
 * strike-through price texts, a MaxLineFlexboxLayout of labels, and a GoodsCountControllerView.
 * All of them sit under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order and either returns a binding with all fields set or throws
 * for the first view it cannot find. The object holds no state beyond these final references.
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

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

/**
 * View binding for the {@code item_recycler_search_recommend_goods} layout.
 */
public final class ItemRecyclerSearchRecommendGoodsBinding implements ViewBinding {

  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the MaxLineFlexboxLayout type, so the view with id fl_goods_label in the layout
   * must be that class.
   */
  @NonNull
  public final MaxLineFlexboxLayout flGoodsLabel;

  /**
   * Declared as GoodsCountControllerView, so the gccv_cart_count view must be that class.
   */
  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSerialNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStrikeThroughPrice;

  /**
   * Private. bind calls it only after all seven lookups have returned non-null views.
   */
  private ItemRecyclerSearchRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivSerialNumber, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsStrikeThroughPrice) {
    this.rootView = rootView;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.ivSerialNumber = ivSerialNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStrikeThroughPrice = tvGoodsStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout.
   *
   * @param inflater
   *         Layout inflater.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link ViewGroup}. If
   * {@code attachToParent} is true, the inflated layout is attached to
   * the parent view tree.
   *
   * @param parent
   *         The {@link ViewGroup} of the new {@link ViewBinding}.
   * @param inflater
   *         Layout inflater.
   * @param attachToParent
   *         True to attach layout to parent view tree.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build layout parameters and always tells the inflater not to attach.
    // Attaching happens below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_search_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view to layout.
   *
   * @param rootView
   *         Root view.
   * @return The LayoutBinder.
   */
  @NonNull
  @CanIgnoreReturnValue
  public static ItemRecyclerSearchRecommendGoodsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. Suppose fl_goods_label and gccv_cart_count are found but
    // iv_goods is absent: id stops at iv_goods and the error names iv_goods, even if later views
    // such as tv_goods_price are also missing.
    missingId: {
      id = R.id.fl_goods_label;
      MaxLineFlexboxLayout flGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsLabel == null) {
        break missingId;
      }

      id = R.id.gccv_cart_count;
      // The lookup result is assigned straight to the declared type. A view with this id of an
      // unrelated class therefore fails with ClassCastException, not the missing-view error.
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_serial_number;
      ImageView ivSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumber == null) {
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

      id = R.id.tv_goods_strike_through_price;
      TextView tvGoodsStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStrikeThroughPrice == null) {
        break missingId;
      }

      // Reached only when all seven views exist. Casting the root assumes a ConstraintLayout.
      return new ItemRecyclerSearchRecommendGoodsBinding((ConstraintLayout) rootView, flGoodsLabel,
          gccvCartCount, ivGoods, ivSerialNumber, tvGoodsName, tvGoodsPrice,
          tvGoodsStrikeThroughPrice);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
