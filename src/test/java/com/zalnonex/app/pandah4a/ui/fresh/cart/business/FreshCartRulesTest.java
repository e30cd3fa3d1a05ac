package com.zalnonex.app.pandah4a.ui.fresh.cart.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.fresh.cart.LanvaRioDao;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartListBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fresh cart's stock rules: the add button stops at the stock and for special goods; the server's cart is copied
 * to the local counts without the lines short of stock (unless they hold a meal deal); a +1/-1 moves the local count,
 * and the last unit taken out removes the line.
 */
@RunWith(RobolectricTestRunner.class)
public class FreshCartRulesTest {

    private static final List<Integer> NOT_TOPIC_9 = List.of(9);

    private static LanvaRioDao dao() {
        return AppDataBase.getInstance(ApplicationProvider.getApplicationContext()).lanvaRioDao();
    }

    private static NormalShopCartBean line(long skuId, int count, boolean short_, boolean mealDeal) {
        NormalShopCartBean bean = new NormalShopCartBean();
        bean.setGoodsId(skuId * 10);
        bean.setGoodsSkuId(skuId);
        bean.setGoodsCount(count);
        bean.setInsufficientInventory(short_);
        if (mealDeal) {
            bean.setTorroZaList(List.of(new SyneNoContainerBean()));
        }
        return bean;
    }

    private static Integer localCount(long skuId) {
        var row = dao().findCart(UserConfig.getInstance().getUserId(), skuId, NOT_TOPIC_9);
        return row == null ? null : row.getCartCount();
    }

    @Test
    public void addingStopsAtTheStockAndForSpecialGoods() {
        assertTrue(BusinessLanvaRio.isAddCartClickable(4, 5, 1));
        assertFalse(BusinessLanvaRio.isAddCartClickable(5, 5, 1));
        assertFalse(BusinessLanvaRio.isAddCartClickable(0, 5, 2));
    }

    @Test
    public void theServerCartReplacesTheLocalCountsLeavingOutLinesShortOfStock() {
        UserConfig.getInstance().setUserId(77);
        BusinessLanvaRio.INSTANCE.syncLocalCart(new CartListBean());
        dao().insertCarts(List.of(BusinessLanvaRio.INSTANCE.createCartGoodsModel(line(4, 0, false, false))));

        NormalShopCartListBean shop = new NormalShopCartListBean();
        shop.setShopCartList(Arrays.asList(line(1, 3, false, false), line(2, 1, true, false), line(3, 2, true, true)));
        CartListBean cart = new CartListBean();
        cart.setNormalShopCartList(List.of(shop));
        BusinessLanvaRio.INSTANCE.syncLocalCart(cart);

        assertEquals(Integer.valueOf(3), localCount(1));
        assertNull(localCount(2));
        assertEquals(Integer.valueOf(2), localCount(3));
        assertNull(localCount(4));
    }

    @Test
    public void aPlusOrMinusMovesTheLocalCountAndTheLastMinusRemovesTheLine() {
        UserConfig.getInstance().setUserId(78);
        NormalShopCartBean goods = line(5, 0, false, false);
        BusinessLanvaRio.syncCartGoodsChange2Local(goods, 0);
        assertNull(localCount(5));

        BusinessLanvaRio.syncCartGoodsChange2Local(goods, 1);
        assertEquals(Integer.valueOf(1), localCount(5));
        BusinessLanvaRio.syncCartGoodsChange2Local(goods, 1);
        assertEquals(Integer.valueOf(2), localCount(5));
        BusinessLanvaRio.syncCartGoodsChange2Local(goods, 0);
        assertEquals(Integer.valueOf(1), localCount(5));
        BusinessLanvaRio.syncCartGoodsChange2Local(goods, 0);
        assertNull(localCount(5));
    }
}
