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

/**
 * Binding for fragment_group_search_result_container with nine required views. Product and store
 * each have a Group, a TextView and a plain View.
 */
public final class FragmentGroupSearchResultContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Group productGroup;

  @NonNull
  public final Group storeGroup;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final View productView;

  @NonNull
  public final View storeView;

  @NonNull
  public final View topBgView;

  private FragmentGroupSearchResultContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull Group productGroup, @NonNull Group storeGroup,
      @NonNull TextView productText, @NonNull TextView storeText, @NonNull View productView,
      @NonNull View storeView, @NonNull View topBgView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.productGroup = productGroup;
    this.storeGroup = storeGroup;
    this.productText = productText;
    this.storeText = storeText;
    this.productView = productView;
    this.storeView = storeView;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchResultContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_group_search_result_container, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchResultContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups run in declaration order from fl_content to v_top_bg, so the exception names only
    // the first missing id even if several are absent.
    missingId: {
      id = ViewIds.fl_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper but still a view with an id in the hierarchy, so it
      // must be present like the others.
      id = ViewIds.g_product;
      Group productGroup = ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = ViewIds.g_store;
      Group storeGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_product;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = ViewIds.tv_store;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      id = ViewIds.v_product;
      // productView, storeView and topBgView are plain View fields, so any view type under those
      // ids is accepted.
      View productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = ViewIds.v_store;
      View storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      return new FragmentGroupSearchResultContainerBinding((ConstraintLayout) rootView, contentLayout,
          productGroup, storeGroup, productText, storeText, productView, storeView, topBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
