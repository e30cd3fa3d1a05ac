/*
 * Binds the item_recycler_market_group layout, caching its ConstraintLayout root together with a
 * Group, an ImageView, a LineFrameLayout, three TextViews and a plain View. inflate creates the
 * tree from the layout resource and delegates to bind. bind finds each child by ID beneath the
 * root and builds the binding, and it can also be called directly on a root inflated elsewhere.
 * Every field is final and is checked before construction, so a caller never sees a partially
 * filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

/**
 * A view binding for the views in item_recycler_market_group.xml.
 */
public final class ItemRecyclerMarketGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references in the layout,
   * so toggling it overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group groupStoreStatus;

  @NonNull
  public final ImageView ivMarketStore;

  @NonNull
  public final LineFrameLayout lfMarketStoreLabel;

  @NonNull
  public final TextView tvMarketStore;

  @NonNull
  public final TextView tvOperationWords;

  @NonNull
  public final TextView tvStoreStatus;

  /**
   * Declared as plain View, so any view class placed under R.id.v_store_status_mask satisfies the
   * lookup.
   */
  @NonNull
  public final View vStoreStatusMask;

  private ItemRecyclerMarketGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStoreStatus, @NonNull ImageView ivMarketStore,
      @NonNull LineFrameLayout lfMarketStoreLabel, @NonNull TextView tvMarketStore,
      @NonNull TextView tvOperationWords, @NonNull TextView tvStoreStatus,
      @NonNull View vStoreStatusMask) {
    this.rootView = rootView;
    this.groupStoreStatus = groupStoreStatus;
    this.ivMarketStore = ivMarketStore;
    this.lfMarketStoreLabel = lfMarketStoreLabel;
    this.tvMarketStore = tvMarketStore;
    this.tvOperationWords = tvOperationWords;
    this.tvStoreStatus = tvStoreStatus;
    this.vStoreStatusMask = vStoreStatusMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height attributes are not turned into
    // LayoutParams; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because with true LayoutInflater would return the
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_recycler_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it and skips construction,
    // so the return inside is the only successful exit.
    missingId: {
      id = R.id.group_store_status;
      Group groupStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreStatus == null) {
        break missingId;
      }

      id = R.id.iv_market_store;
      ImageView ivMarketStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketStore == null) {
        break missingId;
      }

      id = R.id.lf_market_store_label;
      // findChildViewById is generic, so the declared type here fixes what the match is cast to; a
      // view of another class under this ID fails with ClassCastException at this assignment.
      LineFrameLayout lfMarketStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (lfMarketStoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_market_store;
      TextView tvMarketStore = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStore == null) {
        break missingId;
      }

      id = R.id.tv_operation_words;
      TextView tvOperationWords = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationWords == null) {
        break missingId;
      }

      id = R.id.tv_store_status;
      TextView tvStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      id = R.id.v_store_status_mask;
      View vStoreStatusMask = ViewBindings.findChildViewById(rootView, id);
      if (vStoreStatusMask == null) {
        break missingId;
      }

      return new ItemRecyclerMarketGroupBinding((ConstraintLayout) rootView, groupStoreStatus,
          ivMarketStore, lfMarketStoreLabel, tvMarketStore, tvOperationWords, tvStoreStatus,
          vStoreStatusMask);
    }
    // Worked case: with group_store_status present but iv_market_store missing, the second lookup
    // breaks out, id equals R.id.iv_market_store, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
