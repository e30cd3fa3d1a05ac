/*
 * Binds the SKU dialog fragment's view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor fills every field from `source` as soon as it is
 * created, so the layout must contain each id with a compatible type. `unbind` hands the fields
 * back as null and drops the fragment reference.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.ui.dialog.sku.widget.AddOrReduceView;
import com.hungrypanda.waimai.R;

public class SkuDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the bindings as cleared.
     */
    private SkuDialogFragment target;

    @UiThread
    public SkuDialogFragment_ViewBinding(com.zalnonex.app.pandah4a.ui.dialog.sku.SkuDialogFragment target, View source) {
        this.target = target;

        // Each lookup searches under `source`. The quoted field name is only used in the failure
        // message when the id is missing or has the wrong type.
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrgPrice = Utils.findRequiredViewAsType(source, R.id.tv_org_price, "field 'tvOrgPrice'", TextView.class);
        target.tvDiscountLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_discount_limit_count, "field 'tvDiscountLimitCount'", TextView.class);
        // vPrice is bound as a plain View with no cast, because only View methods are needed on
        // it.
        target.vPrice = Utils.findRequiredView(source, R.id.v_price, "field 'vPrice'");
        target.rvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rvSku'", RecyclerView.class);
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
        target.arvTotalNum = Utils.findRequiredViewAsType(source, R.id.arv_total_num, "field 'arvTotalNum'", AddOrReduceView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.tvStartBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_start_buy_count, "field 'tvStartBuyCount'", TextView.class);
        target.ivExpansion = Utils.findRequiredViewAsType(source, R.id.iv_expansion, "field 'ivExpansion'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.zalnonex.app.pandah4a.ui.dialog.sku.SkuDialogFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later call fails at the
        // check above.
        this.target = null;

        // Nulling every field keeps the fragment from holding views of a layout that is being torn
        // down.
        target.ivProduct = null;
        target.ivClose = null;
        target.tvProductName = null;
        target.tvPrice = null;
        target.tvOrgPrice = null;
        target.tvDiscountLimitCount = null;
        target.vPrice = null;
        target.rvSku = null;
        target.tvSku = null;
        target.arvTotalNum = null;
        target.tvOk = null;
        target.tvStartBuyCount = null;
        target.ivExpansion = null;
    }
}
