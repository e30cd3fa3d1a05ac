package com.zalnonex.app.pandah4a.ui.other.business;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import exposure.ExposureTracker;
import kotlin.Unit;
import spm.SpmUtils;

/**
 * Product row tracking for the older list adapters.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reports the row's exposure with the product's shop, id and name and the row's spm (the spm
     * itself is bound to the row by the caller).
     */
    public static void bindProductSpm(@NonNull SpmParams spm, @NonNull BaseViewHolder holder, @NonNull ProductBean item) {
        ExposureTracker.trackWithPosition(holder.itemView, params -> {
            params.put("shop_id", item.getShopId());
            params.put("item_id", item.getProductId());
            params.put("product_name", item.getProductName());
            params.put("item_spm", SpmUtils.buildSpm(spm));
            return Unit.INSTANCE;
        });
    }
}
