/*
 * Binds fragment_group_search_result_container, a ConstraintLayout root with a content frame, two
 * constraint groups, two labels and three plain views. inflate builds the tree and passes its root
 * to bind. bind looks up the eight children in a fixed order and throws with the first id that is
 * absent. Nothing is rebound after construction, so each field keeps the view found at bind time.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentGroupSearchResultContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Group gProduct;

  @NonNull
  public final Group gStore;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final View vProduct;

  @NonNull
  public final View vStore;

  @NonNull
  public final View vTopBg;

  private FragmentGroupSearchResultContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull Group gProduct, @NonNull Group gStore,
      @NonNull TextView tvProduct, @NonNull TextView tvStore, @NonNull View vProduct,
      @NonNull View vStore, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.gProduct = gProduct;
    this.gStore = gStore;
    this.tvProduct = tvProduct;
    this.tvStore = tvStore;
    this.vProduct = vProduct;
    this.vStore = vStore;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchResultContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout parameters and still returns the
    // layout root for bind.
    View root = inflater.inflate(LayoutIds.fragment_group_search_result_container, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchResultContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.fl_content;
      // flContent is located here only. Anything placed inside the frame is added by the code that
      // holds the binding.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ViewIds.g_product;
      // Group is a ConstraintLayout helper that is a View, so it is found by id like an ordinary
      // child.
      Group gProduct = ViewBindings.findChildViewById(rootView, id);
      if (gProduct == null) {
        break missingId;
      }

      id = ViewIds.g_store;
      Group gStore = ViewBindings.findChildViewById(rootView, id);
      if (gStore == null) {
        break missingId;
      }

      id = ViewIds.tv_product;
      // The store and product lookups alternate by type rather than by pair: groups first, then
      // labels, then plain views.
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = ViewIds.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = ViewIds.v_product;
      // vProduct, vStore and vTopBg are plain View fields, so any view type under those
      // ids is accepted.
      View vProduct = ViewBindings.findChildViewById(rootView, id);
      if (vProduct == null) {
        break missingId;
      }

      id = ViewIds.v_store;
      View vStore = ViewBindings.findChildViewById(rootView, id);
      if (vStore == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentGroupSearchResultContainerBinding((ConstraintLayout) rootView, flContent,
          gProduct, gStore, tvProduct, tvStore, vProduct, vStore, vTopBg);
    }
    // For example, if all views through v_store exist but v_top_bg is missing, id ends as
    // ViewIds.v_top_bg, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
