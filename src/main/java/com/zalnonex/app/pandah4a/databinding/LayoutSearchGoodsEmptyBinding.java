/*
 * Wraps the layout_search_goods_empty layout, whose only bound view is its LinearLayout root.
 * inflate creates the root, attaching it only on request, and bind wraps it without any child
 * lookups, so it cannot fail for a missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutSearchGoodsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchLayoutEmpty;

  private LayoutSearchGoodsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchLayoutEmpty) {
    this.rootView = rootView;
    this.llSearchLayoutEmpty = llSearchLayoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_goods_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below would pass null through silently and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSearchLayoutEmpty and rootView are the same object; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout llSearchLayoutEmpty = (LinearLayout) rootView;

    return new LayoutSearchGoodsEmptyBinding((LinearLayout) rootView, llSearchLayoutEmpty);
  }
}
