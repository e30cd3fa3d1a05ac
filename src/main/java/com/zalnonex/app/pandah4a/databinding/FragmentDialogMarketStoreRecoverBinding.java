/*
 * Wraps the views of the market-store-recover dialog layout, so callers get its root and its two
 * ImageView children as typed fields instead of repeating lookups. inflate builds the view tree
 * and hands it to bind. bind resolves each child by id and calls the private constructor only when
 * all of them are found; otherwise it throws, naming the first absent id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogMarketStoreRecoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecoverNewer;

  private FragmentDialogMarketStoreRecoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRecoverNewer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRecoverNewer = ivRecoverNewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMarketStoreRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while leaving
    // attachment to the explicit addView below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.fragment_dialog_market_store_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMarketStoreRecoverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed, which
    // the lines after this block turn into a resource name.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_recover_newer;
      ImageView ivRecoverNewer = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoverNewer == null) {
        break missingId;
      }

      return new FragmentDialogMarketStoreRecoverBinding((ConstraintLayout) rootView, ivClose,
          ivRecoverNewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
