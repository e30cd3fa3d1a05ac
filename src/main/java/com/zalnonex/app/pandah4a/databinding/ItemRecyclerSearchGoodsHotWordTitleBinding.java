/*
 * Binds the hot word title item, exposing only its ConstraintLayout root with no child references.
 * inflate creates the layout and passes it to bind, which checks for null and casts.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSearchGoodsHotWordTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRecyclerSearchGoodsHotWordTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchGoodsHotWordTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchGoodsHotWordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the title root; when attachToParent is true
    // the parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_search_goods_hot_word_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchGoodsHotWordTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to look up, so no missing-view exception exists here; only a null root or a
    // root of another class can fail.
    return new ItemRecyclerSearchGoodsHotWordTitleBinding((ConstraintLayout) rootView);
  }
}
