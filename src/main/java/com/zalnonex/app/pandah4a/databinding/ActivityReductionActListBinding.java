/*
 * Wraps the inflated activity_reduction_act_list layout and holds typed references to four of its
 * child views plus its ConstraintLayout root. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id, then either constructs the binding or throws, naming the first
 * id it could not find. The constructor is private, so instances come only from bind, and every
 * field is set once and non-null.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityReductionActListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityReductionActListBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivGoTop, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull ToolbarExt toolbarExtMainView) {
    this.root = root;
    this.ivGoTop = ivGoTop;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReductionActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the parent supply layout
    // params, and the add happens below instead. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_reduction_act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReductionActListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if iv_go_top is
    // found but rv_content is not, id is left at ViewIds.rv_content, the remaining two lookups are
    // skipped, and the message names rv_content.
    missingId: {
      id = ViewIds.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityReductionActListBinding((ConstraintLayout) rootView, ivGoTop,
          rvContent, srlRefresh, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
