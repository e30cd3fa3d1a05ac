/*
 * Wraps a search page layout whose root is a NestedScrollView. It holds a Compose category area,
 * search history and hot-word flex layouts with their labels, groups and layers, and a
 * clear-history icon. inflate builds the tree and delegates to bind. bind performs ten id lookups
 * in a fixed order and constructs the binding only when all succeed; otherwise it reports the
 * first id not found. getRoot returns a NestedScrollView rather than a ConstraintLayout, so the
 * root cast in bind expects that type.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;

public final class FragmentStoreSearchBinding implements ViewBinding {
  /**
   * bind is static, so rootView inside it always means its parameter, not this field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView composeCategory;

  @NonNull
  public final MaxLineFlexboxLayout flSearchHistory;

  @NonNull
  public final FlexboxLayout flSearchHot;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references, so the
   * history and hot sections can be shown or hidden through these fields.
   */
  @NonNull
  public final Group gSearchHistory;

  @NonNull
  public final Group gSearchHot;

  @NonNull
  public final ImageView ivClearHistory;

  /**
   * Layer is a ConstraintLayout helper that applies shared transforms or a background to a set of
   * referenced views.
   */
  @NonNull
  public final Layer layerHistory;

  @NonNull
  public final Layer layerHot;

  @NonNull
  public final CustomSpaceTextView tvHistoryLabel;

  @NonNull
  public final CustomSpaceTextView tvHotLabel;

  private FragmentStoreSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView composeCategory, @NonNull MaxLineFlexboxLayout flSearchHistory,
      @NonNull FlexboxLayout flSearchHot, @NonNull Group gSearchHistory,
      @NonNull Group gSearchHot, @NonNull ImageView ivClearHistory, @NonNull Layer layerHistory,
      @NonNull Layer layerHot, @NonNull CustomSpaceTextView tvHistoryLabel,
      @NonNull CustomSpaceTextView tvHotLabel) {
    this.rootView = rootView;
    this.composeCategory = composeCategory;
    this.flSearchHistory = flSearchHistory;
    this.flSearchHot = flSearchHot;
    this.gSearchHistory = gSearchHistory;
    this.gSearchHot = gSearchHot;
    this.ivClearHistory = ivClearHistory;
    this.layerHistory = layerHistory;
    this.layerHot = layerHot;
    this.tvHistoryLabel = tvHistoryLabel;
    this.tvHotLabel = tvHotLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If compose_category exists but both flex layouts are
    // missing, id equals fl_search_history at the break, and only that name appears in the
    // message.
    missingId: {
      id = ViewIds.compose_category;
      ComposeView composeCategory = ViewBindings.findChildViewById(rootView, id);
      if (composeCategory == null) {
        break missingId;
      }

      id = ViewIds.fl_search_history;
      // Declared as MaxLineFlexboxLayout, so the view found must be that class, or the assignment
      // throws ClassCastException.
      MaxLineFlexboxLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = ViewIds.fl_search_hot;
      FlexboxLayout flSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHot == null) {
        break missingId;
      }

      id = ViewIds.g_search_history;
      Group gSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (gSearchHistory == null) {
        break missingId;
      }

      id = ViewIds.g_search_hot;
      Group gSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (gSearchHot == null) {
        break missingId;
      }

      id = ViewIds.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = ViewIds.layer_history;
      Layer layerHistory = ViewBindings.findChildViewById(rootView, id);
      if (layerHistory == null) {
        break missingId;
      }

      id = ViewIds.layer_hot;
      Layer layerHot = ViewBindings.findChildViewById(rootView, id);
      if (layerHot == null) {
        break missingId;
      }

      id = ViewIds.tv_history_label;
      CustomSpaceTextView tvHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_hot_label;
      CustomSpaceTextView tvHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLabel == null) {
        break missingId;
      }

      // The root cast expects NestedScrollView, matching getRoot. A different root type throws
      // ClassCastException after all lookups succeed.
      return new FragmentStoreSearchBinding((NestedScrollView) rootView, composeCategory,
          flSearchHistory, flSearchHot, gSearchHistory, gSearchHot, ivClearHistory, layerHistory,
          layerHot, tvHistoryLabel, tvHotLabel);
    }
    // Resolving the name can itself throw Resources.NotFoundException if id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
