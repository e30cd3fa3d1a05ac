/*
 * Reports the fresh store's cart and checkout activity to AppsFlyer as in-app events. Every method
 * builds its parameter map inside the task passed to
 * ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket, so that helper decides whether and when an
 * event is logged, and the arguments are read when the task runs. Single-item events send scalar
 * strings. Checkout and purchase events send parallel lists whose positions line up, because each
 * list is mapped in order from the same goods list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartSettleModel;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public interface BusinessFreshAppsFlyer {

    /**
     * Logs ADD_TO_CART with the sku, category id and quantity turned into strings, the price
     * passed on as the caller's string, and the currency taken from the country config.
     */
    static void sendAddCartEvent(String goodsPrice, long skuId, long categoryId, String categoryName, int goodsCount) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put(AFInAppEventParameterName.PRICE, goodsPrice);
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(skuId));
            eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, String.valueOf(categoryId));
            eventValues.put(AFInAppEventParameterName.PARAM_1, categoryName);
            eventValues.put(AFInAppEventParameterName.CURRENCY, CountryConfig.getCurrencyCode());
            eventValues.put(AFInAppEventParameterName.QUANTITY, String.valueOf(goodsCount));
            AppsFlyerLib.getInstance().logEvent(ToolAppExt.getAppContext(), AFInAppEventType.ADD_TO_CART, eventValues);
        });
    }

    /**
     * Logs the custom event name remove_from_cart with only sku, category id and category name;
     * unlike the add event it carries no price, currency or quantity.
     */
    static void sendRemoveCartEvent(long skuId, long categoryId, String categoryName) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(skuId));
            eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, String.valueOf(categoryId));
            eventValues.put(AFInAppEventParameterName.PARAM_1, categoryName);
            AppsFlyerLib.getInstance().logEvent(ToolAppExt.getAppContext(), "remove_from_cart", eventValues);
        });
    }

    static void sendInitCheckoutEvent(CartSettleModel cartSettleModel) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            Map<String, Object> eventValues = new HashMap<>();
            // PRICE is the cart total as a double: each line's count times its price, using the
            // original price when the price string is empty or null. For example, a line of 2 at
            // "3.5" and a line of 1 with an empty price and original "4" give 7.0 + 4.0 = 11.0.
            eventValues.put(AFInAppEventParameterName.PRICE, cartSettleModel.getNormalShopCartList().stream()
                    .map(goodsBeanVos ->
                            ToolMath.doubleMul(goodsBeanVos.getGoodsCount(),
                                    ToolNumber.toDouble(ToolText.isEmptyOrNull(goodsBeanVos.getPrice())
                                            ? goodsBeanVos.getOriginalPrice() : goodsBeanVos.getPrice()))).mapToDouble(Double::doubleValue).sum());
            // Only the normal shop cart list is reported. It is streamed once per parameter, so
            // every list keeps cart order.
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, cartSettleModel.getNormalShopCartList().stream()
                    .map(BaseGoodsBean::getGoodsSkuId).collect(Collectors.toList()));
            eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, cartSettleModel.getNormalShopCartList().stream()
                    .map(BaseGoodsBean::getSecondaryCategoryId).collect(Collectors.toList()));
            eventValues.put(AFInAppEventParameterName.PARAM_1,
                    cartSettleModel.getNormalShopCartList().stream()
                            .map(BaseGoodsBean::getSecondaryCategory).collect(Collectors.toList()));

            eventValues.put(AFInAppEventParameterName.CURRENCY, CountryConfig.getCurrencyCode());
            eventValues.put(AFInAppEventParameterName.QUANTITY, cartSettleModel.getNormalShopCartList().stream()
                    .map(BaseShopCartBean::getGoodsCount).collect(Collectors.toList()));
            AppsFlyerLib.getInstance().logEvent(ToolAppExt.getAppContext(), AFInAppEventType.INITIATED_CHECKOUT, eventValues);
        });
    }

    /**
     * 提交订单完成事件
     */
    static void sendPurchaseEvent(double discountAmount, CheckoutResultBean checkoutResult,
                                  List<CheckoutGoodsBean> goodsBeanVoList) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            Map<String, Object> eventValues = new HashMap<>();
            // REVENUE is the amount paid, while PRICE adds the discount back to give the amount
            // before discount: a discount of 2.0 with 18.0 paid reports 20.0.
            eventValues.put(AFInAppEventParameterName.REVENUE, checkoutResult.getPayMoney());
            eventValues.put(AFInAppEventParameterName.PRICE,  ToolMath.doubleAdd(discountAmount, checkoutResult.getPayMoney()));
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, goodsBeanVoList.stream()
                    .map(CheckoutGoodsBean::getGoodsSkuId).collect(Collectors.toList()));
            eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, goodsBeanVoList.stream()
                    .map(CheckoutGoodsBean::getSecondaryCategoryId).collect(Collectors.toList()));
            eventValues.put(AFInAppEventParameterName.PARAM_1,
                    goodsBeanVoList.stream().map(CheckoutGoodsBean::getSecondaryCategory).collect(Collectors.toList()));

            // Currency here comes from the checkout result rather than from the country config
            // used by the other events.
            eventValues.put(AFInAppEventParameterName.CURRENCY, checkoutResult.getCurrency());
            eventValues.put(AFInAppEventParameterName.QUANTITY, goodsBeanVoList.stream()
                    .map(CheckoutGoodsBean::getGoodsCount).collect(Collectors.toList()));
            // The same order id string fills both the receipt id and the order id parameters.
            eventValues.put(AFInAppEventParameterName.RECEIPT_ID, String.valueOf(checkoutResult.getOrderId()));
            eventValues.put(AFInAppEventParameterName.ORDER_ID, String.valueOf(checkoutResult.getOrderId()));
            // first_purchase 首次购买
            if (checkoutResult.isFirstOrder()) {
                AppsFlyerLib.getInstance().logEvent(ToolAppExt.getAppContext(), "first_purchase", eventValues);
            } else {
                // af_purchase   支付成功
                AppsFlyerLib.getInstance().logEvent(ToolAppExt.getAppContext(), AFInAppEventType.PURCHASE, eventValues);
            }
        });
    }

}
