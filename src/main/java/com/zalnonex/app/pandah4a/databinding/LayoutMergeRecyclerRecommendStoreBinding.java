/*
 * Binds the views of the layout_merge_recycler_recommend_store layout, whose children are added
 * straight into a parent that the caller supplies. inflate requires that parent, puts the layout
 * into it and passes the same parent to bind, so getRoot returns the parent. bind finds thirteen
 * required views in a fixed order, among them two ConstraintLayout Groups and a
 * CustomSpaceTextView from the app. It builds the holder or throws, naming the first id it could
 * not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutMergeRecyclerRecommendStoreBinding implements ViewBinding {
  /**
   * A plain View, because it is the parent given to inflate or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

  /**
   * gClosed and gStatusTip are ConstraintLayout Groups: visibility set on one applies to all the
   * views it references. Each is required like any other child.
   */
  @NonNull
  public final Group gClosed;

  @NonNull
  public final Group gStatusTip;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStoreIcon;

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

  private LayoutMergeRecyclerRecommendStoreBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clStoreInfoContainer, @NonNull Group gClosed,
      @NonNull Group gStatusTip, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivLabel,
      @NonNull ImageView ivStoreIcon, @NonNull TextView tvAdvertiseTip, @NonNull TextView tvBagNum,
      @NonNull CustomSpaceTextView tvClosedTip, @NonNull TextView tvStatusTipOne,
      @NonNull TextView tvStatusTipTwo, @NonNull View vClosedTipBg, @NonNull View vStoreIconMantle) {
    this.rootView = rootView;
    this.clStoreInfoContainer = clStoreInfoContainer;
    this.gClosed = gClosed;
    this.gStatusTip = gStatusTip;
    this.ivBottomIcon = ivBottomIcon;
    this.ivLabel = ivLabel;
    this.ivStoreIcon = ivStoreIcon;
    this.tvAdvertiseTip = tvAdvertiseTip;
    this.tvBagNum = tvBagNum;
    this.tvClosedTip = tvClosedTip;
    this.tvStatusTipOne = tvStatusTipOne;
    this.tvStatusTipTwo = tvStatusTipTwo;
    this.vClosedTipBg = vClosedTipBg;
    this.vStoreIconMantle = vStoreIconMantle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMergeRecyclerRecommendStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent fails here, before inflation, with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches, so the children go into parent.
    // The parent, not a new root, is then what bind searches.
    inflater.inflate(R.layout.layout_merge_recycler_recommend_store, parent);
    // bind searches all of parent, so a view already in parent with one of these ids may be
    // matched instead of the one just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutMergeRecyclerRecommendStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If tv_bag_num is missing, the seven
      // lookups before it succeed, the break leaves id at R.id.tv_bag_num, and the five lookups
      // after it are never tried.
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

      // No cast is needed because the root field is a plain View, so any view holding all thirteen
      // ids can be bound.
      return new LayoutMergeRecyclerRecommendStoreBinding(rootView, clStoreInfoContainer, gClosed,
          gStatusTip, ivBottomIcon, ivLabel, ivStoreIcon, tvAdvertiseTip, tvBagNum, tvClosedTip,
          tvStatusTipOne, tvStatusTipTwo, vClosedTipBg, vStoreIconMantle);
    }
    // Reached only by a break. The resource name of the failing id makes the message readable; in
    // the case above, it names tv_bag_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
