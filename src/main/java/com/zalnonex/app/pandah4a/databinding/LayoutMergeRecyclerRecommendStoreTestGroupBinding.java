/*
 * Holds typed references to eleven child views found beneath a given root view. The root is kept
 * as a plain View and is never cast, so any view type can be bound. There is no inflate method:
 * the caller must already have put the layout's views under the root before calling bind. bind
 * searches for each id in a fixed order and either returns a binding whose views are all non-null,
 * or throws naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hungrypanda.waimai.R;

public final class LayoutMergeRecyclerRecommendStoreTestGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout storeInfoContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets the visibility of the views it
   * references.
   */
  @NonNull
  public final Group closedGroup;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView advertiseTip;

  @NonNull
  public final TextView tvBagNum;

  @NonNull
  public final TextView closedTip;

  @NonNull
  public final View closedTipBg;

  @NonNull
  public final View storeIconMantle;

  private LayoutMergeRecyclerRecommendStoreTestGroupBinding(@NonNull View rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout storeInfoContainer,
      @NonNull Group closedGroup, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivLabel,
      @NonNull ImageView ivStoreIcon, @NonNull TextView advertiseTip, @NonNull TextView tvBagNum,
      @NonNull TextView closedTip, @NonNull View closedTipBg, @NonNull View storeIconMantle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.storeInfoContainer = storeInfoContainer;
    this.closedGroup = closedGroup;
    this.ivBottomIcon = ivBottomIcon;
    this.ivLabel = ivLabel;
    this.ivStoreIcon = ivStoreIcon;
    this.advertiseTip = advertiseTip;
    this.tvBagNum = tvBagNum;
    this.closedTip = closedTip;
    this.closedTipBg = closedTipBg;
    this.storeIconMantle = storeIconMantle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMergeRecyclerRecommendStoreTestGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Storing the id before each search means that after a break the id names the first missing
    // view, even if later views are also absent.
    missingId: {
      // Starts straight with the first child, because no cast of the root is needed.
      id = R.id.barrier_bottom;
      // findChildViewById looks only beneath rootView and returns null on no match, which triggers
      // the break.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.cl_store_info_container;
      ConstraintLayout storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoContainer == null) {
        break missingId;
      }

      id = R.id.g_closed;
      Group closedGroup = ViewBindings.findChildViewById(rootView, id);
      if (closedGroup == null) {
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
      TextView advertiseTip = ViewBindings.findChildViewById(rootView, id);
      if (advertiseTip == null) {
        break missingId;
      }

      id = R.id.tv_bag_num;
      TextView tvBagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBagNum == null) {
        break missingId;
      }

      id = R.id.tv_closed_tip;
      TextView closedTip = ViewBindings.findChildViewById(rootView, id);
      if (closedTip == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View closedTipBg = ViewBindings.findChildViewById(rootView, id);
      if (closedTipBg == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View storeIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (storeIconMantle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed through unchanged as a
      // View.
      return new LayoutMergeRecyclerRecommendStoreTestGroupBinding(rootView, bottomBarrier,
          storeInfoContainer, closedGroup, ivBottomIcon, ivLabel, ivStoreIcon, advertiseTip, tvBagNum,
          closedTip, closedTipBg, storeIconMantle);
    }
    // For example, if g_closed is missing, the message ends in ":id/g_closed" after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
