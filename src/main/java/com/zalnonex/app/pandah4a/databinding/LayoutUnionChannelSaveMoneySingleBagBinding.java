/*
 * Binds the layout_union_channel_save_money_single_bag layout: a ConstraintLayout root holding a
 * Group, an image and five CustomSpaceTextView children. Both inflate overloads funnel into bind.
 * bind resolves all seven children by ID before creating the holder, so every public field is
 * non-null once construction succeeds. A missing child ends with a NullPointerException that names
 * its resource ID. The root type is checked only by the cast when the holder is built.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutUnionChannelSaveMoneySingleBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Group is a child view in the layout tree, so bind finds it by ID just like the text views.
   */
  @NonNull
  public final Group gNum;

  @NonNull
  public final ImageView ivAppend;

  @NonNull
  public final CustomSpaceTextView tvNum;

  @NonNull
  public final CustomSpaceTextView tvNumUnit;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvTip;

  private LayoutUnionChannelSaveMoneySingleBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gNum, @NonNull ImageView ivAppend, @NonNull CustomSpaceTextView tvNum,
      @NonNull CustomSpaceTextView tvNumUnit, @NonNull CustomSpaceTextView tvPrice,
      @NonNull CustomSpaceTextView tvThreshold, @NonNull CustomSpaceTextView tvTip) {
    this.rootView = rootView;
    this.gNum = gNum;
    this.ivAppend = ivAppend;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvPrice = tvPrice;
    this.tvThreshold = tvThreshold;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionChannelSaveMoneySingleBagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionChannelSaveMoneySingleBagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added manually when requested, so the parent only affects
    // layout parameters unless attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.layout_union_channel_save_money_single_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionChannelSaveMoneySingleBagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all seven lookups. Whichever lookup fails first
    // breaks out with id pointing at its view. For example, if g_num, iv_append and tv_num exist
    // but tv_num_unit does not, the code after the block reports tv_num_unit and never tries
    // tv_price, tv_threshold or tv_tip.
    missingId: {
      id = R.id.g_num;
      Group gNum = ViewBindings.findChildViewById(rootView, id);
      if (gNum == null) {
        break missingId;
      }

      id = R.id.iv_append;
      ImageView ivAppend = ViewBindings.findChildViewById(rootView, id);
      if (ivAppend == null) {
        break missingId;
      }

      id = R.id.tv_num;
      CustomSpaceTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      CustomSpaceTextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      CustomSpaceTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The holder is built only when all seven references are non-null; the cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutUnionChannelSaveMoneySingleBagBinding((ConstraintLayout) rootView, gNum,
          ivAppend, tvNum, tvNumUnit, tvPrice, tvThreshold, tvTip);
    }
    // This line is reached only through a break, so id always holds an ID that was actually tried
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
