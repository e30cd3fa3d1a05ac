/*
 * Builds the network request objects for the sale screens (home feed, shop lists, search, theme
 * channels, pickup, membership packages and bargain products) without holding any state of its
 * own. Every method follows one pattern: it joins an endpoint path through IAppHost.app with the
 * bean class the response is read into, attaches headers, query or form values or a body object,
 * picks the HTTP method, and returns the Request for the caller to run. The methods are
 * independent and need no call order, but several read shared singletons when called (UserConfig's
 * current city, MemoryDataManager, SearchShopDataManager). A few also write into the params object
 * they receive, so those values reflect the moment the request was built.
 */
package com.zalnonex.app.pandah4a.ui.sale.common.api;

import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.manager.MemoryDataManager;
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelResponseBean;
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.RecommendStoreRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewStoreSpecialDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional.entity.QueryPromoteInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.ReceiveCouponPackageRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params.ShopSearchRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchOtherRecommendWordBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchRecommendRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.RequestSearchParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchDataProphecyBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchShopResultNewBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoriesResponseBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity.SearchWordStoreListBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.manager.SearchShopDataManager;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecDetailDataBean;
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreRequestParams;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.List;
import java.util.Map;

/**
 * Holds only static factory methods, so callers use ISaleApi.requestX(...) directly and never
 * implement the interface; adding a method here adds no obligation to any class.
 */
public interface ISaleApi {

    /**
     * 请求主页 接口
     *
     * @param headerParams      headerParams
     * @param historySearchList history
     * @return Request<HomeRemoteBean>
     */
    static Request<HomeRemoteBean> requestHome(Map<String, String> headerParams, List<String> historySearchList) {
        // Every entry of headerParams is copied into the request headers, while the history list
        // travels as the single "searchWords" value of the POST.
        return new Request<>(IAppHost.app("/api/user/index/operateModuleList"), HomeRemoteBean.class)
                .addHeader(headerParams).add("searchWords", historySearchList).setMethodPost();
    }

    /*  ====================================================新主页相关 start=====================================================*/

    /**
     * 请求主页 接口
     *
     * @return Request<EnHomeContainerDataBean>
     */
    static Request<EnHomeContainerDataBean> requestEnHomeData(AddressBean addressBean) {
        // addressBean must not be null, because its getters are called at once. Longitude and
        // latitude are always sent as headers. zipCode falls back to an empty value when the
        // postcode is null or empty, so that header is present on every call.
        Request<EnHomeContainerDataBean> request = new Request<>(IAppHost.app("/api/user/index/getIndex"), EnHomeContainerDataBean.class)
                .addHeader("longitude", addressBean.getAddLongitude())
                .addHeader("latitude", addressBean.getAddLatitude())
                .addHeader("zipCode", ToolText.isEmptyOrNull(addressBean.getAddPostCode()) ? "" : addressBean.getAddPostCode())
                .setMethodPost();
        // countryCode is added only when the address has a country key; an address without one
        // sends no countryCode header at all, not an empty one.
        if (ToolText.isNotEmpty(addressBean.getAddCountry())) {
            // The address stores a country key, and CountryConfig.findByKey maps it to the code
            // the server expects through CountryConfig::getCountryCode.
            request.addHeader("countryCode", CountryConfig.findByKey(addressBean.getAddCountry(), CountryConfig::getCountryCode));
        }
        // The city header follows the same rule as the country header: it is omitted entirely when
        // the city is null or empty.
        if (ToolText.isNotEmpty(addressBean.getAddCity())) {
            // The city name is URL-encoded before it goes into a header, so names with spaces or
            // non-ASCII letters reach the server as encoded text and not as raw header bytes.
            request.addHeader("cityName", ToolEncode.encodeUrl(addressBean.getAddCity()));
        }
        // The request is returned unsent; which optional headers it carries depends only on the
        // address fields checked above.
        return request;
    }

    /**
     * 请求 英文网店列表 接口
     *
     * @param requestParams {@link RecommendStoreRequestParams}
     * @return Request<RecommendStoreListDataBean>
     */
    static Request<RecommendStoreListDataBean> requestShopList(RecommendStoreRequestParams requestParams) {
        // The page number goes in a header while sortType and filterJson go as form fields, so
        // paging and filtering travel through different channels of the same request.
        Request<RecommendStoreListDataBean> request = new Request<>(IAppHost.app("/api/user/index/shopList/v1"), RecommendStoreListDataBean.class)
                .addHeader("pageNo", requestParams.getPageNo())
                .add("sortType", requestParams.getSortType())
                .add("filterJson", requestParams.getFilterJson())
                .setMethodForm();
        // As in requestEnHomeData, the URL-encoded cityName header is added only when the params
        // carry a non-empty city.
        if (ToolText.isNotEmpty(requestParams.getCityName())) {
            request.addHeader("cityName", ToolEncode.encodeUrl(requestParams.getCityName()));
        }
        return request;
    }

    /*  ====================================================新主页相关 end=====================================================*/




    /*  ====================================================首页相关 =====================================================*/

    /**
     * 请求 中文网店列表 接口
     *
     * @param requestParams {@link HomeStoreListRequestParams}
     * @return Request<RecommendStoreListDataBean>
     */
    static Request<RecommendStoreListDataBean> requestShopList4Cn(HomeStoreListRequestParams requestParams) {
        // Here the params object itself is handed to the constructor as the payload, and pageNo is
        // copied into a header as well. A change to paging therefore has to keep both in step
        // through getPageNo.
        Request<RecommendStoreListDataBean> request = new Request<>(IAppHost.app("/api/user/v2/index/shopList"), requestParams, RecommendStoreListDataBean.class)
                .addHeader("pageNo", requestParams.getPageNo())
                .setMethodPost();
        // The city is again optional and URL-encoded, matching the other shop-list builders.
        if (ToolText.isNotEmpty(requestParams.getCityName())) {
            request.addHeader("cityName", ToolEncode.encodeUrl(requestParams.getCityName()));
        }
        return request;
    }

    /**
     * 猜你喜欢
     */
    static Request<RecommendStoreListDataBean> requestInteractRecommend(long shopId) {
        // Recommendations are keyed only by the shop id, sent as a POST value.
        return new Request<>(IAppHost.app("/api/app/user/interact/recommend"), RecommendStoreListDataBean.class)
                .add("shopId", shopId)
                .setMethodPost()
                ;
    }


    /**
     * 请求 首页播报数据 接口
     *
     * @param headerParams headerParams
     * @return Request<HomeBroadcastDataBean>
     */
    static Request<HomeBroadcastDataBean> requestIndexBroadcast(Map<String, String> headerParams, int type) {
        // Takes the same kind of caller-built header map as requestHome, plus a numeric type value
        // that is passed through unchanged.
        return new Request<>(IAppHost.app("/api/app/user/index/broadcast"), HomeBroadcastDataBean.class)
                .addHeader(headerParams)
                .add("type", type)
                .setMethodPost();
    }

    /**
     * 首页商店不喜欢
     */
    static Request<DefaultDataBean> requestRemoveShop(long shopId, int source) {
        // Sends the shop id together with the caller's source value; the response carries no data
        // beyond DefaultDataBean.
        return new Request<>(IAppHost.app("/api/app/user/index/remove/shop"), DefaultDataBean.class)
                .add("shopId", shopId)
                .add("source", source)
                .setMethodPost();
    }


    /**
     * 中文 自定义资格 查询
     *
     * @return Request<QueryPromoteInfoDataBean>
     */
    static Request<QueryPromoteInfoDataBean> queryPromoteInfo() {
        // A parameterless GET whose result tells the caller what to show before confirmPromoteInfo
        // is sent.
        return new Request<>(IAppHost.app("/api/app/user/promote/query"), QueryPromoteInfoDataBean.class)
                .setMethodGet();
    }

    /**
     * 中文 自定义资格 确认，取消操作
     *
     * @return Request<DefaultDataBean>
     */
    static Request<DefaultDataBean> confirmPromoteInfo(boolean isAllow) {
        // The boolean is turned into a number for the server: true sends allowPromote=1 and false
        // sends allowPromote=2, so there is no 0 value.
        return new Request<>(IAppHost.app("/api/app/user/promote/confirm"), DefaultDataBean.class)
                .add("allowPromote", isAllow ? 1 : 2)
                .setMethodPost();
    }

    /*  ====================================================首页相关 end=====================================================*/
    /*  ====================================================首页弹窗相关 =====================================================*/

    /**
     * 请求首页弹窗
     *
     * @return Request<HomeAdDataBean>
     */
    static Request<HomeAdDataBean> requestPopup(PopupAdRequestParams requestParams) {
        // All four popup fields are copied from the params object as query values of a GET, one
        // add call per getter.
        return new Request<>(IAppHost.app("/api/user/popup"), HomeAdDataBean.class)
                .setMethodGet()
                .add("showModuleAd", requestParams.getShowModuleAd())
                .add("showEntry", requestParams.getShowEntry())
                .add("type", requestParams.getType())
                .add("orderSn", requestParams.getOrderSn());
    }

    /**
     * 领取首页弹窗红包
     *
     * @param requestParams 请求参数
     * @return Request<HomeAdDataBean>
     */
    static Request<HomeAdDataBean> requestPopupRedPacket(ThemeRedRequestParams requestParams) {
        // This overwrites any city already set on the caller's params object with UserConfig's
        // current city, and the change stays visible to the caller after the method returns.
        requestParams.setCityName(UserConfig.getInstance().getCurrentCity());
        // sceneType is derived from shared in-memory state: 1 if MemoryDataManager reports the
        // newcomer red packet was clicked as received, otherwise 0.
        requestParams.setSceneType(MemoryDataManager.INSTANCE.isClickReceivedNewcomerRed() ? 1 : 0);
        // The params object, now holding the city and scene type set above, is sent as the POST
        // payload.
        return new Request<>(IAppHost.app("/api/app/user/popup/redpacket"), requestParams, HomeAdDataBean.class)
                .setMethodPost();
    }

    /*  ====================================================首页弹窗相关 end =====================================================*/
    /*  ====================================================搜索接口相关  =====================================================*/

    /**
     * 获取热搜词
     *
     * @return OldRequest<SearchHotWordResultBean>
     */
    static OldRequest<SearchHotWordResultBean> getMainSearchHotWord() {
        // The only builder here that uses OldRequest, and it sets no parameters or method, so it
        // relies on whatever OldRequest uses by default.
        return new OldRequest<>(IAppHost.app("/api/user/search/history/hot"), SearchHotWordResultBean.class);
    }

    /**
     * 搜索商家结果
     *
     * @return Request<SearchShopResultBean>
     */
    static Request<SearchShopResultBean> requestMainShopSearch(int pageNo, int pageSize, ShopSearchRequestParams param) {
        // Paging is sent as headers, while keywords, sortType and filterJson go as form fields
        // taken from the params object.
        return new Request<>(IAppHost.app("/api/user/search/v1"), SearchShopResultBean.class)
                .addHeader("pageNo", pageNo)
                .addHeader("pageSize", pageSize)
                .add("keywords", param.getKeywords())
                .add("sortType", param.getSortType())
                .add("filterJson", param.getFilterJson())
                .setMethodForm();
    }

    /**
     * 搜索商家结果
     *
     * @return Request<SearchShopResultNewBean>
     */
    static Request<SearchShopResultNewBean> requestMainShopSearchNew(int pageNo, int pageSize, RequestSearchParams param) {
        // Unlike requestMainShopSearch, the whole RequestSearchParams object is set as the body of
        // a POST, and only paging stays in headers.
        return new Request<>(IAppHost.app("/api/user/v2/search"), SearchShopResultNewBean.class)
                .addHeader("pageNo", pageNo)
                .addHeader("pageSize", pageSize)
                .setBody(param)
                .setMethodPost();
    }

    /**
     * 请求搜索的商品推荐
     */
    static Request<SearchShopResultNewBean> requestSearchRecommend(int pageNo, int pageSize, MainSearchRecommendRequestParams requestParams) {
        // Returns the same SearchShopResultNewBean type as requestMainShopSearchNew, so one result
        // handler can consume both normal and recommended search pages.
        return new Request<>(IAppHost.app("/api/user/v1/recommendList"), requestParams, SearchShopResultNewBean.class)
                .addHeader("pageNo", pageNo)
                .addHeader("pageSize", pageSize)
                .setMethodPost();
    }


    /**
     * 请求搜索code
     */
    static Request<SearchLinkCodeBean> requestSearchCode(String city, String keywords) {
        // City and keywords are both supplied by the caller as-is, with no empty checks.
        return new Request<>(IAppHost.app("/api/app/user/suggest/search"), SearchLinkCodeBean.class)
                .add("city", city)
                .add("keywords", keywords)
                .setMethodPost();
    }

    /**
     * 请求搜索预判数据
     */
    static Request<SearchDataProphecyBean> requestSearchDataProphecy(String city, String keywords) {
        // Takes the same two inputs as requestSearchCode but posts them to a different endpoint
        // with a different result bean.
        return new Request<>(IAppHost.app("/api/app/user/voucher/search/prophecy"), SearchDataProphecyBean.class)
                .add("city", city)
                .add("keywords", keywords)
                .setMethodPost();
    }




    /**
     * 按搜索词推荐 - 其它顾客还在搜索
     */
    static Request<MainSearchOtherRecommendWordBean> requestOtherSearchRecommendWord() {
        // The city is read from UserConfig when the request is built, so a later city change does
        // not affect a request that was already created.
        return new Request<>(IAppHost.app("/api/user/search/other/people"), MainSearchOtherRecommendWordBean.class)
                .add("city", UserConfig.getInstance().getCurrentCity())
                .setMethodPost();

    }

    /**
     * 请求商家名称联想词
     */
    static Request<SearchWordStoreListBean> requestSearchWordShop() {
        // Sends no parameters at all; the request carries only the endpoint and the POST method.
        return new Request<>(IAppHost.app("/api/app/user/search/suggest/shop"), SearchWordStoreListBean.class)
                .setMethodPost();
    }


    /**
     * 请求搜索推荐分类列表
     *
     * @return Request<SearchCategoriesResponseBean>
     */
    static Request<SearchCategoriesResponseBean> requestSearchRecommendCategories() {

        // Sends the current city and the set of category ids that SearchShopDataManager has
        // recorded as viewed, as it stands when this line runs.
        return new Request<>(IAppHost.app("/api/user/search/categories"), SearchCategoriesResponseBean.class)
                .add("cityName", UserConfig.getInstance().getCurrentCity())
                .add("clickSearchCategoryIds", SearchShopDataManager.INSTANCE.getViewedCategoryIdSet())
                .setMethodPost();
    }

    /*  ====================================================搜索接口相关 end =====================================================*/

    /*  ====================================================每日新店特价 start=====================================================*/

    /**
     * 首页每日新店特价
     *
     * @return Request<HomeNewStoreSpecialDataBean>
     */
    static Request<HomeNewStoreSpecialDataBean> requestNewStoreSpecial() {
        // Shares its endpoint with requestNewCourseStoreSpecial; this variant sends isIndex=1,
        // sends no paging headers, and parses into HomeNewStoreSpecialDataBean.
        return new Request<>(IAppHost.app("/api/user/v1/getShopProductsForNewUser"), HomeNewStoreSpecialDataBean.class)
                .add("isIndex", 1)
                .setMethodPost();
    }

    /*  ====================================================每日新店特价 end =====================================================*/

    /*  ====================================================主题相关 start=====================================================*/
    /**
     * 入口数据 - 首页主题活动
     *
     * @return Request<TelviVexActDataBean>
     */
    static Request<TelviVexActDataBean> requestHomeTelviVex(String cityName) {
        // The city is supplied by the caller here instead of being read from UserConfig as in the
        // neighbouring theme builders.
        return new Request<>(IAppHost.app("/api/app/user/theme/product/index"), TelviVexActDataBean.class)
                .add("cityName", cityName)
                .setMethodPost();
    }

    /**
     * 入口数据 - 每日特价 - 入口数据
     *
     * @return Request<TelviVexBean>
     */
    static Request<TelviVexBean> requestTelviVex(TelviVexRequestParams params) {
        // The caller's params object is sent as the body, with no city or paging added by this
        // method.
        return new Request<>(IAppHost.app("/api/app/user/theme/product/page"), TelviVexBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 入口数据 - 大额减免
     *
     * @return Request<ReductionActDataBean>
     */
    static Request<ReductionActDataBean> requestBigDiscount(ReductionActRequestParams requestParams) {
        // The caller's params object is modified: its city is replaced with UserConfig's current
        // city before it is sent.
        requestParams.setCityName(UserConfig.getInstance().getCurrentCity());
        // The object passed to the constructor is the same instance just updated, so it carries
        // the current city.
        return new Request<>(IAppHost.app("/api/app/user/theme/redPacket/shop/list"), requestParams, ReductionActDataBean.class).setMethodPost();
    }

    /**
     * 入口数据 - 配送费频道店铺列表
     *
     * @return Request<ReductionActDataBean>
     */
    static Request<ReductionActDataBean> requestShippingChannel(ReductionActRequestParams requestParams) {
        // Same mutation as requestBigDiscount: the city on the passed object is overwritten before
        // sending.
        requestParams.setCityName(UserConfig.getInstance().getCurrentCity());
        // Differs from requestBigDiscount only in the endpoint path; both parse into
        // ReductionActDataBean, so one screen type can serve both lists.
        return new Request<>(IAppHost.app("/api/app/user/theme/shippingChannel/shop/list"), requestParams, ReductionActDataBean.class).setMethodPost();
    }

    /**
     * 入口数据 - 通用主题活动
     *
     * @return Request<ThemeActivityDataBean>
     */
    static Request<ThemeActivityDataBean> requestThemeActivity(ThemeActRequestParams requestParams) {
        // No city is injected here; whatever the caller set on ThemeActRequestParams is sent
        // unchanged.
        return new Request<>(IAppHost.app("/api/app/user/theme/commonChannel/shop/list"), requestParams, ThemeActivityDataBean.class)
                .setMethodPost();
    }

    /**
     * 请求 新店特价
     *
     * @return Request<TelviVexBean>
     */
    static Request<TelviVexBean> requestNewCourseStoreSpecial(int pageNo) {
        // Same endpoint as requestNewStoreSpecial but with isIndex=0 and paging headers. The page
        // size is fixed at 10, so page 3, for example, asks for the fourth ten-item block if pages
        // start at 0, or the third if they start at 1.
        return new Request<>(IAppHost.app("/api/user/v1/getShopProductsForNewUser"), TelviVexBean.class)
                .add("isIndex", 0)
                .addHeader("pageNo", pageNo)
                .addHeader("pageSize", 10)
                .setMethodPost();
    }

    /*  ====================================================主题相关 end=====================================================*/
    /*  ====================================================主页分类相关 start=====================================================*/


    /**
     * 首页入口 分类店铺列表
     *
     * @return Request<RecommendStoreListDataBean>
     */
    static Request<RecommendStoreListDataBean> requestCategoryStore(HomeStoreListRequestParams requestParams) {
        // The params object is the payload, and pageNo is additionally copied into a header, as in
        // requestShopList4Cn.
        return new Request<>(IAppHost.app("/api/app/user/category/channel"), requestParams, RecommendStoreListDataBean.class)
                .addHeader("pageNo", requestParams.getPageNo())
                .setMethodPost();
    }

    /**
     * 首页入口分类信息
     *
     * @return Request<ChannelResponseBean>
     */
    static Request<ChannelResponseBean> requestChannelCategoryInfo(long channelId) {
        // The channel id is sent as a POST value; the response describes the channel page that
        // requestChannelCategoryStore then fills with shops.
        return new Request<>(IAppHost.app("/api/app/user/channel/getIndex"), ChannelResponseBean.class)
                .add("channelId", channelId)
                .setMethodPost();
    }

    /**
     * 首页入口分类店铺列表
     *
     * @return Request<RecommendStoreListDataBean>
     */
    static Request<RecommendStoreListDataBean> requestChannelCategoryStore(ChannelStoreListRequestParams requestParams) {
        // Builds the shop list for a channel, with the payload object plus a pageNo header taken
        // from it.
        return new Request<>(IAppHost.app("/api/app/user/channel/group/shop"), requestParams, RecommendStoreListDataBean.class)
                .addHeader("pageNo", requestParams.getPageNo())
                .setMethodPost();
    }

    /*  ====================================================主页分类相关 end =====================================================*/
    /*  ====================================================订阅相关 =====================================================*/
    //region 订阅相关
    /**
     * 首页卡包券订阅卡片
     */
    static Request<TopicCardActDatBean> requestTopicCardAct() {
        // Parameterless POST; the response is read into TopicCardActDatBean.
        return new Request<>(IAppHost.app("/api/user/activity/specials/card"), TopicCardActDatBean.class)
                .setMethodPost();
    }
    //endregion

    /*  ====================================================订阅相关 end=====================================================*/



    /*  ====================================================外卖项目相关 =====================================================*/

    /**
     * 自提主页&商家数据
     *
     * @param requestParams {@link CalsaTecStoreRequestParams}
     * @return Request<CalsaTecDetailDataBean>
     */
    static Request<CalsaTecDetailDataBean> requestCalsaTecStore(final CalsaTecStoreRequestParams requestParams) {

        // The pickup params object is the whole payload; nothing is added from shared state.
        return new Request<>(IAppHost.app("/api/app/user/userPack/list"), requestParams, CalsaTecDetailDataBean.class)
                .setMethodPost();
    }

    /*  ====================================================外卖项目相关 end=====================================================*/

    /*  ====================================================Union 会员包相关 start =====================================================*/

    /**
     * 根据 pageId 获取指定页面的会员包红包模块
     *
     * @param pageId pageId
     * @return Request<UnionChannelRedDataBean>
     */
    static Request<UnionChannelRedDataBean> requestUnionChannelRedModule(String pageId) {
        // The request is created and given POST before the optional pageId is added, which is why
        // it is held in a local variable.
        Request<UnionChannelRedDataBean> request = new Request<>(IAppHost.app("/api/app/user/panda/league/channel/module"), UnionChannelRedDataBean.class).setMethodPost();
        // pageId is optional: when ToolText.isNotEmpty2 rejects it, the request carries no pageId
        // field at all.
        if (ToolText.isNotEmpty2(pageId)) {
            // add is called without using its return value, relying on it changing the same
            // request instance that is returned below.
            request.add("pageId", pageId);
        }
        // Returned with or without pageId, depending on the check above.
        return request;
    }

    /**
     * 根据 pageId 获取指定页面的会员包商店列表
     *
     * @param requestParams {@link UnionStoreListRequestParams}
     * @return Request<RecommendStoreListDataBean>
     */
    static Request<RecommendStoreListDataBean> requestUnionChannelStore(UnionStoreListRequestParams requestParams) {
        // Like the other channel store lists, the params object is the payload and pageNo is
        // mirrored into a header.
        return new Request<>(IAppHost.app("/api/app/user/panda/league/channel"), requestParams, RecommendStoreListDataBean.class)
                .addHeader("pageNo", requestParams.getPageNo())
                .setMethodPost();
    }

    /**
     * 领取会员包红包
     *
     * @param requestParams {@link ReceiveCouponPackageRequestParams}
     * @return Request<UnionSaveMoneyRedContainerBean>
     */
    static Request<UnionSaveMoneyRedContainerBean> requestUnionChannelRed(ReceiveCouponPackageRequestParams requestParams) {
        // The coupon package params are set as the body, not passed to the constructor, matching
        // the other setBody builders in this file.
        return new Request<>(IAppHost.app("/api/app/user/panda/couponPackage/receive"), UnionSaveMoneyRedContainerBean.class)
                .setBody(requestParams)
                .setMethodPost();
    }

    /*  ====================================================Union 会员包相关 end =====================================================*/

    /**=======================================砍价商品列表页接口 start=========================================*/

    /**
     * 砍价商品页面信息
     */
    static Request<BargainProductPageInfoBean> requestBargainProductPageInfo(BargainProductPageRequestParams params) {
        // The bargain page params are sent as a POST body; the local variable adds no extra step
        // before return.
        Request<BargainProductPageInfoBean> request = new Request<>(IAppHost.app("/api/app/user/shop/special/info"), BargainProductPageInfoBean.class)
                .setBody(params)
                .setMethodPost();
        // Returned unsent, like every other builder here.
        return request;
    }

    /**
     * 砍价商品列表数据
     */
    static Request<BargainProductListBean> requestBargainProductList(BargainProductListRequestParams params) {
        // The list params are sent whole as the body; any paging lives inside that object, not in
        // headers.
        return new Request<>(IAppHost.app("/api/app/user/shop/special/theme/productList"), BargainProductListBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 砍价商品分时间tab信息
     */
    static Request<BargainProductTabInfoBean> requestBargainProductTimeInfo(String themeSn, Long themeTimeId) {
        // themeSn and themeTimeId are passed through as given; themeTimeId is a boxed Long, so
        // callers may pass null.
        return new Request<>(IAppHost.app("/api/app/user/shop/special/theme/info"), BargainProductTabInfoBean.class)
                .add("themeSn", themeSn)
                .add("themeTimeId", themeTimeId)
                .setMethodPost();
    }

    /**
     * 预约下一场闪购
     */
    static Request<DefaultDataBean> appointmentNextFlashPeriod(Long themeTimeId) {
        // Needs only the time-slot id to reserve the next flash period; success is reported
        // through DefaultDataBean.
        return new Request<>(IAppHost.app("/api/app/user/shop/special/theme/reserve"), DefaultDataBean.class)
                .add("themeTimeId", themeTimeId)
                .setMethodPost();
    }

    /**
     * 预约闪购商品
     */
    static Request<DefaultDataBean> appointmentFlashProduct(Long themeTimeId, Long productId) {
        // Reserves a single product within a time slot, so both ids are sent together to the
        // reserve endpoint.
        return new Request<>(IAppHost.app("/api/app/user/shop/special/theme/product/reserve"), DefaultDataBean.class)
                .add("themeTimeId", themeTimeId)
                .add("productId", productId)
                .setMethodPost();
    }

    /**=======================================砍价商品列表页接口 end =========================================*/
}
