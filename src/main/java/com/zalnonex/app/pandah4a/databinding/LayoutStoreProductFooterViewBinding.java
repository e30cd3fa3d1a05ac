/*
 * Inflates and binds a footer layout whose FrameLayout root holds one spacer view, exposed as
 * spaceView. Both inflate overloads end in bind. bind looks up v_space and wraps the root,
 * throwing NullPointerException with that id's resource name when the spacer is absent.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutStoreProductFooterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View spaceView;

  private LayoutStoreProductFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreProductFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreProductFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the FrameLayout itself; adding it to
    // parent is a separate step driven by attachToParent.
    View root = inflater.inflate(LayoutIds.layout_store_product_footer_view, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreProductFooterViewBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id still in "id".
    int id;
    missingId: {
      // With a single lookup, v_space is the only id the error can name. A root that is not a
      // FrameLayout fails with ClassCastException at the constructor call instead.
      id = ViewIds.v_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new LayoutStoreProductFooterViewBinding((FrameLayout) rootView, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
