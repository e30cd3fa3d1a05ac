/*
 * Binds one layout's views to typed fields, with the root cast to ConstraintLayout and five
 * required descendants looked up by id. inflate builds the view tree and always delegates to bind,
 * so both entry points share the same checks. The root object is stored as both the private
 * rootView and the public clHomeSecondFloorHeader. bind either returns a binding whose every field
 * is non-null or throws, naming the first id in lookup order that the tree lacks.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeSecondHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeSecondFloorHeader;

  @NonNull
  public final ConstraintLayout clHomeSecondFloorHeaderContent;

  @NonNull
  public final ImageView ivPullTab;

  @NonNull
  public final ImageView ivPullTabIcon;

  @NonNull
  public final LottieAnimationView lavHeaderLoading;

  @NonNull
  public final TextView tvFloorHeaderStatusTip;

  private LayoutHomeSecondHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeSecondFloorHeader,
      @NonNull ConstraintLayout clHomeSecondFloorHeaderContent, @NonNull ImageView ivPullTab,
      @NonNull ImageView ivPullTabIcon, @NonNull LottieAnimationView lavHeaderLoading,
      @NonNull TextView tvFloorHeaderStatusTip) {
    this.rootView = rootView;
    this.clHomeSecondFloorHeader = clHomeSecondFloorHeader;
    this.clHomeSecondFloorHeaderContent = clHomeSecondFloorHeaderContent;
    this.ivPullTab = ivPullTab;
    this.ivPullTabIcon = ivPullTabIcon;
    this.lavHeaderLoading = lavHeaderLoading;
    this.tvFloorHeaderStatusTip = tvFloorHeaderStatusTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSecondHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSecondHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // later addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_second_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSecondHeaderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labeled block and throws ClassCastException if the root is some
      // other view type, before any lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cl_home_second_floor_header_content;
      // Lookups search the descendants of rootView rather than rootView itself, so each id must
      // sit below the root.
      ConstraintLayout clHomeSecondFloorHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSecondFloorHeaderContent == null) {
        break missingId;
      }

      id = R.id.iv_pull_tab;
      ImageView ivPullTab = ViewBindings.findChildViewById(rootView, id);
      if (ivPullTab == null) {
        break missingId;
      }

      id = R.id.iv_pull_tab_icon;
      ImageView ivPullTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPullTabIcon == null) {
        break missingId;
      }

      id = R.id.lav_header_loading;
      LottieAnimationView lavHeaderLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavHeaderLoading == null) {
        break missingId;
      }

      id = R.id.tv_floor_header_status_tip;
      TextView tvFloorHeaderStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorHeaderStatusTip == null) {
        break missingId;
      }

      // rootView and root are the same object cast twice, and the arguments are positional, so
      // they must stay in the constructor's parameter order.
      return new LayoutHomeSecondHeaderContentBinding((ConstraintLayout) rootView, root,
          clHomeSecondFloorHeaderContent, ivPullTab, ivPullTabIcon, lavHeaderLoading,
          tvFloorHeaderStatusTip);
    }
    // Reached only through a break, so id holds the missing view's id when its name is fetched for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
