/*
 * Wraps the inflated member-benefit-tip dialog layout and gives typed references to its seven
 * child views under a ConstraintLayout root. Callers either call inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree they already hold. bind finds each child by
 * id in a fixed order. It then either returns a binding whose fields are all final and non-null,
 * or throws on the first child it cannot find. getRoot returns the same root that bind was given.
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

public final class DialogFragmentMemberBenefitTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final TextView tvLookBenefit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTipValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  /**
   * Private, so bind is the only way to build an instance, and each argument it receives has
   * already been checked for null.
   */
  private DialogFragmentMemberBenefitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull TextView tvLookBenefit,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubtitle, @NonNull TextView tvTipValue,
      @NonNull TextView tvTitle, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.tvLookBenefit = tvLookBenefit;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTipValue = tvTipValue;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMemberBenefitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params; attaching
    // is done by hand below, which means a true flag needs a non-null parent for parent.addView to
    // work.
    View root = inflater.inflate(LayoutIds.dialog_fragment_member_benefit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMemberBenefitTipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block, while a complete set returns from
    // inside it, so the lines after the block run only on a miss.
    missingId: {
      id = ViewIds.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_look_benefit;
      TextView tvLookBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvLookBenefit == null) {
        break missingId;
      }

      id = ViewIds.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_value;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all seven
      // children were found.
      return new DialogFragmentMemberBenefitTipBinding((ConstraintLayout) rootView,
          clContentContainer, tvLookBenefit, tvSubmit, tvSubtitle, tvTipValue, tvTitle, vTitleBg);
    }
    // For example, if tv_submit and tv_title are both absent, id still holds tv_submit when the
    // break fires, so only that name, in package:id/tv_submit form, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
