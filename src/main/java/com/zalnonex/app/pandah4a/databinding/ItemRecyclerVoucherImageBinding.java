/*
 * Binds the voucher image item, a FrameLayout root with one required ImageView. The inflate
 * overloads end in bind, which either returns the binding or throws with the name of the missing
 * id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerVoucherImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivItemVoucherImage;

  private ItemRecyclerVoucherImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivItemVoucherImage) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivItemVoucherImage = ivItemVoucherImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVoucherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVoucherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_voucher_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVoucherImageBinding bind(@NonNull View rootView) {
    // flRoot is the root itself, so flRoot and getRoot return the same FrameLayout. This cast runs
    // before any lookup, so a root of another type fails with ClassCastException before the
    // missing-id check.
    FrameLayout flRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, a break can only mean this id was not found.
      id = R.id.iv_item_voucher_image;
      ImageView ivItemVoucherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherImage == null) {
        break missingId;
      }

      return new ItemRecyclerVoucherImageBinding((FrameLayout) rootView, flRoot,
          ivItemVoucherImage);
    }
    // The id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
