/*
 * Converts app order and cart objects into AppsFlyer parameter maps keyed by
 * AFInAppEventParameterName constants. AppFlyerManager passes these maps to its checkout, purchase
 * and add-to-cart events. Integer amounts go through BusinessPrice.parsePrice before they are
 * stored. The cart method returns null when no product is present, and the caller then sends
 * nothing.
 */
package com.zalnonex.app.pandah4a.manager;

import com.appsflyer.AFInAppEventParameterName;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.manager.consts.AppFlyerParamsKeyConst;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreCar;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来解析需要上传的数据
 */
public class AppFlyerDataTransform {

    /**
     * The language entry put here is put again from the same source by
     * AppFlyerManager.putCommonParams before the map is sent.
     */
    public static Map<String, Object> transformOrderEventParamsMap(OrderPaymentEventParams orderPaymentEventParams) {
        Map<String, Object> afMap = new HashMap<>();
        afMap.put(AppFlyerParamsKeyConst.getKEY_LANGUAGE(), LanguageManager.getInstance().getAppLanguage4Server());
        // Each amount is converted with ToolNumber.toInt and then formatted by parsePrice, so
        // REVENUE and PRICE hold parsePrice results rather than the raw values.
        afMap.put(AFInAppEventParameterName.REVENUE, BusinessPrice.parsePrice(ToolNumber.toInt(orderPaymentEventParams.getOrderAmount())));
        afMap.put(AFInAppEventParameterName.PRICE, BusinessPrice.parsePrice(ToolNumber.toInt(orderPaymentEventParams.getOrgPrice())));
        afMap.put(AFInAppEventParameterName.CONTENT, orderPaymentEventParams.getShopName());
        afMap.put(AFInAppEventParameterName.CONTENT_ID, orderPaymentEventParams.getProductIds());
        afMap.put(AFInAppEventParameterName.CONTENT_TYPE, orderPaymentEventParams.getShopType());
        afMap.put(AFInAppEventParameterName.CURRENCY, CountryConfig.getCurrencyCode());
        afMap.put(AFInAppEventParameterName.QUANTITY, orderPaymentEventParams.getProductCounts());
        afMap.put(AFInAppEventParameterName.ORDER_ID, orderPaymentEventParams.getOrderId());
        // The order id is sent under both ORDER_ID and RECEIPT_ID.
        afMap.put(AFInAppEventParameterName.RECEIPT_ID, orderPaymentEventParams.getOrderId());
        return afMap;
    }


    public static Map<String, Object> transformAddCarEventParamsMap(AddCartEventParams params) {
        // Without a product there is nothing to describe, so this returns null and addToBag skips
        // the event.
        if (params.getProduct() == null) {
            return null;
        }
        // Initial capacity 6 matches the six entries put below.
        Map<String, Object> afMap = new HashMap<>(6);
        SkuInfoModel skuInfoModel = params.getSkuInfoModel();
        afMap.put(AFInAppEventParameterName.CONTENT, params.getProduct().getProductName());
        afMap.put(AFInAppEventParameterName.CONTENT_ID, params.getProduct().getProductId());
        afMap.put(AFInAppEventParameterName.CONTENT_TYPE, params.getProduct().getMenuName());
        afMap.put(AFInAppEventParameterName.CURRENCY, CountryConfig.getCurrencyCode());
        // Without SKU details the quantity defaults to 1.
        afMap.put(AFInAppEventParameterName.QUANTITY, skuInfoModel == null ? 1 : skuInfoModel.getCount());
        int price;
        if (skuInfoModel != null) {
            // With a SKU, the price is the SKU sale price plus whatever calTagSalePrice returns
            // for its tags. For example, a sale price of 1000 plus tags summing to 200 gives 1200
            // before parsePrice.
            price = skuInfoModel.getSalePrice() + BusinessStoreCar.calTagSalePrice(skuInfoModel.getTagList());
        } else {
            // Without a SKU, the product's own price is used and tag prices are ignored.
            price = params.getProduct().getProductPrice();
        }
        afMap.put(AFInAppEventParameterName.PRICE, BusinessPrice.parsePrice(price));
        return afMap;
    }

}
