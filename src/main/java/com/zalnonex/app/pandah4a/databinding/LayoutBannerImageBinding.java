/*
 * Wraps a layout whose root is a single ImageView with no bound children, so binding needs no id
 * lookups and getRoot returns the image itself.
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
 * A view binding class for the layout: R.layout.layout_banner_image
 */
public final class LayoutBannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutBannerImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself comes back for bind; attaching is done next,
    // and a null parent throws there if the flag is true.
    View root = inflater.inflate(R.layout.layout_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImageBinding bind(@NonNull View rootView) {
    // Nothing else touches rootView before the cast, and casting null succeeds; without this check
    // a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    return new LayoutBannerImageBinding((ImageView) rootView);
  }
}
