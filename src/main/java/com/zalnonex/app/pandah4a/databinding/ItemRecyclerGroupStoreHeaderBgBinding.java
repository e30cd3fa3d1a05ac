/*
 * Binds a layout whose only view is an ImageView root. bind has nothing to look up and stores the
 * same ImageView as both rootView and ivHeader.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for {@link R.layout#item_recycler_group_store_header_bg} resource layout file.
 */
public final class ItemRecyclerGroupStoreHeaderBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHeader;

  private ItemRecyclerGroupStoreHeaderBgBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupStoreHeaderBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupStoreHeaderBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_store_header_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreHeaderBgBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ImageView ivHeader = (ImageView) rootView;
    return new ItemRecyclerGroupStoreHeaderBgBinding((ImageView) rootView, ivHeader);
  }
}
