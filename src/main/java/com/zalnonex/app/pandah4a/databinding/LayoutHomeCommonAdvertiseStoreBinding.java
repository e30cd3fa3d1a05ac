/*
 * Binds the views of layout_home_common_advertise_store, which is inflated straight into a
 * caller's container rather than getting a root of its own. inflate adds the layout to the given
 * parent and then calls bind on that parent. The parent therefore becomes the binding's root, and
 * all seventeen children are looked up beneath it. bind resolves the children in a fixed order and
 * throws, naming the first absent id, if any is missing, so only a fully resolved set reaches the
 * constructor. The root is held as a plain View, so getRoot offers no container-specific type.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class LayoutHomeCommonAdvertiseStoreBinding implements ViewBinding {
  /**
   * Either the container passed to inflate or whatever view is given to bind. This class never
   * creates it.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier has no visible content. It only positions itself from the edges of
   * the views it references, and other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrierCommonAdvertiseStore;

  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

  /**
   * gClosed and gStatusTip are ConstraintLayout Groups. Changing a group's visibility applies to
   * every view that group references.
   */
  @NonNull
  public final Group gClosed;

  @NonNull
  public final Group gStatusTip;

  @NonNull
  public final HorizontalScrollLayout hslStoreGoods;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final RecyclerView rvStoreGoods;

  @NonNull
  public final TextView tvAdvertiseTip;

  @NonNull
  public final TextView tvBagNum;

  @NonNull
  public final CustomSpaceTextView tvClosedTip;

  @NonNull
  public final TextView tvStatusTipOne;

  @NonNull
  public final TextView tvStatusTipTwo;

  @NonNull
  public final View vClosedTipBg;

  @NonNull
  public final View vStoreIconMantle;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  private LayoutHomeCommonAdvertiseStoreBinding(@NonNull View rootView,
      @NonNull Barrier barrierCommonAdvertiseStore,
      @NonNull ConstraintLayout clStoreInfoContainer, @NonNull Group gClosed,
      @NonNull Group gStatusTip, @NonNull HorizontalScrollLayout hslStoreGoods,
      @NonNull ImageView ivBottomIcon, @NonNull ImageView ivLabel, @NonNull ImageView ivStoreIcon,
      @NonNull RecyclerView rvStoreGoods, @NonNull TextView tvAdvertiseTip,
      @NonNull TextView tvBagNum, @NonNull CustomSpaceTextView tvClosedTip,
      @NonNull TextView tvStatusTipOne, @NonNull TextView tvStatusTipTwo,
      @NonNull View vClosedTipBg, @NonNull View vStoreIconMantle,
      @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.barrierCommonAdvertiseStore = barrierCommonAdvertiseStore;
    this.clStoreInfoContainer = clStoreInfoContainer;
    this.gClosed = gClosed;
    this.gStatusTip = gStatusTip;
    this.hslStoreGoods = hslStoreGoods;
    this.ivBottomIcon = ivBottomIcon;
    this.ivLabel = ivLabel;
    this.ivStoreIcon = ivStoreIcon;
    this.rvStoreGoods = rvStoreGoods;
    this.tvAdvertiseTip = tvAdvertiseTip;
    this.tvBagNum = tvBagNum;
    this.tvClosedTip = tvClosedTip;
    this.tvStatusTipOne = tvStatusTipOne;
    this.tvStatusTipTwo = tvStatusTipTwo;
    this.vClosedTipBg = vClosedTipBg;
    this.vStoreIconMantle = vStoreIconMantle;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCommonAdvertiseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout's views are added into it and it then serves as
    // the binding's root. A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the new views to parent. The
    // view it returns is therefore not needed and is discarded.
    inflater.inflate(R.layout.layout_home_common_advertise_store, parent);
    // Binding against parent rather than a separately inflated view is what makes parent the
    // binding's root. All lookups then run among parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeCommonAdvertiseStoreBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each id is written before its lookup, so a break leaves it pointing at the failure. For
    // example, if barrier_common_advertise_store and cl_store_info_container exist but g_closed
    // does not, the error names g_closed and the fourteen remaining ids are never searched.
    missingId: {
      id = R.id.barrier_common_advertise_store;
      Barrier barrierCommonAdvertiseStore = ViewBindings.findChildViewById(rootView, id);
      if (barrierCommonAdvertiseStore == null) {
        break missingId;
      }

      id = R.id.cl_store_info_container;
      ConstraintLayout clStoreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStoreInfoContainer == null) {
        break missingId;
      }

      id = R.id.g_closed;
      Group gClosed = ViewBindings.findChildViewById(rootView, id);
      if (gClosed == null) {
        break missingId;
      }

      id = R.id.g_status_tip;
      Group gStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (gStatusTip == null) {
        break missingId;
      }

      id = R.id.hsl_store_goods;
      HorizontalScrollLayout hslStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (hslStoreGoods == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.rv_store_goods;
      // The RecyclerView is only located here, and no adapter or layout manager is set. The caller
      // must supply both before it shows any items.
      RecyclerView rvStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_advertise_tip;
      TextView tvAdvertiseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiseTip == null) {
        break missingId;
      }

      id = R.id.tv_bag_num;
      TextView tvBagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBagNum == null) {
        break missingId;
      }

      id = R.id.tv_closed_tip;
      CustomSpaceTextView tvClosedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedTip == null) {
        break missingId;
      }

      id = R.id.tv_status_tip_one;
      TextView tvStatusTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTipOne == null) {
        break missingId;
      }

      id = R.id.tv_status_tip_two;
      TextView tvStatusTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTipTwo == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View vClosedTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vClosedTipBg == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View vStoreIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (vStoreIconMantle == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root, including the
      // container passed to inflate.
      return new LayoutHomeCommonAdvertiseStoreBinding(rootView, barrierCommonAdvertiseStore,
          clStoreInfoContainer, gClosed, gStatusTip, hslStoreGoods, ivBottomIcon, ivLabel,
          ivStoreIcon, rvStoreGoods, tvAdvertiseTip, tvBagNum, tvClosedTip, tvStatusTipOne,
          tvStatusTipTwo, vClosedTipBg, vStoreIconMantle, vtvMore);
    }
    // At this point id names the first missing view. getResourceName converts it into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
