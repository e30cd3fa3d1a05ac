/*
 * Wraps the root of R.layout.layout_en_address_list_empty, which binds no child views by id.
 * inflate creates the tree and passes the root to bind. bind only checks that the root is non-null
 * and casts it to FrameLayout, which getRoot later returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutEnAddressListEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private; bind is the only way to create an instance.
   */
  private LayoutEnAddressListEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnAddressListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnAddressListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned and not the parent. A parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_en_address_list_empty, parent, false);
    // Callers setting attachToParent must pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnAddressListEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new LayoutEnAddressListEmptyBinding((FrameLayout) rootView);
  }
}
