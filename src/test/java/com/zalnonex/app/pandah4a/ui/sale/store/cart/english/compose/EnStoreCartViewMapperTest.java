package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartCountInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;

import app.advert.PriceFormatter;
import app.resources3.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store bag as the cart screen shows it: the checkout button (closed shop, then the amount
 * still missing for the minimum order, then the required menu, then pay), the subtotal (the
 * after-coupon price when the server sent one, the tip for it, packing charges), and the
 * make-up label's product threshold.
 */
@RunWith(RobolectricTestRunner.class)
public class EnStoreCartViewMapperTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private static EnStoreShopCarViewParams params(boolean open, int mandatoryMenuId) {
        EnStoreShopCarViewParams params = new EnStoreShopCarViewParams();
        params.setShopId(7L);
        params.setShopOpen(open);
        params.setMandatoryMenuId(mandatoryMenuId);
        params.setCurrency("£");
        return params;
    }

    private static ShopCartGoodItemBean good(int menuId, Long purchaseTime) {
        ShopCartGoodItemBean bean = new ShopCartGoodItemBean();
        bean.setMenuId(menuId);
        bean.setPurchaseTimeList(purchaseTime == null ? null : Collections.singletonList(purchaseTime));
        return bean;
    }

    private static ShopCartItemBean cart(int gap, ShopCartGoodItemBean... goods) {
        ShopCartItemBean cart = new ShopCartItemBean();
        cart.setGap(gap);
        cart.setItems(new ArrayList<>(Arrays.asList(goods)));
        return cart;
    }

    private CheckoutButton button(ShopCartItemBean cart, EnStoreShopCarViewParams params) {
        return EnStoreCartViewMapper.INSTANCE.toCartState(cart, params, ctx).getCheckoutButton();
    }

    @Test
    public void aClosedShopOutranksTheMissingAmount() {
        CheckoutButton button = button(cart(350, good(1, null)), params(false, 0));
        assertTrue(button instanceof CheckoutButton.GrayButton);
        assertEquals(ctx.getString(StringIds.store_shop_close), button.getText());
    }

    @Test
    public void belowTheMinimumTheButtonNamesTheMissingAmountOnTheChosenBase() {
        ShopCartItemBean onDiscounted = cart(350, good(1, null));
        onDiscounted.setStartSendMoneyBaseOnOrg(0);
        CheckoutButton discounted = button(onDiscounted, params(true, 0));
        assertTrue(discounted instanceof CheckoutButton.GrayCountButton);
        assertEquals(ctx.getString(StringIds.en_store_bag_cart_how_mush_missing_discount,
                PriceFormatter.concatPriceTextInt("£", 350)), discounted.getText());
        assertTrue(discounted.getText(), discounted.getText().contains(PriceFormatter.concatPriceTextInt("£", 350)));

        ShopCartItemBean onOriginal = cart(350, good(1, null));
        onOriginal.setStartSendMoneyBaseOnOrg(1);
        assertEquals(ctx.getString(StringIds.en_store_bag_cart_how_mush_missing,
                PriceFormatter.concatPriceTextInt("£", 350)), button(onOriginal, params(true, 0)).getText());
    }

    @Test
    public void aMissingRequiredMenuStopsPayingOnceTheMinimumIsMet() {
        CheckoutButton missing = button(cart(0, good(1, null)), params(true, 9));
        assertTrue(missing instanceof CheckoutButton.YellowButton);
        assertEquals(ctx.getString(StringIds.shop_cart_not_need_product), missing.getText());

        CheckoutButton pay = button(cart(0, good(1, null), good(9, null)), params(true, 9));
        assertTrue(pay instanceof CheckoutButton.YellowTextButton);
        assertEquals(ctx.getString(StringIds.go_to_pay), pay.getText());
    }

    @Test
    public void itemsAreShownInPurchaseOrderWithUntimedOnesFirst() {
        ShopCartGoodItemBean late = good(1, 300L);
        ShopCartGoodItemBean untimed = good(2, null);
        ShopCartGoodItemBean early = good(3, 100L);
        List<ShopCartGoodItemBean> items = EnStoreCartViewMapper.INSTANCE
                .toCartState(cart(0, late, untimed, early), params(true, 0), ctx).getItems();
        assertEquals(Arrays.asList(untimed, early, late), items);
    }

    private EnStoreCartSubtotalState subtotal(int preCartPrice, int cartPrice, int estimateStatus) {
        ShopCartItemBean cart = cart(0, good(1, null));
        cart.setPackingCharges(80);
        ShopCartCountInfoBean count = new ShopCartCountInfoBean();
        count.setOrgCartPrice(2500);
        count.setCartPrice(cartPrice);
        count.setPreCartPrice(preCartPrice);
        count.setCityOpenEstimateStatus(estimateStatus);
        cart.setCountInfo(count);
        return EnStoreCartViewMapper.INSTANCE.toCartState(cart, params(true, 0), ctx).getSubtotal();
    }

    @Test
    public void theSubtotalShowsTheAfterCouponPriceWhenSentAndTipsItOnlyWhereEstimatesAreOpen() {
        EnStoreCartSubtotalState withCoupon = subtotal(1800, 2000, 1);
        assertEquals(2500, withCoupon.getOrgPrice());
        assertEquals(1800, withCoupon.getActualPrice());
        assertEquals(2000, withCoupon.getTotalPrice());
        assertEquals(80, withCoupon.getPackingCharges());
        assertFalse(withCoupon.getShowAfterCouponTip());

        assertTrue(subtotal(2200, 2000, 1).getShowAfterCouponTip());
        assertFalse(subtotal(2200, 2000, 0).getShowAfterCouponTip());

        assertEquals(2000, subtotal(-1, 2000, 1).getActualPrice());
        assertNull(EnStoreCartViewMapper.INSTANCE.toCartState(cart(0, good(1, null)), params(true, 0), ctx).getSubtotal());
    }

    @Test
    public void theMakeUpLabelNeedsATipAndAThresholdBelowTheProductCount() {
        StoreShopCarViewParams shop = new StoreShopCarViewParams();
        shop.setShopId(7L);
        StoreShopCarManager.getInstance().setViewParams(shop);
        List<StoreProductShowModel> products = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            products.add(new StoreProductShowModel(new ProductModel(new ProductBean(), 7L), "", "", 0));
        }
        StoreShopCarManager.getInstance().setProducts(products);

        assertTrue(makeUp("save more", 3));
        assertFalse(makeUp("save more", 5));
        assertFalse(makeUp("save more", 0));
        assertFalse(makeUp("", 3));
    }

    private boolean makeUp(String tipContent, int threshold) {
        ShopCartItemBean cart = cart(0, good(1, null));
        ShopCartTipValueBean tip = new ShopCartTipValueBean();
        tip.setContent(tipContent);
        tip.setShowMakeUpLabel(true);
        cart.setNotice(tip);
        cart.setOrderMakeUpProductSizeThreshold(threshold);
        return EnStoreCartViewMapper.INSTANCE.toCartState(cart, params(true, 0), ctx).getCanShowSavingAddItems();
    }
}
