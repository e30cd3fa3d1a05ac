/*
 * Binds a layout that holds a mark image and a shop name text view, under a LinearLayout root, to
 * typed fields. inflate builds the tree and passes the root to bind. bind finds iv_mark and then
 * tv_shopName by id, and either returns the binding or throws NullPointerException naming the
 * missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCalsaTecMapShopDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvShopName;

  private LayoutCalsaTecMapShopDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalsaTecMapShopDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalsaTecMapShopDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate so the method keeps the layout's root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_take_self_map_shop_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalsaTecMapShopDefaultBinding bind(@NonNull View rootView) {
    int id;
    // If iv_mark is missing, the block is left before tv_shopName is looked up, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCalsaTecMapShopDefaultBinding((LinearLayout) rootView, ivMark, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
