/*
 * Wraps a layout whose ConstraintLayout root holds a search card and a map container, and exposes
 * both as typed fields. inflate builds the view tree and hands it to bind. bind finds each child
 * by id and throws if one is absent, so every instance holds non-null views.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentCalsaTecMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvSearchBtn;

  @NonNull
  public final FrameLayout flMapviewContainer;

  private FragmentCalsaTecMapViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cvSearchBtn, @NonNull FrameLayout flMapviewContainer) {
    this.rootLayout = rootLayout;
    this.cvSearchBtn = cvSearchBtn;
    this.flMapviewContainer = flMapviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCalsaTecMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only shapes the layout params. The add
    // happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_take_self_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalsaTecMapViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found.
    missingId: {
      id = ViewIds.cv_search_btn;
      CardView cvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBtn == null) {
        break missingId;
      }

      id = ViewIds.fl_mapview_container;
      FrameLayout flMapviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapviewContainer == null) {
        break missingId;
      }

      return new FragmentCalsaTecMapViewBinding((ConstraintLayout) rootView, cvSearchBtn,
          flMapviewContainer);
    }
    // getResourceName gives the package:type/entry form, so a missing map container yields a
    // message ending in id/fl_mapview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
