/*
 * Binds the home load-more layout, which exposes no child views. The layout is inflated directly
 * into a required parent, and that parent becomes the root returned by getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHomeLoadMoreBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added directly into it. A null parent fails here
    // with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches to parent and ignores the returned view, so the next line binds parent itself
    // as the root.
    inflater.inflate(R.layout.layout_home_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeLoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups or casts are needed, so any non-null view is accepted as the root.
    return new LayoutHomeLoadMoreBinding(rootView);
  }
}
