/*
 * Inflates the home advertise-store layout into a caller-supplied parent and binds its store info
 * container, two ConstraintLayout Group helpers, icons, goods list, tip and status texts, and
 * decorative views. inflate adds the layout's children to parent and then binds parent, so the
 * binding's root is the parent and every field is found among its descendants. bind checks sixteen
 * ids in a fixed order and throws on the first one that is missing. A constructed binding
 * therefore never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutHomeFormAdvertiseStoreBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

  /**
   * Group is a ConstraintLayout helper view, so it is found by id like any other child. gStatusTip
   * is found the same way.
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
  public final CustomSpaceTextView tvStoreEvaluation;

  @NonNull
  public final View vClosedTipBg;

  @NonNull
  public final View vStoreBorder;

  @NonNull
  public final View vStoreIconMantle;

  private LayoutHomeFormAdvertiseStoreBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clStoreInfoContainer, @NonNull Group gClosed,
      @NonNull Group gStatusTip, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivLabel,
      @NonNull ImageView ivStoreIcon, @NonNull RecyclerView rvStoreGoods,
      @NonNull TextView tvAdvertiseTip, @NonNull TextView tvBagNum,
      @NonNull CustomSpaceTextView tvClosedTip, @NonNull TextView tvStatusTipOne,
      @NonNull TextView tvStatusTipTwo, @NonNull CustomSpaceTextView tvStoreEvaluation,
      @NonNull View vClosedTipBg, @NonNull View vStoreBorder, @NonNull View vStoreIconMantle) {
    this.rootView = rootView;
    this.clStoreInfoContainer = clStoreInfoContainer;
    this.gClosed = gClosed;
    this.gStatusTip = gStatusTip;
    this.ivBottomIcon = ivBottomIcon;
    this.ivLabel = ivLabel;
    this.ivStoreIcon = ivStoreIcon;
    this.rvStoreGoods = rvStoreGoods;
    this.tvAdvertiseTip = tvAdvertiseTip;
    this.tvBagNum = tvBagNum;
    this.tvClosedTip = tvClosedTip;
    this.tvStatusTipOne = tvStatusTipOne;
    this.tvStatusTipTwo = tvStatusTipTwo;
    this.tvStoreEvaluation = tvStoreEvaluation;
    this.vClosedTipBg = vClosedTipBg;
    this.vStoreBorder = vStoreBorder;
    this.vStoreIconMantle = vStoreIconMantle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFormAdvertiseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is caught here, before
    // the inflater touches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind then searches all of parent's children, including any that parent held before this
    // call. A view already in parent with one of these ids can therefore be the one bound.
    inflater.inflate(R.layout.layout_home_form_advertise_store, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeFormAdvertiseStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and any null result breaks to the error path with that id. For
    // example, if cl_store_info_container, g_closed and g_status_tip are found but iv_bottom_icon
    // is not, the exception names iv_bottom_icon, and no later ids are checked.
    missingId: {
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

      id = R.id.rv_store_goods;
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

      id = R.id.tv_store_evaluation;
      CustomSpaceTextView tvStoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvaluation == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View vClosedTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vClosedTipBg == null) {
        break missingId;
      }

      id = R.id.v_store_border;
      View vStoreBorder = ViewBindings.findChildViewById(rootView, id);
      if (vStoreBorder == null) {
        break missingId;
      }

      id = R.id.v_store_icon_mantle;
      View vStoreIconMantle = ViewBindings.findChildViewById(rootView, id);
      if (vStoreIconMantle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every field of the new binding is
      // non-null.
      return new LayoutHomeFormAdvertiseStoreBinding(rootView, clStoreInfoContainer, gClosed,
          gStatusTip, ivBottomIcon, ivLabel, ivStoreIcon, rvStoreGoods, tvAdvertiseTip, tvBagNum,
          tvClosedTip, tvStatusTipOne, tvStatusTipTwo, tvStoreEvaluation, vClosedTipBg,
          vStoreBorder, vStoreIconMantle);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
