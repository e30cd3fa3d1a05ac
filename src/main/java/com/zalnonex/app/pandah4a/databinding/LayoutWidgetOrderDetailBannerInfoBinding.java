/*
 * Inflates and binds an order detail banner layout: a ConstraintLayout root with an icon image and
 * a background view. inflate inflates detached, optionally adds the root to the given parent, and
 * hands it to bind. bind fetches the icon then the background by id and builds the holder, or
 * throws NullPointerException with the resource name of the first id not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailBannerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerInfoIcon;

  @NonNull
  public final View vBannerInfoBg;

  private LayoutWidgetOrderDetailBannerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerInfoIcon, @NonNull View vBannerInfoBg) {
    this.rootView = rootView;
    this.ivBannerInfoIcon = ivBannerInfoIcon;
    this.vBannerInfoBg = vBannerInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetOrderDetailBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own ConstraintLayout root while still
    // taking layout params from parent when one is given.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_banner_info, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetOrderDetailBannerInfoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    missingId: {
      // The icon is checked before the background, so when both are missing the error reports
      // iv_banner_info_icon.
      id = ViewIds.iv_banner_info_icon;
      ImageView ivBannerInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerInfoIcon == null) {
        break missingId;
      }

      id = ViewIds.v_banner_info_bg;
      // vBannerInfoBg is typed as plain View, so any view class under v_banner_info_bg passes this
      // lookup.
      View vBannerInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vBannerInfoBg == null) {
        break missingId;
      }

      return new LayoutWidgetOrderDetailBannerInfoBinding((ConstraintLayout) rootView, ivBannerInfoIcon,
          vBannerInfoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
