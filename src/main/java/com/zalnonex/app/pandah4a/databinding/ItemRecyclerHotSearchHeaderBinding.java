/*
 * Binds the item_recycler_hot_search_header layout, whose ConstraintLayout root carries a search
 * history section and a hot search section, each with a FlexboxLayout, a Group and a label, plus
 * an image for deleting history. Either inflate overload ends in bind, which finds the seven child
 * views by id and stores them with the root in final public fields. Any missing view aborts with a
 * NullPointerException naming its resource. contentLayout and root are the same object, both set
 * from the root view cast.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerHotSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlexboxLayout searchHistory;

  @NonNull
  public final FlexboxLayout searchHot;

  @NonNull
  public final Group searchHistoryGroup;

  @NonNull
  public final Group searchHotGroup;

  @NonNull
  public final ImageView searchHistoryDelete;

  @NonNull
  public final TextView searchHistoryLabel;

  @NonNull
  public final TextView searchHotLabel;

  private ItemRecyclerHotSearchHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull FlexboxLayout searchHistory,
      @NonNull FlexboxLayout searchHot, @NonNull Group searchHistoryGroup,
      @NonNull Group searchHotGroup, @NonNull ImageView searchHistoryDelete,
      @NonNull TextView searchHistoryLabel, @NonNull TextView searchHotLabel) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.searchHistory = searchHistory;
    this.searchHot = searchHot;
    this.searchHistoryGroup = searchHistoryGroup;
    this.searchHotGroup = searchHotGroup;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchHistoryLabel = searchHistoryLabel;
    this.searchHotLabel = searchHotLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerHotSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHotSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the item root; the explicit addView below is
    // what attaches it.
    View root = inflater.inflate(LayoutIds.item_recycler_hot_search_header, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHotSearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is taken as contentLayout before any lookup, so a non-ConstraintLayout
      // root fails here with ClassCastException and no child is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // findChildViewById searches rootView's descendants, and the order of the lookups below
      // decides which id is reported when several are missing.
      id = ViewIds.fl_search_history;
      FlexboxLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = ViewIds.fl_search_hot;
      FlexboxLayout searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      // The Group helpers are required like any other view; a layout without grp_search_history
      // fails in bind even though both FlexboxLayouts were found.
      id = ViewIds.grp_search_history;
      Group searchHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_search_hot;
      Group searchHotGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHotGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_search_history_delete;
      ImageView searchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_search_history_label;
      TextView searchHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_search_hot_label;
      TextView searchHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchHotLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for root, so root and contentLayout end up as the same
      // reference.
      return new ItemRecyclerHotSearchHeaderBinding((ConstraintLayout) rootView, contentLayout,
          searchHistory, searchHot, searchHistoryGroup, searchHotGroup, searchHistoryDelete,
          searchHistoryLabel, searchHotLabel);
    }
    // id still holds the failed lookup; e.g. a missing tv_search_hot_label is reported by name
    // after all six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
