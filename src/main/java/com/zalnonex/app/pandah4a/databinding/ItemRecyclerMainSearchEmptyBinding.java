/*
 * Binds the item_recycler_main_search_empty layout: an empty-state image, a tip text view and a
 * LineFrameLayout with a text view, under a ConstraintLayout root. inflate passes the newly
 * inflated root to bind. bind resolves the four children by id in order and wraps them with the
 * root, or throws a NullPointerException naming the first id it could not find.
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

import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerMainSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LineFrameLayout lflOtherSearch;

  @NonNull
  public final TextView tvOtherSearch;

  @NonNull
  public final TextView tip;

  /**
   * Private, so every instance comes through bind with all four children found; the fields are
   * final and never reassigned.
   */
  private ItemRecyclerMainSearchEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView emptyIcon, @NonNull LineFrameLayout lflOtherSearch,
      @NonNull TextView tvOtherSearch, @NonNull TextView tip) {
    this.root = root;
    this.emptyIcon = emptyIcon;
    this.lflOtherSearch = lflOtherSearch;
    this.tvOtherSearch = tvOtherSearch;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerMainSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(LayoutIds.item_recycler_main_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainSearchEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ViewIds.iv_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // LineFrameLayout is the app's own widget class; a view with this id of another class fails
      // with ClassCastException at this assignment.
      id = ViewIds.lfl_other_search;
      LineFrameLayout lflOtherSearch = ViewBindings.findChildViewById(rootView, id);
      if (lflOtherSearch == null) {
        break missingId;
      }

      // Like every lookup here, it searches all of rootView's descendants, so the view is found
      // even if it sits inside the LineFrameLayout.
      id = ViewIds.tv_other_search;
      TextView tvOtherSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout. tvOtherSearch and tip share
      // a type, so swapping them still compiles.
      return new ItemRecyclerMainSearchEmptyBinding((ConstraintLayout) rootView, emptyIcon,
          lflOtherSearch, tvOtherSearch, tip);
    }
    // id is the last lookup attempted; e.g. with tv_tip absent, the three earlier views were found
    // and the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
