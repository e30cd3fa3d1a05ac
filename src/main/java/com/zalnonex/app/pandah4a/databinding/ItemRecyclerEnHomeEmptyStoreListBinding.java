/*
 * Binds the item_recycler_en_home_empty_store_list layout, a ConstraintLayout root with one
 * required ImageView child. inflate builds the tree and passes its root to bind, which finds the
 * image by ID and wraps both views, or throws naming the ID if the image is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnHomeEmptyStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemEnHomeEmptyStore;

  /**
   * Private, so only bind creates instances, and only after its lookup succeeds; both fields are
   * therefore never null.
   */
  private ItemRecyclerEnHomeEmptyStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemEnHomeEmptyStore) {
    this.rootView = rootView;
    this.ivItemEnHomeEmptyStore = ivItemEnHomeEmptyStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnHomeEmptyStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnHomeEmptyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching happens below only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_en_home_empty_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnHomeEmptyStoreListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that the code after this labeled block can report which
    // ID failed.
    missingId: {
      id = R.id.iv_item_en_home_empty_store;
      ImageView ivItemEnHomeEmptyStore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnHomeEmptyStore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new ItemRecyclerEnHomeEmptyStoreListBinding((ConstraintLayout) rootView,
          ivItemEnHomeEmptyStore);
    }
    // With only one lookup, a failure always reports iv_item_en_home_empty_store, as a message
    // ending in id/iv_item_en_home_empty_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
