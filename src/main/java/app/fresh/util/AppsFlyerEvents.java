/*
 * Sends cart, checkout and purchase events to the AppsFlyer SDK. Each method builds its parameter
 * map inside AppEnvUtil.runIfEnabled and calls logEvent only when AppsFlyerTracker reports
 * tracking enabled, passing the app context from AppEnvUtil. Single-item cart events send ids and
 * quantity as strings. The checkout and purchase events send per-item lists built from one goods
 * list in the same order, so index i of each list refers to the same item.
 */
package app.fresh.util;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartSettleModel;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.shortcut.AppsFlyerTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.config3.CountryConfigHelper;

import app.util3.AppEnvUtil;

public interface AppsFlyerEvents {

    static void logAddToCart(String price, long contentId, long contentType, String secondName, int amount) {
        // Nothing is built or sent unless runIfEnabled runs this block.
        AppEnvUtil.runIfEnabled(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("af_price", price);
            params.put("af_content_id", String.valueOf(contentId));
            params.put("af_content_type", String.valueOf(contentType));
            params.put("af_param_1", secondName);
            // Currency comes from the country config here, while logPurchase takes it from the
            // checkout result.
            params.put("af_currency", CountryConfigHelper.getCurrencyCode());
            params.put("af_quantity", String.valueOf(amount));

            if (AppsFlyerTracker.getInstance().isTrackingEnabled()) {
                AppsFlyerLib.getInstance().logEvent(AppEnvUtil.getAppContext(), "af_add_to_cart",
                        params);
            }
        });
    }

    static void logRemoveFromCart(long contentId, long contentType, String secondName) {
        AppEnvUtil.runIfEnabled(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("af_content_id", String.valueOf(contentId));
            params.put("af_content_type", String.valueOf(contentType));
            params.put("af_param_1", secondName);
            if (AppsFlyerTracker.getInstance().isTrackingEnabled()) {
                // Unlike the add event, this one carries no price, currency or quantity.
                AppsFlyerLib.getInstance().logEvent(AppEnvUtil.getAppContext(), "remove_from_cart",
                        params);
            }
        });
    }

    static void logInitiatedCheckout(@NonNull CartSettleModel model) {
        AppEnvUtil.runIfEnabled(() -> {
            Map<String, Object> params = new HashMap<>();
            // af_price is the cart total. Each line multiplies its count by its unit price, using
            // the original price when the current price is empty, and the products are summed;
            // e.g. 2 × "3.50" plus 1 × "1.00" gives 8.0.
            params.put("af_price", model.getNormalShopCartList()
                    .stream().map(goodsEntity -> {
                        String price = StringUtils.isEmpty(goodsEntity.getPrice())
                                ? goodsEntity.getOriginalPrice() : goodsEntity.getPrice();
                        return DoubleUtils.multiply(goodsEntity.getGoodsCount(), NumberUtils.toDouble(price));
                    }).mapToDouble(Double::doubleValue).sum());
            // Sku ids, category ids, category names and counts are sent as lists in cart order,
            // without conversion to strings.
            params.put("af_content_id", model.getNormalShopCartList().stream()
                    .map(BaseGoodsBean::getGoodsSkuId)
                    .collect(Collectors.toList()));
            params.put("af_content_type", model.getNormalShopCartList().stream()
                    .map(BaseGoodsBean::getSecondaryCategoryId)
                    .collect(Collectors.toList()));
            params.put("af_param_1", model.getNormalShopCartList().stream()
                    .map(BaseGoodsBean::getSecondaryCategory)
                    .collect(Collectors.toList()));
            params.put("af_currency", CountryConfigHelper.getCurrencyCode());
            params.put("af_quantity", model.getNormalShopCartList().stream()
                    .map(BaseShopCartBean::getGoodsCount)
                    .collect(Collectors.toList()));
            if (AppsFlyerTracker.getInstance().isTrackingEnabled()) {
                AppsFlyerLib.getInstance()
                        .logEvent(AppEnvUtil.getAppContext(), "af_initiated_checkout", params);
            }
        });
    }

    static void logPurchase(double price,
                            @NonNull CheckoutResultBean result,
                            @NonNull List<CheckoutGoodsBean> goodsList) {
        AppEnvUtil.runIfEnabled(() -> {
            Map<String, Object> params = new HashMap<>();
            // af_revenue is the paid amount, while af_price adds the caller's price to it; e.g.
            // price 2.0 and pay money 10.5 give 12.5.
            params.put("af_revenue", result.getPayMoney());
            params.put("af_price", DoubleUtils.add(price, result.getPayMoney()));
            params.put("af_content_id", goodsList.stream()
                    .map(CheckoutGoodsBean::getGoodsSkuId)
                    .collect(Collectors.toList()));
            params.put("af_content_type", goodsList.stream()
                    .map(CheckoutGoodsBean::getSecondaryCategoryId)
                    .collect(Collectors.toList()));
            params.put("af_param_1", goodsList.stream()
                    .map(CheckoutGoodsBean::getSecondaryCategory)
                    .collect(Collectors.toList()));
            params.put("af_currency", result.getCurrency());
            params.put("af_quantity", goodsList.stream()
                    .map(CheckoutGoodsBean::getGoodsCount)
                    .collect(Collectors.toList()));

            // The same order id is sent under both the receipt and order keys.
            params.put("af_receipt_id", String.valueOf(result.getOrderId()));
            params.put("af_order_id", String.valueOf(result.getOrderId()));

            if (AppsFlyerTracker.getInstance().isTrackingEnabled()) {
                // A first order is logged under its own event name instead of af_purchase, with
                // the same parameters.
                if (result.isFirstOrder()) {
                    AppsFlyerLib.getInstance().logEvent(AppEnvUtil.getAppContext(), "first_purchase", params);
                } else {
                    AppsFlyerLib.getInstance().logEvent(AppEnvUtil.getAppContext(), "af_purchase", params);
                }
            }
        });
    }

}
