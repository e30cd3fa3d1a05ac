/*
 * Holds eighteen typed view references for layout_home_pictrue_advertise_store, among them
 * ConstraintLayout Groups, a horizontal scroll container with a RecyclerView, custom text views
 * and several plain Views. inflate attaches the layout to a required parent and builds the binding
 * over that parent, so getRoot is the caller's container. bind resolves every id before it
 * constructs anything, so either all eighteen fields are set or a NullPointerException naming the
 * first missing id is thrown. The constructor only stores what bind found.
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
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

public final class LayoutHomePictrueAdvertiseStoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clStoreInfoContainer;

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
  public final CustomSpaceTextView tvStoreEvaluation;

  @NonNull
  public final View vClosedTipBg;

  @NonNull
  public final View vStoreBorder;

  @NonNull
  public final View vStoreIconMantle;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  private LayoutHomePictrueAdvertiseStoreBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clStoreInfoContainer, @NonNull Group gClosed,
      @NonNull Group gStatusTip, @NonNull HorizontalScrollLayout hslStoreGoods,
      @NonNull ImageView ivBottomIcon, @NonNull ImageView ivLabel, @NonNull ImageView ivStoreIcon,
      @NonNull RecyclerView rvStoreGoods, @NonNull TextView tvAdvertiseTip,
      @NonNull TextView tvBagNum, @NonNull CustomSpaceTextView tvClosedTip,
      @NonNull TextView tvStatusTipOne, @NonNull TextView tvStatusTipTwo,
      @NonNull CustomSpaceTextView tvStoreEvaluation, @NonNull View vClosedTipBg,
      @NonNull View vStoreBorder, @NonNull View vStoreIconMantle,
      @NonNull ScrollViewMoreLayout vtvMore) {
    // Every field is final and assigned once, so the references stay fixed for the binding's
    // lifetime.
    this.rootView = rootView;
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
    this.tvStoreEvaluation = tvStoreEvaluation;
    this.vClosedTipBg = vClosedTipBg;
    this.vStoreBorder = vStoreBorder;
    this.vStoreIconMantle = vStoreIconMantle;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePictrueAdvertiseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because parent is both where the views go and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not used.
    inflater.inflate(R.layout.layout_home_pictrue_advertise_store, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomePictrueAdvertiseStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, and the first absent one breaks out with id still
    // set to it. For example, if iv_label and vtv_more are both missing, the message names
    // iv_label and vtv_more is never checked.
    missingId: {
      id = R.id.cl_store_info_container;
      ConstraintLayout clStoreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clStoreInfoContainer == null) {
        break missingId;
      }

      id = R.id.g_closed;
      // Group is a View subclass from ConstraintLayout, so it carries an id and is looked up like
      // any other child.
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
      // Custom classes are found the same way. The declared type of the variable decides the cast,
      // so a view of another class under hsl_store_goods raises ClassCastException instead of the
      // missing-view error.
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
      // rv_store_goods is searched from rootView, not from hslStoreGoods, so it only needs to be
      // somewhere below the root.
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
      // tv_closed_tip and tv_store_evaluation must be CustomSpaceTextView, while the other text
      // fields only need to be TextView.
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
      // The three plain-View fields accept any view class, so only their presence is checked.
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

      id = R.id.vtv_more;
      // vtv_more is the last id checked, so getting past this test means all eighteen views exist.
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Swapping two arguments of the same type, such as tvStatusTipOne and tvStatusTipTwo,
      // would still compile but would bind the wrong views.
      return new LayoutHomePictrueAdvertiseStoreBinding(rootView, clStoreInfoContainer, gClosed,
          gStatusTip, hslStoreGoods, ivBottomIcon, ivLabel, ivStoreIcon, rvStoreGoods, tvAdvertiseTip,
          tvBagNum, tvClosedTip, tvStatusTipOne, tvStatusTipTwo, tvStoreEvaluation, vClosedTipBg,
          vStoreBorder, vStoreIconMantle, vtvMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
