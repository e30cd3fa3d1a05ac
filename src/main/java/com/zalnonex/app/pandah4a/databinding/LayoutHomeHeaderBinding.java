/*
 * Wraps a layout that has no id-bound views. inflate adds the layout into the given parent and
 * returns a binding whose root is that parent, and bind only rejects null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHomeHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is caught here. Any non-null
    // view is accepted, because no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeHeaderBinding(rootView);
  }
}
