/*
 * Binds a header layout with a ConstraintLayout root, a Layer and three text views for a count,
 * its unit and a title. inflate creates the tree detached, attaches it only when asked, and then
 * passes it to bind. bind resolves the four children in a fixed order and builds the binding, or
 * throws naming the first id it could not find. All fields are final, so a binding always refers
 * to the views it was created with.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMyIntegralHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Layer layerMyIntegral;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralUnit;

  @NonNull
  public final TextView tvMyIntegralTitle;

  private LayoutMyIntegralHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layerMyIntegral, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvIntegralUnit, @NonNull TextView tvMyIntegralTitle) {
    this.rootView = rootView;
    this.layerMyIntegral = layerMyIntegral;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralUnit = tvIntegralUnit;
    this.tvMyIntegralTitle = tvMyIntegralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyIntegralHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyIntegralHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; false defers attachment to the addView below. That
    // call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_my_integral_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyIntegralHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layer_my_integral;
      // The result's type comes from the assignment, so a view with this id that is not a Layer
      // throws ClassCastException here rather than the missing-id exception.
      Layer layerMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layerMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_unit;
      TextView tvIntegralUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_integral_title;
      TextView tvMyIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegralTitle == null) {
        // Example: with the first three views present and tv_my_integral_title absent, id equals
        // R.id.tv_my_integral_title at the break, and the thrown message carries that resource's
        // name.
        break missingId;
      }

      // Every child has been found non-null by this point; the only remaining failure is a root
      // that is not a ConstraintLayout, which the cast rejects.
      return new LayoutMyIntegralHeadBinding((ConstraintLayout) rootView, layerMyIntegral,
          tvIntegralCount, tvIntegralUnit, tvMyIntegralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
