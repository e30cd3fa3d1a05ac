/*
 * Binds the country select screen layout, a RelativeLayout holding a QuickIndexView, a
 * RecyclerView and the toolbar, to typed fields. inflate builds the tree and delegates to bind,
 * which resolves the three children by id in order and constructs the binding only when all are
 * present; the first absent one makes bind throw a NullPointerException with that view's resource
 * name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.QuickIndexView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityCountrySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuickIndexView qivCharIndex;

  @NonNull
  public final RecyclerView rvCountryInfo;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityCountrySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull QuickIndexView qivCharIndex, @NonNull RecyclerView rvCountryInfo,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.qivCharIndex = qivCharIndex;
    this.rvCountryInfo = rvCountryInfo;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the error path after the block can report which
    // view was missing.
    missingId: {
      id = ViewIds.qiv_char_index;
      QuickIndexView qivCharIndex = ViewBindings.findChildViewById(rootView, id);
      if (qivCharIndex == null) {
        break missingId;
      }

      id = ViewIds.rv_country_info;
      RecyclerView rvCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryInfo == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, matching the return type of getRoot;
      // another root type throws ClassCastException.
      return new ActivityCountrySelectBinding((RelativeLayout) rootView, qivCharIndex, rvCountryInfo,
          toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
