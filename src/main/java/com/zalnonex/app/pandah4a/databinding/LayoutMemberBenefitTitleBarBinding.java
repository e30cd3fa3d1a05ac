/*
 * Binds a member-benefit title bar made of a constraint Layer helper, a Toolbar, a title label and
 * a status-bar spacer. bind looks up each one by ID under the given root and throws on the first
 * one it cannot find. The root is kept as a plain View without a cast, so any root type is
 * accepted.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutMemberBenefitTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Layer layer;

  @NonNull
  public final Toolbar toolbarMemberBenefit;

  @NonNull
  public final TextView tvMemberBenefitTitle;

  @NonNull
  public final View vMemberBenefitStatusBar;

  private LayoutMemberBenefitTitleBarBinding(@NonNull View rootView, @NonNull Layer layer,
      @NonNull Toolbar toolbarMemberBenefit, @NonNull TextView tvMemberBenefitTitle,
      @NonNull View vMemberBenefitStatusBar) {
    this.rootView = rootView;
    this.layer = layer;
    this.toolbarMemberBenefit = toolbarMemberBenefit;
    this.tvMemberBenefitTitle = tvMemberBenefitTitle;
    this.vMemberBenefitStatusBar = vMemberBenefitStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBenefitTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Layer helper is found by ID like a normal child. If it is missing, the message names
      // the ID "layer" rather than a widget.
      id = ViewIds.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = ViewIds.toolbar_member_benefit;
      Toolbar toolbarMemberBenefit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMemberBenefit == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_title;
      TextView tvMemberBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitTitle == null) {
        break missingId;
      }

      id = ViewIds.v_member_benefit_status_bar;
      // The spacer is requested as a generic View, so only its presence is checked, not its type.
      View vMemberBenefitStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vMemberBenefitStatusBar == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot() returns exactly the view that was given
      // to bind.
      return new LayoutMemberBenefitTitleBarBinding(rootView, layer, toolbarMemberBenefit,
          tvMemberBenefitTitle, vMemberBenefitStatusBar);
    }
    // id holds the last attempted lookup. For example, a missing toolbar reports
    // toolbar_member_benefit, and the title and spacer are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
