/*
 * Binds the activity_store_about_evaluate layout to typed fields: a back button, three TextViews,
 * an indicator view and a ViewPager2, besides the tab container. inflate creates the tree and
 * passes it to bind. bind finds the seven children by id in a fixed order and builds the binding,
 * or throws naming the first id that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles for the store evaluation layout: a tab header with an indicator and a ViewPager2
 * for the pages. clTab is itself a ConstraintLayout, distinct from root.
 */
public final class ActivityStoreAboutEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvStore;

  /**
   * Typed as plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View vIndicator;

  /**
   * Typed as ViewPager2, so callers reach its adapter and current-item methods directly from this
   * field.
   */
  @NonNull
  public final ViewPager2 vpEvaluateStore;

  private ActivityStoreAboutEvaluateBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTab, @NonNull ImageView ivBack,
      @NonNull TextView tvEvaluate, @NonNull TextView tvEvaluateCount,
      @NonNull TextView tvStore, @NonNull View vIndicator, @NonNull ViewPager2 vpEvaluateStore) {
    this.root = root;
    this.clTab = clTab;
    this.ivBack = ivBack;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvStore = tvStore;
    this.vIndicator = vIndicator;
    this.vpEvaluateStore = vpEvaluateStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStoreAboutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(LayoutIds.activity_store_about_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAboutEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if cl_tab and iv_back exist but tv_evaluate does not, id is left at
    // ViewIds.tv_evaluate, the four later lookups are skipped, and the exception names
    // tv_evaluate.
    missingId: {
      id = ViewIds.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = ViewIds.tv_evaluate_count;
      TextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = ViewIds.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = ViewIds.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = ViewIds.vp_evaluate_store;
      ViewPager2 vpEvaluateStore = ViewBindings.findChildViewById(rootView, id);
      if (vpEvaluateStore == null) {
        break missingId;
      }

      // root and clTab are both ConstraintLayout, so swapping these two arguments compiles but
      // points getRoot at the tab container. The cast rootView must stay first.
      return new ActivityStoreAboutEvaluateBinding((ConstraintLayout) rootView, clTab,
          ivBack, tvEvaluate, tvEvaluateCount, tvStore, vIndicator, vpEvaluateStore);
    }
    // An unknown id would make getResourceName throw Resources.NotFoundException instead of
    // producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
