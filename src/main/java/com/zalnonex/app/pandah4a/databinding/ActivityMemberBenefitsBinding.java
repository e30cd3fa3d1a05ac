/*
 * Turns the member benefits layout into one object of typed view references. inflate builds the
 * view tree, attaches it only on request, and passes the layout root to bind. bind looks up the
 * header, container and text views by id in a fixed order and calls the private constructor only
 * after all three are found. Any absent view stops bind with a NullPointerException naming that
 * view's resource id, so a returned binding never holds a null field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMemberBenefitsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMemberBenefitAppbarBinding ablMemberBenefitHeader;

  @NonNull
  public final LinearLayout llMemberBenefitContainer;

  @NonNull
  public final TextView tvMemberBenefitText;

  private ActivityMemberBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMemberBenefitAppbarBinding ablMemberBenefitHeader,
      @NonNull LinearLayout llMemberBenefitContainer, @NonNull TextView tvMemberBenefitText) {
    this.rootView = rootView;
    this.ablMemberBenefitHeader = ablMemberBenefitHeader;
    this.llMemberBenefitContainer = llMemberBenefitContainer;
    this.tvMemberBenefitText = tvMemberBenefitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from one and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, while a given parent still supplies
    // layout params; with true the inflater would return parent and bind would search the wrong
    // view.
    View root = inflater.inflate(LayoutIds.activity_member_benefits, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBenefitsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with id still holding that view's id.
    int id;
    missingId: {
      id = ViewIds.abl_member_benefit_header;
      View ablMemberBenefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablMemberBenefitHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the container and text lookups run.
      LayoutMemberBenefitAppbarBinding binding_ablMemberBenefitHeader = LayoutMemberBenefitAppbarBinding.bind(ablMemberBenefitHeader);

      id = ViewIds.ll_member_benefit_container;
      LinearLayout llMemberBenefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMemberBenefitContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_member_benefit_text;
      TextView tvMemberBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root class throws ClassCastException
      // at this cast.
      return new ActivityMemberBenefitsBinding((ConstraintLayout) rootView,
          binding_ablMemberBenefitHeader, llMemberBenefitContainer, tvMemberBenefitText);
    }
    // getResourceName returns package:type/entry form, so an absent text view is reported as
    // ...:id/tv_member_benefit_text. The label and this String share a name without clashing
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
