package com.zalnonex.app.pandah4a.biz.promotion.check.helper;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.hungrypanda.waimai.R;

/**
 * Checks a cart addition against the product's promotion.
 */
public final class PromotionHelper {

    private PromotionHelper() {
    }

    /**
     * Tells the user, once, when an addition takes a discounted product past its discount limit:
     * the units beyond the limit are charged at the original price. For example, with a limit of
     * 2, going from 2 to 3 shows the tip, going from 3 to 4 does not.
     *
     * @param inCart how many the bag held before the addition
     * @param added  how many the addition adds
     */
    public static void checkPromotion(@NonNull IBaseView<?> host, long storeId, @NonNull ProductBean productBean,
                                      int inCart, int added) {
        int limit = productBean.getDiscountLimitNum();
        if (added <= 0 || limit <= 0 || productBean.getProductPrice() >= productBean.getOrgProductPrice()) {
            return;
        }
        if (inCart <= limit && inCart + added > limit) {
            host.getMsgBox().showToast(host.getActivityCtx().getString(R.string.product_add_out_discount_limit_tip, limit));
        }
    }
}
