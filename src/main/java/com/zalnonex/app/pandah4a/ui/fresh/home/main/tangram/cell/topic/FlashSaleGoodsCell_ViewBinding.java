/*
 * Fills seven view fields of a FlashSaleGoodsCell by looking up ids in the cell's root view, and
 * clears them again in unbind. The constructor does every lookup, so a root view missing any id or
 * holding a view of another type fails at once; unbind clears the binder's own reference before
 * the fields and refuses a second call.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.hungrypanda.waimai.R;

public class FlashSaleGoodsCell_ViewBinding implements Unbinder {
  private FlashSaleGoodsCell target;

  @UiThread
  public FlashSaleGoodsCell_ViewBinding(FlashSaleGoodsCell target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The field name differs from its id here: tvFlashSalePrice is read from tv_sale_price, the
    // same id NewUserGoodsCell binds to tvSalePrice, so renaming that id affects both cells.
    target.tvFlashSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvFlashSalePrice'", TextView.class);
    target.tvStrikeThroughPrice = Utils.findRequiredViewAsType(source, R.id.tv_strike_through_price, "field 'tvStrikeThroughPrice'", TextView.class);
    target.tvDiscountMark = Utils.findRequiredViewAsType(source, R.id.tv_discount_mark, "field 'tvDiscountMark'", TextView.class);
    target.ivGoodsPropertyLabel = Utils.findRequiredViewAsType(source, R.id.iv_goods_property_label, "field 'ivGoodsPropertyLabel'", ImageView.class);
    target.gccvCartCount = Utils.findRequiredViewAsType(source, R.id.gccv_cart_count, "field 'gccvCartCount'", GoodsCountControllerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleGoodsCell target = this.target;
    // Throwing rather than returning makes a double unbind show up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvFlashSalePrice = null;
    target.tvStrikeThroughPrice = null;
    target.tvDiscountMark = null;
    target.ivGoodsPropertyLabel = null;
    target.gccvCartCount = null;
  }
}
