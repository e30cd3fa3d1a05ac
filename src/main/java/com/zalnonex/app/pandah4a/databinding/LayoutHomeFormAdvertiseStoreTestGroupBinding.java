/*
 * Holds typed references to the child views of one inflated store-card layout, so callers can
 * reach them without findViewById calls. inflate builds the view tree from the layout resource,
 * attaches it to the parent if asked, and hands it to bind. bind looks up each required child by
 * id and constructs the binding only when every one is found; otherwise it throws. The root must
 * be a ConstraintLayout, and rootView and rootLayout end up as the same object. All fields are
 * final, so a binding describes one view tree for its whole life.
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

import com.hungrypanda.waimai.R;

public final class LayoutHomeFormAdvertiseStoreTestGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout storeInfoContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView label;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView advertiseTip;

  @NonNull
  public final TextView bagNum;

  @NonNull
  public final TextView storeCloseTip;

  @NonNull
  public final TextView storeEvaluation;

  @NonNull
  public final View closedTipBg;

  @NonNull
  public final View storeCloseBg;

  private LayoutHomeFormAdvertiseStoreTestGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout storeInfoContainer,
      @NonNull ImageView icon, @NonNull ImageView label, @NonNull RecyclerView productList,
      @NonNull TextView advertiseTip, @NonNull TextView bagNum, @NonNull TextView storeCloseTip,
      @NonNull TextView storeEvaluation, @NonNull View closedTipBg, @NonNull View storeCloseBg) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.storeInfoContainer = storeInfoContainer;
    this.icon = icon;
    this.label = label;
    this.productList = productList;
    this.advertiseTip = advertiseTip;
    this.bagNum = bagNum;
    this.storeCloseTip = storeCloseTip;
    this.storeEvaluation = storeEvaluation;
    this.closedTipBg = closedTipBg;
    this.storeCloseBg = storeCloseBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFormAdvertiseStoreTestGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // separately below, which keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_home_form_advertise_store_test_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFormAdvertiseStoreTestGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that failed. Lookups run in field order, so if several views are absent only the first one
    // is reported.
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. The same root is
      // later passed again as rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_store_info_container;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches; that null is what triggers the break.
      ConstraintLayout storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_advertise_tip;
      TextView advertiseTip = ViewBindings.findChildViewById(rootView, id);
      if (advertiseTip == null) {
        break missingId;
      }

      id = R.id.tv_bag_num;
      TextView bagNum = ViewBindings.findChildViewById(rootView, id);
      if (bagNum == null) {
        break missingId;
      }

      id = R.id.tv_store_close_tip;
      TextView storeCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (storeCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_store_evaluation;
      TextView storeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluation == null) {
        break missingId;
      }

      id = R.id.v_closed_tip_bg;
      View closedTipBg = ViewBindings.findChildViewById(rootView, id);
      if (closedTipBg == null) {
        break missingId;
      }

      id = R.id.v_store_close_bg;
      View storeCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (storeCloseBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every view passed to the constructor is
      // non-null.
      return new LayoutHomeFormAdvertiseStoreTestGroupBinding((ConstraintLayout) rootView,
          rootLayout, storeInfoContainer, icon, label, productList, advertiseTip, bagNum,
          storeCloseTip, storeEvaluation, closedTipBg, storeCloseBg);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_bag_num produces a message ending in ":id/tv_bag_num" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
