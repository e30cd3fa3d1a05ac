package com.zalnonex.app.pandah4a.logic.sale.store;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;

/**
 * Store rules the store page reads from the store's base info.
 */
public class MemberRuleChecker {

    /**
     * Whether the store takes reservations now (and so shows its reservation tip): open with the
     * preorder open type 2, or closed with closed-time preorder support, and in both cases with
     * preorder text to show.
     */
    public boolean isEligible(@Nullable StoreDetailInfoBean info) {
        if (info == null || StringUtils.isEmpty(info.getPreorderInfo())) {
            return false;
        }
        if (info.getShopStatus() == 0) {
            return info.getPreorderOpenType() == 2;
        }
        return info.getPreorderClosedSupport() == 1;
    }
}
