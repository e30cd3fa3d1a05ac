/*
 * Wraps the item_recycler_account_space layout, which binds no child views and accepts a root of
 * any View type. inflate creates and optionally attaches the view, and bind only rejects null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAccountSpaceBinding implements ViewBinding {
  @NonNull private final View rootView;

  private ItemRecyclerAccountSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_account_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountSpaceBinding bind(@NonNull View rootView) {
    // A null root would otherwise be stored silently, breaking getRoot's @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerAccountSpaceBinding(rootView);
  }
}
