/*
 * Binds one row of the store red list: a guideline, five image views and six text views, some of
 * them CustomSpaceTextView. inflate loads item_recycler_store_red_list and passes its root to
 * bind. bind looks the twelve children up in a fixed order, guide_split first and tv_threshold
 * last, and stops at the first one missing. No field aliases the root, so the ConstraintLayout is
 * reachable only through getRoot, and every reference is fixed once the constructor runs.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerStoreRedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline sits in the view hierarchy, so it is found by id like the visible views even
   * though it only positions its siblings.
   */
  @NonNull
  public final Guideline guideSplit;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivSwellTip;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final CustomSpaceTextView tvReceived;

  @NonNull
  public final CustomSpaceTextView tvRedTip;

  @NonNull
  public final AppCompatTextView tvSwellTip;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  /**
   * Parameters arrive in the order bind finds them, which is alphabetical by field name. Adding a
   * view means changing the field, this constructor and bind together.
   */
  private ItemRecyclerStoreRedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideSplit, @NonNull ImageView ivCollected, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRedLabel, @NonNull ImageView ivSplit, @NonNull ImageView ivSwellTip,
      @NonNull CustomSpaceTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull CustomSpaceTextView tvReceived, @NonNull CustomSpaceTextView tvRedTip,
      @NonNull AppCompatTextView tvSwellTip, @NonNull CustomSpaceTextView tvThreshold) {
    this.rootView = rootView;
    this.guideSplit = guideSplit;
    this.ivCollected = ivCollected;
    this.ivIcon = ivIcon;
    this.ivRedLabel = ivRedLabel;
    this.ivSplit = ivSplit;
    this.ivSwellTip = ivSwellTip;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReceived = tvReceived;
    this.tvRedTip = tvRedTip;
    this.tvSwellTip = tvSwellTip;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreRedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row keeps default layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_store_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreRedListBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if iv_icon is absent, guide_split and iv_collected have already been found and id
    // equals R.id.iv_icon at the break. The message names iv_icon and later ids are never checked,
    // so only the first gap is reported.
    missingId: {
      id = R.id.guide_split;
      // findChildViewById searches the views beneath the root, so a matching id on the root itself
      // is not found.
      Guideline guideSplit = ViewBindings.findChildViewById(rootView, id);
      if (guideSplit == null) {
        break missingId;
      }

      id = R.id.iv_collected;
      ImageView ivCollected = ViewBindings.findChildViewById(rootView, id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_label;
      ImageView ivRedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLabel == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.iv_swell_tip;
      ImageView ivSwellTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSwellTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_received;
      CustomSpaceTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      CustomSpaceTextView tvRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tv_swell_tip;
      AppCompatTextView tvSwellTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwellTip == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      CustomSpaceTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of NullPointerException.
      return new ItemRecyclerStoreRedListBinding((ConstraintLayout) rootView, guideSplit,
          ivCollected, ivIcon, ivRedLabel, ivSplit, ivSwellTip, tvName, tvPrice, tvReceived, tvRedTip,
          tvSwellTip, tvThreshold);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
