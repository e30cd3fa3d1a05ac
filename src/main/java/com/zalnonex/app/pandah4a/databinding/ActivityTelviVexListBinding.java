/*
 * Binds a goods list screen layout, holding an ImageView, a goods RecyclerView, a
 * SmartRefreshLayout4PreLoad and the toolbar, to typed fields. inflate builds the tree from its
 * layout resource and passes the root to bind, which resolves the four children by id in order and
 * constructs the binding only when all are found. The first missing one makes bind throw a
 * NullPointerException carrying its resource name.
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

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityTelviVexListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRefresh;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityTelviVexListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoTop, @NonNull RecyclerView rvGoods,
      @NonNull SmartRefreshLayout4PreLoad srlRefresh, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.rvGoods = rvGoods;
    this.srlRefresh = srlRefresh;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelviVexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_daily_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelviVexListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the throw after this block reports the exact view that was
    // absent; views after it in the sequence are not looked up.
    missingId: {
      id = ViewIds.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = ViewIds.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = ViewIds.srl_refresh;
      SmartRefreshLayout4PreLoad srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type ends in
      // ClassCastException.
      return new ActivityTelviVexListBinding((ConstraintLayout) rootView, ivGoTop, rvGoods,
          srlRefresh, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
