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
 * for the pages. tabLayout is itself a ConstraintLayout, distinct from root.
 */
public final class ActivityStoreAboutEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView evaluateCountText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ViewPager2 evaluatePager;

  private ActivityStoreAboutEvaluateBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout tabLayout, @NonNull ImageView backButton,
      @NonNull TextView evaluateText, @NonNull TextView evaluateCountText,
      @NonNull TextView storeText, @NonNull View indicatorView, @NonNull ViewPager2 evaluatePager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.evaluateText = evaluateText;
    this.evaluateCountText = evaluateCountText;
    this.storeText = storeText;
    this.indicatorView = indicatorView;
    this.evaluatePager = evaluatePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStoreAboutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when asked, which requires a
    // non-null parent.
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
    // Seven lookups in order. The first missing view breaks out of the block and its resource name
    // goes into the NullPointerException.
    missingId: {
      id = ViewIds.cl_tab;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // iv_back is also used by other layouts. The lookup is limited to this rootView's
      // descendants.
      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.tv_evaluate;
      TextView evaluateText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateText == null) {
        break missingId;
      }

      id = ViewIds.tv_evaluate_count;
      TextView evaluateCountText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCountText == null) {
        break missingId;
      }

      id = ViewIds.tv_store;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      id = ViewIds.v_indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = ViewIds.vp_evaluate_store;
      ViewPager2 evaluatePager = ViewBindings.findChildViewById(rootView, id);
      if (evaluatePager == null) {
        break missingId;
      }

      // Reached only when all seven views were found; rootView must be a ConstraintLayout.
      return new ActivityStoreAboutEvaluateBinding((ConstraintLayout) rootView, tabLayout,
          backButton, evaluateText, evaluateCountText, storeText, indicatorView, evaluatePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
