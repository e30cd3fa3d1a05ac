/*
 * Binds the product detail screen's views to the fields of a ProductDetailActivity. The
 * constructor looks up four views by id in the given root view and stores them in the activity's
 * fields, and unbind later clears them. unbind may run only once per binding; a second call
 * throws.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type, so binding succeeds only when all four views are present.
    target.clProductDetailRoot = Utils.findRequiredViewAsType(source, R.id.cl_product_detail_root, "field 'clProductDetailRoot'", ConstraintLayout.class);
    target.rvProductDetails = Utils.findRequiredViewAsType(source, R.id.rv_product_details, "field 'rvProductDetails'", RecyclerView.class);
    target.ivProductDetailsBack = Utils.findRequiredViewAsType(source, R.id.iv_product_details_back, "field 'ivProductDetailsBack'", ImageView.class);
    target.flShopCar = Utils.findRequiredViewAsType(source, R.id.fl_shop_car, "field 'flShopCar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clProductDetailRoot = null;
    target.rvProductDetails = null;
    target.ivProductDetailsBack = null;
    target.flShopCar = null;
  }
}
