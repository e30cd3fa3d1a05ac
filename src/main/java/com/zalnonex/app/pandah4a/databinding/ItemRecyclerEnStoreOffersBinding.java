/*
 * Binds the two text views of the item_recycler_en_store_offers row, whose root is a LinearLayout.
 * inflate creates the layout and delegates to bind, which looks up tv_content and then tv_label
 * and throws naming the first one it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerEnStoreOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvContent;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  private ItemRecyclerEnStoreOffersBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpaceTextView tvContent, @NonNull CustomSpaceTextView tvLabel) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true the root is added by
    // hand, so a null parent with attachToParent true ends in an exception from addView.
    View root = inflater.inflate(R.layout.item_recycler_en_store_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      CustomSpaceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the bound view has a different
      // root type; both children are already known to be non-null at this point.
      return new ItemRecyclerEnStoreOffersBinding((LinearLayout) rootView, tvContent, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
