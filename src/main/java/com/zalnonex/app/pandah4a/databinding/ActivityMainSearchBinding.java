/*
 * Wraps the inflated search-screen layout and keeps a direct reference to each of its required
 * child views, so callers never repeat the lookups. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind searches for each child by id and stops at the first
 * one it cannot find; if it finds them all, it hands them to the private constructor. The root
 * itself fills the container field instead of being searched for, so rootView and container are
 * the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.sale.search.main.view.MainSearchEditText;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Every field is final and set only in the constructor, so a binding keeps the views it was built
 * with, even if the tree is changed afterwards.
 */
public final class ActivityMainSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view: bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MainSearchEditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchInputFlag;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchInputAnima;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTitleBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vTopGradientBg;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * bind has already null-checked every argument.
   */
  private ActivityMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MainSearchEditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearchInputFlag, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchInputAnima, @NonNull View vStatusBar, @NonNull View vTitleBg,
      @NonNull View vTopBg, @NonNull View vTopGradientBg) {
    this.rootView = rootView;
    this.container = container;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearchInputFlag = ivSearchInputFlag;
    this.tvSearch = tvSearch;
    this.tvSearchInputAnima = tvSearchInputAnima;
    this.vStatusBar = vStatusBar;
    this.vTitleBg = vTitleBg;
    this.vTopBg = vTopBg;
    this.vTopGradientBg = vTopGradientBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
   * receives the layout's own root and never parent. If attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchBinding bind(@NonNull View rootView) {
    // This is set before each search, so when a search fails it still holds the id of the view
    // that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception. The
    // label and the later string can share a name because Java keeps labels in their own
    // namespace.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups stop at the first miss, so only one absent view is ever reported.
      id = ViewIds.et_search;
      MainSearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = ViewIds.iv_search_input_flag;
      ImageView ivSearchInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInputFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_search_input_anima;
      TextView tvSearchInputAnima = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInputAnima == null) {
        break missingId;
      }

      id = ViewIds.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = ViewIds.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      id = ViewIds.v_top_gradient_bg;
      View vTopGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopGradientBg == null) {
        break missingId;
      }

      return new ActivityMainSearchBinding((ConstraintLayout) rootView, container, etSearch,
          flContainer, ivBack, ivClear, ivSearchInputFlag, tvSearch, tvSearchInputAnima,
          vStatusBar, vTitleBg, vTopBg, vTopGradientBg);
    }
    // getResourceName turns the numeric id into its full resource name. If the back-button search
    // failed, id still equals ViewIds.iv_back, and the message ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
