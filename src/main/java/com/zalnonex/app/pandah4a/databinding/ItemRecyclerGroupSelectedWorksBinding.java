/*
 * Binds a ConstraintLayout-rooted row layout, resolving two ImageViews, a TextView and an
 * AutoScrollRecyclerView found below the root. Both inflate overloads hand the new root to bind,
 * which fills every final field or throws, so no binding exists with a null child.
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
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView;

/**
 * A view binding for {@link R.layout#item_recycler_group_selected_works} resource layout file.
 */
public final class ItemRecyclerGroupSelectedWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so cvContainer and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout cvContainer;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final AutoScrollRecyclerView rvWorkTag;

  @NonNull
  public final TextView tvWorkName;

  private ItemRecyclerGroupSelectedWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvContainer, @NonNull ImageView ivVideoTag,
      @NonNull ImageView ivWork, @NonNull AutoScrollRecyclerView rvWorkTag,
      @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivVideoTag = ivVideoTag;
    this.ivWork = ivWork;
    this.rvWorkTag = rvWorkTag;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupSelectedWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupSelectedWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params because attachToRoot is false. If attachToParent is true
    // with a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_group_selected_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupSelectedWorksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as cvContainer, so this cast comes before any lookup. A
      // non-ConstraintLayout root throws ClassCastException rather than a missing-view error.
      ConstraintLayout cvContainer = (ConstraintLayout) rootView;

      // Assigning id first means a break reports this child. A missing iv_video_tag yields a
      // message ending in package:id/iv_video_tag.
      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.rv_work_tag;
      // The generic lookup result is cast to AutoScrollRecyclerView. A view of another class under
      // this ID throws ClassCastException instead of breaking.
      AutoScrollRecyclerView rvWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkTag == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      return new ItemRecyclerGroupSelectedWorksBinding((ConstraintLayout) rootView, cvContainer,
          ivVideoTag, ivWork, rvWorkTag, tvWorkName);
    }
    // Only reached through a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
