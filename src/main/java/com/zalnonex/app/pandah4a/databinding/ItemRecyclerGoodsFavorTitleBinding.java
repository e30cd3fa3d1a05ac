/*
 * Binds the favourites section-title layout, exposing its single title view; inflate builds the
 * tree and bind checks for tv_title, throwing with that id's resource name if it is absent.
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

public final class ItemRecyclerGoodsFavorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerGoodsFavorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGoodsFavorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGoodsFavorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_recycler_goods_favor_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGoodsFavorTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, reported below.
    int id;
    missingId: {
      id = R.id.tv_title;
      // Matches only descendants of rootView, never rootView itself.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerGoodsFavorTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Only reached when tv_title is missing, so the message always names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
