/*
 * Holds typed references to the children of an item layout whose root is a ConstraintLayout.
 * inflate always creates the layout detached, adds it to a parent only on request, and passes the
 * new root to bind. bind looks up fourteen required children in a fixed order and either builds an
 * immutable binding or throws, naming the first missing id. bind casts its argument to
 * ConstraintLayout, so it works only on a root of that class.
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

public final class ItemRecyclerStoreMemberCollecitonBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout because bind casts the view it receives, which lets getRoot
   * return the narrower type without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, but bind still requires it like a visible child, so
   * removing guide_split from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideSplit;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivSwellTip;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvNum;

  /**
   * tvPrice and tvSwellTip are AppCompatTextView while the other text fields are
   * CustomSpaceTextView. findChildViewById casts to the assigned type, so changing a view's class
   * in the layout without changing its field type throws ClassCastException in bind.
   */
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
   * Declared as plain View, so any view class with id v_content satisfies bind.
   */
  @NonNull
  public final View vContent;

  private ItemRecyclerStoreMemberCollecitonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideSplit, @NonNull ImageView ivCollected, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLabel, @NonNull ImageView ivSplit, @NonNull ImageView ivSwellTip,
      @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull CustomSpaceTextView tvReceived,
      @NonNull CustomSpaceTextView tvRedTip, @NonNull AppCompatTextView tvSwellTip,
      @NonNull CustomSpaceTextView tvThreshold, @NonNull View vContent) {
    this.rootView = rootView;
    this.guideSplit = guideSplit;
    this.ivCollected = ivCollected;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.ivSwellTip = ivSwellTip;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReceived = tvReceived;
    this.tvRedTip = tvRedTip;
    this.tvSwellTip = tvSwellTip;
    this.tvThreshold = tvThreshold;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreMemberCollecitonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, LayoutInflater does not apply
    // the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreMemberCollecitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters. Attaching happens
    // separately below, so the returned root is the inflated view itself and never the parent.
    View root = inflater.inflate(R.layout.item_recycler_store_member_colleciton, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreMemberCollecitonBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw below with id still holding the id that was not found; lookups
    // run from guide_split down to v_content.
    missingId: {
      id = R.id.guide_split;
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

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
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

      id = R.id.tv_num;
      CustomSpaceTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ItemRecyclerStoreMemberCollecitonBinding((ConstraintLayout) rootView, guideSplit,
          ivCollected, ivIcon, ivLabel, ivSplit, ivSwellTip, tvName, tvNum, tvPrice, tvReceived,
          tvRedTip, tvSwellTip, tvThreshold, vContent);
    }
    // The NullPointerException carries the package-qualified resource name that getResourceName
    // resolves from the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
