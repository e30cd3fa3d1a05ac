/*
 * Wraps the item_recycler_en_store_offers_title layout, whose root is itself a
 * CustomSpaceTextView, so no child lookup is needed.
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

public final class ItemRecyclerEnStoreOffersTitleBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  private ItemRecyclerEnStoreOffersTitleBinding(@NonNull CustomSpaceTextView rootView,
      @NonNull CustomSpaceTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomSpaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_en_store_offers_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersTitleBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups that other bindings use; it is
    // the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are the same object, so changes made through either field affect the
    // one view. A root of another type fails this cast with a ClassCastException.
    CustomSpaceTextView tvTitle = (CustomSpaceTextView) rootView;

    return new ItemRecyclerEnStoreOffersTitleBinding((CustomSpaceTextView) rootView, tvTitle);
  }
}
