/*
 * Wraps the item_recycler_market_fresh_navigation layout, an entry made of one image and one text.
 * inflate creates the tree and passes the root to bind, which finds both children by id. It
 * returns a holder of final fields and throws if either child is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketFreshNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreshNavigation;

  @NonNull
  public final TextView tvFreshNavigation;

  private ItemRecyclerMarketFreshNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFreshNavigation, @NonNull TextView tvFreshNavigation) {
    this.rootView = rootView;
    this.ivFreshNavigation = ivFreshNavigation;
    this.tvFreshNavigation = tvFreshNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketFreshNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketFreshNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the item root. A true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_recycler_market_fresh_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketFreshNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so when both children are absent the message names
    // iv_fresh_navigation. The root must also be a ConstraintLayout, or the cast in the return
    // throws.
    missingId: {
      id = R.id.iv_fresh_navigation;
      ImageView ivFreshNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivFreshNavigation == null) {
        break missingId;
      }

      id = R.id.tv_fresh_navigation;
      TextView tvFreshNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreshNavigation == null) {
        break missingId;
      }

      return new ItemRecyclerMarketFreshNavigationBinding((ConstraintLayout) rootView,
          ivFreshNavigation, tvFreshNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
