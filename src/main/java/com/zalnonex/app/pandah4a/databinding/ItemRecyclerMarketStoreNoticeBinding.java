/*
 * Binds the store notice row, whose ConstraintLayout root must contain one TextView,
 * tv_store_notice. Inflating and binding work as in the other binding classes, but bind has only
 * one child to check.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketStoreNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStoreNotice;

  /**
   * Private, so the only way to get an instance is bind, which checks the notice view first.
   */
  private ItemRecyclerMarketStoreNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStoreNotice) {
    this.rootView = rootView;
    this.tvStoreNotice = tvStoreNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the notice layout's own root comes back for bind. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_market_store_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // With only one lookup, the only id this can report is tv_store_notice.
    missingId: {
      id = R.id.tv_store_notice;
      TextView tvStoreNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNotice == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout, even when the
      // notice view exists.
      return new ItemRecyclerMarketStoreNoticeBinding((ConstraintLayout) rootView, tvStoreNotice);
    }
    // Example: with tv_store_notice absent, the message ends with its package:id/tv_store_notice
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
