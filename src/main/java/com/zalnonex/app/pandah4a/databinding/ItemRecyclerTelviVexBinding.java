/*
 * Holds direct references to the views of the item_recycler_daily_special layout so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind finds each of twenty-two child views by id in a fixed order and
 * stops at the first one that is absent. Only when every lookup succeeds does bind call the
 * private constructor, so an instance never exists with a missing view. A missing view instead
 * ends in a NullPointerException naming the resource, and the fields are final, so one binding
 * always points at one view tree.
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

/**
 * The constructor, called only from bind, sets every public field once and nothing reassigns it,
 * so the references stay tied to the tree passed to bind for the life of the binding.
 */
public final class ItemRecyclerTelviVexBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException, and only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns its result to InvalidationTextView, so a view with this id of
   * another class fails at that assignment with a ClassCastException.
   */
  @NonNull
  public final InvalidationTextView itvOriginPrice;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvBuyLimitTip;

  @NonNull
  public final TextView tvDeliveryDistance;

  @NonNull
  public final TextView tvDeliverySaved;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLimitCount;

  @NonNull
  public final TextView tvGoodsActivityName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final InvalidationTextView tvPriceStartFlag;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreStatus;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final View vDiscountBg;

  @NonNull
  public final View vGoods;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStore;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null; the arguments arrive in the same order as the fields are declared.
   */
  private ItemRecyclerTelviVexBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull InvalidationTextView itvOriginPrice, @NonNull ImageView ivGoodsIcon,
                                          @NonNull ImageView ivStoreIcon, @NonNull TextView tvAddGoods,
                                          @NonNull TextView tvBuyLimitTip, @NonNull TextView tvDeliveryDistance,
                                          @NonNull TextView tvDeliverySaved, @NonNull TextView tvDeliveryTime,
                                          @NonNull TextView tvDiscount, @NonNull TextView tvDiscountLimitCount,
                                          @NonNull TextView tvGoodsActivityName, @NonNull TextView tvGoodsName,
                                          @NonNull TextView tvPrice, @NonNull InvalidationTextView tvPriceStartFlag,
                                          @NonNull TextView tvStar, @NonNull TextView tvStoreName,
                                          @NonNull TextView tvStoreStatus, @NonNull TextView tvWorkTime,
                                          @NonNull View vDiscountBg, @NonNull View vGoods, @NonNull View vLine,
                                          @NonNull View vStore) {
    this.rootView = rootView;
    this.itvOriginPrice = itvOriginPrice;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.tvAddGoods = tvAddGoods;
    this.tvBuyLimitTip = tvBuyLimitTip;
    this.tvDeliveryDistance = tvDeliveryDistance;
    this.tvDeliverySaved = tvDeliverySaved;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLimitCount = tvDiscountLimitCount;
    this.tvGoodsActivityName = tvGoodsActivityName;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceStartFlag = tvPriceStartFlag;
    this.tvStar = tvStar;
    this.tvStoreName = tvStoreName;
    this.tvStoreStatus = tvStoreStatus;
    this.tvWorkTime = tvWorkTime;
    this.vDiscountBg = vDiscountBg;
    this.vGoods = vGoods;
    this.vLine = vLine;
    this.vStore = vStore;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the view a caller adds to a parent
   * or gives to a list holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * computed from any container.
   */
  @NonNull
  public static ItemRecyclerTelviVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is then called on it;
   * with false the parent may be null.
   */
  @NonNull
  public static ItemRecyclerTelviVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only supplies layout
    // parameters. Attaching is done separately below, so bind always receives the inflated layout
    // root and not the parent, which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.item_recycler_daily_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of the given view for every required id, in the order the fields are
   * declared, and builds a binding only if all are found. A null from any lookup breaks out of the
   * labelled block to the throw below. Example: if iv_goods_icon is absent, id still holds
   * R.id.iv_goods_icon when the break runs, and the exception names that resource.
   */
  @NonNull
  public static ItemRecyclerTelviVexBinding bind(@NonNull View rootView) {

    // Holds the id currently being looked up; it is assigned before each lookup so that after a
    // break it names the view that was not found.
    int id;
    // Leaving this block by break skips the return, so reaching the code after the block always
    // means a lookup came back null.
    missingId:
    {
      // Lookup order decides which id is reported when several are absent: only the first missing
      // one in this sequence appears in the message.
      id = R.id.itv_origin_price;
      InvalidationTextView itvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (itvOriginPrice == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit_tip;
      TextView tvBuyLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_delivery_distance;
      TextView tvDeliveryDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDistance == null) {
        break missingId;
      }

      id = R.id.tv_delivery_saved;
      TextView tvDeliverySaved = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySaved == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_limit_count;
      TextView tvDiscountLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_activity_name;
      TextView tvGoodsActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsActivityName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_start_flag;
      InvalidationTextView tvPriceStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStartFlag == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_status;
      TextView tvStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // This lookup and those for vGoods, vLine and vStore use the base View type, so a view of
      // any class with these ids satisfies bind.
      id = R.id.v_discount_bg;
      View vDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountBg == null) {
        break missingId;
      }

      id = R.id.v_goods;
      View vGoods = ViewBindings.findChildViewById(rootView, id);
      if (vGoods == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_store;
      View vStore = ViewBindings.findChildViewById(rootView, id);
      if (vStore == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The cast of rootView happens
      // here, after the lookups, so a root of the wrong type with all ids present throws
      // ClassCastException instead of the missing-view exception.
      return new ItemRecyclerTelviVexBinding((ConstraintLayout) rootView, itvOriginPrice,
          ivGoodsIcon, ivStoreIcon, tvAddGoods, tvBuyLimitTip, tvDeliveryDistance, tvDeliverySaved,
          tvDeliveryTime, tvDiscount, tvDiscountLimitCount, tvGoodsActivityName, tvGoodsName,
          tvPrice, tvPriceStartFlag, tvStar, tvStoreName, tvStoreStatus, tvWorkTime, vDiscountBg,
          vGoods, vLine, vStore);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message,
    // for example the package, type and entry name of tv_price if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of a null return, so callers of inflate and bind never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
