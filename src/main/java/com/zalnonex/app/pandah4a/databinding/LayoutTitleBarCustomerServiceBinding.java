/*
 * Gives typed access to a Toolbar-rooted title bar holding a centred title and three image views:
 * return, red packet and customer service. The inflate overloads build the tree from
 * layout_title_bar_customer_service and hand it to bind. bind checks that all four children exist
 * before constructing the holder, so a binding is never returned partly filled. Callers use
 * getRoot to place the Toolbar and the public fields to set images, text and listeners.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutTitleBarCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the same Toolbar as rootView; bind assigns it from the root cast rather than from a
   * child lookup.
   */
  @NonNull
  public final Toolbar clTitleContainer;

  @NonNull
  public final ImageView ivTitleCustomerService;

  @NonNull
  public final ImageView ivTitleRedPacket;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvTitleCenter;

  private LayoutTitleBarCustomerServiceBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar clTitleContainer, @NonNull ImageView ivTitleCustomerService,
      @NonNull ImageView ivTitleRedPacket, @NonNull ImageView ivTitleReturn,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.ivTitleCustomerService = ivTitleCustomerService;
    this.ivTitleRedPacket = ivTitleRedPacket;
    this.ivTitleReturn = ivTitleReturn;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only provides layout parameters until
    // addView runs; if attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarCustomerServiceBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar fails with
    // ClassCastException even when every child is present.
    Toolbar clTitleContainer = (Toolbar) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, a missing iv_title_red_packet stops the search before iv_title_return and
    // tv_title_center are tried, and the error names iv_title_red_packet.
    missingId: {
      id = R.id.iv_title_customer_service;
      ImageView ivTitleCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_title_red_packet;
      ImageView ivTitleRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, which keeps the
      // @NonNull promise on every field.
      return new LayoutTitleBarCustomerServiceBinding((Toolbar) rootView, clTitleContainer,
          ivTitleCustomerService, ivTitleRedPacket, ivTitleReturn, tvTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
