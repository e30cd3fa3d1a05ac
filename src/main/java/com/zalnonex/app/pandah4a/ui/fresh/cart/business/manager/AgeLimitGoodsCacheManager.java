/*
 * Remembers, for the life of the process, which age-limited goods sku ids have already had a
 * reminder, in separate lists for the cart and for checkout. Callers add ids after reminding and
 * ask before reminding. Nothing in this class removes an id, and duplicates are kept.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.business.manager;

import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.ArrayList;
import java.util.List;

/**
 * 年龄限制商品 信息缓存管理
 */
public class AgeLimitGoodsCacheManager {


    private final List<Long> cartRemindGoodsList;
    private final List<Long> checkoutRemindGoodsList;

    public static AgeLimitGoodsCacheManager getInstance() {
        return AgeLimitGoodsCacheMangerHolder.HOLDER;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the single instance
     * is built lazily.
     */
    static class AgeLimitGoodsCacheMangerHolder {

        private static final AgeLimitGoodsCacheManager HOLDER = new AgeLimitGoodsCacheManager();
    }

    private AgeLimitGoodsCacheManager() {
        cartRemindGoodsList = new ArrayList<>();
        checkoutRemindGoodsList = new ArrayList<>();
    }

    public void addCartGoods(long skuId) {
        cartRemindGoodsList.add(skuId);
    }

    public void addCheckoutGoods(long skuId) {
        checkoutRemindGoodsList.add(skuId);
    }

    public void addAllCheckoutGoods(List<Long> skuIdList) {
        if (skuIdList != null){
            checkoutRemindGoodsList.addAll(skuIdList);
        }
    }

    /**
     * 判断购物车中是否还没有提醒过任何商品
     *
     * @return 是否还没有提醒过
     */
    public boolean isCartGoodsNotRemind() {
        return ToolList.isNullOrEmpty(cartRemindGoodsList);
    }

    /**
     * 判断结算中是否存在 未提醒的商品
     *
     * @param skuIdList 结算商品的skuIds
     * @return 是否存在 未提醒的商品
     */
    public boolean isAnyCheckoutGoodsNotRemind(List<Long> skuIdList) {
        if (skuIdList == null){
            return true;
        }
        // Example: with 1, 2, 3 remembered, [2, 3] gives false and [2, 4] gives true. An empty
        // list gives false.
        return !checkoutRemindGoodsList.containsAll(skuIdList);
    }
}
