/*
 * Turns fresh-grocery user actions into named analytics events: adding to cart, searching,
 * browsing categories and goods, ad and resource clicks, checkout and order submission. Each
 * static method copies fields from goods, cart, checkout or ad beans into the parameter map handed
 * to a sendEvent callback. Most events go through the view's page analytics, so page name and item
 * spm can be read from the view's page. Ad events use the SensorsManager singleton and need no
 * view. Multi-item events turn each bean field into a list of strings in the same order, so
 * position i in every list describes the same item.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import analytics.event.PageEventEmitter;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public interface BusinessFreshSensors {
    /**
     * Single-item add-to-cart. Every field comes from one goods bean except quantity, which is the
     * amount just added rather than the cart total, and the spm and page name, which come from the
     * view's page.
     */
    static void sendAddCartEvent(IBaseView<?> view, BaseGoodsBean goods, int addQuantity) {
        view.getAnaly().sendEvent("pf_add_cart_click", eventParamMap -> {
            // pf_add_cart_type is the fixed literal 单品 here, which sets this event apart from the
            // bundle variant below. A relate goods id of 0 is sent as null rather than 0, so goods
            // with no related item report no id instead of a zero id.
            eventParamMap.put("pf_sku_id", goods.getGoodsSkuId())
                    .put("pf_goods_id", goods.getGoodsId())
                    .put("pf_origin_price", goods.getOriginalPrice())
                    .put("pf_sale_price", goods.getPrice())
                    .put("pf_goods_num", addQuantity)
                    .put("pf_special_topic_id", goods.getSpecialTopicId())
                    .put("pf_source_type", goods.getSourceType())
                    .put("pf_goods_name", goods.getGoodsName())
                    .put("pf_adverts_id", goods.getAdvertsId())
                    .put("pf_item_spm", view.getPage().getItemSpm())
                    .put("pf_first_category_name", goods.getFirstCategoryName())
                    .put("pf_second_category_name", goods.getSecondCategoryName())
                    .put("pf_third_category_name", goods.getCategoryName())
                    .put("pf_add_cart_type", "单品")
                    .put("pf_page_name", view.getPage().getPageName())
                    .put("pf_relate_goods_id", goods.getRelateGoodsId() == 0 ? null : goods.getRelateGoodsId());

        });
    }

    /**
     * Bundle add-to-cart for several goods at once. Most lists are derived from goodsDTOList in
     * its order, but goodsNumberList is passed through as given. The caller must therefore keep
     * its entries in the same order for index i to describe one product. typeId, skuPrice and
     * itemSpm are single values for the whole bundle, and source type is always "1".
     */
    static void sendAddCartEvent(IBaseView<?> view, List<? extends BaseGoodsBean> goodsDTOList, List<String> goodsNumberList, long typeId, String skuPrice, String itemSpm) {
        // A null or empty list sends no event at all.
        if (ToolList.isNullOrEmpty(goodsDTOList)) {
            return;
        }
        view.getAnaly().sendEvent("pf_add_cart_click", eventParamMap -> {
            // Objects.toString turns each value into text, and a null field becomes the string
            // "null" rather than being dropped, so every list keeps the length of goodsDTOList.
            // For example, two goods where the second lacks a name give ["Apple", "null"].
            eventParamMap.put("pf_sku_id_list", goodsDTOList.stream().map(BaseGoodsBean::getGoodsSkuId).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_goods_id_list", goodsDTOList.stream().map(BaseGoodsBean::getGoodsId).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_origin_price_list", goodsDTOList.stream().map(BaseGoodsBean::getOriginalPrice).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_sale_price_list", goodsDTOList.stream().map(BaseGoodsBean::getPrice).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_goods_num_list", goodsNumberList)
                    .put("pf_special_topic_id", typeId)
                    .put("pf_goods_name_list", goodsDTOList.stream().map(BaseGoodsBean::getGoodsName).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_first_category_name_list", goodsDTOList.stream().map(BaseGoodsBean::getFirstCategoryName).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_second_category_name_list", goodsDTOList.stream().map(BaseGoodsBean::getSecondCategoryName).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_third_category_name_list", goodsDTOList.stream().map(BaseGoodsBean::getCategoryName).map(Objects::toString).collect(Collectors.toList()))
                    .put("pf_sku_price", skuPrice)
                    .put("pf_source_type", "1")
                    .put("pf_item_spm", itemSpm)
                    .put("pf_add_cart_type", "随心配")
                    .put("pf_page_name", view.getPage().getPageName());
        });
    }

    /**
     * Reports a search that has run; resultCount is the number of hits, and searchSource is sent
     * as the keyword type.
     */
    static void sendSearchRequestEvent(IBaseView<?> view, String keyword, int resultCount, String searchSource) {
        view.getAnaly().sendEvent("pf_search_request_click", eventParamMap -> {
            eventParamMap.put("pf_keyword", keyword)
                    .put("pf_result_num", resultCount)
                    .put("pf_keyword_type", searchSource);
        });
    }

    /**
     * Reports a tap on one search result; resultsSortPosition is whatever position the caller
     * supplies and is not computed here.
     */
    static void sendSearchResultClickEvent(IBaseView<?> view, String keyword, String goodsName, long goodsId, int resultsSortPosition, String searchSource) {
        view.getAnaly().sendEvent("pf_search_result_click", jsonParams -> {
            jsonParams.put("pf_keyword", keyword)
                    .put("pf_goods_name", goodsName)
                    .put("pf_goods_id", goodsId)
                    .put("pf_sort_position", resultsSortPosition)
                    .put("pf_keyword_type", searchSource);
        });
    }


    /**
     * Only the tapped first-level group name is sent.
     */
    static void sendFirstCategoryClick(IBaseView<?> view, String name) {
        view.getAnaly().sendEvent("pf_first_group_click", jsonParams -> {
            jsonParams.put("pf_first_group_name", name);
        });
    }

    /**
     * Both levels are sent so a second-level tap can be grouped under its first-level parent.
     */
    static void sendSecondCategoryClick(IBaseView<?> view, String firstGroupName, String secondGroupName) {
        view.getAnaly().sendEvent("pf_second_group_click", jsonParams -> {
            jsonParams.put("pf_first_group_name", firstGroupName)
                    .put("pf_second_group_name", secondGroupName);
        });
    }

    /**
     * The source page name comes from the page that launched the view, not the current page, so it
     * records where the user came from. The other ids and names are passed in as strings and sent
     * unchanged.
     */
    static void sendGoodsDetailsBrowse(IBaseView<?> view, String goodsName, String goodsId, String sourceSpecialType, String sourceSpecialTopicId, String sourceSpecialTopicName) {
        view.getAnaly().sendEvent("pf_goods_page_browse", jsonParams -> {
            jsonParams.put("pf_source_page_name", view.getPage().getSourcePage())
                    .put("pf_goods_name", goodsName)
                    .put("pf_goods_id", goodsId)
                    .put("pf_source_special_type", sourceSpecialType)
                    .put("pf_special_topic_id", sourceSpecialTopicId)
                    .put("pf_source_special_topic_name", sourceSpecialTopicName);
        });

    }

    /**
     * 发送广告埋点事件
     */
    static void sendAdsTrackEvent(String eventName, AdTrackEventBean adTrackEventBean, String pvId) {
        // Delegates with a null extra map, so only the fixed ad fields and pvId are sent.
        sendAdsTrackEventWithParam(eventName, adTrackEventBean, pvId, null);
    }

    /**
     * 发送广告埋点事件(带额外参数)
     */
    static void sendAdsTrackEventWithParam(String eventName, AdTrackEventBean adTrackEventBean, String pvId, Map<String, String> param) {
        // Uses the SensorsManager singleton directly rather than a view's analytics, so no page
        // name or spm is attached to ad events.
        SensorsManager.getInstance().sendEvent(eventName, jsonParams -> {
            jsonParams.put("pf_adverts_id", adTrackEventBean.getAdvertsId())
                    .put("pf_adverts_name", adTrackEventBean.getAdvertsName())
                    .put("pf_adverts_type", adTrackEventBean.getAdvertsType())
                    .put("pf_adverts_content", adTrackEventBean.getAdvertsContent())
                    .put("pf_element_name", adTrackEventBean.getElementName())
                    .put("pv_id", pvId);
            // A null map adds no extra keys; otherwise each entry is written after the fixed ad
            // fields, one put per key.
            if (param != null) {
                for (String key : param.keySet()) {
                    jsonParams.put(key, param.get(key));
                }
            }
        });
    }

    /**
     * 发送新用户模块点击
     */
    static void sendNewUserModuleClick(IBaseView<?> baseView, String areaName, BaseCell<?> baseCell) {
        // The ad tracking data is stored on the cell as a JSON string under adBuriedPoint.
        String adTrackEvent = baseCell.optStringParam("adBuriedPoint");
        // 获取外层cell的数据
        if (ToolText.isEmptyOrNull(adTrackEvent)) {
            // The parent cell is read only when the inner cell's value is null or empty, so a
            // non-empty inner value always wins.
            adTrackEvent = baseCell.parent.optStringParam("adBuriedPoint");
        }
        // If parsing yields null, the event below still fires but carries only the element name.
        AdTrackEventBean trackEventBean = ToolJson.json2Object(adTrackEvent, AdTrackEventBean.class);
        baseView.getAnaly().sendEvent("pf_home_new_user_module_click", jsonParams -> {
            jsonParams.put("pf_element_name", areaName);
            if (trackEventBean != null) {
                jsonParams.put("pf_adverts_id", trackEventBean.getAdvertsId())
                        .put("pf_adverts_type", trackEventBean.getAdvertsType())
                        .put("pf_adverts_content", trackEventBean.getAdvertsContent());
            }
        });
    }

    /**
     * sensors 资源位相关数据统计
     */
    static void sendResourceClickEvent(IBaseView<?> baseView, String moduleName, AdTrackEventBean redirectBean) {
        // Module name is always sent; ad id and name are added only when a bean is given, so a
        // null redirectBean still produces a click event.
        baseView.getAnaly().sendEvent("pf_resource_click", jsonParams -> {
            jsonParams.put("pf_module_name", moduleName);
            if (redirectBean != null) {
                jsonParams.put("pf_adverts_id", redirectBean.getAdvertsId());
                jsonParams.put("pf_adverts_name", redirectBean.getAdvertsName());
            }
        });
    }

    /**
     * 发送结算事件
     */
    static void sendCheckoutEvent(IBaseView<?> baseView, List<BaseShopCartBean> allCartList) {
        // All lists are built before sending and in cart order, so index i of each list refers to
        // the same cart line. An empty cart gives empty lists and still sends the event.
        List<String> goodsSkuIdList = allCartList.stream().map(BaseGoodsBean::getGoodsSkuId).map(Objects::toString).collect(Collectors.toList());
        List<String> goodsIdList = allCartList.stream().map(BaseGoodsBean::getGoodsId).map(Objects::toString).collect(Collectors.toList());
        // Sale price falls back to original price when price is empty. For example, price "" with
        // original price "12.50" gives "12.50", while price "9.90" gives "9.90".
        List<String> skuPriceList = allCartList.stream().map(i -> ToolText.isNotEmpty(i.getPrice()) ? i.getPrice() : i.getOriginalPrice()).map(Objects::toString).collect(Collectors.toList());
        // Quantity here is the count held in the cart line, unlike the add-to-cart events, which
        // send the amount just added.
        List<String> quantityList = allCartList.stream().map(BaseShopCartBean::getGoodsCount).map(Objects::toString).collect(Collectors.toList());
        List<String> typeIdList = allCartList.stream().map(BaseGoodsBean::getSpecialTopicId).map(Objects::toString).collect(Collectors.toList());
        List<String> goodsSourceTypeList = allCartList.stream().map(BaseGoodsBean::getSourceType).map(Objects::toString).collect(Collectors.toList());
        List<String> goodsNameList = allCartList.stream().map(BaseGoodsBean::getGoodsName).map(Objects::toString).collect(Collectors.toList());
        PageEventEmitter analy = baseView.getAnaly();
        analy.sendEvent("pf_checkout_click", paramsMap -> paramsMap.put("pf_sku_id_list", goodsSkuIdList)
                .put("pf_goods_id_list", goodsIdList)
                .put("pf_sale_price_list", skuPriceList)
                .put("pf_goods_num_list", quantityList)
                .put("pf_special_topic_id_list", typeIdList)
                .put("pf_source_type_list", goodsSourceTypeList)
                .put("pf_goods_name_list", goodsNameList)
        );
    }

    /**
     * 发送提交订单数据
     */
    static void sendSubmitOrderEvent(IBaseView<?> baseView, boolean isFirstOrder, int deliveryMode, List<CheckoutGoodsBean> checkoutGoodsBeanList, long orderId, String deliveryMethod) {
        // Uses the same list layout as the checkout event but is built from checkout beans, so the
        // two events line up item by item.
        List<String> goodsSkuIdList = checkoutGoodsBeanList.stream().map(CheckoutGoodsBean::getGoodsSkuId).map(Objects::toString).collect(Collectors.toList());
        List<String> goodsIdList = checkoutGoodsBeanList.stream().map(CheckoutGoodsBean::getGoodsId).map(Objects::toString).collect(Collectors.toList());
        // Same price fallback as checkout with the test written the other way round: a null or
        // empty price uses the original price.
        List<String> goodsSalePriceList = checkoutGoodsBeanList.stream().map(i -> ToolText.isEmptyOrNull(i.getPrice()) ? i.getOriginalPrice() : i.getPrice()).map(Objects::toString).collect(Collectors.toList());
        List<String> goodsNumList = checkoutGoodsBeanList.stream().map(CheckoutGoodsBean::getGoodsCount).map(Objects::toString).collect(Collectors.toList());
        List<String> specialTopicIdList = checkoutGoodsBeanList.stream().map(CheckoutGoodsBean::getSpecialTopicId).map(Objects::toString).collect(Collectors.toList());
        List<String> sourceTypeList = checkoutGoodsBeanList.stream().map(CheckoutGoodsBean::getSourceType).map(Objects::toString).collect(Collectors.toList());
        List<String> goodsNameList = checkoutGoodsBeanList.stream().map(CheckoutGoodsBean::getGoodsName).map(Objects::toString).collect(Collectors.toList());

        // deliveryMode 1 is labelled 送货上门, and every other value, including 0 or any unknown mode,
        // is labelled 自提. isFirstOrder maps to 首单 or 非首单, orderId is sent as a number, and
        // deliveryMethod is sent as given.
        baseView.getAnaly().sendEvent("pf_submit_order_click", jsonParams -> jsonParams.put("pf_sku_id_list", goodsSkuIdList)
                .put("pf_goods_id_list", goodsIdList)
                .put("pf_sale_price_list", goodsSalePriceList)
                .put("pf_goods_num_list", goodsNumList)
                .put("pf_special_topic_id_list", specialTopicIdList)
                .put("pf_source_type_list", sourceTypeList)
                .put("pf_goods_name_list", goodsNameList)
                .put("pf_order_delivery_type", deliveryMode == 1 ? "送货上门" : "自提")
                .put("pf_first_order_or_not", isFirstOrder ? "首单" : "非首单")
                .put("pf_order_id", orderId)
                .put("pf_delivery_method", deliveryMethod)
        );
    }
}
