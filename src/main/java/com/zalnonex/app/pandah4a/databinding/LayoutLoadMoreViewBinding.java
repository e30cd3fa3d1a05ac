/*
 * Binds the load-more layout to typed fields. inflate builds the view tree from
 * R.layout.layout_load_more_view, may add it to a parent, and passes the root to bind. bind finds
 * the seven required children and gives them to the private constructor. Callers then reach the
 * loading, complete, end and fail containers, the progress bar and both texts through the public
 * final fields, and get the ConstraintLayout root from getRoot. Nothing changes after
 * construction.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoadCompleteView;

  @NonNull
  public final FrameLayout flLoadEndView;

  @NonNull
  public final FrameLayout flLoadFailView;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so the only way in is bind, which has already checked that every argument was found;
   * each field therefore holds a non-null view for the binding's whole life.
   */
  private LayoutLoadMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoadCompleteView, @NonNull FrameLayout flLoadEndView,
      @NonNull FrameLayout flLoadFailView, @NonNull LinearLayout llLoadingView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoading, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.flLoadCompleteView = flLoadCompleteView;
    this.flLoadEndView = flLoadEndView;
    this.flLoadFailView = flLoadFailView;
    this.llLoadingView = llLoadingView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container for the root's layout_ attributes, so the
    // caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root and not the parent, while the
    // parent, if given, still shapes the root's layout params; adding is done by hand below.
    View root = inflater.inflate(R.layout.layout_load_more_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the throw below
    // sees id set to that lookup's id; if tv_loading and tv_prompt were both absent, tv_loading is
    // reported because it is checked first.
    missingId: {
      id = R.id.fl_load_complete_view;
      FrameLayout flLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.fl_load_end_view;
      FrameLayout flLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadEndView == null) {
        break missingId;
      }

      id = R.id.fl_load_fail_view;
      FrameLayout flLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadFailView == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutLoadMoreViewBinding((ConstraintLayout) rootView, flLoadCompleteView,
          flLoadEndView, flLoadFailView, llLoadingView, pbLoading, tvLoading, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
