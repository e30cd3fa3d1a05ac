/*
 * Binds layout_estimated_price_revision, whose views are added straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. Its single inflate
 * overload needs a parent, and bind then finds two CustomSpaceTextView children inside it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutEstimatedPriceRevisionBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the content was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomSpaceTextView tvEstimatedPrice;

  @NonNull
  public final CustomSpaceTextView tvEstimatedTip;

  private LayoutEstimatedPriceRevisionBinding(@NonNull View rootView,
      @NonNull CustomSpaceTextView tvEstimatedPrice, @NonNull CustomSpaceTextView tvEstimatedTip) {
    this.rootView = rootView;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvEstimatedTip = tvEstimatedTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimatedPriceRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation alone does not stop a null at run time.
    // The message reads only "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // addView step here.
    inflater.inflate(R.layout.layout_estimated_price_revision, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEstimatedPriceRevisionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_estimated_price;
      CustomSpaceTextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimated_tip;
      CustomSpaceTextView tvEstimatedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTip == null) {
        break missingId;
      }

      // No cast is made, so any View that contains both ids can be bound.
      return new LayoutEstimatedPriceRevisionBinding(rootView, tvEstimatedPrice, tvEstimatedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
