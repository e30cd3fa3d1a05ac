/*
 * Static factory methods that each build one typed request for a shop-related endpoint, covering
 * store info, menus, products, SKUs, combos, carts, searches, reviews, promotions and member
 * offers. Each method passes a relative path through absoluteUrl, binds the response class, adds
 * fields one by one or hands over a whole params object, and ends with withPostBody, withPostForm
 * or withGet. The built request is returned unsent to the caller. Several methods read shared
 * singletons (StoreShopCarManager, OrderCheckoutManager, AppPreferences), so those field values
 * are fixed when the method runs. The SKU lookups delegate in a chain: loadSkuDetail to
 * loadSkuDetailWithGroup to loadSkuDetailByGroup.
 */
package shop.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.params.ShoppingCarRequestParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationMemberBuyResponseBean;
import com.zalnonex.app.pandah4a.ui.other.deeplink.other.entity.ShopDeepLinkBean;
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member.ShopCartMemberCombinedContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboPanelRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.ComboPriceRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPanelDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean.ComboPriceDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreEvaluateDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreTypeBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.EnOptimizationMemberBuyDetailRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StorePromotionRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2CategoryPageProductListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2CategoryPageProductListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2TabsDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2IndexDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2IndexRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnSearchGoodsResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.ShopHotSearchDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SupermarketV2SearchCategoryListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.SkuTagAddReduceRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuTagAddReduceDataBean;

import app.qualalix.AppPreferences;

import app.order.dialog.OrderCheckoutManager;

import app.request.BasicRequest;
import app.request.DataRequest;

import static net.jalvovia.UrlHelper.absoluteUrl;

/**
 * Declares only static methods, so callers use ShopApi.method() with no implementing class or
 * instance.
 */
public interface ShopApi {

    /**
     * promotionSn is the only field and goes out exactly as the caller gives it.
     */
    static DataRequest<ThemeRedBean> receiveStorePromotion(String promotionSn) {
        return new DataRequest<>(absoluteUrl("/api/app/user/storePromotion/receive"), ThemeRedBean.class)
                .putField("promotionSn", promotionSn)
                .withPostBody();
    }

    /**
     * shopId is the single field; the result is parsed into ShopHotSearchDataBean.
     */
    @NonNull
    static DataRequest<ShopHotSearchDataBean> loadHotSearch(long shopId) {

        return new DataRequest<>(absoluteUrl("/api/app/user/shop/search/shop/hot"), ShopHotSearchDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    @NonNull
    static BasicRequest<SearchGoodsResultBean> searchShopGoods(int pageNo, long shopId, String keywords) {

        // pageNo is set with putHeader, not putField, so it travels as a header, unlike
        // loadStoreEvaluations, which sends pageNo as a field. memberCombinedState is read from
        // OrderCheckoutManager when this method runs.
        return new BasicRequest<>(absoluteUrl("/api/user/search/shop"), SearchGoodsResultBean.class)
                .putHeader("pageNo", pageNo)
                .putField("shopId", shopId)
                .putField("deliveryType", StoreShopCarManager.getInstance().getCount())
                .putField("memberCombinedState", OrderCheckoutManager.getInstance().hasMemberBuyDetail())
                .putField("keywords", keywords).withPostForm();
    }

    /**
     * Takes the whole params object through the three-argument constructor instead of separate
     * putField calls, so the request fields come from requestParams; the same pattern recurs for
     * the other params-based loaders below.
     */
    static DataRequest<SupermarketV2IndexDataBean> loadSupermarketIndex(SupermarketV2IndexRequestParams requestParams) {

        return new DataRequest<>(absoluteUrl("/api/app/user/shop/v2/supermarket/index"), requestParams, SupermarketV2IndexDataBean.class)
                .withPostBody();
    }

    static DataRequest<ShareShopBean> shareShopProduct(long shopId, long productId) {
        // The fields are added as productId then shopId, the reverse of the parameter order, so
        // callers must still pass shopId first to keep the two ids from being swapped.
        return new DataRequest<>(absoluteUrl("/api/app/user/share/shop/product"), ShareShopBean.class)
                .putField("productId", productId)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * Sends only shopId; the answer is parsed into StoreTypeBean.
     */
    static DataRequest<StoreTypeBean> loadStoreType(long shopId) {
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/enableIndex"), StoreTypeBean.class)
                .putField("shopId", shopId).withPostBody();
    }

    static DataRequest<MerchantInfoDataBean> loadMerchantInfo(long shopId) {
        // This path has no app segment, unlike most paths here, so it must be kept exactly as
        // written when editing.
        return new DataRequest<>(absoluteUrl("/api/user/v1/shop/story"), MerchantInfoDataBean.class)
                .putField("shopId", shopId).withPostBody();
    }

    /**
     * Every SKU choice sits inside params; no singleton state is added, so the caller must supply
     * everything the price lookup needs.
     */
    static DataRequest<SkuTagAddReduceDataBean> loadSkuPrice(SkuTagAddReduceRequestParams params) {

        return new DataRequest<>(absoluteUrl("/api/app/user/shop/productSku/price"), params, SkuTagAddReduceDataBean.class)
                .withPostBody();
    }

    /**
     * Sends only shopId, as a post body.
     */
    static DataRequest<ShopDetailBaseInfoDataBean> loadShopBaseInfo(long shopId) {
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/base/info"), ShopDetailBaseInfoDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * The menu query is fully described by requestParams; nothing is read from shared state.
     */
    static DataRequest<ShopMenuInfoDataBean> loadShopMenu(ShopMenuListRequestParams requestParams) {

        return new DataRequest<>(absoluteUrl("/api/app/user/v1/shop/menuList"), requestParams, ShopMenuInfoDataBean.class)
                .withPostBody();
    }

    /**
     * Ranking criteria come entirely from params.
     */
    static DataRequest<StoreProductRankDataBean> loadProductRanking(StoreProductRankRequestParams params) {

        return new DataRequest<>(absoluteUrl("/api/app/user/product/rankingList"), params, StoreProductRankDataBean.class)
                .withPostBody();
    }

    static DataRequest<StoreDetailDataBean> loadStoreDetail(long shopId) {

        // One of only two requests here that end with withGet, the other being
        // loadSkuDetailByGroup.
        return new DataRequest<>(absoluteUrl("/api/user/v1/shop/info"), StoreDetailDataBean.class)
                .putField("shopId", shopId).withGet();
    }

    static DataRequest<SkuDetailBean> loadSkuDetail(long productId, int deliveryType) {
        // Passes null for both group ids, so the check in loadSkuDetailByGroup adds neither group
        // field. memberCombinedState is filled in by loadSkuDetailWithGroup.
        return loadSkuDetailWithGroup(productId, deliveryType, null, null);
    }

    static DataRequest<EnOptimizationMemberBuyResponseBean> loadMemberBuyDetail(EnOptimizationMemberBuyDetailRequestParams requestParams) {
        // The member-purchase details come from requestParams alone.
        return new DataRequest<>(absoluteUrl("/api/app/user/member/english/optimization/buy/detail"), requestParams, EnOptimizationMemberBuyResponseBean.class)
                .withPostBody();
    }

    static DataRequest<ProductDetailBean> loadProductDetail(long productId, int deliveryType) {
        // Unlike loadRecommendProducts, which takes the same two arguments, this one also adds
        // memberCombinedState, read from OrderCheckoutManager at build time.
        return new DataRequest<>(absoluteUrl("/api/user/v1/product/detail"), ProductDetailBean.class)
                .putField("productId", productId)
                .putField("deliveryType", deliveryType)
                .putField("memberCombinedState", OrderCheckoutManager.getInstance().hasMemberBuyDetail()).withPostBody();
    }

    /**
     * The city comes from AppPreferences at build time. If no city has been stored yet, the field
     * carries whatever getCurrentCity() returns then.
     */
    static DataRequest<ShopCartMemberCombinedContainerBean> loadMemberCartContainer(long shopId) {

        // The same city lookup appears in loadStoreMemberDetail, so both requests carry the same
        // city value if built at the same moment.
        return new DataRequest<>(absoluteUrl("/api/app/user/combined/order/shopDisplay"), ShopCartMemberCombinedContainerBean.class)
                .putField("shopId", shopId)
                .putField("city", AppPreferences.getInstance().getCurrentCity())
                .withPostBody();
    }

    /**
     * The group pair is sent only when both ids are non-null and non-empty. If either is missing,
     * neither goes out and the lookup is for the product alone.
     */
    static DataRequest<SkuDetailBean> loadSkuDetailByGroup(long productId, int deliveryType,
                                                           int memberCombinedState,
                                                           @Nullable String productSkuGroupId,
                                                           @Nullable String productSkuGroupValueId) {
        // The three fields every SKU lookup needs are added first. The request is kept in a local
        // variable because the optional group fields cannot be added conditionally inside a single
        // chain.
        DataRequest<SkuDetailBean> request = new DataRequest<>(absoluteUrl("/api/user/shop/productSku"), SkuDetailBean.class)
                .putField("productId", productId)
                .putField("deliveryType", deliveryType)
                .putField("memberCombinedState", memberCombinedState);

        // Example: ("12", "") fails on the empty value id and adds nothing; ("12", "3") passes and
        // adds both fields; (null, "3") fails on the first test.
        if (productSkuGroupId != null && !productSkuGroupId.isEmpty()
                && productSkuGroupValueId != null && !productSkuGroupValueId.isEmpty()) {
            // The two group ids are added together or not at all, never one alone.
            request.putField("productSkuGroupId", productSkuGroupId)
                    .putField("productSkuGroupValueId", productSkuGroupValueId);
        }

        // withGet is applied last, after any optional group fields, so the finished request
        // includes them.
        return request.withGet();
    }

    /**
     * The cart query comes entirely from params, unlike loadCylaRa, which unpacks its params into
     * fields by hand.
     */
    static DataRequest<StoreShopCartDataBean> loadStoreShoppingCart(StoreShopCarRequestParams params) {

        return new DataRequest<>(absoluteUrl("/api/app/user/order/v3/shoppingCart"), params, StoreShopCartDataBean.class)
                .withPostBody();
    }

    static DataRequest<SupermarketV2TabsDataBean> loadSupermarketTabs(long shopId) {

        // Sends only shopId, for the supermarket category page tabs.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/v2/supermarket/category/page/tabs"), SupermarketV2TabsDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    @NonNull
    static BasicRequest<SearchGoodsResultBean> searchSimilarGoods(long shopId, String keywords) {

        // Same field set as searchShopGoods minus the pageNo header and memberCombinedState, sent
        // to the resemblance path.
        return new BasicRequest<>(absoluteUrl("/api/user/search/shop/resemblance"), SearchGoodsResultBean.class)
                .putField("shopId", shopId)
                .putField("deliveryType", StoreShopCarManager.getInstance().getCount())
                .putField("keywords", keywords).withPostForm();
    }

    static DataRequest<StoreCollectDataBean> loadStoreCollect(long shopId) {

        // The only DataRequest here that ends with withPostForm; the other form-posted requests
        // are the BasicRequest searches.
        return new DataRequest<>(absoluteUrl("/api/user/shop/toCollect"), StoreCollectDataBean.class)
                .putField("shopId", shopId).withPostForm();
    }

    static DataRequest<SupermarketV2CategoryPageProductListDataBean> loadCategoryProducts(
            SupermarketV2CategoryPageProductListRequestParams params) {
        // The product list query, paging included if present, is carried by params.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/v2/supermarket/category/page/productList"), params,
                SupermarketV2CategoryPageProductListDataBean.class)
                .withPostBody();
    }

    static DataRequest<ComboPanelDataBean> loadComboPanel(ComboPanelRequestParams params) {
        // Panel contents are selected by params alone.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/productCombo/panel"), params, ComboPanelDataBean.class)
                .withPostBody();
    }

    static DataRequest<ShopDeepLinkBean> loadShopByNfc(String shopCode) {
        // shopCode is the only field and is sent as given.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/nfc/info"), ShopDeepLinkBean.class)
                .putField("shopCode", shopCode)
                .withPostBody();
    }

    static DataRequest<ComboPriceDataBean> loadComboPrice(ComboPriceRequestParams params) {

        // The combo price is requested from params alone; no singleton state is mixed in.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/productCombo/price"), params, ComboPriceDataBean.class)
                .withPostBody();

    }

    static DataRequest<CylaRaContainerDataBean> loadCylaRa(ShoppingCarRequestParams params) {
        // params is dereferenced four times, so it must be non-null. cartList is serialized with
        // fastjson into one JSON string field, not sent as a nested list; an empty list becomes
        // the string "[]".
        return new DataRequest<>(absoluteUrl("/api/user/order/shoppingCart"), CylaRaContainerDataBean.class)
                .putField("addressId", params.getAddressId())
                .putField("cartList", JSON.toJSONString(params.getCartList()))
                .putField("deliveryType", params.getDeliveryType())
                .putField("isIndex", params.getIsIndex()).withPostBody();
    }

    @NonNull
    static DataRequest<SupermarketV2SearchCategoryListDataBean> loadSearchCategories(long shopId) {
        // Sends only shopId, for the supermarket search category list.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/v2/supermarket/search/category/list"), SupermarketV2SearchCategoryListDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    static DataRequest<StoreEvaluateDataBean> loadStoreEvaluations(long shopId, int evaluateFilterType, int pageNo) {
        // pageSize is fixed at 10 and callers cannot change it; with pageNo 3 the request asks for
        // page 3 at 10 per page.
        return new DataRequest<>(absoluteUrl("/api/user/shopEvaluation"), StoreEvaluateDataBean.class)
                .putField("shopId", shopId)
                .putField("evaluateFilterType", evaluateFilterType)
                .putField("pageNo", pageNo)
                .putField("pageSize", 10).withPostBody();
    }

    static DataRequest<StorePromotionCollectionDateBean> loadStorePromotions(StorePromotionRequestParams params) {
        // The promotion query comes from params; note that the response type is spelled
        // ...DateBean.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/promotion"), params, StorePromotionCollectionDateBean.class)
                .withPostBody();

    }

    static DataRequest<StoreProductContainerDataBean> loadStoreProducts(StoreProductRequestParams params) {

        // The product page query is described entirely by params.
        return new DataRequest<>(absoluteUrl("/api/app/user/v1/shop/menu/productPageList"), params, StoreProductContainerDataBean.class)
                .withPostBody();


    }

    static DataRequest<StoreAddProductRecommendDataBean> loadRecommendProducts(long productId, int deliveryType) {

        // Takes the same arguments as loadProductDetail but sends no memberCombinedState field.
        return new DataRequest<>(absoluteUrl("/api/app/user/product/recommend"), StoreAddProductRecommendDataBean.class)
                .putField("productId", productId)
                .putField("deliveryType", deliveryType)
                .withPostBody();


    }

    @NonNull
    static BasicRequest<EnSearchGoodsResultBean> searchEnglishGoods(int pageNo, long shopId, String keywords) {

        // Same path, header and fields as searchShopGoods except memberCombinedState, but parses
        // into EnSearchGoodsResultBean, so both searches must change together if the endpoint
        // changes.
        return new BasicRequest<>(absoluteUrl("/api/user/search/shop"), EnSearchGoodsResultBean.class)
                .putHeader("pageNo", pageNo)
                .putField("shopId", shopId)
                .putField("deliveryType", StoreShopCarManager.getInstance().getCount())
                .putField("keywords", keywords).withPostForm();
    }

    static DataRequest<SkuDetailBean> loadSkuDetailWithGroup(long productId, int deliveryType,
                                                             @Nullable String productSkuGroupId,
                                                             @Nullable String productSkuGroupValueId) {
        // Fills memberCombinedState from OrderCheckoutManager at call time, so callers of this
        // method and of loadSkuDetail never pass it. Callers that need a specific value call
        // loadSkuDetailByGroup directly.
        return loadSkuDetailByGroup(productId, deliveryType,
                OrderCheckoutManager.getInstance().hasMemberBuyDetail(),
                productSkuGroupId, productSkuGroupValueId);
    }

    static DataRequest<StoreRedPacketListBean> loadRedPackets(long shopId, int deliveryType) {
        // deliveryType comes from the caller here, not from a singleton as in the search requests.
        return new DataRequest<>(absoluteUrl("/api/user/shop/redPacket"), StoreRedPacketListBean.class)
                .putField("shopId", shopId).putField("deliveryType", deliveryType).withPostBody();
    }

    static DataRequest<StoreBuyMemberDetailDataBean> loadStoreMemberDetail(long shopId) {

        // city is read from AppPreferences when the method runs, as in loadMemberCartContainer.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/buy/member"), StoreBuyMemberDetailDataBean.class)
                .putField("shopId", shopId)
                .putField("city", AppPreferences.getInstance().getCurrentCity())
                .withPostBody();
    }

    // 充值
    static DataRequest<DefaultDataBean> loadChargeOrder(String saKey, int moduleType) {
        // saKey and moduleType are sent as given, and the reply is parsed into the generic
        // DefaultDataBean.
        return new DataRequest<>(absoluteUrl("/api/app/user/shop/charge/order"), DefaultDataBean.class)
                .putField("saKey", saKey)
                .putField("moduleType", moduleType)
                .withPostBody();
    }


}
