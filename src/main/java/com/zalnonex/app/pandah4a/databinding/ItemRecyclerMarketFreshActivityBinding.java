/*
 * Wraps the item_recycler_market_fresh_activity layout, whose only named child is one image view.
 * inflate builds the tree and passes the root to bind, which finds that image by id and stores it
 * with the root in a holder of final fields.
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

public final class ItemRecyclerMarketFreshActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreshActivity;

  private ItemRecyclerMarketFreshActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFreshActivity) {
    this.rootView = rootView;
    this.ivFreshActivity = ivFreshActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketFreshActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketFreshActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The root is attached by hand afterwards, so a
    // true attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.item_recycler_market_fresh_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketFreshActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the error can report is iv_fresh_activity. The root must
    // also be a ConstraintLayout, or the cast throws.
    missingId: {
      id = R.id.iv_fresh_activity;
      ImageView ivFreshActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivFreshActivity == null) {
        break missingId;
      }

      return new ItemRecyclerMarketFreshActivityBinding((ConstraintLayout) rootView,
          ivFreshActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
