/*
 * Binds the three text views of a list title row to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload loads the item_recycler_order_red_list_title layout
 * and hands its root to bind. bind resolves each child by ID in a fixed order and builds the
 * holder only when all three are present; otherwise it throws, naming the first absent ID. getRoot
 * returns the ConstraintLayout that bind cast the root to.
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

public final class ItemRecyclerOrderRedListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRedpkgTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerOrderRedListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRedpkgTips, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRedpkgTips = tvRedpkgTips;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOrderRedListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOrderRedListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root gets layout params from it; attaching is left
    // to the next step so that the inflated view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_recycler_order_red_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderRedListTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup fails and the block is left, it still
    // holds the ID that was missing, for example tv_sub_title if only that view is absent.
    missingId: {
      id = R.id.tv_redpkg_tips;
      TextView tvRedpkgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpkgTips == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all three lookups succeeded.
      return new ItemRecyclerOrderRedListTitleBinding((ConstraintLayout) rootView, tvRedpkgTips,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
