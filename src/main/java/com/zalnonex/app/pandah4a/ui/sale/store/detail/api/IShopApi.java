/*
 * Builds, without sending, the HTTP request objects that the shop screens need: shop info and
 * type, menus, promotions and red packets, carts, products, reviews, search, SKU pricing and
 * rankings. Each static method wraps a path from IAppHost.app in a Request or OldRequest typed by
 * its response bean, adds named parameters and, for some, switches to POST. Methods without
 * setMethodPost keep Request's default method. Parameters come either from separate add calls or
 * from a whole params object handed to the constructor. Some methods read shared singletons at
 * build time: the current city from UserConfig and the delivery type from StoreShopCarManager.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.api;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.params.ShoppingCarRequestParams;
import com.zalnonex.app.pandah4a.ui.other.deeplink.other.entity.ShopDeepLinkBean;
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member.ShopCartMemberCombinedContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreEvaluateDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreTypeBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnSearchGoodsResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchHotWordListResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.SkuTagAddReduceRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuTagAddReduceDataBean;

/**
 * 店铺相关api
 */
public interface IShopApi {

    /**
     * 获取  店铺类型
     */
    static Request<StoreTypeBean> getShopType(long shopId) {
        // There is no setMethodPost here, so the request keeps Request's default method; shopId is
        // the only parameter.
        return new Request<>(IAppHost.app("/api/app/user/shop/enableIndex"), StoreTypeBean.class)
                .add("shopId", shopId);
    }

    /**
     * 获取 商家信息
     */
    static Request<StoreDetailDataBean> getShopInfo(long shopId) {
        return new Request<>(IAppHost.app("/api/user/v1/shop/info"), StoreDetailDataBean.class).add("shopId", shopId);
    }

    /**
     * 获取商店红包列表
     *
     * @param shopId       店铺id
     * @param deliveryType 外卖类型
     * @return 横向滑动红包列表
     */
    static Request<StoreRedPacketListBean> getShopRedPacket(long shopId, int deliveryType) {
        // deliveryType is passed through unchanged, so the caller decides which delivery mode the
        // red packets are fetched for.
        return new Request<>(IAppHost.app("/api/user/shop/redPacket"), StoreRedPacketListBean.class)
                .add("shopId", shopId)
                .add("deliveryType", deliveryType);
    }

    /**
     * 商家 收藏/取消收藏
     */
    static Request<StoreCollectDataBean> shopToCollect(long shopId) {
        // Only shopId is sent, with no target state, so whether this adds or removes the
        // collection is not decided on the client.
        return new Request<>(IAppHost.app("/api/user/shop/toCollect"), StoreCollectDataBean.class)
                .add("shopId", shopId).setMethodForm();
    }

    /**
     * 请求 满减优惠
     */
    static Request<StorePromotionCollectionDateBean> requestPromotion(long shopId, int deliveryType) {
        return new Request<>(IAppHost.app("/api/app/user/shop/promotion"), StorePromotionCollectionDateBean.class)
                .add("shopId", shopId)
                .add("deliveryType", deliveryType)
                .setMethodPost();
    }

    /**
     * 请求 商家基本信息
     */
    static Request<ShopDetailBaseInfoDataBean> requestShopBaseInfo(long shopId) {
        return new Request<>(IAppHost.app("/api/app/user/shop/base/info"), ShopDetailBaseInfoDataBean.class)
                .add("shopId", shopId)
                .setMethodPost();
    }

    /**
     * 请求 读取商家菜单
     */
    static Request<ShopMenuInfoDataBean> requestShopMenuInfo(long shopId, int deliveryType) {
        return new Request<>(IAppHost.app("/api/app/user/v1/shop/menuList"), ShopMenuInfoDataBean.class)
                .add("shopId", shopId)
                .add("deliveryType", deliveryType)
                .setMethodPost();
    }
    /**
     * 请求 购物车信息
     */
    static Request<CylaRaContainerDataBean> requestShoppingCart(ShoppingCarRequestParams shoppingCarRequestParams) {
        // cartList is turned into one JSON string with fastjson before it is added, so it travels
        // as a single text parameter. The other three values are copied from the params object as
        // they are. This request has no setMethodPost, unlike requestStoreShopCart.
        return new Request<>(IAppHost.app("/api/user/order/shoppingCart"), CylaRaContainerDataBean.class)
                .add("addressId",shoppingCarRequestParams.getAddressId())
                .add("cartList",JSON.toJSONString(shoppingCarRequestParams.getCartList()))
                .add("deliveryType",shoppingCarRequestParams.getDeliveryType())
                .add("isIndex",shoppingCarRequestParams.getIsIndex())
                ;
    }

    /**
     * 请求 购物车信息
     */
    static Request<StoreShopCartDataBean> requestStoreShopCart(StoreShopCarRequestParams shoppingCarRequestParams) {
        // Here the whole params object goes to the Request constructor, and the reply is parsed
        // into StoreShopCartDataBean rather than CylaRaContainerDataBean.
        return new Request<>(IAppHost.app("/api/app/user/order/v3/shoppingCart"), shoppingCarRequestParams, StoreShopCartDataBean.class)
                .setMethodPost();
    }

    /**
     * 收费通道提交接口
     * @param saKey 埋点数据唯一识别Id
     * @param moduleType 模块：1-商家列表 2-商家自定义广
     * @return Request
     */
    static Request<DefaultDataBean> requestShopChargeOrder(String saKey,int moduleType) {
        // Both values are added as given; moduleType is not checked against the documented values
        // before sending.
        return new Request<>(IAppHost.app("/api/app/user/shop/charge/order"), DefaultDataBean.class)
                .add("saKey", saKey)
                .add("moduleType", moduleType)
                .setMethodPost();
    }

    /**
     * 商城-商品详情分享
     */
    static Request<ShareShopBean> requestShopShare(long shopId,long productId) {
        // The add order (productId, then shopId) differs from the argument order, but each value
        // is keyed by name.
        return new Request<>(IAppHost.app("/api/app/user/share/shop/product"), ShareShopBean.class)
                .add("productId", productId)
                .add("shopId", shopId)
                .setMethodPost();
    }

    /**
     * 请求加购推荐
     */
    static Request<StoreAddProductRecommendDataBean> requestAddProductRecommend(long productId,int deliveryType) {
        return new Request<>(IAppHost.app("/api/app/user/product/recommend"), StoreAddProductRecommendDataBean.class)
                .add("productId", productId)
                .add("deliveryType", deliveryType)
                .setMethodPost();
    }

    /**
     * 请求商品分页列表
     */
    static Request<StoreProductContainerDataBean> requestStoreProduct(StoreProductRequestParams requestParams) {
        // No page arguments are added here, so any paging must come inside requestParams, which is
        // passed whole.
        return new Request<>(IAppHost.app("/api/app/user/v1/shop/menu/productPageList"),requestParams, StoreProductContainerDataBean.class)
                .setMethodPost();
    }

    /**
     * 历史会员购买弹窗统计数据接口
     */
    static Request<StoreBuyMemberDetailDataBean> requestShopBuyMember(long shopId) {
        // city is read from UserConfig when the request is built, not passed in. A request built
        // before the user changes city still carries the old city.
        return new Request<>(IAppHost.app("/api/app/user/shop/buy/member"), StoreBuyMemberDetailDataBean.class)
                .add("shopId", shopId)
                .add("city", UserConfig.getInstance().getCurrentCity())
                .setMethodPost();
    }

    /**
     * 会员捆绑套餐弹窗展示接口
     */
    static Request<ShopCartMemberCombinedContainerBean> requestCartMemberCombined(long shopId) {
        // Same parameters as requestShopBuyMember: shopId plus the current city from UserConfig.
        // The reply holds separate delivery and pickup beans, and the caller picks one.
        return new Request<>(IAppHost.app("/api/app/user/combined/order/shopDisplay"), ShopCartMemberCombinedContainerBean.class)
                .add("shopId", shopId)
                .add("city", UserConfig.getInstance().getCurrentCity())
                .setMethodPost();
    }


    /**
     * deeplink跳转商家缓存收集
     * @param shopCode 店铺code
     */
    static Request<ShopDeepLinkBean> requestShopDeepLink(String shopCode) {
        // Identifies the shop by its string shopCode rather than by a numeric id.
        return new Request<>(IAppHost.app("/api/app/user/shop/nfc/info"), ShopDeepLinkBean.class)
                .add("shopCode", shopCode)
                .setMethodPost();
    }

    /**
     * 营销营销领取接口
     */
    static Request<ThemeRedBean> requestReceivePromotionalRed(String promotionSn) {
        // Only promotionSn is sent, and the result is parsed as ThemeRedBean.
        return new Request<>(IAppHost.app("/api/app/user/storePromotion/receive"), ThemeRedBean.class)
                .add("promotionSn", promotionSn)
                .setMethodPost();
    }

    /**
     * 商家信息接口
     */
    static Request<MerchantInfoDataBean> getMerchantInfo(long shopId) {
        return new Request<>(IAppHost.app("/api/user/v1/shop/story"), MerchantInfoDataBean.class).add("shopId", shopId);
    }

    /**
     * 商家评价接口
     * @param shopId 商店Id
     * @param evaluateFilterType 评论类型：0全部 1好评 2差评，查看心相关评论传：-1
     * @param pageNo 页码
     * @return 商家评价接口
     */
    static Request<StoreEvaluateDataBean> getStoreEvaluate(long shopId,int evaluateFilterType,int pageNo) {
        // pageSize is fixed at 10, so only pageNo moves through the list. For example, 25 reviews
        // span three pages. evaluateFilterType, including -1, is passed through unchanged.
        return new Request<>(IAppHost.app("/api/user/shopEvaluation"), StoreEvaluateDataBean.class)
                .add("shopId", shopId)
                .add("evaluateFilterType", evaluateFilterType)
                .add("pageNo", pageNo)
                .add("pageSize", 10);
    }

    /**
     * 搜索商店商品
     * @param keywords 关键字
     * @return 搜索数据结果
     */
    static OldRequest<SearchGoodsResultBean> searchShopGoods(int pageNo,long shopId,String keywords) {
        // Uses OldRequest, and pageNo goes as an HTTP header rather than a parameter. deliveryType
        // is read from StoreShopCarManager at build time instead of coming from the caller.
        return new OldRequest<>(IAppHost.app("/api/user/search/shop"), SearchGoodsResultBean.class)
                .addHeader("pageNo", pageNo)
                .add("shopId", shopId)
                .add("deliveryType", StoreShopCarManager.getInstance().getDeliveryType())
                .add("keywords", keywords);
    }

    /**
     * 请求搜索无结果类似商品结果
     * @param shopId 商店Id
     * @param keywords 关键字
     * @return SearchGoodsResultBean
     */
    static OldRequest<SearchGoodsResultBean> requestSearchEmptyRecommend(long shopId,String keywords) {
        // Same parameters as searchShopGoods but without pageNo, so this recommendation result is
        // requested unpaged.
        return new OldRequest<>(IAppHost.app("/api/user/search/shop/resemblance"), SearchGoodsResultBean.class)
                .add("shopId", shopId)
                .add("deliveryType", StoreShopCarManager.getInstance().getDeliveryType())
                .add("keywords", keywords);
    }

    /**
     * 英文版商城内搜索
     */
    static OldRequest<EnSearchGoodsResultBean> enSearchShopGoods(int pageNo,long shopId,String keywords) {
        // Same path and parameters as searchShopGoods; only the response type differs. A change to
        // one of the two must be matched in the other.
        return new OldRequest<>(IAppHost.app("/api/user/search/shop"), EnSearchGoodsResultBean.class)
                .addHeader("pageNo", pageNo)
                .add("shopId", shopId)
                .add("deliveryType", StoreShopCarManager.getInstance().getDeliveryType())
                .add("keywords", keywords);
    }

    /**
     * 获取搜索热词
     * @param shopId 商家id
     * @return 热词列表
     */
    static Request<SearchHotWordListResultBean> getSearchHotWords(long shopId) {
        return new Request<>(IAppHost.app("/api/user/v1/shop/getShopTopSearchInfoByShopId"), SearchHotWordListResultBean.class).add("shopId", shopId);
    }

    /***************
     商品详情
     **************/

    /**
     * 商品详情
     * @param productId 商品Id
     * @param deliveryType 几送类型
     * @return 商品详情信息
     */
    static Request<ProductDetailBean> fetchProductDetail(long productId, int deliveryType) {
        // Sends both values with the default method; deliveryType comes from the caller here, not
        // from StoreShopCarManager.
        return new Request<>(IAppHost.app("/api/user/v1/product/detail"), ProductDetailBean.class).add("productId", productId).add("deliveryType", deliveryType);
    }


    /***************
    sku
     **************/
    /**
     * 请求 商品sku信息
     */
    static Request<SkuDetailBean> requestSkuInfo(long productId, int deliveryType) {
        // Like fetchProductDetail, it uses the caller's deliveryType and the default method, but
        // it hits the SKU path and parses SkuDetailBean.
        return new Request<>(IAppHost.app("/api/user/shop/productSku"), SkuDetailBean.class)
                .add("productId", productId)
                .add("deliveryType", deliveryType);
    }
    /**
     * sku 标签价格加减计算
     */
    static Request<SkuTagAddReduceDataBean> requestSkuTagAddReduce(SkuTagAddReduceRequestParams skuTagAddReduceRequestParams) {
        // The chosen tags travel in the params object, which is passed whole and posted; the reply
        // is parsed as SkuTagAddReduceDataBean.
        return new Request<>(IAppHost.app("/api/app/user/shop/productSku/price"), skuTagAddReduceRequestParams, SkuTagAddReduceDataBean.class)
                .setMethodPost();
    }

    /**
     * 热销榜单
     */
    static Request<StoreProductRankDataBean> requestRankList(StoreProductRankRequestParams requestParams) {
        // The ranking filters come entirely from requestParams, which is passed whole to the
        // constructor and posted.
        return new Request<>(IAppHost.app("/api/app/user/product/rankingList"), requestParams, StoreProductRankDataBean.class)
                .setMethodPost();
    }
}
