package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of dialog_fragment_marketing_coupon_inflate: the coupon before
 * inflating (original and maximum coupon, inflate button), the coupon after inflating (result
 * coupon, remaining time, use-now button) and the MotionLayout that turns one into the other.
 */
public final class DialogFragmentMarketingCouponInflateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInflateAfter;

  @NonNull
  public final ConstraintLayout clInflateBefore;

  @NonNull
  public final ConstraintLayout clInflateBeforeCouponContent;

  @NonNull
  public final ConstraintLayout clInflateNow;

  @NonNull
  public final ImageView ivInflateAfterBg;

  @NonNull
  public final ImageView ivInflateAfterClose;

  @NonNull
  public final ImageView ivInflateBeforeClose;

  @NonNull
  public final ImageView ivInflateBeforeCouponMax;

  @NonNull
  public final ImageView ivInflateBeforeCouponOriginal;

  @NonNull
  public final ImageView ivInflateNowBtnArrow;

  @NonNull
  public final ImageView ivMarketingCouponInflateArrow;

  @NonNull
  public final LottieAnimationView lavInflateAfter;

  @NonNull
  public final MotionLayout mlMarketingCouponInflate;

  @NonNull
  public final TextView tvInflateAfterCouponName;

  @NonNull
  public final AppCompatTextView tvInflateAfterCouponPrice;

  @NonNull
  public final TextView tvInflateAfterCouponRemainingTime;

  @NonNull
  public final TextView tvInflateAfterCouponThreshold;

  @NonNull
  public final TextView tvInflateAfterTitle;

  @NonNull
  public final TextView tvInflateBeforeCouponMaxHint;

  @NonNull
  public final AppCompatTextView tvInflateBeforeCouponMaxPrice;

  @NonNull
  public final TextView tvInflateBeforeCouponMaxThreshold;

  @NonNull
  public final AppCompatTextView tvInflateBeforeCouponOriginalPrice;

  @NonNull
  public final TextView tvInflateBeforeCouponOriginalThreshold;

  @NonNull
  public final TextView tvInflateBeforeHint;

  @NonNull
  public final TextView tvInflateBeforeTitle;

  @NonNull
  public final TextView tvInflateNow;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final View vInflateAfterCenter;

  @NonNull
  public final View vInflateAfterTop;

  @NonNull
  public final View vInflateBeforeCouponMaxCenter;

  @NonNull
  public final View vInflateBeforeCouponOriginalCenter;

  private DialogFragmentMarketingCouponInflateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInflateAfter,
      @NonNull ConstraintLayout clInflateBefore,
      @NonNull ConstraintLayout clInflateBeforeCouponContent,
      @NonNull ConstraintLayout clInflateNow,
      @NonNull ImageView ivInflateAfterBg,
      @NonNull ImageView ivInflateAfterClose,
      @NonNull ImageView ivInflateBeforeClose,
      @NonNull ImageView ivInflateBeforeCouponMax,
      @NonNull ImageView ivInflateBeforeCouponOriginal,
      @NonNull ImageView ivInflateNowBtnArrow,
      @NonNull ImageView ivMarketingCouponInflateArrow,
      @NonNull LottieAnimationView lavInflateAfter,
      @NonNull MotionLayout mlMarketingCouponInflate,
      @NonNull TextView tvInflateAfterCouponName,
      @NonNull AppCompatTextView tvInflateAfterCouponPrice,
      @NonNull TextView tvInflateAfterCouponRemainingTime,
      @NonNull TextView tvInflateAfterCouponThreshold,
      @NonNull TextView tvInflateAfterTitle,
      @NonNull TextView tvInflateBeforeCouponMaxHint,
      @NonNull AppCompatTextView tvInflateBeforeCouponMaxPrice,
      @NonNull TextView tvInflateBeforeCouponMaxThreshold,
      @NonNull AppCompatTextView tvInflateBeforeCouponOriginalPrice,
      @NonNull TextView tvInflateBeforeCouponOriginalThreshold,
      @NonNull TextView tvInflateBeforeHint,
      @NonNull TextView tvInflateBeforeTitle,
      @NonNull TextView tvInflateNow,
      @NonNull TextView tvUseNow,
      @NonNull View vInflateAfterCenter,
      @NonNull View vInflateAfterTop,
      @NonNull View vInflateBeforeCouponMaxCenter,
      @NonNull View vInflateBeforeCouponOriginalCenter) {
    this.rootView = rootView;
    this.clInflateAfter = clInflateAfter;
    this.clInflateBefore = clInflateBefore;
    this.clInflateBeforeCouponContent = clInflateBeforeCouponContent;
    this.clInflateNow = clInflateNow;
    this.ivInflateAfterBg = ivInflateAfterBg;
    this.ivInflateAfterClose = ivInflateAfterClose;
    this.ivInflateBeforeClose = ivInflateBeforeClose;
    this.ivInflateBeforeCouponMax = ivInflateBeforeCouponMax;
    this.ivInflateBeforeCouponOriginal = ivInflateBeforeCouponOriginal;
    this.ivInflateNowBtnArrow = ivInflateNowBtnArrow;
    this.ivMarketingCouponInflateArrow = ivMarketingCouponInflateArrow;
    this.lavInflateAfter = lavInflateAfter;
    this.mlMarketingCouponInflate = mlMarketingCouponInflate;
    this.tvInflateAfterCouponName = tvInflateAfterCouponName;
    this.tvInflateAfterCouponPrice = tvInflateAfterCouponPrice;
    this.tvInflateAfterCouponRemainingTime = tvInflateAfterCouponRemainingTime;
    this.tvInflateAfterCouponThreshold = tvInflateAfterCouponThreshold;
    this.tvInflateAfterTitle = tvInflateAfterTitle;
    this.tvInflateBeforeCouponMaxHint = tvInflateBeforeCouponMaxHint;
    this.tvInflateBeforeCouponMaxPrice = tvInflateBeforeCouponMaxPrice;
    this.tvInflateBeforeCouponMaxThreshold = tvInflateBeforeCouponMaxThreshold;
    this.tvInflateBeforeCouponOriginalPrice = tvInflateBeforeCouponOriginalPrice;
    this.tvInflateBeforeCouponOriginalThreshold = tvInflateBeforeCouponOriginalThreshold;
    this.tvInflateBeforeHint = tvInflateBeforeHint;
    this.tvInflateBeforeTitle = tvInflateBeforeTitle;
    this.tvInflateNow = tvInflateNow;
    this.tvUseNow = tvUseNow;
    this.vInflateAfterCenter = vInflateAfterCenter;
    this.vInflateAfterTop = vInflateAfterTop;
    this.vInflateBeforeCouponMaxCenter = vInflateBeforeCouponMaxCenter;
    this.vInflateBeforeCouponOriginalCenter = vInflateBeforeCouponOriginalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMarketingCouponInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_fragment_marketing_coupon_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMarketingCouponInflateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_inflate_after;
      ConstraintLayout clInflateAfter = ViewBindings.findChildViewById(rootView, id);
      if (clInflateAfter == null) {
        break missingId;
      }

      id = ViewIds.cl_inflate_before;
      ConstraintLayout clInflateBefore = ViewBindings.findChildViewById(rootView, id);
      if (clInflateBefore == null) {
        break missingId;
      }

      id = ViewIds.cl_inflate_before_coupon_content;
      ConstraintLayout clInflateBeforeCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (clInflateBeforeCouponContent == null) {
        break missingId;
      }

      id = ViewIds.cl_inflate_now;
      ConstraintLayout clInflateNow = ViewBindings.findChildViewById(rootView, id);
      if (clInflateNow == null) {
        break missingId;
      }

      id = ViewIds.iv_inflate_after_bg;
      ImageView ivInflateAfterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateAfterBg == null) {
        break missingId;
      }

      id = ViewIds.iv_inflate_after_close;
      ImageView ivInflateAfterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateAfterClose == null) {
        break missingId;
      }

      id = ViewIds.iv_inflate_before_close;
      ImageView ivInflateBeforeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateBeforeClose == null) {
        break missingId;
      }

      id = ViewIds.iv_inflate_before_coupon_max;
      ImageView ivInflateBeforeCouponMax = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateBeforeCouponMax == null) {
        break missingId;
      }

      id = ViewIds.iv_inflate_before_coupon_original;
      ImageView ivInflateBeforeCouponOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateBeforeCouponOriginal == null) {
        break missingId;
      }

      id = ViewIds.iv_inflate_now_btn_arrow;
      ImageView ivInflateNowBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInflateNowBtnArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_marketing_coupon_inflate_arrow;
      ImageView ivMarketingCouponInflateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingCouponInflateArrow == null) {
        break missingId;
      }

      id = ViewIds.lav_inflate_after;
      LottieAnimationView lavInflateAfter = ViewBindings.findChildViewById(rootView, id);
      if (lavInflateAfter == null) {
        break missingId;
      }

      id = ViewIds.ml_marketing_coupon_inflate;
      MotionLayout mlMarketingCouponInflate = ViewBindings.findChildViewById(rootView, id);
      if (mlMarketingCouponInflate == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_after_coupon_name;
      TextView tvInflateAfterCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateAfterCouponName == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_after_coupon_price;
      AppCompatTextView tvInflateAfterCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateAfterCouponPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_after_coupon_remaining_time;
      TextView tvInflateAfterCouponRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateAfterCouponRemainingTime == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_after_coupon_threshold;
      TextView tvInflateAfterCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateAfterCouponThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_after_title;
      TextView tvInflateAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateAfterTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_coupon_max_hint;
      TextView tvInflateBeforeCouponMaxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeCouponMaxHint == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_coupon_max_price;
      AppCompatTextView tvInflateBeforeCouponMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeCouponMaxPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_coupon_max_threshold;
      TextView tvInflateBeforeCouponMaxThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeCouponMaxThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_coupon_original_price;
      AppCompatTextView tvInflateBeforeCouponOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeCouponOriginalPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_coupon_original_threshold;
      TextView tvInflateBeforeCouponOriginalThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeCouponOriginalThreshold == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_hint;
      TextView tvInflateBeforeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeHint == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_before_title;
      TextView tvInflateBeforeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateBeforeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_inflate_now;
      TextView tvInflateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInflateNow == null) {
        break missingId;
      }

      id = ViewIds.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = ViewIds.v_inflate_after_center;
      View vInflateAfterCenter = ViewBindings.findChildViewById(rootView, id);
      if (vInflateAfterCenter == null) {
        break missingId;
      }

      id = ViewIds.v_inflate_after_top;
      View vInflateAfterTop = ViewBindings.findChildViewById(rootView, id);
      if (vInflateAfterTop == null) {
        break missingId;
      }

      id = ViewIds.v_inflate_before_coupon_max_center;
      View vInflateBeforeCouponMaxCenter = ViewBindings.findChildViewById(rootView, id);
      if (vInflateBeforeCouponMaxCenter == null) {
        break missingId;
      }

      id = ViewIds.v_inflate_before_coupon_original_center;
      View vInflateBeforeCouponOriginalCenter = ViewBindings.findChildViewById(rootView, id);
      if (vInflateBeforeCouponOriginalCenter == null) {
        break missingId;
      }

      return new DialogFragmentMarketingCouponInflateBinding((ConstraintLayout) rootView, clInflateAfter, clInflateBefore, clInflateBeforeCouponContent, clInflateNow, ivInflateAfterBg, ivInflateAfterClose, ivInflateBeforeClose, ivInflateBeforeCouponMax, ivInflateBeforeCouponOriginal, ivInflateNowBtnArrow, ivMarketingCouponInflateArrow, lavInflateAfter, mlMarketingCouponInflate, tvInflateAfterCouponName, tvInflateAfterCouponPrice, tvInflateAfterCouponRemainingTime, tvInflateAfterCouponThreshold, tvInflateAfterTitle, tvInflateBeforeCouponMaxHint, tvInflateBeforeCouponMaxPrice, tvInflateBeforeCouponMaxThreshold, tvInflateBeforeCouponOriginalPrice, tvInflateBeforeCouponOriginalThreshold, tvInflateBeforeHint, tvInflateBeforeTitle, tvInflateNow, tvUseNow, vInflateAfterCenter, vInflateAfterTop, vInflateBeforeCouponMaxCenter, vInflateBeforeCouponOriginalCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
