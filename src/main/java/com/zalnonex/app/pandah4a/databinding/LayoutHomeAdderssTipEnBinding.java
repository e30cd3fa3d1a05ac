/*
 * Inflates layout_home_adderss_tip_en and binds the same two ids as the tip binding above,
 * iv_triangle and tv_tip. Inflation always runs unattached, then adds the root to the parent only
 * on request. bind rejects the view tree if either child is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutHomeAdderssTipEnBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTriangle;

  public final TextView tvTip;

  private LayoutHomeAdderssTipEnBinding(ConstraintLayout rootView, ImageView ivTriangle,
      TextView tvTip) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and no attachment, so the returned root has no layout
   * params from a parent yet.
   */
  public static LayoutHomeAdderssTipEnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeAdderssTipEnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned root equal to the layout's own
    // root; addView below does the attaching. A null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.layout_home_adderss_tip_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeAdderssTipEnBinding bind(View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout holding both children; otherwise a cast
      // or missing-view exception escapes.
      return new LayoutHomeAdderssTipEnBinding((ConstraintLayout) rootView, ivTriangle, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
