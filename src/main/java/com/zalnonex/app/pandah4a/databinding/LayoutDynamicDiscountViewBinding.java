/*
 * Inflates the layout_dynamic_discount_view layout straight into a parent the caller supplies,
 * then binds two text views found under it. The views are attached during inflation and bind runs
 * on the parent, so the binding's root is that parent rather than a view of its own. This is why
 * the root is typed as plain View.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutDynamicDiscountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvGoPromotion;

  private LayoutDynamicDiscountViewBinding(@NonNull View rootView,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvGoPromotion) {
    this.rootView = rootView;
    this.tvDiscountContent = tvDiscountContent;
    this.tvGoPromotion = tvGoPromotion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with a NullPointerException whose message is just the parameter name, since
    // inflating into the parent and the later lookup both need it.
    if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches the inflated views to parent and returns parent, so
		// its result is unused and bind searches parent for the ids.
		inflater.inflate(LayoutIds.layout_dynamic_discount_view, parent);
		return bind(parent);
  }

  @NonNull
  public static LayoutDynamicDiscountViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = ViewIds.tv_go_promotion;
      TextView tvGoPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPromotion == null) {
        break missingId;
      }

      return new LayoutDynamicDiscountViewBinding(rootView, tvDiscountContent, tvGoPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
