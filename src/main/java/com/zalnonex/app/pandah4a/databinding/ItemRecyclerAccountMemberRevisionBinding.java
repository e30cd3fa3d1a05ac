/*
 * Gives typed access to the views of the item_recycler_account_member_revision layout, whose root
 * is a FrameLayout holding a logo image, a MemberBenefitsItemContainerView and three text views.
 * The inflate overloads create the tree, attach it to a parent only if asked, and pass it to bind.
 * bind looks up the five children in a fixed order and builds the binding only if every one is
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView;

public final class ItemRecyclerAccountMemberRevisionBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView ivVipLogo;

  /**
   * App-specific widget; the lookup result is cast to this type, so a view of another class under
   * this id fails with ClassCastException.
   */
  @NonNull public final MemberBenefitsItemContainerView mbivContainer;

  @NonNull public final TextView tvMemberAction;

  @NonNull public final TextView tvMemberBenefitHint;

  @NonNull public final TextView tvMemberTip;

  private ItemRecyclerAccountMemberRevisionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVipLogo, @NonNull MemberBenefitsItemContainerView mbivContainer,
      @NonNull TextView tvMemberAction, @NonNull TextView tvMemberBenefitHint,
      @NonNull TextView tvMemberTip) {
    this.rootView = rootView;
    this.ivVipLogo = ivVipLogo;
    this.mbivContainer = mbivContainer;
    this.tvMemberAction = tvMemberAction;
    this.tvMemberBenefitHint = tvMemberBenefitHint;
    this.tvMemberTip = tvMemberTip;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountMemberRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountMemberRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is applied by addView below, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.item_recycler_account_member_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountMemberRevisionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id so that, after a break, id still holds the one that
      // failed; with mbiv_container absent, the message names mbiv_container.
      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.mbiv_container;
      MemberBenefitsItemContainerView mbivContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbivContainer == null) {
        break missingId;
      }

      id = R.id.tv_member_action;
      TextView tvMemberAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAction == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit_hint;
      TextView tvMemberBenefitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefitHint == null) {
        break missingId;
      }

      id = R.id.tv_member_tip;
      TextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTip == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another kind of view.
      return new ItemRecyclerAccountMemberRevisionBinding((FrameLayout) rootView, ivVipLogo,
          mbivContainer, tvMemberAction, tvMemberBenefitHint, tvMemberTip);
    }
    // Only the first missing child in lookup order is reported; getResourceName converts its int
    // id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
