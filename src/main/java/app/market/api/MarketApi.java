/*
 * Static factories that build the market and grocery network requests used across the app. Each
 * one passes a server path through UrlHelper.absoluteUrl, pairs it with the bean class the
 * response is mapped to, adds query fields or a body object, and picks GET or POST-body style by
 * chaining withGet or withPostBody. No factory keeps state or sends anything itself: it only
 * returns a configured request object, so each call yields a fresh request. Callers must pass ids
 * and page numbers in the form each endpoint expects, because the field names differ between
 * endpoints.
 */
package app.market.api;

import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshUpdateOrderAddressRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.UpdateReserveInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupListBean;
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketMainResultBean;
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreListBean;
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreGoodsRequestParams;
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryRequestParams;
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreFirstCategoryListBean;
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreSecondCategoryListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertGoodsListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertGoodsListRequestParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.bean.MarketStoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreIndexBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendGoodsListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.entity.MarketStoreRecoverNewerBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaMenuListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaGoodsListBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.WelsaLiaGoodsListRequestParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerResponseBean;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.SuperMarketStatusDataBean;

import net.jalvovia.UrlHelper;

import app.request.BasicRequest;
import app.request.DataRequest;

/**
 * Holds only static methods and declares no abstract ones, so it is used as a namespace rather
 * than implemented.
 */
public interface MarketApi {
    /**
     * The only factory here built on BasicRequest rather than DataRequest; it sends no fields,
     * only an empty POST body.
     */
    static BasicRequest<BooleanRemoteBean> syncUserInfo() {
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/syncPfUserInfo"), BooleanRemoteBean.class).withPostBody();
    }

    /**
     * shopId goes out as a single field named "shopId"; the same field name is reused by every
     * shop-scoped factory below.
     */
    static DataRequest<MarketStoreDetailDataBean> getStoreDetail(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/baseInfo"), MarketStoreDetailDataBean.class)
                .putField("shopId", shopId).withPostBody();
    }

    /**
     * A parameterless GET, so every call builds an identical request.
     */
    static DataRequest<FreshPlatformInfoBean> getFreshPlatformInfo() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/getHpfConfig"), FreshPlatformInfoBean.class).withGet();
    }

    /**
     * Unlike getStoreDetail, this sends shopId through a GET request.
     */
    static DataRequest<MarketStoreRecoverNewerBean> getNewerPopup(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/newPerson/pop"), MarketStoreRecoverNewerBean.class)
                .putField("shopId", shopId).withGet();
    }

    /**
     * The whole params object becomes the request body, so any field added to
     * MarketStoreCategoryRequestParams is sent with it.
     */
    static DataRequest<MarketStoreFirstCategoryListBean> getFirstCategoryList(MarketStoreCategoryRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/levelOneMenu"), MarketStoreFirstCategoryListBean.class)
                .withBody(params).withPostBody();
    }

    /**
     * Body-based like getFirstCategoryList, but against the hot-sales and discount product
     * endpoint, returning a goods list bean.
     */
    static DataRequest<MarketWelsaLiaGoodsListBean> getTopicGoodsList(WelsaLiaGoodsListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/hotSalesDiscountProductList"), MarketWelsaLiaGoodsListBean.class)
                .withBody(params).withPostBody();
    }

    /**
     * Here withPostBody is chained before withBody, the reverse of the other body-based factories.
     */
    static DataRequest<MarketStoreSecondCategoryListBean> getSecondCategoryList(MarketStoreGoodsRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/secondaryMenuWithProduct"), MarketStoreSecondCategoryListBean.class)
                .withPostBody().withBody(params);
    }

    /**
     * Takes shopId only, as a field on a POST-body request, not as a body object.
     */
    static DataRequest<MarketStoreIndexBean> getStoreIndex(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/dada/indexActivity"), MarketStoreIndexBean.class)
                .putField("shopId", shopId).withPostBody();
    }

    /**
     * Whatever the caller fills into MarketStoreAddCartRecommendRequestParams is posted as the
     * body.
     */
    static DataRequest<MarketStoreAddCartRecommendBean> getAddCartRecommend(MarketStoreAddCartRecommendRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/product/recommend"), MarketStoreAddCartRecommendBean.class)
                .withBody(params).withPostBody();
    }

    /**
     * Parameterless GET on the supermarket root path.
     */
    static DataRequest<SuperMarketStatusDataBean> getSuperMarketStatus() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket"), SuperMarketStatusDataBean.class).withGet();
    }

    /**
     * The page number is sent under the key "pageNo"; getStoreProductList uses "pageNum" for the
     * same idea.
     */
    static DataRequest<MarketRecommendStoreListBean> getRecommendStoreList(int pageNumber) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/index/productOfShopList"), MarketRecommendStoreListBean.class)
                .putField("pageNo", pageNumber).withGet();
    }

    /**
     * Posts the params object as the body and maps the reply to MarketStoreAdvertGoodsListBean.
     */
    static DataRequest<MarketStoreAdvertGoodsListBean> getAdvertGoodsList(MarketStoreAdvertGoodsListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/adSceneProduct"), MarketStoreAdvertGoodsListBean.class)
                .withBody(params).withPostBody();
    }

    /**
     * Spells out the type argument instead of using the diamond; both fields are added in order
     * and sent with GET.
     */
    static DataRequest<MarketGroupListBean> getGroupDetailList(String groupSn, int pageNo) {
        return new DataRequest<MarketGroupListBean>(UrlHelper.absoluteUrl("/api/user/supermarket/index/groupDetailList"), MarketGroupListBean.class)
                .putField("groupSn", groupSn)
                .putField("pageNo", pageNo).withGet();
    }

    /**
     * The params object goes to the DataRequest constructor rather than through withBody, the same
     * pattern updateReserveInfo uses.
     */
    static DataRequest<DefaultDataBean> updateOrderAddress(FreshUpdateOrderAddressRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/supermarket/updateAddress"), params, DefaultDataBean.class)
                .withPostBody();
    }

    /**
     * Same shopId-over-GET shape as getNewerPopup, but against the new-customer page endpoint.
     */
    static DataRequest<MarketNewCustomerResponseBean> getNewCustomerPage(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/newPerson/page"), MarketNewCustomerResponseBean.class)
                .putField("shopId", shopId).withGet();
    }

    /**
     * Sends both shopId and "pageNum" as fields on a POST-body request, so paging restarts if the
     * caller resets pageNum.
     */
    static DataRequest<MarketStoreRecommendGoodsListBean> getStoreProductList(long shopId, int pageNum) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/productList"), MarketStoreRecommendGoodsListBean.class)
                .putField("shopId", shopId).putField("pageNum", pageNum).withPostBody();
    }

    /**
     * Built like updateOrderAddress: params go to the constructor and the reply is only a
     * DefaultDataBean.
     */
    static DataRequest<DefaultDataBean> updateReserveInfo(UpdateReserveInfoRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/supermarket/updateReserveInfo"), params, DefaultDataBean.class)
                .withPostBody();
    }

    /**
     * Identifies the order by its orderSn string, sent under the key "orderSn".
     */
    static DataRequest<ModifyOrderInfoAddressContainerBean> getModifyAddressList(String orderSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/supermarket/changeAddress/getAddressList"), ModifyOrderInfoAddressContainerBean.class)
                .putField("orderSn", orderSn).withPostBody();
    }

    /**
     * The parameter mScenesType is sent under the key "scenesType", alongside shopId.
     */
    static DataRequest<MarketWelsaLiaMenuListBean> getTopicMenuList(long shopId, int mScenesType) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/hotSalesDiscountPage"), MarketWelsaLiaMenuListBean.class)
                .putField("scenesType", mScenesType).putField("shopId", shopId).withPostBody();
    }

    /**
     * Parameterless GET returning the module data as MarketMainResultBean.
     */
    static DataRequest<MarketMainResultBean> getPandaFreshModule() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/supermarket/index/pandaFreshModule"), MarketMainResultBean.class).withGet();
    }
}
