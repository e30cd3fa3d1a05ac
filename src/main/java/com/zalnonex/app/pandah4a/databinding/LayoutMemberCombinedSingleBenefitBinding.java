/*
 * Binds a single-benefit card made of a title, content text and stamp description under a
 * ConstraintLayout root. The root also serves as clSingle, so getRoot() and clSingle are one
 * object. inflate builds the layout from its resource and passes its root to bind. bind finds the
 * three text views in order and throws on the first one that is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutMemberCombinedSingleBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final TextView tvSingleMainBenefitContent;

  @NonNull
  public final TextView tvSingleMainBenefitTitle;

  @NonNull
  public final TextView tvSingleStampDesc;

  private LayoutMemberCombinedSingleBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSingle, @NonNull TextView tvSingleMainBenefitContent,
      @NonNull TextView tvSingleMainBenefitTitle, @NonNull TextView tvSingleStampDesc) {
    this.rootView = rootView;
    this.clSingle = clSingle;
    this.tvSingleMainBenefitContent = tvSingleMainBenefitContent;
    this.tvSingleMainBenefitTitle = tvSingleMainBenefitTitle;
    this.tvSingleStampDesc = tvSingleStampDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberCombinedSingleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_member_combined_single_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberCombinedSingleBenefitBinding bind(@NonNull View rootView) {
    // clSingle is taken from the root by casting, not by lookup. A root of the wrong type fails
    // here with ClassCastException before any ID is checked.
    ConstraintLayout clSingle = (ConstraintLayout) rootView;

    int id;
    // Each of the three lookups breaks out on null, which skips the return and leads to the throw
    // after the block.
    missingId: {
      id = ViewIds.tv_single_main_benefit_content;
      TextView tvSingleMainBenefitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMainBenefitContent == null) {
        break missingId;
      }

      id = ViewIds.tv_single_main_benefit_title;
      TextView tvSingleMainBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMainBenefitTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_single_stamp_desc;
      TextView tvSingleStampDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleStampDesc == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so both ConstraintLayout arguments are the same
      // view.
      return new LayoutMemberCombinedSingleBenefitBinding((ConstraintLayout) rootView, clSingle,
          tvSingleMainBenefitContent, tvSingleMainBenefitTitle, tvSingleStampDesc);
    }
    // id holds the text view that returned null. For example, a missing stamp description reports
    // tv_single_stamp_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
