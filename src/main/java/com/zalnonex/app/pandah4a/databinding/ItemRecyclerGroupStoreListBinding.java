/*
 * Binds a store-list row layout to typed references for its 23 child views. The children include
 * four ConstraintLayout Group helpers, plain View elements and several text and image views.
 * inflate creates the row from its layout resource and hands the root to bind. bind resolves every
 * child by ID in declaration order and builds the binding only when all of them exist. Otherwise
 * it throws with the resource name of the first missing ID. Callers then set text, images and
 * visibility through the public final fields, which never change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupStoreListBinding implements ViewBinding {
  /**
   * Also reachable through getRoot. It is the same view bind received, cast to ConstraintLayout,
   * so a different root class fails with ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxLineFlexboxLayout flLabel;

  /**
   * A ConstraintLayout Group holds no content of its own. Changing its visibility applies to every
   * view the layout lists as referenced by it, so one call here shows or hides that whole set.
   */
  @NonNull
  public final Group gNavigate;

  @NonNull
  public final Group gPhone;

  @NonNull
  public final Group gRebate;

  @NonNull
  public final Group gScore;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final ImageView ivRebateEatIn;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final CustomSpaceTextView tvCallPhone;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final CustomSpaceTextView tvDistance;

  @NonNull
  public final TextView tvLotName;

  @NonNull
  public final CustomSpaceTextView tvNavigate;

  @NonNull
  public final CustomSpaceTextView tvRebate;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final CustomSpaceTextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Declared as plain View, so bind accepts any view class at these IDs and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vCallPhone;

  @NonNull
  public final View vNavigate;

  @NonNull
  public final View vRebateBg;

  /**
   * Arguments follow the field and lookup order, and bind passes them by position. Swapping two
   * neighbours of the same type, such as two of the four Groups or two CustomSpaceTextViews, would
   * compile but wire the wrong views.
   */
  private ItemRecyclerGroupStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flLabel, @NonNull Group gNavigate, @NonNull Group gPhone,
      @NonNull Group gRebate, @NonNull Group gScore, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivNavigate, @NonNull ImageView ivRebateEatIn,
      @NonNull ImageView ivStoreLogo, @NonNull TextView tvBusinessStatus,
      @NonNull CustomSpaceTextView tvCallPhone, @NonNull TextView tvCategory,
      @NonNull CustomSpaceTextView tvDistance, @NonNull TextView tvLotName,
      @NonNull CustomSpaceTextView tvNavigate, @NonNull CustomSpaceTextView tvRebate,
      @NonNull TextView tvReviewCount, @NonNull CustomSpaceTextView tvScore,
      @NonNull TextView tvScoreUnit, @NonNull TextView tvStoreName, @NonNull View vCallPhone,
      @NonNull View vNavigate, @NonNull View vRebateBg) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.gNavigate = gNavigate;
    this.gPhone = gPhone;
    this.gRebate = gRebate;
    this.gScore = gScore;
    this.ivCallPhone = ivCallPhone;
    this.ivNavigate = ivNavigate;
    this.ivRebateEatIn = ivRebateEatIn;
    this.ivStoreLogo = ivStoreLogo;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvCallPhone = tvCallPhone;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvLotName = tvLotName;
    this.tvNavigate = tvNavigate;
    this.tvRebate = tvRebate;
    this.tvReviewCount = tvReviewCount;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvStoreName = tvStoreName;
    this.vCallPhone = vCallPhone;
    this.vNavigate = vNavigate;
    this.vRebateBg = vRebateBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for its layout parameters. Attaching it
    // here through inflate would return the parent rather than the row, breaking the bind call.
    View root = inflater.inflate(LayoutIds.item_recycler_group_store_list, parent, false);
    // Callers passing true must supply a non-null parent, since addView is invoked on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the ID that failed.
    int id;
    // A null from any lookup breaks out to the throw below, so later IDs are not searched. For
    // example, with only v_rebate_bg absent, 22 lookups succeed and the failure comes at the 23rd
    // check, naming that ID.
    missingId: {
      id = ViewIds.fl_label;
      MaxLineFlexboxLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = ViewIds.g_navigate;
      // Lookups into typed locals cast the result, so a layout element of the wrong class here
      // fails with ClassCastException rather than the missing-view message.
      Group gNavigate = ViewBindings.findChildViewById(rootView, id);
      if (gNavigate == null) {
        break missingId;
      }

      id = ViewIds.g_phone;
      Group gPhone = ViewBindings.findChildViewById(rootView, id);
      if (gPhone == null) {
        break missingId;
      }

      id = ViewIds.g_rebate;
      Group gRebate = ViewBindings.findChildViewById(rootView, id);
      if (gRebate == null) {
        break missingId;
      }

      id = ViewIds.g_score;
      Group gScore = ViewBindings.findChildViewById(rootView, id);
      if (gScore == null) {
        break missingId;
      }

      id = ViewIds.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = ViewIds.iv_navigate;
      ImageView ivNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = ViewIds.iv_rebate_eat_in;
      ImageView ivRebateEatIn = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateEatIn == null) {
        break missingId;
      }

      id = ViewIds.iv_store_logo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = ViewIds.tv_business_status;
      TextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_call_phone;
      CustomSpaceTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_distance;
      CustomSpaceTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_lot_name;
      TextView tvLotName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotName == null) {
        break missingId;
      }

      id = ViewIds.tv_navigate;
      CustomSpaceTextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = ViewIds.tv_rebate;
      CustomSpaceTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = ViewIds.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = ViewIds.tv_score;
      CustomSpaceTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = ViewIds.v_call_phone;
      View vCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (vCallPhone == null) {
        break missingId;
      }

      id = ViewIds.v_navigate;
      View vNavigate = ViewBindings.findChildViewById(rootView, id);
      if (vNavigate == null) {
        break missingId;
      }

      id = ViewIds.v_rebate_bg;
      View vRebateBg = ViewBindings.findChildViewById(rootView, id);
      if (vRebateBg == null) {
        break missingId;
      }

      // Runs only when all 23 lookups returned non-null views.
      return new ItemRecyclerGroupStoreListBinding((ConstraintLayout) rootView, flLabel, gNavigate,
          gPhone, gRebate, gScore, ivCallPhone, ivNavigate, ivRebateEatIn, ivStoreLogo,
          tvBusinessStatus, tvCallPhone, tvCategory, tvDistance, tvLotName, tvNavigate, tvRebate,
          tvReviewCount, tvScore, tvScoreUnit, tvStoreName, vCallPhone, vNavigate, vRebateBg);
    }
    // Converts the failing numeric ID into its package:type/name string, so the error points at
    // the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
