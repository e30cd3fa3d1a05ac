/*
 * Binds the home king area layout: a RecyclerView of content plus a RecyclerViewScrollBar. The
 * layout is inflated directly into a required parent, and that parent is kept as the root, so
 * getRoot returns the caller's container. bind finds both views by id beneath that root and throws
 * if either is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.recycleview.RecyclerViewScrollBar;

public final class LayoutHomeKingAreaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerViewScrollBar sbContent;

  private LayoutHomeKingAreaBinding(@NonNull View rootView, @NonNull RecyclerView rvContent,
      @NonNull RecyclerViewScrollBar sbContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.sbContent = sbContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added straight into it. A null parent fails here
    // with a message naming it, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its result is ignored and parent is bound as
    // the root, so the lookups below search parent's children.
    inflater.inflate(R.layout.layout_home_king_area, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeKingAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in order, rv_content then sb_content. id still holds the failing id when the
    // block is left, so the first missing view is the one named.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sb_content;
      RecyclerViewScrollBar sbContent = ViewBindings.findChildViewById(rootView, id);
      if (sbContent == null) {
        break missingId;
      }

      return new LayoutHomeKingAreaBinding(rootView, rvContent, sbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
