/*
 * Binds the activity_en_red_list layout to three typed fields. inflate creates the view tree and
 * hands it to bind. bind finds each required child by ID and throws on the first one that is
 * absent, so a returned binding never holds a null view.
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

public final class ActivityEnRedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEnRedList;

  /**
   * Found by ID among the root's descendants, independently of rvEnRedList, so the binding does
   * not depend on how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad srlEnRedList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityEnRedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEnRedList, @NonNull SmartRefreshLayout4PreLoad srlEnRedList,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvEnRedList = rvEnRedList;
    this.srlEnRedList = srlEnRedList;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnRedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, because attach is false. The parent, when given, only
    // supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_en_red_list, parent, false);
    // The parent is dereferenced here without a check, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnRedListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: list, refresh layout, toolbar. A break at any step reports that step's
    // ID and skips the rest.
    missingId: {
      id = R.id.rv_en_red_list;
      RecyclerView rvEnRedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEnRedList == null) {
        break missingId;
      }

      id = R.id.srl_en_red_list;
      SmartRefreshLayout4PreLoad srlEnRedList = (SmartRefreshLayout4PreLoad) ViewBindings.findChildViewById(rootView, id);
      if (srlEnRedList == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = (ToolbarExt) ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups pass. It throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityEnRedListBinding((ConstraintLayout) rootView, rvEnRedList, srlEnRedList,
          toolbarExtMainView);
    }
    // For example, a layout lacking toolbar_ext_main_view reaches this line with id set to
    // R.id.toolbar_ext_main_view, and the message ends in "id/toolbar_ext_main_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
