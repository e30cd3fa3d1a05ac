/*
 * Helpers for alcohol and tobacco labels, voucher refund text and flash-sale countdowns on the
 * store pages. registerProductCountTime runs one timer per store and product. When a timer reaches
 * zero, it records the store in MemoryDataManager's time-over map under all three page types. Each
 * page calls registerCheckoutReturnLiveData, which refreshes the page when the checkout-return
 * event carries 1 or when its page type is recorded, and then clears that page's mark, so every
 * page refreshes once per expiry.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.business;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.manager.MemoryDataManager;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.ixrotix.panda.android.lib.timer.TimerManager;
import com.ixrotix.panda.android.lib.tool.ToolView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商店详情业务处理通用类
 */

public interface BusinessStoreDetails {
    /**
     * Timer keys join this tag, the store id and the product id with underscores. For example,
     * store 12 and product 34 give storeDetailProduct_12_34.
     */
    String PRODUCT_COUNT_TIME_TAG = "storeDetailProduct";
    /**
     * Page types stored in the time-over map. Clearing the store-detail value removes the whole
     * store entry.
     */
    int PRODUCT_COUNT_TIME_PAGE_STORE_DETAIL = 1;
    int PRODUCT_COUNT_TIME_PAGE_SEARCH = 2;
    int PRODUCT_COUNT_TIME_PAGE_PRODUCT_DETAIL = 3;

    /**
     * 初始化销售类型视图
     *
     * @param ivSaleTypeLabel {@link ImageView} view
     * @param saleType        销售类型 {@link int}
     */
    static void initSaleTypeView(ImageView ivSaleTypeLabel, int saleType) {
        // A null view is ignored. The image is set only for the two visible types, so any other
        // type keeps its old image while GONE.
        if (ivSaleTypeLabel == null) {
            return;
        }
        ToolView.setVisibility(isAlcoholOrTobaccoProduct(saleType) ? View.VISIBLE : View.GONE, ivSaleTypeLabel);
        if (isTobaccoProduct(saleType)) {
            ivSaleTypeLabel.setImageResource(R.drawable.ic_tobacco_goods_label);
        } else if (isAlcoholProduct(saleType)){
            ivSaleTypeLabel.setImageResource(R.drawable.ic_alcoho_goods_label);
        }
    }

    static boolean isAlcoholOrTobaccoProduct(int saleType) {
        return isAlcoholProduct(saleType) || isTobaccoProduct(saleType);
    }

    /**
     * 是否酒精商品类型
     *
     * @param saleType 商品类型 {@link int}
     * @return {@link boolean}
     */
    static boolean isAlcoholProduct(int saleType) {
        return saleType == 2;
    }

    /**
     * 是否烟类商品类型
     *
     * @param restrictedType  限制类型 {@link int}
     * @return {@link boolean}
     */
    static boolean isTobaccoProduct(int restrictedType) {
        return restrictedType == 3;
    }

    /**
     * 获取退款规则提示
     *
     * @param context           {@link Context}
     * @param isOverdueReturn   是否过期可退 {@link int 1 是}
     * @param isAnyTimeReturn   是否任意时间可退 {@link int 1 是}
     * @param isReservation     是否无需预约 {@link int 1 是}
     * @return                  退款规则提示 {@link String}
     */
    static String getVoucherRuleTip(Context context, int isOverdueReturn, int isAnyTimeReturn, int isReservation) {
        // Every rule except no-appointment is followed by point, and no-appointment always comes
        // last. The trailing point is therefore cut only when no-appointment is absent: overdue
        // plus any-time builds A, point, B, point and returns A, point, B.
        String point = context.getString(R.string.point);
        boolean isContainReservation = false;
        StringBuilder sbRuleTip = new StringBuilder();
        if (isOverdueReturn == 1) {
            sbRuleTip.append(context.getString(R.string.overdue_refund)).append(point);
        }
        if (isAnyTimeReturn == 1) {
            sbRuleTip.append(context.getString(R.string.return_at_any_time)).append(point);
        }
        if (isReservation == 1) {
            isContainReservation = true;
            sbRuleTip.append(context.getString(R.string.no_appointment));
        }
        // If no flag equals 1, the result is an empty string.
        if (sbRuleTip.length() == 0) {
            return "";
        }
        return !isContainReservation ? sbRuleTip.delete(sbRuleTip.length() - point.length(), sbRuleTip.length()).toString() : sbRuleTip.toString();
    }

    /**
     * 获取提货类型埋点值
     *
     * @return 提货类型埋点值 {@link String}
     */
    static String getPickUpTabValue4Event() {
        // 2: 自取
        return StoreShopCarManager.getInstance().getDeliveryType() == 2 ? "自取" : "外卖";
    }

    static String createProductCountTimeTag(long storeId) {
        return PRODUCT_COUNT_TIME_TAG + "_" + storeId;
    }

    static String createProductCountTimeKey(long storeId, ProductBean productBean) {
        return createProductCountTimeTag(storeId) + "_" + productBean.getProductId();
    }

    static void registerProductCountTime(long storeId, ProductBean productBean) {

        String timeKey = createProductCountTimeKey(storeId, productBean);
        // A running timer for this product only gets its remaining time reset, so no second
        // observer is attached. A paused timer, which an expiry leaves behind, falls through and
        // may start again.
        if (TimerManager.getInstance().containsKey(timeKey) && !TimerManager.getInstance().isTimerPaused(timeKey)) {
            TimerManager.getInstance().resetTime(timeKey, productBean.getSecKillRemainTimeMs());
            return;
        }
        // Only flash-sale products with time left start a timer, which ticks every 1000 ms. The
        // observer uses observeForever, so it is not tied to any page lifecycle.
        if (productBean.getSecKillFlag() == 1 && productBean.getSecKillRemainTimeMs() > 0) {
            TimerManager.getInstance().start(timeKey, productBean.getSecKillRemainTimeMs(), 1000).observeForever(time -> {
                // At zero the store is marked for every page and the timer is paused, and the
                // pause is what lets a later registration start it again.
                if (time <= 0) {
                    saveProductCountTimeStatus(storeId);
                    TimerManager.getInstance().pause(timeKey);
                }
            });
        }
    }

    static void saveProductCountTimeStatus(long storeId) {
        // Each expiry appends all three page types again, so duplicates can build up. contains and
        // removeIf still give the correct results with duplicates.
        List<Integer> pageList = MemoryDataManager.getStoreProductTimeOverMap().computeIfAbsent(storeId, k -> new ArrayList<>());
        pageList.add(PRODUCT_COUNT_TIME_PAGE_STORE_DETAIL);
        pageList.add(PRODUCT_COUNT_TIME_PAGE_SEARCH);
        pageList.add(PRODUCT_COUNT_TIME_PAGE_PRODUCT_DETAIL);
    }

    static boolean needRefresh4CountTimeStatus(long storeId, int pageType) {
        // computeIfAbsent leaves an empty list for a store that was never marked, and an empty
        // list means no refresh is needed.
        List<Integer> pageList = MemoryDataManager.getStoreProductTimeOverMap().computeIfAbsent(storeId, k -> new ArrayList<>());
        return pageList.contains(pageType);
    }

    static void removeProductCountTimeStatus(long storeId, int pageType) {
        if (pageType == PRODUCT_COUNT_TIME_PAGE_STORE_DETAIL) {
            // Clearing for the store-detail page drops the whole entry, which also ends any
            // pending refresh for the search and product-detail pages.
            MemoryDataManager.getStoreProductTimeOverMap().remove(storeId);
        } else {
            List<Integer> pageList = MemoryDataManager.getStoreProductTimeOverMap().computeIfAbsent(storeId, k -> new ArrayList<>());
            pageList.removeIf(item -> item == pageType);
        }
    }

    static void registerCheckoutReturnLiveData(LifecycleOwner owner, long storeId, int pageType, Runnable refreshRunnable) {
        GlobalLiveDataManager.getInstance().with("key_return_from_checkout", Integer.class).observe(owner, refreshStatus -> {
            // After the refresh, removeProductCountTimeStatus clears this page's mark, so the
            // countdown status cannot trigger the same page again until the next expiry.
            if (refreshStatus == 1 || needRefresh4CountTimeStatus(storeId, pageType)) {
                refreshRunnable.run();
                removeProductCountTimeStatus(storeId, pageType);
            }
        });
    }
}
