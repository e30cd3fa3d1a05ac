/*
 * Binds the ten required child views of the item_recycler_market_store_goods_recommend layout to
 * final fields under a CardView root. Callers get an instance only through the inflate overloads
 * or bind. The two-argument inflate path always detaches first and then optionally adds the root
 * to the parent, and both paths end in bind. bind looks up each id under the root in declaration
 * order and stops at the first miss. On a miss it throws a NullPointerException that carries the
 * missing id's resource name, so a partial binding is never returned.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView;

public final class ItemRecyclerMarketStoreGoodsRecommendBinding implements ViewBinding {
  /**
   * The root is stored separately from the children so that getRoot can return it typed as
   * CardView, matching the cast done in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvStoreIcon;

  @NonNull
  public final Group groupStoreStatus;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final RecyclerView rvStoreGoods;

  @NonNull
  public final StoreGoodsIndicatorView sgivStoreGoods;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePromotion;

  @NonNull
  public final AppCompatTextView tvStoreStatus;

  @NonNull
  public final View vDividerVertical;

  @NonNull
  public final View vStoreStatusMask;

  private ItemRecyclerMarketStoreGoodsRecommendBinding(@NonNull CardView rootView,
      @NonNull CardView cvStoreIcon, @NonNull Group groupStoreStatus, @NonNull ImageView ivStoreIcon,
      @NonNull RecyclerView rvStoreGoods, @NonNull StoreGoodsIndicatorView sgivStoreGoods,
      @NonNull TextView tvStoreName, @NonNull TextView tvStorePromotion,
      @NonNull AppCompatTextView tvStoreStatus, @NonNull View vDividerVertical,
      @NonNull View vStoreStatusMask) {
    this.rootView = rootView;
    this.cvStoreIcon = cvStoreIcon;
    this.groupStoreStatus = groupStoreStatus;
    this.ivStoreIcon = ivStoreIcon;
    this.rvStoreGoods = rvStoreGoods;
    this.sgivStoreGoods = sgivStoreGoods;
    this.tvStoreName = tvStoreName;
    this.tvStorePromotion = tvStorePromotion;
    this.tvStoreStatus = tvStoreStatus;
    this.vDividerVertical = vDividerVertical;
    this.vStoreStatusMask = vStoreStatusMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreGoodsRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is sized only from its own layout attributes, with no
    // container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGoodsRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the CardView root itself rather than
    // the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_recycler_market_store_goods_recommend, parent, false);
    // Attaching by hand after inflation adds the same root to parent; a true flag with a null
    // parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every missing-view case share the single throw below instead of
    // repeating it after each lookup.
    missingId: {
      id = R.id.cv_store_icon;
      CardView cvStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvStoreIcon == null) {
        break missingId;
      }

      id = R.id.group_store_status;
      // A ConstraintLayout Group is itself a View, so it is found by id like any other child and
      // is just as required.
      Group groupStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreStatus == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.rv_store_goods;
      RecyclerView rvStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreGoods == null) {
        break missingId;
      }

      id = R.id.sgiv_store_goods;
      StoreGoodsIndicatorView sgivStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (sgivStoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_promotion;
      TextView tvStorePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePromotion == null) {
        break missingId;
      }

      id = R.id.tv_store_status;
      AppCompatTextView tvStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      // Typed as plain View, so any view class under this id satisfies the lookup; only its
      // absence fails.
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      id = R.id.v_store_status_mask;
      View vStoreStatusMask = ViewBindings.findChildViewById(rootView, id);
      if (vStoreStatusMask == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the order of the arguments must match the
      // constructor's parameter order.
      return new ItemRecyclerMarketStoreGoodsRecommendBinding((CardView) rootView, cvStoreIcon,
          groupStoreStatus, ivStoreIcon, rvStoreGoods, sgivStoreGoods, tvStoreName, tvStorePromotion,
          tvStoreStatus, vDividerVertical, vStoreStatusMask);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example its id/v_store_status_mask entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
