/*
 * Gives typed access to every view in layout_en_store_detail_header that this class binds, with an
 * AppBarLayout as the top element rather than a plain layout. Besides ordinary image, text and
 * linear views, it holds three ConstraintLayout helpers (a Barrier, a Group and a Layer) and a
 * LineFrameLayout, all looked up by bind and stored as final fields. Both inflate overloads feed a
 * freshly built tree into bind. bind can also wrap a tree inflated elsewhere, as long as that tree
 * contains all 21 child ids.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

public final class LayoutEnStoreDetailHeaderBinding implements ViewBinding {
  /**
   * Kept as AppBarLayout so getRoot returns that type directly and callers can use AppBarLayout
   * methods without a cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The Barrier, Group and Layer are ConstraintLayout helper views that act on the views they
   * reference. They are found by id like the others, so each must exist in the inflated tree or
   * bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clEnStoreHomeHeader;

  /**
   * Changing this Group's visibility changes the visibility of every view it references, so
   * toggling it shows or hides that set together.
   */
  @NonNull
  public final Group gEnStoreHomeBookable;

  @NonNull
  public final ImageView ivEnStoreHomeBgMask;

  @NonNull
  public final ImageView ivEnStoreHomeRightArrow;

  @NonNull
  public final ImageView ivEnStoreHomeTopBg;

  @NonNull
  public final ImageView ivMoreDiscount;

  /**
   * A Layer sizes itself around its referenced views and can apply rotation, scale and translation
   * to them as one.
   */
  @NonNull
  public final Layer lEnStoreHomeToDetail;

  @NonNull
  public final LineFrameLayout llDiscount;

  /**
   * llRed is a LinearLayout, while llDiscount, despite the same prefix, is a LineFrameLayout. Code
   * touching them should go by the field types, not the names.
   */
  @NonNull
  public final LinearLayout llRed;

  @NonNull
  public final TextView tvEnGoStoreInfoDesc;

  @NonNull
  public final TextView tvEnGoStoreInfoTitle;

  @NonNull
  public final TextView tvEnStoreHomeBookableLabel;

  @NonNull
  public final TextView tvEnStoreHomeBookableValue;

  @NonNull
  public final TextView tvEnStoreHomeCloseTip;

  @NonNull
  public final TextView tvEnStoreHomeComposite;

  @NonNull
  public final TextView tvEnStoreHomeDistanceDeliveryTime;

  @NonNull
  public final TextView tvEnStoreHomeDistancePrice;

  @NonNull
  public final TextView tvEnStoreHomeTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class at these ids.
   */
  @NonNull
  public final View vEnStoreHomeFirst;

  @NonNull
  public final View vEnStoreHomeSecond;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor itself does no checks.
   */
  private LayoutEnStoreDetailHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clEnStoreHomeHeader,
      @NonNull Group gEnStoreHomeBookable, @NonNull ImageView ivEnStoreHomeBgMask,
      @NonNull ImageView ivEnStoreHomeRightArrow, @NonNull ImageView ivEnStoreHomeTopBg,
      @NonNull ImageView ivMoreDiscount, @NonNull Layer lEnStoreHomeToDetail,
      @NonNull LineFrameLayout llDiscount, @NonNull LinearLayout llRed,
      @NonNull TextView tvEnGoStoreInfoDesc, @NonNull TextView tvEnGoStoreInfoTitle,
      @NonNull TextView tvEnStoreHomeBookableLabel, @NonNull TextView tvEnStoreHomeBookableValue,
      @NonNull TextView tvEnStoreHomeCloseTip, @NonNull TextView tvEnStoreHomeComposite,
      @NonNull TextView tvEnStoreHomeDistanceDeliveryTime,
      @NonNull TextView tvEnStoreHomeDistancePrice, @NonNull TextView tvEnStoreHomeTitle,
      @NonNull View vEnStoreHomeFirst, @NonNull View vEnStoreHomeSecond) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clEnStoreHomeHeader = clEnStoreHomeHeader;
    this.gEnStoreHomeBookable = gEnStoreHomeBookable;
    this.ivEnStoreHomeBgMask = ivEnStoreHomeBgMask;
    this.ivEnStoreHomeRightArrow = ivEnStoreHomeRightArrow;
    this.ivEnStoreHomeTopBg = ivEnStoreHomeTopBg;
    this.ivMoreDiscount = ivMoreDiscount;
    this.lEnStoreHomeToDetail = lEnStoreHomeToDetail;
    this.llDiscount = llDiscount;
    this.llRed = llRed;
    this.tvEnGoStoreInfoDesc = tvEnGoStoreInfoDesc;
    this.tvEnGoStoreInfoTitle = tvEnGoStoreInfoTitle;
    this.tvEnStoreHomeBookableLabel = tvEnStoreHomeBookableLabel;
    this.tvEnStoreHomeBookableValue = tvEnStoreHomeBookableValue;
    this.tvEnStoreHomeCloseTip = tvEnStoreHomeCloseTip;
    this.tvEnStoreHomeComposite = tvEnStoreHomeComposite;
    this.tvEnStoreHomeDistanceDeliveryTime = tvEnStoreHomeDistanceDeliveryTime;
    this.tvEnStoreHomeDistancePrice = tvEnStoreHomeDistancePrice;
    this.tvEnStoreHomeTitle = tvEnStoreHomeTitle;
    this.vEnStoreHomeFirst = vEnStoreHomeFirst;
    this.vEnStoreHomeSecond = vEnStoreHomeSecond;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes yield no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnStoreDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // that parent's type without adding it. Adding happens next, and only if asked.
    View root = inflater.inflate(R.layout.layout_en_store_detail_header, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException, so
    // callers must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnStoreDetailHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow field order, so the block makes up to 21 searches. If the ninth lookup
      // (ll_discount) finds nothing, the remaining twelve are skipped and only that id is
      // reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_en_store_home_header;
      ConstraintLayout clEnStoreHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clEnStoreHomeHeader == null) {
        break missingId;
      }

      id = R.id.g_en_store_home_bookable;
      Group gEnStoreHomeBookable = ViewBindings.findChildViewById(rootView, id);
      if (gEnStoreHomeBookable == null) {
        break missingId;
      }

      id = R.id.iv_en_store_home_bg_mask;
      ImageView ivEnStoreHomeBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEnStoreHomeBgMask == null) {
        break missingId;
      }

      id = R.id.iv_en_store_home_right_arrow;
      ImageView ivEnStoreHomeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEnStoreHomeRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_en_store_home_top_bg;
      ImageView ivEnStoreHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEnStoreHomeTopBg == null) {
        break missingId;
      }

      id = R.id.iv_more_discount;
      ImageView ivMoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDiscount == null) {
        break missingId;
      }

      // The generic lookup is cast to Layer at this assignment. A view of another class at this id
      // fails here with ClassCastException.
      id = R.id.l_en_store_home_to_detail;
      Layer lEnStoreHomeToDetail = ViewBindings.findChildViewById(rootView, id);
      if (lEnStoreHomeToDetail == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LineFrameLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayout llRed = ViewBindings.findChildViewById(rootView, id);
      if (llRed == null) {
        break missingId;
      }

      id = R.id.tv_en_go_store_info_desc;
      TextView tvEnGoStoreInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnGoStoreInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_en_go_store_info_title;
      TextView tvEnGoStoreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnGoStoreInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_bookable_label;
      TextView tvEnStoreHomeBookableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeBookableLabel == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_bookable_value;
      TextView tvEnStoreHomeBookableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeBookableValue == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_close_tip;
      TextView tvEnStoreHomeCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_composite;
      TextView tvEnStoreHomeComposite = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeComposite == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_distance_delivery_time;
      TextView tvEnStoreHomeDistanceDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeDistanceDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_distance_price;
      TextView tvEnStoreHomeDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeDistancePrice == null) {
        break missingId;
      }

      id = R.id.tv_en_store_home_title;
      TextView tvEnStoreHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeTitle == null) {
        break missingId;
      }

      id = R.id.v_en_store_home_first;
      View vEnStoreHomeFirst = ViewBindings.findChildViewById(rootView, id);
      if (vEnStoreHomeFirst == null) {
        break missingId;
      }

      id = R.id.v_en_store_home_second;
      View vEnStoreHomeSecond = ViewBindings.findChildViewById(rootView, id);
      if (vEnStoreHomeSecond == null) {
        break missingId;
      }

      // Every local here is non-null, since each null path has left the block. The root cast
      // requires the top element to be an AppBarLayout, or it throws ClassCastException.
      return new LayoutEnStoreDetailHeaderBinding((AppBarLayout) rootView, barrier,
          clEnStoreHomeHeader, gEnStoreHomeBookable, ivEnStoreHomeBgMask, ivEnStoreHomeRightArrow,
          ivEnStoreHomeTopBg, ivMoreDiscount, lEnStoreHomeToDetail, llDiscount, llRed,
          tvEnGoStoreInfoDesc, tvEnGoStoreInfoTitle, tvEnStoreHomeBookableLabel,
          tvEnStoreHomeBookableValue, tvEnStoreHomeCloseTip, tvEnStoreHomeComposite,
          tvEnStoreHomeDistanceDeliveryTime, tvEnStoreHomeDistancePrice, tvEnStoreHomeTitle,
          vEnStoreHomeFirst, vEnStoreHomeSecond);
    }
    // id is definitely assigned here because every break follows an assignment. It names the view
    // whose lookup failed, not the last one listed.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name; for example, an absent ll_red gives a
    // message ending in :id/ll_red.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
