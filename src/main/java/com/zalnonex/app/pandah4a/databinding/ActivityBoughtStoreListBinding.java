/*
 * Binds the bought-store list screen's views, including an app bar, a header block and a
 * RecyclerView, to typed fields. inflate creates the layout, attaches it only when asked, and
 * hands the root to bind. bind resolves every required view in a fixed order. It throws an
 * exception naming the first absent view, or else builds the binding through the private
 * constructor. The instance holds only these references and keeps no other state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Each field is final and assigned once from bind, so an instance always reflects the views found
 * when it was created.
 */
@SuppressWarnings("all")
public final class ActivityBoughtStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablTitle;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The same id is used by the other screens' toolbars, but each lookup searches only under this
   * binding's root, so the shared id does not clash.
   */
  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final CustomSpaceTextView tvTopSubTitle;

  @NonNull
  public final CustomSpaceTextView tvTopTitle;

  /**
   * Private, so bind is the single place that checks the views before an instance exists.
   */
  private ActivityBoughtStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablTitle, @NonNull ConstraintLayout clTopContent,
      @NonNull ImageView ivTop, @NonNull RecyclerView rvContent,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull CustomSpaceTextView tvTopSubTitle,
      @NonNull CustomSpaceTextView tvTopTitle) {
    this.rootView = rootView;
    this.ablTitle = ablTitle;
    this.clTopContent = clTopContent;
    this.ivTop = ivTop;
    this.rvContent = rvContent;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvTopSubTitle = tvTopSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoughtStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false here, so the tree is added to the
    // parent only on the next line.
    View root = inflater.inflate(LayoutIds.activity_bought_store_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoughtStoreListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A successful pass returns from inside this block, so the throw after it runs only when a
    // lookup breaks out with id set.
    missingId: {
      // Views are checked in field order; with both abl_title and iv_top missing, the message
      // would name abl_title.
      id = ViewIds.abl_title;
      AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
      if (ablTitle == null) {
        break missingId;
      }

      id = ViewIds.cl_top_content;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = ViewIds.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_top_sub_title;
      CustomSpaceTextView tvTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_top_title;
      CustomSpaceTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout to match getRoot; another root type throws a
      // ClassCastException here.
      return new ActivityBoughtStoreListBinding((ConstraintLayout) rootView, ablTitle, clTopContent,
          ivTop, rvContent, toolbarExtMainView, tvTopSubTitle, tvTopTitle);
    }
    // Looks up the resource name of the failing id, so the exception names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
