/*
 * Binds a label image and a price text from a ConstraintLayout row into final fields, in the same
 * way as LayoutCheckOutRedSelDescBinding but for layout_check_out_red_sel_desc_revision. Each
 * inflate overload inflates the layout unattached, adds the root to the parent only when asked,
 * and passes it to bind. bind resolves iv_label and then tv_price before building the binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutCheckOutRedSelDescRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  private LayoutCheckOutRedSelDescRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull CustomSpaceTextView tvPrice) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutRedSelDescRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutRedSelDescRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root, which bind needs. The parent
    // only shapes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_out_red_sel_desc_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutRedSelDescRevisionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-view message.
      return new LayoutCheckOutRedSelDescRevisionBinding((ConstraintLayout) rootView, ivLabel,
          tvPrice);
    }
    // id holds the first failed lookup. With both views absent the message names iv_label, because
    // tv_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
