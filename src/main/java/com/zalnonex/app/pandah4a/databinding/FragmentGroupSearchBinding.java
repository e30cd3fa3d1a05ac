/*
 * Binds fragment_group_search, a ConstraintLayout root with a flexbox of history entries, a delete
 * image, a nested scroll view and a history label. inflate builds the tree and hands its root to
 * bind. bind looks up four children in a fixed order and fails on the first one absent. The
 * resulting fields are final, and getRoot returns the ConstraintLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentGroupSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxLineFlexboxLayout flSearchHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NestedScrollView nsvHotAndHistory;

  @NonNull
  public final TextView tvSearchHistory;

  private FragmentGroupSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flSearchHistory, @NonNull ImageView ivDelete,
      @NonNull NestedScrollView nsvHotAndHistory, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.flSearchHistory = flSearchHistory;
    this.ivDelete = ivDelete;
    this.nsvHotAndHistory = nsvHotAndHistory;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind.
    View root = inflater.inflate(LayoutIds.fragment_group_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.fl_search_history;
      // The history views are searched for from rootView, not from inside nsvHotAndHistory, so
      // they may sit at any depth below the root.
      MaxLineFlexboxLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = ViewIds.iv_delete;
      // The lookups run in the order flexbox, delete icon, scroll view, label. When several are
      // missing, only the earliest is reported.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.nsv_hot_and_history;
      // The scroll view is looked up after the two views that sit below it in this search order.
      // Its own absence is reported only if both of those were found.
      NestedScrollView nsvHotAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (nsvHotAndHistory == null) {
        break missingId;
      }

      id = ViewIds.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentGroupSearchBinding((ConstraintLayout) rootView, flSearchHistory,
          ivDelete, nsvHotAndHistory, tvSearchHistory);
    }
    // The message carries the resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
