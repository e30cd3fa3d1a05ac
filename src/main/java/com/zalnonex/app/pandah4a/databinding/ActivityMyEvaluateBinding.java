/*
 * Binds the activity_my_evaluate layout, whose ConstraintLayout root holds an evaluation card,
 * empty-state views and a ToolbarExt. inflate builds the tree and calls bind. bind resolves
 * sixteen ids in a fixed order, treats the root itself as clStoreEvalContainer, and returns a
 * binding only when every view was found. The first absent id aborts the chain and is reported by
 * name in a NullPointerException. All fields are final and assigned once through the private
 * constructor.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityMyEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a child by cl_evaluate, unlike clStoreEvalContainer, which is the root.
   */
  @NonNull
  public final ConstraintLayout clEvaluate;

  /**
   * Same object as rootView and getRoot(); it has no separate lookup.
   */
  @NonNull
  public final ConstraintLayout clStoreEvalContainer;

  /**
   * FlexboxLayout comes from the Google flexbox library, which wraps children onto new lines; it
   * is resolved like any other child.
   */
  @NonNull
  public final FlexboxLayout flStoreEvalImageContainer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ImageView ivStoreEvalIcon;

  @NonNull
  public final Layer layerStoreEvalCallBack;

  /**
   * StarBarView is an app widget; bind treats it only as a view with id rb_store_eval_rating.
   */
  @NonNull
  public final StarBarView rbStoreEvalRating;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvStoreEvalContent;

  @NonNull
  public final TextView tvStoreEvalMerchantCallBack;

  @NonNull
  public final TextView tvStoreEvalMerchantCallBackContent;

  @NonNull
  public final TextView tvStoreEvalRatingTip;

  @NonNull
  public final TextView tvStoreEvalTime;

  @NonNull
  public final TextView tvStoreEvalUserName;

  /**
   * Private so only bind can build an instance, after checking every view. Argument order must
   * match the field list; clEvaluate and clStoreEvalContainer are both ConstraintLayouts, so
   * swapping them would still compile.
   */
  private ActivityMyEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvaluate, @NonNull ConstraintLayout clStoreEvalContainer,
      @NonNull FlexboxLayout flStoreEvalImageContainer, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivShopIcon, @NonNull ImageView ivStoreEvalIcon,
      @NonNull Layer layerStoreEvalCallBack, @NonNull StarBarView rbStoreEvalRating,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvShopTime, @NonNull TextView tvStoreEvalContent,
      @NonNull TextView tvStoreEvalMerchantCallBack,
      @NonNull TextView tvStoreEvalMerchantCallBackContent,
      @NonNull TextView tvStoreEvalRatingTip, @NonNull TextView tvStoreEvalTime,
      @NonNull TextView tvStoreEvalUserName) {
    this.rootView = rootView;
    this.clEvaluate = clEvaluate;
    this.clStoreEvalContainer = clStoreEvalContainer;
    this.flStoreEvalImageContainer = flStoreEvalImageContainer;
    this.ivEmpty = ivEmpty;
    this.ivShopIcon = ivShopIcon;
    this.ivStoreEvalIcon = ivStoreEvalIcon;
    this.layerStoreEvalCallBack = layerStoreEvalCallBack;
    this.rbStoreEvalRating = rbStoreEvalRating;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvShopTime = tvShopTime;
    this.tvStoreEvalContent = tvStoreEvalContent;
    this.tvStoreEvalMerchantCallBack = tvStoreEvalMerchantCallBack;
    this.tvStoreEvalMerchantCallBackContent = tvStoreEvalMerchantCallBackContent;
    this.tvStoreEvalRatingTip = tvStoreEvalRatingTip;
    this.tvStoreEvalTime = tvStoreEvalTime;
    this.tvStoreEvalUserName = tvStoreEvalUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the addView call below; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, with id still set to the
    // view that was being searched.
    missingId: {
      id = R.id.cl_evaluate;
      ConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate == null) {
        break missingId;
      }

      // The root cast happens mid-chain without reassigning id. A root that is not a
      // ConstraintLayout throws a ClassCastException here rather than the missing-id error, and
      // only if cl_evaluate was found first.
      ConstraintLayout clStoreEvalContainer = (ConstraintLayout) rootView;

      id = R.id.fl_store_eval_image_container;
      FlexboxLayout flStoreEvalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStoreEvalImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_eval_icon;
      ImageView ivStoreEvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreEvalIcon == null) {
        break missingId;
      }

      // Layer is the ConstraintLayout helper that groups the views it references; the binding only
      // stores it.
      id = R.id.layer_store_eval_call_back;
      Layer layerStoreEvalCallBack = ViewBindings.findChildViewById(rootView, id);
      if (layerStoreEvalCallBack == null) {
        break missingId;
      }

      id = R.id.rb_store_eval_rating;
      StarBarView rbStoreEvalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreEvalRating == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The empty-state hint and image must exist in the layout for bind to succeed, whatever
      // their visibility.
      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_content;
      TextView tvStoreEvalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalContent == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_merchant_call_back;
      TextView tvStoreEvalMerchantCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalMerchantCallBack == null) {
        break missingId;
      }

      // The two merchant reply ids are separate views; missing either one fails the whole bind.
      id = R.id.tv_store_eval_merchant_call_back_content;
      TextView tvStoreEvalMerchantCallBackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalMerchantCallBackContent == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_rating_tip;
      TextView tvStoreEvalRatingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalRatingTip == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_time;
      TextView tvStoreEvalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalTime == null) {
        break missingId;
      }

      id = R.id.tv_store_eval_user_name;
      TextView tvStoreEvalUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvalUserName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already cast as clStoreEvalContainer,
      // so this cast cannot fail at this point.
      return new ActivityMyEvaluateBinding((ConstraintLayout) rootView, clEvaluate,
          clStoreEvalContainer, flStoreEvalImageContainer, ivEmpty, ivShopIcon, ivStoreEvalIcon,
          layerStoreEvalCallBack, rbStoreEvalRating, toolbarExtMainView, tvEmptyHint, tvShopTime,
          tvStoreEvalContent, tvStoreEvalMerchantCallBack, tvStoreEvalMerchantCallBackContent,
          tvStoreEvalRatingTip, tvStoreEvalTime, tvStoreEvalUserName);
    }
    // For example, a layout without tv_store_eval_time produces a message ending in
    // id/tv_store_eval_time, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
