/*
 * Inflates or binds LayoutIds.layout_check_out_member_subscribe, whose root FrameLayout serves as
 * both the root and container. bind needs exactly one descendant, a MemberCombinedOrderView with
 * ViewIds.member_view. If that descendant is absent, binding stops with a NullPointerException
 * naming the id's resource, so a layout without it fails at bind time rather than on first use of
 * the field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutMemberSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MemberCombinedOrderView memberCombinedOrderView;

  private LayoutCheckOutMemberSubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull MemberCombinedOrderView memberCombinedOrderView) {
    this.rootView = rootView;
    this.container = container;
    this.memberCombinedOrderView = memberCombinedOrderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutMemberSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root for parent but does not attach it; adding it to parent happens
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_check_out_member_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutMemberSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only path to a successful return. Any break skips the constructor
    // and falls through to the error below, with id still holding the id that was being looked up.
    missingId: {
      // The root view doubles as the container.
      FrameLayout container = (FrameLayout) rootView;

      id = ViewIds.member_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      MemberCombinedOrderView memberCombinedOrderView = ViewBindings.findChildViewById(rootView, id);
      if (memberCombinedOrderView == null) {
        break missingId;
      }

      return new LayoutCheckOutMemberSubscribeBinding((FrameLayout) rootView, container,
          memberCombinedOrderView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/member_view,
    // so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
