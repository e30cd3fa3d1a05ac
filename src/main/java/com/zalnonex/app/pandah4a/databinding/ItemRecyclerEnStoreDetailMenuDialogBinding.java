/*
 * Binds the item_recycler_en_store_detail_menu_dialog layout, whose root is itself a
 * CustomSpaceTextView, so the binding holds that one view twice. inflate builds the view and
 * passes it to bind. bind does no id lookups; it only checks for null and casts the root.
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

public final class ItemRecyclerEnStoreDetailMenuDialogBinding implements ViewBinding {
  @NonNull
  private final CustomSpaceTextView rootView;

  /**
   * The same object as rootView, not a child of it; bind fills both fields from the one view.
   */
  @NonNull
  public final CustomSpaceTextView tvName;

  private ItemRecyclerEnStoreDetailMenuDialogBinding(@NonNull CustomSpaceTextView rootView,
      @NonNull CustomSpaceTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CustomSpaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnStoreDetailMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnStoreDetailMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_en_store_detail_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnStoreDetailMenuDialogBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: with no children to look up, a null root is the one
    // failure it reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than a missing-view
    // error.
    CustomSpaceTextView tvName = (CustomSpaceTextView) rootView;

    return new ItemRecyclerEnStoreDetailMenuDialogBinding((CustomSpaceTextView) rootView, tvName);
  }
}
