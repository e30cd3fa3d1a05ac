/*
 * Binds two children of a ConstraintLayout row, a label image and a price text, into final fields.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and pass the root to bind. bind looks up iv_label and then tv_price, and throws on the
 * first one that is absent.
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

public final class LayoutCheckOutRedSelDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  private LayoutCheckOutRedSelDescBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCheckOutRedSelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutRedSelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row root that bind needs, and the parent only shapes layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_out_red_sel_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutRedSelDescBinding bind(@NonNull View rootView) {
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

      // Runs only when both lookups succeed. The root is cast here, after the child checks, so a
      // wrong root type surfaces as a ClassCastException only once both ids are found.
      return new LayoutCheckOutRedSelDescBinding((ConstraintLayout) rootView, ivLabel, tvPrice);
    }
    // id still holds the lookup that failed. If both views are absent this is iv_label, because
    // tv_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
