/*
 * Gives typed access to a two-benefit comparison card. It has left and right benefit images, each
 * with a title, content text and stamp description, and an add icon between them. inflate builds
 * the layout from its resource and hands the root to bind. bind resolves all nine children under
 * the root and casts the root to ConstraintLayout for the private constructor. If any child is
 * missing, bind throws a NullPointerException that names the missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutMemberCombinedDoubleBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoubleAdd;

  @NonNull
  public final ImageView ivDoubleMainBenefitLeft;

  @NonNull
  public final ImageView ivDoubleMainBenefitRight;

  @NonNull
  public final TextView tvDoubleMainBenefitContentLeft;

  @NonNull
  public final TextView tvDoubleMainBenefitContentRight;

  @NonNull
  public final TextView tvDoubleMainBenefitTitleLeft;

  @NonNull
  public final TextView tvDoubleMainBenefitTitleRight;

  @NonNull
  public final TextView tvDoubleStampDescLeft;

  @NonNull
  public final TextView tvDoubleStampDescRight;

  private LayoutMemberCombinedDoubleBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoubleAdd, @NonNull ImageView ivDoubleMainBenefitLeft,
      @NonNull ImageView ivDoubleMainBenefitRight,
      @NonNull TextView tvDoubleMainBenefitContentLeft,
      @NonNull TextView tvDoubleMainBenefitContentRight,
      @NonNull TextView tvDoubleMainBenefitTitleLeft,
      @NonNull TextView tvDoubleMainBenefitTitleRight, @NonNull TextView tvDoubleStampDescLeft,
      @NonNull TextView tvDoubleStampDescRight) {
    this.rootView = rootView;
    this.ivDoubleAdd = ivDoubleAdd;
    this.ivDoubleMainBenefitLeft = ivDoubleMainBenefitLeft;
    this.ivDoubleMainBenefitRight = ivDoubleMainBenefitRight;
    this.tvDoubleMainBenefitContentLeft = tvDoubleMainBenefitContentLeft;
    this.tvDoubleMainBenefitContentRight = tvDoubleMainBenefitContentRight;
    this.tvDoubleMainBenefitTitleLeft = tvDoubleMainBenefitTitleLeft;
    this.tvDoubleMainBenefitTitleRight = tvDoubleMainBenefitTitleRight;
    this.tvDoubleStampDescLeft = tvDoubleStampDescLeft;
    this.tvDoubleStampDescRight = tvDoubleStampDescRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberCombinedDoubleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets parent supply layout parameters
    // during inflation. The root is added afterwards only when requested.
    View root = inflater.inflate(LayoutIds.layout_member_combined_double_benefit, parent, false);
    if (attachToParent) {
      // parent is nullable, so a null parent combined with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind does the child lookups, so a layout resource without any of the nine IDs fails at this
    // call, not during inflation.
    return bind(root);
  }

  @NonNull
  public static LayoutMemberCombinedDoubleBenefitBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When a lookup returns null and breaks, id names that
    // view.
    int id;
    missingId: {
      // Lookups go in field order: the add icon, then the left and right images, then the
      // contents, titles and stamp descriptions, each left before right. The first missing view
      // stops the search.
      id = ViewIds.iv_double_add;
      ImageView ivDoubleAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleAdd == null) {
        break missingId;
      }

      id = ViewIds.iv_double_main_benefit_left;
      ImageView ivDoubleMainBenefitLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleMainBenefitLeft == null) {
        break missingId;
      }

      id = ViewIds.iv_double_main_benefit_right;
      ImageView ivDoubleMainBenefitRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleMainBenefitRight == null) {
        break missingId;
      }

      id = ViewIds.tv_double_main_benefit_content_left;
      TextView tvDoubleMainBenefitContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleMainBenefitContentLeft == null) {
        break missingId;
      }

      id = ViewIds.tv_double_main_benefit_content_right;
      TextView tvDoubleMainBenefitContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleMainBenefitContentRight == null) {
        break missingId;
      }

      id = ViewIds.tv_double_main_benefit_title_left;
      TextView tvDoubleMainBenefitTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleMainBenefitTitleLeft == null) {
        break missingId;
      }

      id = ViewIds.tv_double_main_benefit_title_right;
      TextView tvDoubleMainBenefitTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleMainBenefitTitleRight == null) {
        break missingId;
      }

      id = ViewIds.tv_double_stamp_desc_left;
      TextView tvDoubleStampDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleStampDescLeft == null) {
        break missingId;
      }

      id = ViewIds.tv_double_stamp_desc_right;
      TextView tvDoubleStampDescRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleStampDescRight == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-ID
      // error.
      return new LayoutMemberCombinedDoubleBenefitBinding((ConstraintLayout) rootView, ivDoubleAdd,
          ivDoubleMainBenefitLeft, ivDoubleMainBenefitRight, tvDoubleMainBenefitContentLeft,
          tvDoubleMainBenefitContentRight, tvDoubleMainBenefitTitleLeft,
          tvDoubleMainBenefitTitleRight, tvDoubleStampDescLeft, tvDoubleStampDescRight);
    }
    // Reached only by a break. For example, if only tv_double_stamp_desc_right is absent, the
    // first eight lookups succeed and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
