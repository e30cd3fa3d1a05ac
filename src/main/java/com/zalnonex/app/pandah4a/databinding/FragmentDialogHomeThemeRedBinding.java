/*
 * Binds the home theme red dialog layout: two images, a RecyclerView and a subtitle text under a
 * ConstraintLayout root. A caller obtains an instance either from inflate, which inflates the
 * layout resource and then delegates to bind, or from bind on an existing tree. bind confirms each
 * of the four children in turn. It throws a NullPointerException naming the first missing one, so
 * a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogHomeThemeRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentDialogHomeThemeRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopBg, @NonNull RecyclerView rvContent,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.rvContent = rvContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHomeThemeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually gives the same result as
    // attaching, while still letting the parent shape the layout params.
    View root = inflater.inflate(LayoutIds.fragment_dialog_home_theme_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHomeThemeRedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so the throw after this block always names the view
    // whose lookup broke out.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // tv_sub_title is checked last; if it and iv_close are both absent, the error reports
      // iv_close.
      id = ViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentDialogHomeThemeRedBinding((ConstraintLayout) rootView, ivClose, ivTopBg,
          rvContent, tvSubTitle);
    }
    // Reached only when a lookup returned null; getResourceName gives the readable name of the
    // failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
