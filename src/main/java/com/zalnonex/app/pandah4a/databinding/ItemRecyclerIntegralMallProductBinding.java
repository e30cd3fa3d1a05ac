/*
 * Binds one row under a RelativeLayout root, exposing a Button, an ImageView and two TextViews as
 * final fields. The inflate overloads inflate the layout, attach it only on request and pass the
 * root to bind. bind checks the four ids in a fixed order and throws naming the first one not
 * found, so a binding is never built with a missing view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerIntegralMallProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToExchange;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvNeedIntegral;

  @NonNull
  public final TextView tvProductName;

  /**
   * The two TextView parameters share a type; their order must match bind's constructor call, or
   * tvNeedIntegral and tvProductName would silently trade places.
   */
  private ItemRecyclerIntegralMallProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToExchange, @NonNull ImageView ivProduct,
      @NonNull TextView tvNeedIntegral, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnGoToExchange = btnGoToExchange;
    this.ivProduct = ivProduct;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIntegralMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-built layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIntegralMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_integral_mall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIntegralMallProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If btn_go_to_exchange is missing, the break comes before any other lookup and the message
      // names it, even when later views are absent too.
      id = R.id.btn_go_to_exchange;
      Button btnGoToExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToExchange == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_need_integral;
      TextView tvNeedIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedIntegral == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemRecyclerIntegralMallProductBinding((RelativeLayout) rootView, btnGoToExchange,
          ivProduct, tvNeedIntegral, tvProductName);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
