/*
 * Binds the views of the activity_my_integral layout: a ConstraintLayout root holding a
 * RecyclerView, a SmartRefreshLayout4PreLoad and a ToolbarExt. Both inflate overloads end in bind,
 * which can also take a view that is already inflated. bind looks up each child by id and builds a
 * holder whose fields are final. After that, the fields and getRoot give typed access with no
 * further lookups.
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
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyIntegral;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlMyIntegral;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityMyIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyIntegral, @NonNull SmartRefreshLayout4PreLoad srlMyIntegral,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvMyIntegral = rvMyIntegral;
    this.srlMyIntegral = srlMyIntegral;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false even when attaching, so parent only supplies
    // layout params and the call returns the layout's own root. Adding the root below means bind
    // always gets that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the first
    // missing view. For example, if rv_my_integral is found but srl_my_integral is not, the
    // exception names srl_my_integral and the toolbar is never searched.
    missingId: {
      id = R.id.rv_my_integral;
      RecyclerView rvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rvMyIntegral == null) {
        break missingId;
      }

      id = R.id.srl_my_integral;
      SmartRefreshLayout4PreLoad srlMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (srlMyIntegral == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      return new ActivityMyIntegralBinding((ConstraintLayout) rootView, rvMyIntegral,
          srlMyIntegral, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
