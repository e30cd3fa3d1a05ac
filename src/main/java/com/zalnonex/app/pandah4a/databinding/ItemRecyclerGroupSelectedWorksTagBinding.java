/*
 * Binds a layout that consists of a single ComposeView, so there are no children to look up. bind
 * casts the root and stores it both as rootView and as cvContainer.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for {@link R.layout#item_recycler_group_selected_works_tag} resource layout file.
 */
public final class ItemRecyclerGroupSelectedWorksTagBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvContainer;

  private ItemRecyclerGroupSelectedWorksTagBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvContainer) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupSelectedWorksTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupSelectedWorksTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only contributes layout params. addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_selected_works_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupSelectedWorksTagBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ComposeView cvContainer = (ComposeView) rootView;
    return new ItemRecyclerGroupSelectedWorksTagBinding((ComposeView) rootView, cvContainer);
  }
}
