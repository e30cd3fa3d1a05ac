package com.zalnonex.app.pandah4a.ui.market.store.main.container;

import static com.zalnonex.app.pandah4a.ui.market.store.business.BusinessMarketStoreKt.getUnableDeliveryType4Search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.MarketStoreDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The market store's delivery rules: when the page shows delivery as closed, the way a store page falls back to
 * delivery when the shop does not offer the way asked for, and which way (1 delivery, 2 self-take, 0 none) the store search is barred from.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketStoreRulesTest {

    private static ShopDeliveryInfoBean way(int type, boolean enabled) {
        ShopDeliveryInfoBean bean = new ShopDeliveryInfoBean();
        bean.setDeliveryType(type);
        bean.setEnable(enabled);
        return bean;
    }

    private static ShopDetailBaseInfoDataBean shop(ShopDeliveryInfoBean... ways) {
        ShopDetailBaseInfoDataBean bean = new ShopDetailBaseInfoDataBean();
        bean.setDeliveryInfoList(Arrays.asList(ways));
        return bean;
    }

    private static boolean closed(ShopDetailBaseInfoDataBean shop) {
        MarketStoreDetailsViewModel vm = new MarketStoreDetailsViewModel();
        vm.getShopBaseInfoLiveData().setValue(shop);
        return vm.isDeliveryClosed();
    }

    @Test
    public void deliveryIsClosedWithoutItsWayAClosedTabAPreOrderNearbyOrAClosedTimeText() {
        assertFalse(new MarketStoreDetailsViewModel().isDeliveryClosed());
        assertFalse(closed(shop(way(1, true))));
        assertTrue(closed(shop(way(2, true))));

        ShopDeliveryInfoBean tabClosed = way(1, true);
        tabClosed.setTabStatus(1);
        assertTrue(closed(shop(tabClosed)));

        ShopDeliveryInfoBean preOrder = way(1, true);
        preOrder.setPreOrderInfo("Opens at 10:00");
        assertTrue(closed(shop(preOrder)));
        ShopDetailBaseInfoDataBean faraway = shop(preOrder);
        faraway.setIsFaraway(1);
        assertFalse(closed(faraway));

        ShopDetailBaseInfoDataBean shutNow = shop(way(1, true));
        shutNow.setShopStatusTimeStr("Closed today");
        assertTrue(closed(shutNow));
    }

    @Test
    public void aWayTheShopDoesNotOfferFallsBackToDeliveryAndResetsTheCartsWay() {
        MarketStoreDetailsViewModel vm = new MarketStoreDetailsViewModel();
        vm.setViewParams(new MarketStoreDetailsViewParams(new BaseStoreViewParams().setDeliveryType(2)));
        StoreShopCarManager.getInstance().setCount(2);
        vm.ensureDeliveryType(shop(way(1, true), way(2, true)));
        assertEquals(2, vm.getViewParams().getDeliveryType());
        assertEquals(2, StoreShopCarManager.getInstance().getCount());

        vm.ensureDeliveryType(shop(way(1, true)));
        assertEquals(1, vm.getViewParams().getDeliveryType());
        assertEquals(1, vm.getDeliveryType());
        assertEquals(1, StoreShopCarManager.getInstance().getCount());
    }

    @Test
    public void theSearchBarsSelfTakeWhenNotOfferedAndDeliveryWhenOffOrOutOfRange() {
        assertEquals(2, getUnableDeliveryType4Search(shop(way(1, true))));
        assertEquals(2, getUnableDeliveryType4Search(shop(way(1, true), way(3, true))));
        assertEquals(0, getUnableDeliveryType4Search(shop(way(1, true), way(2, true))));

        ShopDetailBaseInfoDataBean outOfRange = shop(way(1, true), way(2, true));
        outOfRange.setIsOutDeliveryRange(1);
        assertEquals(1, getUnableDeliveryType4Search(outOfRange));
        assertEquals(1, getUnableDeliveryType4Search(shop(way(1, false), way(2, true))));
    }
}
