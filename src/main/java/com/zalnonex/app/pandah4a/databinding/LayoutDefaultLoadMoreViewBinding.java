/*
 * Wraps the inflated default load-more footer layout in one holder object. inflate builds the view
 * tree from R.layout.layout_default_load_more_view and passes its root to bind. bind looks up
 * seven child views by id and fails on the first one it cannot find. The found views become public
 * final fields and the root is returned by getRoot, so callers reach every child without further
 * lookups. Nothing is cached: each inflate or bind call creates a new holder over the views it is
 * given.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutDefaultLoadMoreViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout flLoadMoreLoadEndView;

  @NonNull
  public final FrameLayout flLoadMoreLoadFailView;

  @NonNull
  public final ImageView ivLoadingProgress;

  @NonNull
  public final LinearLayout llLoadMoreLoadingView;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private LayoutDefaultLoadMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadMoreLoadCompleteView, @NonNull FrameLayout flLoadMoreLoadEndView,
      @NonNull FrameLayout flLoadMoreLoadFailView, @NonNull ImageView ivLoadingProgress,
      @NonNull LinearLayout llLoadMoreLoadingView, @NonNull TextView tvLoadingText,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.flLoadMoreLoadCompleteView = flLoadMoreLoadCompleteView;
    this.flLoadMoreLoadEndView = flLoadMoreLoadEndView;
    this.flLoadMoreLoadFailView = flLoadMoreLoadFailView;
    this.ivLoadingProgress = ivLoadingProgress;
    this.llLoadMoreLoadingView = llLoadMoreLoadingView;
    this.tvLoadingText = tvLoadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, inflate would return the parent
    // instead of the layout root, and bind needs the layout root. A non-null parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_default_load_more_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultLoadMoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // tv_loading_text and tv_prompt are both absent, the break after tv_loading_text leaves id
      // at R.id.tv_loading_text, and that name goes into the exception.
      id = R.id.fl_load_more_load_complete_view;
      FrameLayout flLoadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.fl_load_more_load_end_view;
      FrameLayout flLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.fl_load_more_load_fail_view;
      FrameLayout flLoadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.iv_loading_progress;
      ImageView ivLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ll_load_more_loading_view;
      LinearLayout llLoadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new LayoutDefaultLoadMoreViewBinding((FrameLayout) rootView,
          flLoadMoreLoadCompleteView, flLoadMoreLoadEndView, flLoadMoreLoadFailView,
          ivLoadingProgress, llLoadMoreLoadingView, tvLoadingText, tvPrompt);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
