/*
 * Holds typed references to the views of LayoutIds.layout_check_out_red_pkg. bind looks up eight
 * descendants by id, from barrier through v_space, and casts the root to serve as rootLayout. Any
 * missing descendant ends binding with a NullPointerException naming its resource. After a
 * successful bind, getRoot and rootLayout both return the root ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutRedPkgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llOtherDesc;

  @NonNull
  public final CustomSpaceTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a view of any class carrying ViewIds.v_space satisfies the lookup.
   */
  @NonNull
  public final View vSpace;

  private LayoutCheckOutRedPkgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull LinearLayout llOtherDesc, @NonNull CustomSpaceTextView tvDesc,
      @NonNull AppCompatTextView tvDescOther, @NonNull TextView tvTitle,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llOtherDesc = llOtherDesc;
    this.tvDesc = tvDesc;
    this.tvDescOther = tvDescOther;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutRedPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it gets parent's layout parameters; the attach
    // happens only when attachToParent is set.
    View root = inflater.inflate(LayoutIds.layout_check_out_red_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutRedPkgBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name whichever view was missing.
    int id;
    missingId: {
      // barrier is searched before the root cast below. A missing barrier is therefore reported as
      // a missing id before the cast can throw ClassCastException.
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so rootLayout can never be the missing view
      // named in the error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_other_desc;
      LinearLayout llOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      CustomSpaceTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc_other;
      AppCompatTextView tvDescOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOther == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root is cast a second time for the root slot, making rootView and rootLayout the same
      // instance.
      return new LayoutCheckOutRedPkgBinding((ConstraintLayout) rootView, barrier, rootLayout,
          ivLeftIcon, ivRightIcon, llOtherDesc, tvDesc, tvDescOther, tvTitle, vSpace);
    }
    // Example: with tv_desc_other absent, the five earlier lookups succeed, id stays
    // ViewIds.tv_desc_other, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
