/*
 * Binds a layout whose root view is itself a PreviewImageView, so there are no child lookups: bind
 * casts the root and uses it for both rootView and ivContent. inflate loads
 * item_recycler_preview_image and delegates to bind, like the other holders.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.PreviewImageView;

public final class ItemRecyclerPreviewImageBinding implements ViewBinding {
  @NonNull
  private final PreviewImageView rootView;

  @NonNull
  public final PreviewImageView ivContent;

  private ItemRecyclerPreviewImageBinding(@NonNull PreviewImageView rootView,
      @NonNull PreviewImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public PreviewImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPreviewImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPreviewImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPreviewImageBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, the only check is on the root itself; a null root fails here
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivContent and rootView are the same object, so changes made through either one affect the
    // same view; a root that is not a PreviewImageView throws ClassCastException.
    PreviewImageView ivContent = (PreviewImageView) rootView;

    return new ItemRecyclerPreviewImageBinding((PreviewImageView) rootView, ivContent);
  }
}
