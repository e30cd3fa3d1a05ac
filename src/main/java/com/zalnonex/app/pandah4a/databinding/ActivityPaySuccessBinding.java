/*
 * Holds typed references to six child views of the pay-success layout, so callers do not repeat id
 * lookups. Both inflate overloads create the view tree and then pass it to bind. bind can also be
 * given a tree that was already inflated from this layout. It looks up each required id in a fixed
 * order and builds the binding only when every view is found; otherwise it throws, naming the
 * first id that was missing. All fields are final and set once by the private constructor, so a
 * binding always refers to the views of a single tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSecondTips;

  @NonNull
  public final ImageView ivSecondSymbol;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvSecondHalfTime;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSecondTips, @NonNull ImageView ivSecondSymbol,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvSecondHalfTime) {
    this.rootView = rootView;
    this.flSecondTips = flSecondTips;
    this.ivSecondSymbol = ivSecondSymbol;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvSecondHalfTime = tvSecondHalfTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the new root has no parent, and its layout_
    // attributes are not turned into LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, so inflate returns the
    // layout root rather than the parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_second_tips;
      FrameLayout flSecondTips = ViewBindings.findChildViewById(rootView, id);
      if (flSecondTips == null) {
        break missingId;
      }

      id = R.id.iv_second_symbol;
      ImageView ivSecondSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondSymbol == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_second_half_time;
      TextView tvSecondHalfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHalfTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, flSecondTips,
          ivSecondSymbol, rvContent, srlRefresh, toolbarExtMainView, tvSecondHalfTime);
    }
    // Converts the numeric id held in id into its resource name so the message is readable. For
    // example, if rv_content is absent, id still holds R.id.rv_content, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
