/*
 * Gives typed access to the views of the item_my_integral layout, so callers reach its three text
 * views and its divider without repeated lookups. Callers either call an inflate overload, which
 * always ends in bind, or pass an existing view tree straight to bind. bind looks up every child
 * by id and builds an instance only once all four are found. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemMyIntegralBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralTime;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final View vDividerVertical;

  private ItemMyIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegralCount, @NonNull TextView tvIntegralTime,
      @NonNull TextView tvIntegralTitle, @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralTime = tvIntegralTime;
    this.tvIntegralTitle = tvIntegralTitle;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params for parent without attaching;
    // attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found; if tv_integral_time is absent, the block exits with id equal to
      // R.id.tv_integral_time.
      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_time;
      TextView tvIntegralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemMyIntegralBinding((ConstraintLayout) rootView, tvIntegralCount, tvIntegralTime,
          tvIntegralTitle, vDividerVertical);
    }
    // getResourceName turns the int id into its readable resource name, so the message says which
    // view is missing; only the first missing one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
