/*
 * Binds the search panel layout, whose views are inflated straight into a caller-supplied parent,
 * so that parent becomes the binding's root. inflate adds the layout's views to the parent and
 * then passes that same parent to bind. bind looks up eight required child views by id and fails
 * on the first one it cannot find. Callers then reach the views through the public final fields,
 * which stay fixed for the life of the binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.R;

public final class LayoutSearchPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clSearchPanelTop;

  @NonNull
  public final ImageView ivPanelTopBg;

  @NonNull
  public final TextView ivSearchPanelReset;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final RecyclerView rvSearchPanel;

  @NonNull
  public final TextView tvSearchPanelConfirm;

  @NonNull
  public final View vClickIntercept;

  @NonNull
  public final View vSearchPanelBottom;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private LayoutSearchPanelBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clSearchPanelTop, @NonNull ImageView ivPanelTopBg,
      @NonNull TextView ivSearchPanelReset, @NonNull LottieAnimationView lavLoading,
      @NonNull RecyclerView rvSearchPanel, @NonNull TextView tvSearchPanelConfirm,
      @NonNull View vClickIntercept, @NonNull View vSearchPanelBottom) {
    this.rootView = rootView;
    this.clSearchPanelTop = clSearchPanelTop;
    this.ivPanelTopBg = ivPanelTopBg;
    this.ivSearchPanelReset = ivSearchPanelReset;
    this.lavLoading = lavLoading;
    this.rvSearchPanel = rvSearchPanel;
    this.tvSearchPanelConfirm = tvSearchPanelConfirm;
    this.vClickIntercept = vClickIntercept;
    this.vSearchPanelBottom = vSearchPanelBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into the parent and the parent serves as the binding root, so
    // a null parent is refused up front with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its
    // descendants and bind can find them below it.
    inflater.inflate(R.layout.layout_search_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the missing view's id. For
    // example, if iv_panel_top_bg is absent, the first lookup succeeds, id becomes
    // R.id.iv_panel_top_bg, and the error names that entry. Lookups run in field order and stop at
    // the first gap.
    missingId: {
      id = R.id.cl_search_panel_top;
      ConstraintLayout clSearchPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (clSearchPanelTop == null) {
        break missingId;
      }

      id = R.id.iv_panel_top_bg;
      ImageView ivPanelTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelTopBg == null) {
        break missingId;
      }

      id = R.id.iv_search_panel_reset;
      TextView ivSearchPanelReset = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPanelReset == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.rv_search_panel;
      RecyclerView rvSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPanel == null) {
        break missingId;
      }

      id = R.id.tv_search_panel_confirm;
      TextView tvSearchPanelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPanelConfirm == null) {
        break missingId;
      }

      id = R.id.v_click_intercept;
      View vClickIntercept = ViewBindings.findChildViewById(rootView, id);
      if (vClickIntercept == null) {
        break missingId;
      }

      id = R.id.v_search_panel_bottom;
      View vSearchPanelBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSearchPanelBottom == null) {
        break missingId;
      }

      return new LayoutSearchPanelBinding(rootView, clSearchPanelTop, ivPanelTopBg,
          ivSearchPanelReset, lavLoading, rvSearchPanel, tvSearchPanelConfirm, vClickIntercept,
          vSearchPanelBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
