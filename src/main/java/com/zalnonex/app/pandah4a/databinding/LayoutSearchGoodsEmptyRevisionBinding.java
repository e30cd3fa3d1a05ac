/*
 * Wraps the layout_search_goods_empty_revision layout, which exposes only its LinearLayout root
 * under the name llSearchLayoutEmpty. The inflate overloads produce that root and bind wraps it
 * directly; with no child lookups there is no missing-id path, only a null check and a cast.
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

public final class LayoutSearchGoodsEmptyRevisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchLayoutEmpty;

  private LayoutSearchGoodsEmptyRevisionBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSearchGoodsEmptyRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsEmptyRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation so the root itself is returned; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_goods_empty_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsEmptyRevisionBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so null is rejected here instead of yielding a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSearchLayoutEmpty = (LinearLayout) rootView;

    return new LayoutSearchGoodsEmptyRevisionBinding((LinearLayout) rootView, llSearchLayoutEmpty);
  }
}
