/*
 * Binds a map marker layout with a RelativeLayout root and two required images, a background and a
 * header icon. inflate builds the tree detached, optionally attaches it, and passes it to bind.
 * bind finds the images in a fixed order and returns a binding with final references, or throws
 * naming the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutOrderDetailMapViewShopMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHeaderIcon;

  private LayoutOrderDetailMapViewShopMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivHeaderIcon) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivHeaderIcon = ivHeaderIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailMapViewShopMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailMapViewShopMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout parameters; the addView below attaches the
    // view on request and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.layout_order_detail_map_view_shop_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailMapViewShopMarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_background;
      // The assignment fixes the expected type, so a view with this id that is not an ImageView
      // throws ClassCastException here rather than the missing-id exception.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        // Example: with iv_background present but iv_header_icon absent, id is R.id.iv_header_icon
        // at the break, so the exception names iv_header_icon.
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot's type; a root of another type fails
      // this cast with ClassCastException.
      return new LayoutOrderDetailMapViewShopMarkBinding((RelativeLayout) rootView, ivBackground,
          ivHeaderIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
