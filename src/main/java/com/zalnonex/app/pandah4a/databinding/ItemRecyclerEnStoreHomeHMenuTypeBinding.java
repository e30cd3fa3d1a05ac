/*
 * Binds a heading layout made of one CustomSpaceTextView that is both the root and the text field,
 * so bind performs no child lookups and only checks for null and casts.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerEnStoreHomeHMenuTypeBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  /**
   * This holds the same object as rootView; setting text through either reference changes the same
   * view.
   */
  @NonNull
  public final CustomSpaceTextView tvEnStoreHomeNewSellTitle;

  private ItemRecyclerEnStoreHomeHMenuTypeBinding(@NonNull CustomSpaceTextView rootView,
      @NonNull CustomSpaceTextView tvEnStoreHomeNewSellTitle) {
    this.rootView = rootView;
    this.tvEnStoreHomeNewSellTitle = tvEnStoreHomeNewSellTitle;
  }

  @Override
  @NonNull
  public CustomSpaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeHMenuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeHMenuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens on the next line, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_en_store_home_h_menu_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreHomeHMenuTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is changed to anything other than a
    // CustomSpaceTextView, since no id lookup guards it.
    CustomSpaceTextView tvEnStoreHomeNewSellTitle = (CustomSpaceTextView) rootView;

    return new ItemRecyclerEnStoreHomeHMenuTypeBinding((CustomSpaceTextView) rootView, tvEnStoreHomeNewSellTitle);
  }
}
