/*
 * Binds the activity_integral_products layout, whose root is a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout and a toolbar. Both inflate overloads inflate the layout and delegate to
 * bind. bind checks each id in order and builds the binding only when all three are found;
 * otherwise it throws with the missing id's name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIntegralProduct;

  @NonNull
  public final SmartRefreshLayout srlIntegralProduct;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityIntegralProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIntegralProduct, @NonNull SmartRefreshLayout srlIntegralProduct,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvIntegralProduct = rvIntegralProduct;
    this.srlIntegralProduct = srlIntegralProduct;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be turned into LayoutParams, and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the LinearLayout root itself, which
    // bind needs. The optional attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_integral_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order rv_integral_product, srl_integral_product, toolbar_ext_main_view.
    // When several are missing, the first of these is the one reported.
    missingId: {
      id = R.id.rv_integral_product;
      RecyclerView rvIntegralProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegralProduct == null) {
        break missingId;
      }

      id = R.id.srl_integral_product;
      SmartRefreshLayout srlIntegralProduct = ViewBindings.findChildViewById(rootView, id);
      if (srlIntegralProduct == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityIntegralProductsBinding((LinearLayout) rootView, rvIntegralProduct,
          srlIntegralProduct, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
