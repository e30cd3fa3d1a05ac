/*
 * Wraps the item_recycler_account_activity layout, whose root LinearLayout is also the activity
 * container, so bind needs no child lookups. It only rejects null and casts. The inflate overloads
 * end in bind, as in the other bindings.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAccountActivityBinding implements ViewBinding {
  /**
   * Same object as llActivityContainer; both fields refer to the root.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llActivityContainer;

  private ItemRecyclerAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityContainer) {
    this.rootView = rootView;
    this.llActivityContainer = llActivityContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check the binding would hold null in fields
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child; the cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout llActivityContainer = (LinearLayout) rootView;

    return new ItemRecyclerAccountActivityBinding((LinearLayout) rootView, llActivityContainer);
  }
}
