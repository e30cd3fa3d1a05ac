/*
 * Binds the item_recycler_main_search_close_info layout, a ConstraintLayout root holding an arrow
 * image and a text view. inflate inflates the layout unattached, adds the root to parent when
 * asked, and passes it to bind. bind returns the filled holder or throws a NullPointerException
 * naming the first id not found.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerMainSearchCloseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeStoreArrow;

  @NonNull
  public final TextView closeStoreText;

  private ItemRecyclerMainSearchCloseInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeStoreArrow, @NonNull TextView closeStoreText) {
    this.root = root;
    this.closeStoreArrow = closeStoreArrow;
    this.closeStoreText = closeStoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerMainSearchCloseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself, with the parent used only for layout
    // params.
    View root = inflater.inflate(LayoutIds.item_recycler_main_search_close_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainSearchCloseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only two lookups: if the arrow is missing, tv_other_close_store is never checked and the
      // arrow's id is the one reported.
      id = ViewIds.iv_other_close_store_arrow;
      ImageView closeStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (closeStoreArrow == null) {
        break missingId;
      }

      id = ViewIds.tv_other_close_store;
      TextView closeStoreText = ViewBindings.findChildViewById(rootView, id);
      if (closeStoreText == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of another type throws ClassCastException
      // instead of the missing-id NullPointerException.
      return new ItemRecyclerMainSearchCloseInfoBinding((ConstraintLayout) rootView,
          closeStoreArrow, closeStoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
