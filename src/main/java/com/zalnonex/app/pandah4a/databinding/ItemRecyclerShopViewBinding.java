/*
 * Holds direct references to the views of one shop row so callers do not repeat view lookups. The
 * inflate methods build the view tree from R.layout.item_recycler_shop_view and pass its root to
 * bind. bind finds every required child by id and builds the holder only when all of them are
 * present. The root RelativeLayout is also exposed as rlShopView, so getRoot and rlShopView return
 * the same object. All fields are final, so a holder never changes after bind returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

public final class ItemRecyclerShopViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same RelativeLayout instance that
   * rlShopView holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout rather than to a view of its own.
   */
  @NonNull
  public final Group gClosed;

  @NonNull
  public final ImageView ivActMore;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LineFrameLayout llItemSearchStoreLabelContainer;

  @NonNull
  public final LinearLayout llLayoutActView;

  @NonNull
  public final RelativeLayout rlShopView;

  @NonNull
  public final RecyclerView rvFoodsRecycle;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final View vStoreIconMantle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRecyclerShopViewBinding(@NonNull RelativeLayout rootView, @NonNull Group gClosed,
      @NonNull ImageView ivActMore, @NonNull ImageView ivShopLogo,
      @NonNull LineFrameLayout llItemSearchStoreLabelContainer,
      @NonNull LinearLayout llLayoutActView, @NonNull RelativeLayout rlShopView,
      @NonNull RecyclerView rvFoodsRecycle, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvEvaluate, @NonNull TextView tvSend, @NonNull TextView tvSendPrice,
      @NonNull TextView tvShopName, @NonNull TextView tvShopStatus,
      @NonNull View vStoreIconMantle) {
    this.rootView = rootView;
    this.gClosed = gClosed;
    this.ivActMore = ivActMore;
    this.ivShopLogo = ivShopLogo;
    this.llItemSearchStoreLabelContainer = llItemSearchStoreLabelContainer;
    this.llLayoutActView = llLayoutActView;
    this.rlShopView = rlShopView;
    this.rvFoodsRecycle = rvFoodsRecycle;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEvaluate = tvEvaluate;
    this.tvSend = tvSend;
    this.tvSendPrice = tvSendPrice;
    this.tvShopName = tvShopName;
    this.tvShopStatus = tvShopStatus;
    this.vStoreIconMantle = vStoreIconMantle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params are not resolved against any container and nothing
   * is attached.
   */
  @NonNull
  public static ItemRecyclerShopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so the root's layout params come from
   * that parent, and the root is added by hand only when attachToParent is true. Passing true with
   * a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemRecyclerShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_shop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShopViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The first missing child breaks out of this block. For example, if tv_delivery_time is
    // absent, the five lookups before it succeed, id is left at R.id.tv_delivery_time, and the
    // code after the block reports that name.
    missingId: {
      id = R.id.g_closed;
      Group gClosed = ViewBindings.findChildViewById(rootView, id);
      if (gClosed == null) {
        break missingId;
      }

      id = R.id.iv_act_more;
      ImageView ivActMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActMore == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_item_search_store_label_container;
      LineFrameLayout llItemSearchStoreLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemSearchStoreLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_layout_act_view;
      LinearLayout llLayoutActView = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutActView == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast throws ClassCastException if
      // the bound view is not a RelativeLayout.
      RelativeLayout rlShopView = (RelativeLayout) rootView;

      id = R.id.rv_foods_recycle;
      RecyclerView rvFoodsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodsRecycle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_price;
      TextView tvSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_status;
      TextView tvShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View vStoreIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (vStoreIconMantle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets the fields keep their
      // @NonNull contract.
      return new ItemRecyclerShopViewBinding((RelativeLayout) rootView, gClosed, ivActMore,
          ivShopLogo, llItemSearchStoreLabelContainer, llLayoutActView, rlShopView, rvFoodsRecycle,
          tvDeliveryTime, tvEvaluate, tvSend, tvSendPrice, tvShopName, tvShopStatus,
          vStoreIconMantle);
    }
    // getResourceName turns the numeric id into its resource name for the message. Throwing here
    // means no partly bound holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
