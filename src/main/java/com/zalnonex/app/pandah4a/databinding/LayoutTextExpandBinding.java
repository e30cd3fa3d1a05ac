/*
 * Binds a layout with a content text view and an expansion image, under a ConstraintLayout root,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind finds
 * iv_expansion, then tv_content, and either returns the binding or throws NullPointerException
 * naming the first id that was not found.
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

public final class LayoutTextExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpansion;

  @NonNull
  public final TextView tvContent;

  private LayoutTextExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpansion, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivExpansion = ivExpansion;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches the root when
    // requested, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextExpandBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only iv_expansion is reported, because its lookup runs first.
    missingId: {
      id = R.id.iv_expansion;
      ImageView ivExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivExpansion == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutTextExpandBinding((ConstraintLayout) rootView, ivExpansion, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
