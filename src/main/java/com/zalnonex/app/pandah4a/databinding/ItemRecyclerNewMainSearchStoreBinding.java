/*
 * Binds a store row layout whose ConstraintLayout root also serves as the content container. bind
 * requires three children: a horizontal scroll group, a goods RecyclerView and a more layout.
 * Otherwise the inflate-then-bind path and the missing-id error match the other lookup bindings.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;
import com.hungrypanda.waimai.R;

public final class ItemRecyclerNewMainSearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root and passes it for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HorizontalScrollLayout mainSearchGroup;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ScrollViewMoreLayout moreLayout;

  private ItemRecyclerNewMainSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull HorizontalScrollLayout mainSearchGroup,
      @NonNull RecyclerView goodsList, @NonNull ScrollViewMoreLayout moreLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainSearchGroup = mainSearchGroup;
    this.goodsList = goodsList;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNewMainSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_new_main_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNewMainSearchStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which is allowed because no break comes before
      // that assignment; a root of another class throws ClassCastException here rather than a
      // missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.hsl_main_search_group;
      HorizontalScrollLayout mainSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchGroup == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.vtv_more;
      ScrollViewMoreLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      return new ItemRecyclerNewMainSearchStoreBinding((ConstraintLayout) rootView, contentLayout,
          mainSearchGroup, goodsList, moreLayout);
    }
    // For example, if the first two lookups succeed but vtv_more is absent, id holds R.id.vtv_more
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
