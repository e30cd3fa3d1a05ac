/*
 * Wraps one inflated store-evaluation list item and exposes its child views as final fields, so
 * callers can skip repeated lookups. Either inflate method builds the item layout and passes its
 * root to bind. Bind looks up every required child by ID in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first ID it could not find.
 * Every field is set once at construction and never changes afterwards.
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

public final class ItemRecyclerStoreEvalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root view itself for this field,
   * so changes made through either reference reach the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemStoreEvalContainer;

  @NonNull
  public final FlexboxLayout flItemStoreEvalImageContainer;

  @NonNull
  public final ImageView ivItemStoreEvalIcon;

  @NonNull
  public final Layer layerItemStoreEvalCallBack;

  @NonNull
  public final StarBarView rbItemStoreEvalRating;

  @NonNull
  public final TextView tvItemStoreEvalContent;

  @NonNull
  public final TextView tvItemStoreEvalMerchantCallBackContent;

  @NonNull
  public final TextView tvItemStoreEvalRatingTip;

  @NonNull
  public final TextView tvItemStoreEvalTime;

  @NonNull
  public final TextView tvItemStoreEvalUserName;

  /**
   * Typed as TextView, so the view with ID v_line in this layout must be a TextView or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView vLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private ItemRecyclerStoreEvalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemStoreEvalContainer,
      @NonNull FlexboxLayout flItemStoreEvalImageContainer, @NonNull ImageView ivItemStoreEvalIcon,
      @NonNull Layer layerItemStoreEvalCallBack, @NonNull StarBarView rbItemStoreEvalRating,
      @NonNull TextView tvItemStoreEvalContent,
      @NonNull TextView tvItemStoreEvalMerchantCallBackContent,
      @NonNull TextView tvItemStoreEvalRatingTip, @NonNull TextView tvItemStoreEvalTime,
      @NonNull TextView tvItemStoreEvalUserName, @NonNull TextView vLine) {
    this.rootView = rootView;
    this.clItemStoreEvalContainer = clItemStoreEvalContainer;
    this.flItemStoreEvalImageContainer = flItemStoreEvalImageContainer;
    this.ivItemStoreEvalIcon = ivItemStoreEvalIcon;
    this.layerItemStoreEvalCallBack = layerItemStoreEvalCallBack;
    this.rbItemStoreEvalRating = rbItemStoreEvalRating;
    this.tvItemStoreEvalContent = tvItemStoreEvalContent;
    this.tvItemStoreEvalMerchantCallBackContent = tvItemStoreEvalMerchantCallBackContent;
    this.tvItemStoreEvalRatingTip = tvItemStoreEvalRatingTip;
    this.tvItemStoreEvalTime = tvItemStoreEvalTime;
    this.tvItemStoreEvalUserName = tvItemStoreEvalUserName;
    this.vLine = vLine;
  }

  /**
   * Returns the view bind received, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreEvalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and is not attached anywhere,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies the layout
    // params for the root; the explicit addView below does the attaching, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_store_eval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreEvalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast here, so bind throws ClassCastException unless the layout's root
      // is a ConstraintLayout; that failure does not go through the missingId path.
      ConstraintLayout clItemStoreEvalContainer = (ConstraintLayout) rootView;

      // Each step stores the ID in id before the lookup, so after a null result breaks out, id
      // still names that view for the error message; when several views are absent, only the first
      // in this order is reported.
      id = R.id.fl_item_store_eval_image_container;
      FlexboxLayout flItemStoreEvalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemStoreEvalImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_store_eval_icon;
      ImageView ivItemStoreEvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreEvalIcon == null) {
        break missingId;
      }

      id = R.id.layer_item_store_eval_call_back;
      Layer layerItemStoreEvalCallBack = ViewBindings.findChildViewById(rootView, id);
      if (layerItemStoreEvalCallBack == null) {
        break missingId;
      }

      id = R.id.rb_item_store_eval_rating;
      StarBarView rbItemStoreEvalRating = ViewBindings.findChildViewById(rootView, id);
      if (rbItemStoreEvalRating == null) {
        break missingId;
      }

      id = R.id.tv_item_store_eval_content;
      TextView tvItemStoreEvalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreEvalContent == null) {
        break missingId;
      }

      id = R.id.tv_item_store_eval_merchant_call_back_content;
      TextView tvItemStoreEvalMerchantCallBackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreEvalMerchantCallBackContent == null) {
        break missingId;
      }

      id = R.id.tv_item_store_eval_rating_tip;
      TextView tvItemStoreEvalRatingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreEvalRatingTip == null) {
        break missingId;
      }

      id = R.id.tv_item_store_eval_time;
      TextView tvItemStoreEvalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreEvalTime == null) {
        break missingId;
      }

      id = R.id.tv_item_store_eval_user_name;
      TextView tvItemStoreEvalUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreEvalUserName == null) {
        break missingId;
      }

      id = R.id.v_line;
      TextView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRecyclerStoreEvalBinding((ConstraintLayout) rootView, clItemStoreEvalContainer,
          flItemStoreEvalImageContainer, ivItemStoreEvalIcon, layerItemStoreEvalCallBack,
          rbItemStoreEvalRating, tvItemStoreEvalContent, tvItemStoreEvalMerchantCallBackContent,
          tvItemStoreEvalRatingTip, tvItemStoreEvalTime, tvItemStoreEvalUserName, vLine);
    }
    // Reached only through a break: the ID is turned into its resource name and raised as a
    // NullPointerException, so a layout lacking a required child fails at bind time rather than on
    // first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
