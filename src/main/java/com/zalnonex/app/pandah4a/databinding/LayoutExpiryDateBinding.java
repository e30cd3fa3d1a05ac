/*
 * Wraps layout_expiry_date, whose root is a ConstraintLayout, in an object holding the root and
 * four child views, so callers reach them without repeated findViewById calls. Both inflate forms
 * end in bind, which finds every child by ID and throws if any is absent. The one-argument form
 * inflates with no parent.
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

public final class LayoutExpiryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateDesc;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final View vExpiryDate;

  private LayoutExpiryDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDateDesc,
      @NonNull TextView tvDateTitle, @NonNull TextView tvExpiryDate, @NonNull View vExpiryDate) {
    this.rootView = rootView;
    this.ivDateDesc = ivDateDesc;
    this.tvDateTitle = tvDateTitle;
    this.tvExpiryDate = tvExpiryDate;
    this.vExpiryDate = vExpiryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpiryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpiryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and addView below
    // does the attaching. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_expiry_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpiryDateBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order and the first miss ends the block, leaving id on that ID. For
    // example, the message names v_expiry_date when the three earlier views were found.
    missingId: {
      id = R.id.iv_date_desc;
      ImageView ivDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.v_expiry_date;
      View vExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (vExpiryDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new LayoutExpiryDateBinding((ConstraintLayout) rootView, ivDateDesc, tvDateTitle,
          tvExpiryDate, vExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
