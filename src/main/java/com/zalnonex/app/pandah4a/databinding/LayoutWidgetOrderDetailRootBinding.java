/*
 * Wraps the order-detail root layout and exposes a LinearLayout and two background views as
 * fields. inflate creates the view tree from LayoutIds.layout_widget_order_detail_root and passes
 * its root to bind. bind resolves the children in a fixed order and stops at the first one that is
 * missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds the views of layout_widget_order_detail_root. llRoot, vBottomBg and vTopBg must all
 * exist under the root, or bind throws.
 */
public final class LayoutWidgetOrderDetailRootBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, so getRoot returns the top of the tree the
   * three child fields were found in.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  private LayoutWidgetOrderDetailRootBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llRoot, @NonNull View vBottomBg, @NonNull View vTopBg) {
    this.rootLayout = rootLayout;
    this.llRoot = llRoot;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderDetailRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field llRoot is looked up under ll_root, not under an ID matching its name.
      // Renaming that layout ID means changing this line.
      id = ViewIds.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // This step is reached only when ll_root was found. If v_bottom_bg is missing, id stays at
      // v_bottom_bg and the exception names it, even if v_top_bg is absent as well.
      id = ViewIds.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // If the root passed in is not a ConstraintLayout, this cast throws ClassCastException even
      // though all three children were found.
      return new LayoutWidgetOrderDetailRootBinding((ConstraintLayout) rootView, llRoot,
          vBottomBg, vTopBg);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderDetailRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the root's layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
