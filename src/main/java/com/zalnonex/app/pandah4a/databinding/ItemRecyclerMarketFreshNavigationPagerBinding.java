/*
 * Wraps the item_recycler_market_fresh_navigation_pager layout, whose root is itself a
 * RecyclerView. inflate builds it, and bind wraps it without any id lookup, so rootView and
 * rvNavigationPager are always the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketFreshNavigationPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvNavigationPager;

  private ItemRecyclerMarketFreshNavigationPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvNavigationPager) {
    this.rootView = rootView;
    this.rvNavigationPager = rvNavigationPager;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketFreshNavigationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketFreshNavigationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RecyclerView root. Attaching it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_market_fresh_navigation_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketFreshNavigationPagerBinding bind(@NonNull View rootView) {
    // These are the only failures bind can hit: a null root throws NullPointerException naming the
    // parameter, and a root that is not a RecyclerView throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvNavigationPager = (RecyclerView) rootView;

    return new ItemRecyclerMarketFreshNavigationPagerBinding((RecyclerView) rootView,
        rvNavigationPager);
  }
}
