/*
 * Holds direct references to the views of the main search header list item so callers can reach
 * them without repeated lookups. inflate builds the view tree from the item layout and may add it
 * to a parent, then hands it to bind. bind finds each required child by id in a fixed order. If
 * one is absent it throws and names the first absent id; otherwise it passes every child and the
 * root to the private constructor. Every field is set once there and never reassigned.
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
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerMainSearchHeaderBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires; it is the same
   * object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaxLineFlexboxLayout hotSearchFlex;

  @NonNull
  public final MaxLineFlexboxLayout searchHistoryFlex;

  @NonNull
  public final FlexboxLayout flSearchHot;

  /**
   * A ConstraintLayout Group applies its visibility to the views listed for it in the layout, so
   * changing this one shows or hides that whole set together.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final TextView searchHotTitle;

  @NonNull
  public final View contentBackground;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemRecyclerMainSearchHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull MaxLineFlexboxLayout hotSearchFlex,
      @NonNull MaxLineFlexboxLayout searchHistoryFlex, @NonNull FlexboxLayout flSearchHot,
      @NonNull Group historyGroup, @NonNull ImageView deleteIcon,
      @NonNull TextView searchHistoryTitle, @NonNull TextView searchHotTitle,
      @NonNull View contentBackground) {
    this.root = root;
    this.hotSearchFlex = hotSearchFlex;
    this.searchHistoryFlex = searchHistoryFlex;
    this.flSearchHot = flSearchHot;
    this.historyGroup = historyGroup;
    this.deleteIcon = deleteIcon;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchHotTitle = searchHotTitle;
    this.contentBackground = contentBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Overload with no parent, so the inflated root has no container to build its layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static ItemRecyclerMainSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMainSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to parent while leaving attachment to the lines below; bind always receives the item
    // root, not parent.
    View root = inflater.inflate(LayoutIds.item_recycler_main_search_header, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMainSearchHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping all later lookups and the
    // constructor, so control reaches the throw with id still holding the absent view's id. For
    // example, if fl_search_history is absent, the hot search flex is found, id is set to
    // fl_search_history, the null check breaks, and the message names that entry.
    missingId: {
      id = ViewIds.fl_home_hot_search;
      MaxLineFlexboxLayout hotSearchFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchFlex == null) {
        break missingId;
      }

      id = ViewIds.fl_search_history;
      MaxLineFlexboxLayout searchHistoryFlex = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryFlex == null) {
        break missingId;
      }

      id = ViewIds.fl_search_hot;
      FlexboxLayout flSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHot == null) {
        break missingId;
      }

      id = ViewIds.g_search_history;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_search_history;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_search_hot;
      TextView searchHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHotTitle == null) {
        break missingId;
      }

      id = ViewIds.v_content_bg;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new ItemRecyclerMainSearchHeaderBinding((ConstraintLayout) rootView, hotSearchFlex,
          searchHistoryFlex, flSearchHot, historyGroup, deleteIcon, searchHistoryTitle,
          searchHotTitle, contentBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
