/*
 * Binds the empty_list_coupon layout, a ConstraintLayout root holding one ImageView and one
 * TextView. The root is exposed twice: as getRoot and as the field clEmpty. bind takes clEmpty
 * straight from the root without any lookup and then resolves iv_empty and tv_empty. It returns a
 * binding only when both of those are found.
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

import com.zalnonex.app.pandah4a.R;

public final class EmptyListCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private EmptyListCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens with addView below, not in the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_list_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListCouponBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      // The root is taken as clEmpty directly, so no id check is made for it. A root that is not a
      // ConstraintLayout throws a ClassCastException here, before either child is searched.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both the root argument and clEmpty are the same view; the constructor stores it in two
      // fields.
      return new EmptyListCouponBinding((ConstraintLayout) rootView, clEmpty, ivEmpty, tvEmpty);
    }
    // id is R.id.iv_empty or R.id.tv_empty, whichever lookup failed first; the root itself can
    // never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
