/*
 * Wraps layout_home_faraway_list_banner, whose whole content is a single ImageView that also
 * serves as the root. inflate creates it and bind casts it, so getRoot and ivHomeFarawayBanner
 * return the same view.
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

public final class LayoutHomeFarawayListBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHomeFarawayBanner;

  private LayoutHomeFarawayListBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivHomeFarawayBanner) {
    this.rootView = rootView;
    this.ivHomeFarawayBanner = ivHomeFarawayBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFarawayListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFarawayListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_faraway_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFarawayListBannerBinding bind(@NonNull View rootView) {
    // bind does no child lookup. Its only checks are this null test and the cast below, which
    // throws ClassCastException if the view is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivHomeFarawayBanner = (ImageView) rootView;

    return new LayoutHomeFarawayListBannerBinding((ImageView) rootView, ivHomeFarawayBanner);
  }
}
