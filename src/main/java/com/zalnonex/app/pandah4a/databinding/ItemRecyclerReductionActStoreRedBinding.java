/*
 * Exposes the four views of the item_recycler_reduction_act_store_red layout as final fields.
 * inflate creates the layout and forwards its root to bind. bind must find iv_received_icon,
 * tv_price_value1, tv_price_value2 and tv_threshold before it calls the private constructor. The
 * first one not found stops binding with a NullPointerException that carries its resource name.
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

public final class ItemRecyclerReductionActStoreRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReceivedIcon;

  @NonNull
  public final TextView tvPriceValue1;

  @NonNull
  public final TextView tvPriceValue2;

  @NonNull
  public final TextView tvThreshold;

  private ItemRecyclerReductionActStoreRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReceivedIcon, @NonNull TextView tvPriceValue1,
      @NonNull TextView tvPriceValue2, @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.ivReceivedIcon = ivReceivedIcon;
    this.tvPriceValue1 = tvPriceValue1;
    this.tvPriceValue2 = tvPriceValue2;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerReductionActStoreRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to add getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerReductionActStoreRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // attaching, if requested, is done by the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_reduction_act_store_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerReductionActStoreRedBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still set to the id just searched, so the
    // message after the block names exactly that view.
    missingId: {
      id = R.id.iv_received_icon;
      ImageView ivReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedIcon == null) {
        break missingId;
      }

      id = R.id.tv_price_value1;
      TextView tvPriceValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue1 == null) {
        break missingId;
      }

      // For example, when tv_price_value1 is present but tv_price_value2 is absent, the break
      // happens here and tv_threshold is never looked up.
      id = R.id.tv_price_value2;
      TextView tvPriceValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue2 == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemRecyclerReductionActStoreRedBinding((ConstraintLayout) rootView,
          ivReceivedIcon, tvPriceValue1, tvPriceValue2, tvThreshold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
