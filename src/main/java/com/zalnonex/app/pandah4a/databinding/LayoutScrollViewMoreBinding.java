/*
 * Binds ivLookMore and tvLookMore from the layout_scroll_view_more layout, which is merged into a
 * caller-provided parent rather than inflated on its own. inflate attaches the views directly to
 * that parent and binds against the parent, so the parent is what getRoot returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutScrollViewMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLookMore;

  @NonNull
  public final TextView tvLookMore;

  private LayoutScrollViewMoreBinding(@NonNull View rootView, @NonNull ImageView ivLookMore,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.ivLookMore = ivLookMore;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the inflated views have no other container and bind needs a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its result is not kept; the children are
    // found by searching parent instead.
    inflater.inflate(R.layout.layout_scroll_view_more, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutScrollViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_look_more;
      ImageView ivLookMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMore == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new LayoutScrollViewMoreBinding(rootView, ivLookMore, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
