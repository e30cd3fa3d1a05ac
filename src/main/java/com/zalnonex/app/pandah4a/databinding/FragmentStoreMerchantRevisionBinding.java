/*
 * Binds the views of one inflated layout, rooted at a NestedScrollView, to typed public fields so
 * callers reach them without repeated lookups. inflate builds the tree from
 * LayoutIds.fragment_store_merchant_revision and hands the root to bind. bind looks up each
 * required child in a fixed order and either constructs the binding or throws on the first id it
 * cannot find. Each field is assigned once in the private constructor and never changes, so one
 * instance matches exactly one inflated tree.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStoreMerchantRevisionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); bind passes the same object here and as
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSpecialTime;

  @NonNull
  public final ConstraintLayout clStory;

  @NonNull
  public final ConstraintLayout clWine;

  @NonNull
  public final ConstraintLayout clWorkTime;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView ivCopyAddress;

  @NonNull
  public final ImageView ivMapDirection;

  @NonNull
  public final LinearLayout llSpecialTime;

  @NonNull
  public final LinearLayout llWorkTime;

  /**
   * Not looked up as a child: bind casts rootView itself into this field, so scrollView and
   * getRoot() are the same object in every instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomSpaceTextView tvAddress;

  @NonNull
  public final CustomSpaceTextView tvDeliveryValue;

  @NonNull
  public final CustomSpaceTextView tvNoticeLabel;

  @NonNull
  public final CustomSpaceTextView tvNoticeValue;

  @NonNull
  public final CustomSpaceTextView tvPayValue;

  @NonNull
  public final CustomSpaceTextView tvPhoneValue;

  @NonNull
  public final CustomSpaceTextView tvServiceValue;

  @NonNull
  public final CustomSpaceTextView tvSpecialTimeLabel;

  @NonNull
  public final CustomSpaceTextView tvStoryLabel;

  @NonNull
  public final CustomSpaceTextView tvStoryValue;

  @NonNull
  public final CustomSpaceTextView tvToday;

  @NonNull
  public final CustomSpaceTextView tvTodayTime;

  @NonNull
  public final CustomSpaceTextView tvWineValue;

  @NonNull
  public final CustomSpaceTextView tvWorkTimeLabel;

  /**
   * Declared as plain View, so whatever view class carries v_store_map in the layout satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View vStoreMap;

  private FragmentStoreMerchantRevisionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clNotice, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clSpecialTime, @NonNull ConstraintLayout clStory,
      @NonNull ConstraintLayout clWine, @NonNull ConstraintLayout clWorkTime,
      @NonNull FrameLayout flMapContainer, @NonNull ImageView ivCopyAddress,
      @NonNull ImageView ivMapDirection, @NonNull LinearLayout llSpecialTime,
      @NonNull LinearLayout llWorkTime, @NonNull NestedScrollView scrollView,
      @NonNull CustomSpaceTextView tvAddress, @NonNull CustomSpaceTextView tvDeliveryValue,
      @NonNull CustomSpaceTextView tvNoticeLabel, @NonNull CustomSpaceTextView tvNoticeValue,
      @NonNull CustomSpaceTextView tvPayValue, @NonNull CustomSpaceTextView tvPhoneValue,
      @NonNull CustomSpaceTextView tvServiceValue, @NonNull CustomSpaceTextView tvSpecialTimeLabel,
      @NonNull CustomSpaceTextView tvStoryLabel, @NonNull CustomSpaceTextView tvStoryValue,
      @NonNull CustomSpaceTextView tvToday, @NonNull CustomSpaceTextView tvTodayTime,
      @NonNull CustomSpaceTextView tvWineValue, @NonNull CustomSpaceTextView tvWorkTimeLabel,
      @NonNull View vStoreMap) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clDelivery = clDelivery;
    this.clNotice = clNotice;
    this.clPay = clPay;
    this.clPhone = clPhone;
    this.clService = clService;
    this.clSpecialTime = clSpecialTime;
    this.clStory = clStory;
    this.clWine = clWine;
    this.clWorkTime = clWorkTime;
    this.flMapContainer = flMapContainer;
    this.ivCopyAddress = ivCopyAddress;
    this.ivMapDirection = ivMapDirection;
    this.llSpecialTime = llSpecialTime;
    this.llWorkTime = llWorkTime;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvDeliveryValue = tvDeliveryValue;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvNoticeValue = tvNoticeValue;
    this.tvPayValue = tvPayValue;
    this.tvPhoneValue = tvPhoneValue;
    this.tvServiceValue = tvServiceValue;
    this.tvSpecialTimeLabel = tvSpecialTimeLabel;
    this.tvStoryLabel = tvStoryLabel;
    this.tvStoryValue = tvStoryValue;
    this.tvToday = tvToday;
    this.tvTodayTime = tvTodayTime;
    this.tvWineValue = tvWineValue;
    this.tvWorkTimeLabel = tvWorkTimeLabel;
    this.vStoreMap = vStoreMap;
  }

  /**
   * Returns the NestedScrollView root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentStoreMerchantRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater build layout params suited to that
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(LayoutIds.fragment_store_merchant_revision, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate's attachToRoot keeps the returned view the
      // inflated root; with attachToRoot true LayoutInflater would return the parent instead.
      parent.addView(root);
    }
    // bind runs after addView, so when it throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Each required child of rootView is looked up in a fixed order inside the labeled block.
   * Reaching the return means every lookup succeeded, while any break jumps to the error path with
   * id naming the first missing view. Example: if cl_address is found but cl_delivery is not, id
   * is left as ViewIds.cl_delivery and the exception names that entry; later ids are never looked
   * up.
   */
  @NonNull
  public static FragmentStoreMerchantRevisionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block avoids a separate throw per view: each null check breaks out with id still
    // set, so one shared throw covers every view.
    missingId: {
      id = ViewIds.cl_address;
      // findChildViewById is generic, so if the view with this id is of another class, the
      // implicit cast on assignment throws ClassCastException rather than reaching the null check.
      // With duplicate ids, the first match found under the root's children is used.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = ViewIds.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = ViewIds.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = ViewIds.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = ViewIds.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ViewIds.cl_service;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = ViewIds.cl_special_time;
      ConstraintLayout clSpecialTime = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialTime == null) {
        break missingId;
      }

      id = ViewIds.cl_story;
      ConstraintLayout clStory = ViewBindings.findChildViewById(rootView, id);
      if (clStory == null) {
        break missingId;
      }

      id = ViewIds.cl_wine;
      ConstraintLayout clWine = ViewBindings.findChildViewById(rootView, id);
      if (clWine == null) {
        break missingId;
      }

      id = ViewIds.cl_work_time;
      ConstraintLayout clWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTime == null) {
        break missingId;
      }

      // Like every lookup here, this searches all descendants of rootView, not only its direct
      // children, so a view's depth in the layout does not matter.
      id = ViewIds.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_copy_address;
      ImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = ViewIds.iv_map_direction;
      ImageView ivMapDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivMapDirection == null) {
        break missingId;
      }

      id = ViewIds.ll_special_time;
      LinearLayout llSpecialTime = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialTime == null) {
        break missingId;
      }

      id = ViewIds.ll_work_time;
      LinearLayout llWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTime == null) {
        break missingId;
      }

      // This cast comes after fifteen lookups. With a root of another type, a missing earlier view
      // is reported first; otherwise this line throws ClassCastException before the remaining
      // views are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = ViewIds.tv_address;
      CustomSpaceTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_value;
      CustomSpaceTextView tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryValue == null) {
        break missingId;
      }

      id = ViewIds.tv_notice_label;
      CustomSpaceTextView tvNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_notice_value;
      CustomSpaceTextView tvNoticeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeValue == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_value;
      CustomSpaceTextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_value;
      CustomSpaceTextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = ViewIds.tv_service_value;
      CustomSpaceTextView tvServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = ViewIds.tv_special_time_label;
      CustomSpaceTextView tvSpecialTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_story_label;
      CustomSpaceTextView tvStoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_story_value;
      CustomSpaceTextView tvStoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryValue == null) {
        break missingId;
      }

      id = ViewIds.tv_today;
      CustomSpaceTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = ViewIds.tv_today_time;
      CustomSpaceTextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = ViewIds.tv_wine_value;
      CustomSpaceTextView tvWineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWineValue == null) {
        break missingId;
      }

      id = ViewIds.tv_work_time_label;
      CustomSpaceTextView tvWorkTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.v_store_map;
      View vStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (vStoreMap == null) {
        break missingId;
      }

      // The root is cast again here, but it is the same object as scrollView, so this cast cannot
      // fail once the earlier one succeeded. Argument order must match the constructor's parameter
      // order exactly, since many arguments share a type.
      return new FragmentStoreMerchantRevisionBinding((NestedScrollView) rootView, clAddress,
          clDelivery, clNotice, clPay, clPhone, clService, clSpecialTime, clStory, clWine,
          clWorkTime, flMapContainer, ivCopyAddress, ivMapDirection, llSpecialTime, llWorkTime,
          scrollView, tvAddress, tvDeliveryValue, tvNoticeLabel, tvNoticeValue, tvPayValue,
          tvPhoneValue, tvServiceValue, tvSpecialTimeLabel, tvStoryLabel, tvStoryValue, tvToday,
          tvTodayTime, tvWineValue, tvWorkTimeLabel, vStoreMap);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so inflating a layout that
    // lacks one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
