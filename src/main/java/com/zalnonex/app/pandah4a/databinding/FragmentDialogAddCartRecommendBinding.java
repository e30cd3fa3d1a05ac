/*
 * Gives typed access to an ImageView, a RecyclerView and a TextView in the
 * fragment_dialog_add_cart_recommend layout, rooted at a ConstraintLayout. inflate builds the tree
 * and delegates to bind. bind resolves the three children in order and builds the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentDialogAddCartRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogAddCartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvGoodsList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvGoodsList = rvGoodsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddCartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent's layout params without adding
    // the view; the addView below does that, and fails with a null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_add_cart_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after an attach, so a missing child leaves the root in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddCartRecommendBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only now is rootView cast; a root of another type gives ClassCastException rather than the
      // missing-view exception.
      return new FragmentDialogAddCartRecommendBinding((ConstraintLayout) rootView, ivClose,
          rvGoodsList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
