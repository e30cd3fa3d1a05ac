/*
 * Binds the collect list screen layout, holding a TabLayout, a ViewPager2 and the toolbar, to
 * typed fields. inflate creates the tree and calls bind, which reuses the root as container and
 * then looks up the TabLayout, toolbar and pager by id in that order. Any lookup that returns null
 * aborts the labeled block, and bind throws a NullPointerException naming the absent view, so a
 * returned binding never holds null fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tlCollectStore;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final ViewPager2 vpCollectStore;

  private ActivityCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TabLayout tlCollectStore,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull ViewPager2 vpCollectStore) {
    this.rootView = rootView;
    this.container = container;
    this.tlCollectStore = tlCollectStore;
    this.toolbarExtMainView = toolbarExtMainView;
    this.vpCollectStore = vpCollectStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching is left to addView, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, where id
    // still holds the last id tried.
    missingId: {
      // The root layout itself doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.tl_collect_store;
      TabLayout tlCollectStore = ViewBindings.findChildViewById(rootView, id);
      if (tlCollectStore == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.vp_collect_store;
      ViewPager2 vpCollectStore = ViewBindings.findChildViewById(rootView, id);
      if (vpCollectStore == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot and container return one view; the
      // cast at the top of the block already throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCollectListBinding((ConstraintLayout) rootView, container,
          tlCollectStore, toolbarExtMainView, vpCollectStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
