/*
 * Turns goods, cart, checkout, search and advert data into named analytics events. Most methods
 * call view.getAnaly().trackEvent with an event name and a lambda that adds pf_-prefixed
 * parameters to a builder. The advert pair instead sends through the SensorsManager singleton,
 * with the caller's location name as the event name. Multi-item events turn each goods field into
 * its own list of strings, built in the same order, so the lists line up by index.
 * buildPfSearchParams is shared by the add-cart and search-result events and adds search fields
 * only for goods that carry a search id.
 */
package app.fresh.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDiscountTagBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface AnalyticsEvents {
    /**
     * Delegates with null extras, so only the fixed advert fields and pv_id are sent.
     */
    static void trackAdEvent(@NonNull String locationName, @NonNull AdTrackEventBean adTrackEventBean, @NonNull String pvId) {
        trackAdEventWithExtras(locationName, adTrackEventBean, pvId, null);
    }

    static void trackCheckoutClick(@NonNull IBaseView<?> view, @NonNull List<BaseShopCartBean> cartBeanList) {
        // Each list below is built from the same cartBeanList in the same order, so index i of
        // every list describes the same cart line. Objects::toString turns a null field into the
        // string "null" rather than dropping it, which keeps all seven lists the same length.
        List<String> skuId = cartBeanList.stream()
                .map(BaseGoodsBean::getGoodsSkuId)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> goodsId = cartBeanList.stream()
                .map(BaseGoodsBean::getGoodsId)
                .map(Objects::toString)
                .collect(Collectors.toList());
        // Sale price falls back to the original price when the current price has no value; e.g. an
        // empty price with original "5.00" yields "5.00".
        List<String> goodsPrice = cartBeanList.stream().map(cartBean -> {
                    if (StringUtils.hasValue(cartBean.getPrice())) {
                        return cartBean.getPrice();
                    }
                    return cartBean.getOriginalPrice();
                })
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> goodsNum = cartBeanList.stream()
                .map(BaseShopCartBean::getGoodsCount)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> specialId = cartBeanList.stream()
                .map(BaseGoodsBean::getSpecialTopicId)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> sourceType = cartBeanList.stream()
                .map(BaseGoodsBean::getSourceType)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> goodsName = cartBeanList.stream()
                .map(BaseGoodsBean::getGoodsName)
                .map(Objects::toString)
                .collect(Collectors.toList());

        // The lists are all computed before trackEvent is called, so the lambda only reads
        // finished values.
        view.getAnaly().trackEvent("pf_checkout_click", builder -> {
            builder.addParam("pf_sku_id_list", skuId)
                    .addParam("pf_goods_id_list", goodsId)
                    .addParam("pf_sale_price_list", goodsPrice)
                    .addParam("pf_goods_num_list", goodsNum)
                    .addParam("pf_special_topic_id_list", specialId)
                    .addParam("pf_source_type_list", sourceType)
                    .addParam("pf_goods_name_list", goodsName);
        });
    }

    /**
     * Passes forceSpecialParams false, so the search fields include estimated price and discount
     * label when the goods has a search id.
     */
    static void trackAddToCart(IBaseView<?> view, final BaseGoodsBean goodsInfo, final int goodsCount) {
        trackAddCartClick(view, goodsInfo, goodsCount, false);
    }

    /**
     * Stores the value only when StringUtils.isNotEmpty accepts it, so optional fields with no
     * text are left out of the map rather than stored empty.
     */
    static void putIfNotEmpty(@NonNull Map<String, Object> params, @NonNull String key, @Nullable String value) {
        if (StringUtils.isNotEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * When forceSpecialParams is true, buildPfSearchParams gets says = false, which leaves out
     * estimated price and discount label. The search fields are still added.
     */
    static void trackAddCartClick(IBaseView<?> view, final BaseGoodsBean goodsInfo, int goodsCount, boolean forceSpecialParams) {
        // Item spm and page name are read from the view's current page at tracking time, not from
        // the goods.
        view.getAnaly().trackEvent("pf_add_cart_click",
                builder -> {
                    // A relate goods id of 0 is sent as null, so goods with no related item report
                    // no value rather than zero. The add-cart type is a fixed label marking the
                    // single-item path; trackMixAddToCart sends a different label under the same
                    // key and event name.
                    builder.addParam("pf_sku_id", goodsInfo.getGoodsSkuId())
                            .addParam("pf_goods_id", goodsInfo.getGoodsId())
                            .addParam("pf_origin_price", goodsInfo.getOriginalPrice())
                            .addParam("pf_sale_price", goodsInfo.getPrice())
                            .addParam("pf_goods_num", goodsCount)
                            .addParam("pf_special_topic_id", goodsInfo.getSpecialTopicId())
                            .addParam("pf_source_type", goodsInfo.getSourceType())
                            .addParam("pf_goods_name", goodsInfo.getGoodsName())
                            .addParam("pf_adverts_id", goodsInfo.getAdvertsId())
                            .addParam("pf_item_spm", view.getPage().getItemSpm())
                            .addParam("pf_first_category_name", goodsInfo.getFirstCategoryName())
                            .addParam("pf_second_category_name", goodsInfo.getSecondCategoryName())
                            .addParam("pf_third_category_name", goodsInfo.getCategoryName())
                            .addParam("pf_add_cart_type", "单品")
                            .addParam("pf_page_name", view.getPage().getPageName())
                            .addParam("pf_relate_goods_id", goodsInfo.getRelateGoodsId() == 0 ? null : goodsInfo.getRelateGoodsId());
                    // Search fields are added after the fixed fields. For goods without a search
                    // id the map is empty and nothing more is added.
                    buildPfSearchParams(goodsInfo, !forceSpecialParams).forEach(builder::addParam);
                });
    }


    /**
     * Sends one add-cart event for a whole group of items, with per-item fields as lists instead
     * of single values.
     */
    static void trackMixAddToCart(IBaseView<?> view,
                                  final List<? extends BaseGoodsBean> itemList,
                                  final List<String> buyNumList,
                                  long topicId,
                                  String price,
                                  String itemSpm) {
        // No event is sent when the item list is empty.
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }
        // Unlike the single-item event, topic id, price and item spm come from the arguments, and
        // source type is fixed to "1". buyNumList is sent unchanged rather than derived from
        // itemList, so its order must match itemList for the per-item lists to line up by index.
        view.getAnaly().trackEvent("pf_add_cart_click",
                builder -> builder.addParam("pf_sku_id_list", itemList.stream().map(BaseGoodsBean::getGoodsSkuId)
                        .map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_goods_id_list", itemList.stream().map(BaseGoodsBean::getGoodsId)
                                .map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_origin_price_list", itemList.stream().map(BaseGoodsBean::getOriginalPrice)
                                .map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_sale_price_list", itemList.stream().map(BaseGoodsBean::getPrice).map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_goods_num_list", buyNumList)
                        .addParam("pf_special_topic_id", topicId)
                        .addParam("pf_goods_name_list", itemList.stream().map(BaseGoodsBean::getGoodsName).map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_first_category_name_list", itemList.stream().map(BaseGoodsBean::getFirstCategoryName).map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_second_category_name_list", itemList.stream().map(BaseGoodsBean::getSecondCategoryName).map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_third_category_name_list", itemList.stream().map(BaseGoodsBean::getCategoryName).map(Objects::toString).collect(Collectors.toList()))
                        .addParam("pf_sku_price", price)
                        .addParam("pf_source_type", "1")
                        .addParam("pf_item_spm", itemSpm)
                        .addParam("pf_add_cart_type", "随心配")
                        .addParam("pf_page_name", view.getPage().getPageName()));
    }

    static void trackSearchResultClick(IBaseView<?> view,
                                       final String keywordName,
                                       final String showName,
                                       long sortId,
                                       int sortPosition,
                                       String searchType,
                                       BaseGoodsBean goodsBean) {
        // sortId is reported as pf_goods_id and showName as pf_goods_name. The search fields are
        // always requested with estimated price and discount label.
        view.getAnaly().trackEvent("pf_search_result_click", builder -> {
            builder.addParam("pf_keyword", keywordName)
                    .addParam("pf_goods_name", showName)
                    .addParam("pf_goods_id", sortId)
                    .addParam("pf_sort_position", sortPosition)
                    .addParam("pf_keyword_type", searchType);
            buildPfSearchParams(goodsBean, true).forEach(builder::addParam);
        });
    }

    static void trackSecondGroupClick(IBaseView<?> view, final String firstGroupName, final String secondGroupName) {
        view.getAnaly().trackEvent("pf_second_group_click", builder ->
                builder.addParam("pf_first_group_name", firstGroupName)
                        .addParam("pf_second_group_name", secondGroupName));
    }

    static void trackGoodsPageBrowse(IBaseView<?> view, final String goodsName, final String goodsId,
                                     final String sourceSpecialType, final String specialTopicId, final String sourceSpecialTopicName) {
        // The source page name is read from the view's page when the event fires; the other fields
        // are sent as passed, including nulls.
        view.getAnaly().trackEvent("pf_goods_page_browse", builder ->
                builder.addParam("pf_source_page_name", view.getPage().getSourcePage())
                        .addParam("pf_goods_name", goodsName)
                        .addParam("pf_goods_id", goodsId)
                        .addParam("pf_source_special_type", sourceSpecialType)
                        .addParam("pf_special_topic_id", specialTopicId)
                        .addParam("pf_source_special_topic_name", sourceSpecialTopicName));
    }

    static void trackSearchRequest(@NonNull IBaseView<?> view, final String keyword, int resultNum, String keywordType, String searchId) {
        // The same keyword is sent under both pf_keyword and pf_keywords.
        view.getAnaly().trackEvent("pf_search_request_click", builder ->
                builder.addParam("pf_keyword", keyword)
                        .addParam("pf_result_num", resultNum)
                        .addParam("pf_keyword_type", keywordType)
                        .addParam("pf_search_id", searchId)
                        .addParam("pf_keywords", keyword));
    }

    static void trackHomeNewUserModuleClick(IBaseView<?> view, final String elementName, BaseCell<?> baseCell) {
        // Advert data is read first as a cell param. When that is empty, the same key is read from
        // the cell's extras JSON, and the text is then parsed into an AdTrackEventBean.
        String adBuriedPoint = baseCell.optStringParam("adBuriedPoint");
        if (StringUtils.isEmpty(adBuriedPoint)) {
            adBuriedPoint = baseCell.extras.optString("adBuriedPoint");
        }
        AdTrackEventBean adTrackEventBean = JsonUtils.fromJson(adBuriedPoint, AdTrackEventBean.class);
        view.getAnaly().trackEvent("pf_home_new_user_module_click", builder -> {
                    builder.addParam("pf_element_name", elementName);
                    // When parsing yields null, the event carries only the element name.
                    if (adTrackEventBean != null) {
                        builder.addParam("pf_adverts_id", adTrackEventBean.getAdvertsId())
                                .addParam("pf_adverts_type", adTrackEventBean.getAdvertsType())
                                .addParam("pf_adverts_content", adTrackEventBean.getAdvertsContent());
                    }
                }
        );
    }

    static void trackResourceClick(IBaseView<?> view, final String moduleName, @Nullable AdTrackEventBean adTrackEventBean) {
        view.getAnaly().trackEvent("pf_resource_click", builder -> {
            builder.addParam("pf_module_name", moduleName);
            // Without an advert bean only the module name is sent; with one, its id and name are
            // added.
            if (adTrackEventBean != null) {
                builder.addParam("pf_adverts_id", adTrackEventBean.getAdvertsId());
                builder.addParam("pf_adverts_name", adTrackEventBean.getAdvertsName());
            }
        });
    }

    static void trackAdEventWithExtras(@NonNull String locationName,
                                       @NonNull AdTrackEventBean bean,
                                       @NonNull String pvId,
                                       @Nullable Map<String, String> extras) {
        // The fixed advert fields and pv_id are set first, and the extras follow in the iteration
        // order of the given map.
        SensorsManager.getInstance().sendEvent(locationName, params -> {
            params.put("pf_adverts_id", bean.getAdvertsId()).
                    put("pf_adverts_name", bean.getAdvertsName()).
                    put("pf_adverts_type", bean.getAdvertsType()).
                    put("pf_adverts_content", bean.getAdvertsContent()).
                    put("pf_element_name", bean.getElementName()).
                    put("pv_id", pvId);

            if (extras != null) {
                for (String key : extras.keySet()) {
                    params.put(key, extras.get(key));
                }
            }
        });
    }

    /**
     * The returned map is a new HashMap that callers merge into an event builder with forEach; it
     * is never null.
     */
    @NonNull
    static Map<String, Object> buildPfSearchParams(@Nullable BaseGoodsBean goods, boolean says) {
        Map<String, Object> params = new HashMap<>();
        // Search fields are added only for goods with a non-blank search id. Null goods or a blank
        // id give an empty map.
        if (goods != null && !StringUtils.isBlank(goods.getPfSearchId())) {
            params.put("pf_search_id", goods.getPfSearchId());
            putIfNotEmpty(params, "pf_keywords", goods.getPfKeywords());
            putIfNotEmpty(params, "pf_origin_price", goods.getOriginalPrice());
            putIfNotEmpty(params, "pf_sale_price", goods.getPrice());

            // says gates only the estimate and discount fields; search id, keywords and both
            // prices are added either way.
            if (says) {
                // Estimated piece is sent only together with an estimated price, never alone.
                if (StringUtils.isNotEmpty(goods.getEstimatedPrice())) {
                    params.put("pf_estimated_price", goods.getEstimatedPrice());
                    params.put("pf_estimated_piece", goods.getEstimatedPiece());
                }

                // A missing goods tag is treated the same as an empty discount tag list.
                List<GoodsDiscountTagBean> discountTagList = goods.getGoodsTag() == null ? null : goods.getGoodsTag().getDiscountTagList();
                if (CollectionUtils.isNotEmpty(discountTagList)) {
                    // Keeps non-null tags of type 0 or 1 that have a name and joins the names with
                    // commas. E.g. tags (0,"A"), (2,"B"), (1,"C") give "A,C"; if none qualify, the
                    // empty result is dropped by putIfNotEmpty.
                    String result = discountTagList.stream()
                            .filter(tag -> tag != null
                                    && (tag.getType() == 0 || tag.getType() == 1)
                                    && StringUtils.isNotEmpty(tag.getName()))
                            .map(GoodsDiscountTagBean::getName)
                            .collect(Collectors.joining(","));
                    putIfNotEmpty(params, "pf_discount_label", result);
                }
            }
        }
        return params;
    }

    static void trackSubmitOrderClick(@NonNull IBaseView<?> view,
                                      boolean isFirstOrder,
                                      final int deliveryType,
                                      @NonNull List<CheckoutGoodsBean> goodsList,
                                      final long orderId,
                                      @Nullable String deliveryMethod) {
        // Same parallel-list layout as trackCheckoutClick, built from checkout goods instead of
        // cart lines.
        List<String> skuId = goodsList.stream()
                .map(CheckoutGoodsBean::getGoodsSkuId)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> goodsId = goodsList.stream()
                .map(CheckoutGoodsBean::getGoodsId)
                .map(Objects::toString)
                .collect(Collectors.toList());
        // An empty current price falls back to the original price.
        List<String> goodsPrice = goodsList.stream().map(goods -> {
                    if (StringUtils.isEmpty(goods.getPrice())) {
                        return goods.getOriginalPrice();
                    }
                    return goods.getPrice();
                })
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> goodsNum = goodsList.stream()
                .map(CheckoutGoodsBean::getGoodsCount)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> specialId = goodsList.stream()
                .map(CheckoutGoodsBean::getSpecialTopicId)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> sourceType = goodsList.stream()
                .map(CheckoutGoodsBean::getSourceType)
                .map(Objects::toString)
                .collect(Collectors.toList());
        List<String> goodsName = goodsList.stream()
                .map(CheckoutGoodsBean::getGoodsName)
                .map(Objects::toString)
                .collect(Collectors.toList());
        // Delivery type 1 maps to one fixed label and every other value maps to the second label.
        // The first-order flag likewise picks one of two labels, and deliveryMethod is passed
        // through even when null.
        view.getAnaly().trackEvent("pf_submit_order_click", builder -> {
            builder.addParam("pf_sku_id_list", skuId)
                    .addParam("pf_goods_id_list", goodsId)
                    .addParam("pf_sale_price_list", goodsPrice)
                    .addParam("pf_goods_num_list", goodsNum)
                    .addParam("pf_special_topic_id_list", specialId)
                    .addParam("pf_source_type_list", sourceType)
                    .addParam("pf_goods_name_list", goodsName)
                    .addParam("pf_order_delivery_type", deliveryType == 1 ? "送货上门" : "自提")
                    .addParam("pf_first_order_or_not", isFirstOrder ? "首单" : "非首单")
                    .addParam("pf_order_id", orderId)
                    .addParam("pf_delivery_method", deliveryMethod);
        });
    }

    static void trackFirstGroupClick(IBaseView<?> view, final String firstGroupName) {
        view.getAnaly().trackEvent("pf_first_group_click", builder -> builder.addParam("pf_first_group_name", firstGroupName));
    }
}
