/*
 * Holds typed references to the child views of a picture-style store-card layout, including two
 * custom horizontal widgets. inflate creates the tree from its layout resource, attaches it to the
 * parent if requested, and passes it to bind. bind resolves twelve required children by id in a
 * fixed order and builds the binding only when all are present; otherwise it throws with the name
 * of the first missing id. The root must be a ConstraintLayout and is stored both as the private
 * rootView and as the public rootLayout. Fields are final, so each binding is tied to one view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;
import com.hungrypanda.waimai.R;

public final class LayoutHomePictrueAdvertiseStoreTestGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout storeInfoContainer;

  @NonNull
  public final HorizontalScrollLayout hslStoreGoods;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMerchantIcon;

  @NonNull
  public final RecyclerView storeGoodsList;

  @NonNull
  public final TextView advertiseTip;

  @NonNull
  public final TextView tvBagNum;

  @NonNull
  public final TextView tvClosedTip;

  @NonNull
  public final TextView storeEvaluation;

  @NonNull
  public final View vCloseBg;

  @NonNull
  public final View vClosedTipBg;

  @NonNull
  public final ScrollViewMoreLayout vtvMore;

  private LayoutHomePictrueAdvertiseStoreTestGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout storeInfoContainer,
      @NonNull HorizontalScrollLayout hslStoreGoods, @NonNull ImageView ivLabel,
      @NonNull ImageView ivMerchantIcon, @NonNull RecyclerView storeGoodsList,
      @NonNull TextView advertiseTip, @NonNull TextView tvBagNum, @NonNull TextView tvClosedTip,
      @NonNull TextView storeEvaluation, @NonNull View vCloseBg, @NonNull View vClosedTipBg,
      @NonNull ScrollViewMoreLayout vtvMore) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.storeInfoContainer = storeInfoContainer;
    this.hslStoreGoods = hslStoreGoods;
    this.ivLabel = ivLabel;
    this.ivMerchantIcon = ivMerchantIcon;
    this.storeGoodsList = storeGoodsList;
    this.advertiseTip = advertiseTip;
    this.tvBagNum = tvBagNum;
    this.tvClosedTip = tvClosedTip;
    this.storeEvaluation = storeEvaluation;
    this.vCloseBg = vCloseBg;
    this.vClosedTipBg = vClosedTipBg;
    this.vtvMore = vtvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePictrueAdvertiseStoreTestGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, not parent. Parent is still
    // used to generate the layout params.
    View root = inflater.inflate(R.layout.layout_home_pictrue_advertise_store_test_group, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePictrueAdvertiseStoreTestGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable is set before each search, so breaking out of this block leaves it holding
    // the id of the view that was not found.
    missingId: {
      // Throws ClassCastException when the bound root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_store_info_container;
      ConstraintLayout storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoContainer == null) {
        break missingId;
      }

      id = R.id.hsl_store_goods;
      // findChildViewById returns a generic type, so the cast to HorizontalScrollLayout happens at
      // this assignment. A view that has this id but a different class throws ClassCastException
      // instead of breaking.
      HorizontalScrollLayout hslStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (hslStoreGoods == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_merchant_icon;
      ImageView ivMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantIcon == null) {
        break missingId;
      }

      id = R.id.rv_store_goods;
      RecyclerView storeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsList == null) {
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
      TextView tvClosedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedTip == null) {
        break missingId;
      }

      id = R.id.tv_store_evaluation;
      TextView storeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluation == null) {
        break missingId;
      }

      id = R.id.v_close_bg;
      View vCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (vCloseBg == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View vClosedTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vClosedTipBg == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      // This is the last lookup; if vtvMore is the only absent view, the exception names vtv_more.
      ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
      if (vtvMore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new LayoutHomePictrueAdvertiseStoreTestGroupBinding((ConstraintLayout) rootView,
          rootLayout, storeInfoContainer, hslStoreGoods, ivLabel, ivMerchantIcon, storeGoodsList,
          advertiseTip, tvBagNum, tvClosedTip, storeEvaluation, vCloseBg, vClosedTipBg, vtvMore);
    }
    // Converts the failing numeric id into its full resource name, so the message shows something
    // like "<package>:id/rv_store_goods" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
