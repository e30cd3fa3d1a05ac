/*
 * Connects a NewUserGoodsCell to seven views in its root view, covering the goods image, price and
 * label texts, a property label image and a GoodsCountControllerView for the cart count. Binding
 * happens wholly in the constructor; unbind clears the binder's own target first, then nulls every
 * field, and throws if called a second time.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.hungrypanda.waimai.R;

public class NewUserGoodsCell_ViewBinding implements Unbinder {
  private NewUserGoodsCell target;

  @UiThread
  public NewUserGoodsCell_ViewBinding(NewUserGoodsCell target, View source) {
    this.target = target;

    // These ids are the same ones FlashSaleGoodsCell_ViewBinding looks up, so a root view for
    // either cell needs all seven of them; a missing one throws here with the field name in the
    // message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvStrikeThroughPrice = Utils.findRequiredViewAsType(source, R.id.tv_strike_through_price, "field 'tvStrikeThroughPrice'", TextView.class);
    target.tvDiscountMark = Utils.findRequiredViewAsType(source, R.id.tv_discount_mark, "field 'tvDiscountMark'", TextView.class);
    target.ivGoodsPropertyLabel = Utils.findRequiredViewAsType(source, R.id.iv_goods_property_label, "field 'ivGoodsPropertyLabel'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.gccvCartCount = Utils.findRequiredViewAsType(source, R.id.gccv_cart_count, "field 'gccvCartCount'", GoodsCountControllerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGoodsCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvSalePrice = null;
    target.tvStrikeThroughPrice = null;
    target.tvDiscountMark = null;
    target.ivGoodsPropertyLabel = null;
    target.tvGoodsName = null;
    target.gccvCartCount = null;
  }
}
