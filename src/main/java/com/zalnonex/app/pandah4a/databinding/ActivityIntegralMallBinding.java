/*
 * Binds the activity_integral_mall layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a toolbar, to typed fields. Both inflate overloads inflate the layout and
 * pass the result to bind. bind checks the three ids in order and throws on the first one missing,
 * so a returned binding always has every field set.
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

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIntegralMall;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityIntegralMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIntegralMall, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ToolbarExt toolbarExtMainView) {
    // The constructor is private and only bind calls it, so these assignments always receive
    // non-null views from one tree.
    this.rootView = rootView;
    this.rvIntegralMall = rvIntegralMall;
    this.srlRefresh = srlRefresh;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding the root to the parent happens separately
    // below. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rv_integral_mall is present but srl_refresh is missing, id is R.id.srl_refresh when the
    // block exits, and toolbar_ext_main_view is never searched.
    missingId: {
      id = R.id.rv_integral_mall;
      RecyclerView rvIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegralMall == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root class throws
      // ClassCastException even though all three children were found.
      return new ActivityIntegralMallBinding((ConstraintLayout) rootView, rvIntegralMall,
          srlRefresh, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the first missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
