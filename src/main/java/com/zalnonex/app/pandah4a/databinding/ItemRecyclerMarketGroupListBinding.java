/*
 * Caches the ten views of the item_recycler_market_group_list layout: a ConstraintLayout root, a
 * Group, two ImageViews, a LineFrameLayout container, four TextViews and a plain View. Callers get
 * a binding either from inflate, which builds the tree and passes its root to bind, or from bind
 * on an existing root. bind resolves the nine children in a fixed order and fails fast on the
 * first missing one. The object holds nothing but these final references, so working with a
 * different tree needs a new call to bind.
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
 * A view binding for the views in item_recycler_market_group_list.xml.
 */
public final class ItemRecyclerMarketGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changing this Group's visibility changes the visibility of the views it references in the
   * layout as well.
   */
  @NonNull
  public final Group groupStoreStatus;

  @NonNull
  public final ImageView ivMarketStore;

  @NonNull
  public final ImageView ivStoreLabelDown;

  @NonNull
  public final LineFrameLayout lflStoreLabelContainer;

  @NonNull
  public final TextView tvMarketStore;

  @NonNull
  public final TextView tvOperationWords;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreStatus;

  /**
   * Typed as plain View, so the lookup accepts any view class under R.id.v_store_status_mask.
   */
  @NonNull
  public final View vStoreStatusMask;

  private ItemRecyclerMarketGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStoreStatus, @NonNull ImageView ivMarketStore,
      @NonNull ImageView ivStoreLabelDown, @NonNull LineFrameLayout lflStoreLabelContainer,
      @NonNull TextView tvMarketStore, @NonNull TextView tvOperationWords,
      @NonNull TextView tvStoreInfo, @NonNull TextView tvStoreStatus,
      @NonNull View vStoreStatusMask) {
    // The constructor is private, so bind is the only way to create an instance, which means all
    // nine null checks have always run before these assignments.
    this.rootView = rootView;
    this.groupStoreStatus = groupStoreStatus;
    this.ivMarketStore = ivMarketStore;
    this.ivStoreLabelDown = ivStoreLabelDown;
    this.lflStoreLabelContainer = lflStoreLabelContainer;
    this.tvMarketStore = tvMarketStore;
    this.tvOperationWords = tvOperationWords;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreStatus = tvStoreStatus;
    this.vStoreStatusMask = vStoreStatusMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the root passed to bind, returned as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is neither attached nor given
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_market_group_list, parent, false);
    // RecyclerView adapters should pass false because RecyclerView adds item views itself. When
    // true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and each first stores its ID in id so the throw below can name
    // the view that was not found.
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

      id = R.id.iv_store_label_down;
      ImageView ivStoreLabelDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLabelDown == null) {
        break missingId;
      }

      id = R.id.lfl_store_label_container;
      LineFrameLayout lflStoreLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (lflStoreLabelContainer == null) {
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

      id = R.id.tv_store_info;
      TextView tvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreInfo == null) {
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

      // Reached only when all nine lookups returned non-null; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ItemRecyclerMarketGroupListBinding((ConstraintLayout) rootView, groupStoreStatus,
          ivMarketStore, ivStoreLabelDown, lflStoreLabelContainer, tvMarketStore, tvOperationWords,
          tvStoreInfo, tvStoreStatus, vStoreStatusMask);
    }
    // Example: with the first six views present and tv_store_info missing, the seventh lookup
    // breaks out, so tv_store_info is the one reported even if tv_store_status and
    // v_store_status_mask are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
