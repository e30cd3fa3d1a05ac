/*
 * Gives typed access to item_recycler_home_newcommer_red, whose ConstraintLayout root holds two
 * required text views. inflate builds the layout and defers to bind. bind reuses the root as the
 * container field and finds the price and threshold views by id. It throws NullPointerException
 * with the resource name of the first one absent.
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

public final class ItemRecyclerHomeNewcommerRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHomeNewcomerRed;

  @NonNull
  public final TextView tvRedPrice;

  @NonNull
  public final TextView tvRedThreshold;

  private ItemRecyclerHomeNewcommerRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHomeNewcomerRed, @NonNull TextView tvRedPrice,
      @NonNull TextView tvRedThreshold) {
    this.rootView = rootView;
    this.clItemHomeNewcomerRed = clItemHomeNewcomerRed;
    this.tvRedPrice = tvRedPrice;
    this.tvRedThreshold = tvRedThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeNewcommerRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeNewcommerRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so true requires a non-null parent. With false, the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_home_newcommer_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeNewcommerRedBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that could not be found.
    int id;
    missingId: {
      // The root doubles as clItemHomeNewcomerRed, so both fields hold the same view and no id
      // lookup is done for it. A root that isn't a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout clItemHomeNewcomerRed = (ConstraintLayout) rootView;

      // If both text views are missing, tv_red_price is reported because it is checked first.
      id = R.id.tv_red_price;
      TextView tvRedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_threshold;
      TextView tvRedThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvRedThreshold == null) {
        break missingId;
      }

      return new ItemRecyclerHomeNewcommerRedBinding((ConstraintLayout) rootView,
          clItemHomeNewcomerRed, tvRedPrice, tvRedThreshold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
