/*
 * Turns add-to-cart and order payment params into AppsFlyer event value maps keyed by af_ names,
 * with prices formatted by PriceFormatter and currency taken from the country config.
 */
package app.shortcut;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;

import java.util.HashMap;
import java.util.Map;

import app.advert.PriceFormatter;
import app.analytics3.AfEventNames;
import app.cart.actions.CartSkuActions;
import app.config3.CountryConfigHelper;
import app.flags.LanguageManager;

import com.ixrotix.panda.android.lib.tool.NumberUtils;

public class EventParams {

    @Nullable
    public static Map<String, Object> buildAddToCartParams(@NonNull AddCartEventParams params) {
        // Without a product no map is built and the caller logs nothing.
        if (params.getProduct() == null) return null;

        Map<String, Object> eventValues = new HashMap<>(6);

        SkuInfoModel skuInfo = params.getSkuInfoModel();
        eventValues.put("af_content", params.getProduct().getProductName());
        eventValues.put("af_content_id", params.getProduct().getProductId());
        eventValues.put("af_content_type", params.getProduct().getMenuName());
        eventValues.put("af_currency", CountryConfigHelper.getCurrencyCode());
        // Missing sku info counts as one unit.
        eventValues.put("af_quantity", skuInfo == null ? 1 : skuInfo.getCount());
        // With sku info the price is sale price plus the sum of tag prices, so 1200 and 300 give
        // 1500 before formatting; otherwise the product price is used.
        eventValues.put("af_price", PriceFormatter.formatCentsInt(skuInfo != null ? (skuInfo.getSalePrice() + CartSkuActions.sumTagPrice(skuInfo.getTagList())) : params.getProduct().getProductPrice()));

        return eventValues;
    }

    /**
     * 构造 Purchase 事件的参数
     *
     * @param params 订单支付事件参数
     * @return 构造 Purchase 事件的参数
     */
    public static Map<String, Object> buildPurchaseParams(@NonNull OrderPaymentEventParams params) {
        Map<String, Object> eventValues = new HashMap<>();
        // The language entry is also added here, so logEvent2 sets it again from the same source.
        eventValues.put(AfEventNames.getAfLanguage(), LanguageManager.getInstance().getAppLanguageCode());
        // Amounts arrive as strings and are parsed with NumberUtils.parseInt before formatting.
        eventValues.put("af_revenue", PriceFormatter.formatCentsInt(NumberUtils.parseInt(params.getOrderAmount())));
        eventValues.put("af_price", PriceFormatter.formatCentsInt(NumberUtils.parseInt(params.getOrgPrice())));
        eventValues.put("af_content", params.getShopName());
        eventValues.put("af_content_id", params.getProductIds());
        eventValues.put("af_content_type", params.getShopType());
        eventValues.put("af_currency", CountryConfigHelper.getCurrencyCode());
        eventValues.put("af_quantity", params.getProductCounts());
        // The order id fills both the order and receipt keys.
        eventValues.put("af_order_id", params.getOrderId());
        eventValues.put("af_receipt_id", params.getOrderId());
        return eventValues;
    }
}
