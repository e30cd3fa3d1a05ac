/*
 * Binds the store-home tab item layout. Inflate creates the view tree, and bind checks for a
 * CustomSpaceTextView and a view with ID v_line under the root, throwing with the missing ID's
 * resource name if either is absent. The root must be a ConstraintLayout and is cast only after
 * both lookups succeed.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerStoreHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvEnStoreHomeTab;

  @NonNull
  public final View vLine;

  private ItemRecyclerStoreHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvEnStoreHomeTab, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvEnStoreHomeTab = tvEnStoreHomeTab;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; addView below attaches the
    // root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_store_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreHomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the view that was not found; the
      // tab text is checked before v_line.
      id = R.id.tv_en_store_home_tab;
      CustomSpaceTextView tvEnStoreHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvEnStoreHomeTab == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after the lookups, so a wrong root type raises
      // ClassCastException rather than the missing-view error.
      return new ItemRecyclerStoreHomeTabBinding((ConstraintLayout) rootView, tvEnStoreHomeTab,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
