/*
 * Binds the layout_add_or_decrease layout, whose ConstraintLayout root carries two image views and
 * a text view. inflate creates the view and delegates to bind, which resolves the three children
 * in order and throws if one is missing. The root is exposed twice, through getRoot and through
 * the public layout field, and both refer to the same object.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutAddOrDecreaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView num;

  private LayoutAddOrDecreaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView add, @NonNull ImageView reduce,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.layout = layout;
    this.add = add;
    this.reduce = reduce;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOrDecreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than through the inflater's attach step, because
    // attaching there would make inflate return parent instead of the layout root that bind needs.
    View root = inflater.inflate(LayoutIds.layout_add_or_decrease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOrDecreaseBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with a
    // ClassCastException before any missing child is checked.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ViewIds.iv_add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = ViewIds.iv_reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = ViewIds.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The one cast root fills both the private rootView and the public layout field.
      return new LayoutAddOrDecreaseBinding(layout, layout, add, reduce, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
