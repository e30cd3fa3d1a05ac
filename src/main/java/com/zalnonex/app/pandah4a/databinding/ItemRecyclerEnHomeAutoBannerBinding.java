/*
 * Binds the item_recycler_en_home_auto_banner layout: a ConstraintLayout root holding a Banner and
 * a LinearLayout. inflate builds the tree and passes the root to bind, which resolves both
 * children by ID. The binding is created only when both exist; otherwise bind throws, naming the
 * first missing one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.youth.banner.Banner;

public final class ItemRecyclerEnHomeAutoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bItemEnHomeAutoBanner;

  @NonNull
  public final LinearLayout llItemEnHomeAutoBannerIndicatorContainer;

  private ItemRecyclerEnHomeAutoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bItemEnHomeAutoBanner,
      @NonNull LinearLayout llItemEnHomeAutoBannerIndicatorContainer) {
    this.rootView = rootView;
    this.bItemEnHomeAutoBanner = bItemEnHomeAutoBanner;
    this.llItemEnHomeAutoBannerIndicatorContainer = llItemEnHomeAutoBannerIndicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnHomeAutoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnHomeAutoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root rather than the parent; when
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_recycler_en_home_auto_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnHomeAutoBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the ID that was not found.
    missingId: {
      id = R.id.b_item_en_home_auto_banner;
      // findChildViewById is generic, so if a view of another type carries this ID, this
      // assignment fails with ClassCastException rather than a missing-view error.
      Banner bItemEnHomeAutoBanner = ViewBindings.findChildViewById(rootView, id);
      if (bItemEnHomeAutoBanner == null) {
        break missingId;
      }

      id = R.id.ll_item_en_home_auto_banner_indicator_container;
      LinearLayout llItemEnHomeAutoBannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemEnHomeAutoBannerIndicatorContainer == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemRecyclerEnHomeAutoBannerBinding((ConstraintLayout) rootView,
          bItemEnHomeAutoBanner, llItemEnHomeAutoBannerIndicatorContainer);
    }
    // Example: if the Banner is found but ll_item_en_home_auto_banner_indicator_container is
    // absent, id holds the second ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
