/*
 * Binds the item_recycler_en_home_area layout, whose ConstraintLayout root holds an ImageView and
 * a TextView. inflate builds the tree and passes its root to bind, which resolves the two children
 * by ID and stores them with the root. A missing child stops binding with an exception naming that
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnHomeAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind assigns it by casting the root, so it
   * needs no lookup and can never be missing.
   */
  @NonNull
  public final ConstraintLayout clItemEnHomeArea;

  @NonNull
  public final ImageView ivItemEnHomeArea;

  @NonNull
  public final TextView tvItemEnHomeAreaName;

  private ItemRecyclerEnHomeAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemEnHomeArea, @NonNull ImageView ivItemEnHomeArea,
      @NonNull TextView tvItemEnHomeAreaName) {
    this.rootView = rootView;
    this.clItemEnHomeArea = clItemEnHomeArea;
    this.ivItemEnHomeArea = ivItemEnHomeArea;
    this.tvItemEnHomeAreaName = tvItemEnHomeAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnHomeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnHomeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root itself; attaching is done just
    // below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_en_home_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnHomeAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException, before any lookup runs, if the root is another view
      // type.
      ConstraintLayout clItemEnHomeArea = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed.
      id = R.id.iv_item_en_home_area;
      ImageView ivItemEnHomeArea = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnHomeArea == null) {
        break missingId;
      }

      id = R.id.tv_item_en_home_area_name;
      TextView tvItemEnHomeAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnHomeAreaName == null) {
        break missingId;
      }

      return new ItemRecyclerEnHomeAreaBinding((ConstraintLayout) rootView, clItemEnHomeArea,
          ivItemEnHomeArea, tvItemEnHomeAreaName);
    }
    // Example: if tv_item_en_home_area_name is absent, the image lookup has already succeeded, id
    // holds the name's ID, and the message ends in id/tv_item_en_home_area_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
