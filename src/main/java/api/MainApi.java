/*
 * Static factory methods that each build one request object for a server endpoint and return it
 * unsent, leaving the caller to run it and handle the typed response bean. Every path is resolved
 * through UrlHelper.absoluteUrl. Values are then attached in one of three ways: a params object
 * handed to the DataRequest constructor or to withBody, single putField calls, or putHeader calls,
 * which most often carry paging. Most methods end with withPostBody, while searchShopsV1 and
 * fetchIndexShopListV1 use withPostForm and fetchHotSearchWords, fetchPromoteInfo and fetchPopupAd
 * use withGet. The methods keep no state of their own, but several read global state when they are
 * called: the current city from AppPreferences, the syncing flag on AppState and recent keyword
 * ids from SearchWordCache.
 */
package api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelResponseBean;
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.RecommendStoreRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.FloatingWindowDataBean;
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
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductListRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.MemberCouponPackagePopupRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionMemberCouponPurchaseDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecDetailDataBean;
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecStoreRequestParams;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.config3.CountryConfigHelper;
import app.qualalix.AppPreferences;
import app.request.BasicRequest;
import app.request.DataRequest;
import app.shortcut.AppState;
import net.jalvovia.UrlHelper;
import search3.SearchWordCache;

import java.util.List;
import java.util.Map;

public interface MainApi {

    /**
     * Sets no fields, headers or params object; the request carries only its path and the post
     * body mode.
     */
    static DataRequest<SearchWordStoreListBean> fetchSearchSuggestShops() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/search/suggest/shop"), SearchWordStoreListBean.class)
                .withPostBody();
    }

    /**
     * themeSn and themeTimeId go in as two separate fields, and the boxed Long themeTimeId is
     * passed on without any null check.
     */
    static DataRequest<BargainProductTabInfoBean> fetchBargainThemeInfo(String themeSn, Long themeTimeId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/special/theme/info"), BargainProductTabInfoBean.class)
                .putField("themeSn", themeSn)
                .putField("themeTimeId", themeTimeId)
                .withPostBody();
    }

    /**
     * params is handed to the constructor, and its page number is also copied into a pageNo
     * header. fetchChannelGroupShops and fetchCategoryChannelShops build their requests the same
     * way.
     */
    static DataRequest<RecommendStoreListDataBean> fetchUnionChannelShops(UnionStoreListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/panda/league/channel"), params, RecommendStoreListDataBean.class)
                .putHeader("pageNo", params.getPageNo())
                .withPostBody();
    }

    /**
     * The boolean is sent as a numeric code rather than true or false: true sends allowPromote=1
     * and false sends allowPromote=2, so 0 is never sent.
     */
    static DataRequest<DefaultDataBean> confirmPromote(boolean flag) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/promote/confirm"), DefaultDataBean.class)
                .putField("allowPromote", (flag ? 1 : 2))
                .withPostBody();
    }

    /**
     * params goes straight to the constructor, with no extra fields or headers added.
     */
    static DataRequest<ThemeActivityDataBean> fetchThemeActShops(ThemeActRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/theme/commonChannel/shop/list"), params, ThemeActivityDataBean.class)
                .withPostBody();
    }

    /**
     * channelId is the only value sent, as a field.
     */
    static DataRequest<ChannelResponseBean> fetchChannelIndex(long channelId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/channel/getIndex"), ChannelResponseBean.class)
                .putField("channelId", channelId)
                .withPostBody();
    }

    /**
     * The location travels only in headers. Longitude and latitude are always sent, and zipCode is
     * always sent but becomes an empty string when the post code is null or empty. countryCode and
     * cityName are added only when the address has those parts, so an address with a post code but
     * no city gets no cityName header.
     */
    static DataRequest<EnHomeContainerDataBean> fetchEnHomeIndex(@NonNull AddressBean entity) {
        DataRequest<EnHomeContainerDataBean> request = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/index/getIndex"), EnHomeContainerDataBean.class)
                .putHeader("longitude", entity.getAddLongitude())
                .putHeader("latitude", entity.getAddLatitude())
                .putHeader("zipCode", StringUtils.isEmptyOrNull(entity.getAddPostCode()) ? "" : entity.getAddPostCode())
                .withPostBody();
        // The raw country value is not sent as it is: CountryConfigHelper.transformConfig maps it
        // with resolveCountryCode, and that result becomes the countryCode header.
        if (StringUtils.isNotEmpty(entity.getAddCountry())) {
            request.putHeader("countryCode", CountryConfigHelper.transformConfig(entity.getAddCountry(), CountryConfigHelper::resolveCountryCode));
        }
        // The city is passed through CodecUtils.urlEncode before it becomes a header value. The
        // value that putHeader returns is ignored here, so both conditional headers rely on
        // putHeader changing request itself.
        if (StringUtils.isNotEmpty(entity.getAddCity())) {
            request.putHeader("cityName", CodecUtils.urlEncode(entity.getAddCity()));
        }
        return request;
    }

    /**
     * Paging goes in headers while the whole criteria object is attached with withBody, unlike
     * searchShopsV1, which flattens its criteria into form fields.
     */
    static DataRequest<SearchShopResultNewBean> searchShops(int pageNo, int pageSize, RequestSearchParams param) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v2/search"), SearchShopResultNewBean.class)
                .putHeader("pageNo", pageNo)
                .putHeader("pageSize", pageSize)
                .withBody(param)
                .withPostBody();
    }

    /**
     * The int flag is sent under the field name source.
     */
    static DataRequest<DefaultDataBean> removeIndexShop(long shopId, int flag) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/index/remove/shop"), DefaultDataBean.class)
                .putField("shopId", shopId)
                .putField("source", flag)
                .withPostBody();
    }


    /**
     * Uses the same path as fetchNewUserProductsPage, but isIndex is fixed at 1 here and 0 there.
     * This variant sends no paging headers and is parsed as HomeNewStoreSpecialDataBean.
     */
    static DataRequest<HomeNewStoreSpecialDataBean> fetchNewUserShopProducts() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v1/getShopProductsForNewUser"), HomeNewStoreSpecialDataBean.class)
                .putField("isIndex", 1)
                .withPostBody();
    }

    /**
     * Both boxed Long ids are sent as fields without null checks.
     */
    static DataRequest<DefaultDataBean> reserveThemeProduct(Long themeTimeId, Long productId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/special/theme/product/reserve"), DefaultDataBean.class)
                .putField("themeTimeId", themeTimeId)
                .putField("productId", productId)
                .withPostBody();
    }

    /**
     * This returns a BasicRequest rather than a DataRequest, and no body is set on it. It has no
     * parameters.
     */
    @NonNull
    static BasicRequest<SearchHotWordResultBean> fetchHotSearchWords() {
        // Uses withGet and sets no fields, and the @NonNull return holds because a newly built
        // object is always returned.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/search/history/hot"), SearchHotWordResultBean.class).withGet();
    }

    @NonNull
    static DataRequest<TelviVexBean> fetchTelviVexProducts(TelviVexRequestParams requestParams) {
        // requestParams is attached through withBody instead of being handed to the constructor.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/theme/product/page"), TelviVexBean.class)
                .withBody(requestParams)
                .withPostBody();
    }

    /**
     * Takes no input and adds no fields or headers.
     */
    static DataRequest<TopicCardActDatBean> fetchTopicCardActivity() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/activity/specials/card"), TopicCardActDatBean.class)
                .withPostBody();
    }

    /**
     * Changes the caller's params in place before building: any city name the caller set is
     * overwritten with the current city from AppPreferences, and the caller's object keeps that
     * value after the call.
     */
    static DataRequest<ReductionActDataBean> fetchRedPacketShops(ReductionActRequestParams params) {
        params.setCityName(AppPreferences.getInstance().getCurrentCity());
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/theme/redPacket/shop/list"), params, ReductionActDataBean.class)
                .withPostBody();
    }

    /**
     * Here the caller supplies the city, unlike fetchRedPacketShops, which takes it from
     * AppPreferences.
     */
    static DataRequest<TelviVexActDataBean> fetchTelviVexIndex(String cityName) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/theme/product/index"), TelviVexActDataBean.class)
                .putField("cityName", cityName)
                .withPostBody();
    }

    /**
     * params is handed to the constructor, while pageNo and pageSize come from the arguments as
     * headers.
     */
    static DataRequest<SearchShopResultNewBean> fetchRecommendShops(int pageNo, int pageSize, MainSearchRecommendRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v1/recommendList"), params, SearchShopResultNewBean.class)
                .putHeader("pageNo", pageNo)
                .putHeader("pageSize", pageSize)
                .withPostBody();
    }

    /**
     * cityName is sent under the field name city and keyword under keywords. fetchSuggestSearch
     * uses the same two field names on a different path.
     */
    static DataRequest<SearchDataProphecyBean> fetchSearchProphecy(String cityName, String keyword) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/search/prophecy"), SearchDataProphecyBean.class)
                .putField("city", cityName)
                .putField("keywords", keyword)
                .withPostBody();
    }

    /**
     * param is attached with withBody, and the response is parsed as
     * UnionSaveMoneyRedContainerBean.
     */
    static DataRequest<UnionSaveMoneyRedContainerBean> receiveCouponPackage(ReceiveCouponPackageRequestParams param) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/panda/couponPackage/receive"), UnionSaveMoneyRedContainerBean.class)
                .withBody(param)
                .withPostBody();
    }

    /**
     * Same city and keywords fields as fetchSearchProphecy, but the response is parsed as
     * SearchLinkCodeBean.
     */
    static DataRequest<SearchLinkCodeBean> fetchSuggestSearch(String cityName, String keyword) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/suggest/search"), SearchLinkCodeBean.class)
                .putField("city", cityName)
                .putField("keywords", keyword)
                .withPostBody();
    }

    /**
     * params goes to the constructor, and its page number is repeated as a pageNo header.
     */
    static DataRequest<RecommendStoreListDataBean> fetchChannelGroupShops(ChannelStoreListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/channel/group/shop"), params, RecommendStoreListDataBean.class)
                .putHeader("pageNo", params.getPageNo())
                .withPostBody();
    }

    /**
     * The request object is attached with withBody.
     */
    static DataRequest<BargainProductPageInfoBean> fetchBargainProductPage(BargainProductPageRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/special/info"), BargainProductPageInfoBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * The only search here sent with withPostForm. keywords, sortType and filterJson are copied
     * out of requestParams as separate form fields, so no other property of requestParams is sent,
     * while paging still goes in headers.
     */
    static DataRequest<SearchShopResultBean> searchShopsV1(int pageNo, int pageSize, ShopSearchRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/search/v1"), SearchShopResultBean.class)
                .putHeader("pageNo", pageNo)
                .putHeader("pageSize", pageSize)
                .putField("keywords", requestParams.getKeywords())
                .putField("sortType", requestParams.getSortType())
                .putField("filterJson", requestParams.getFilterJson())
                .withPostForm();
    }

    /**
     * The request object is attached with withBody.
     */
    static DataRequest<BargainProductListBean> fetchBargainProductList(BargainProductListRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/special/theme/productList"), BargainProductListBean.class)
                .withBody(requestParams)
                .withPostBody();
    }

    /**
     * Fills two fields of the caller's params before building. cityName comes from AppPreferences,
     * and sceneType is 1 while AppState.instance.isSyncing() is true and 0 otherwise. For example,
     * a call made during syncing sends sceneType=1 whatever value the caller had set.
     */
    static DataRequest<HomeAdDataBean> fetchThemeRedPacketPopup(ThemeRedRequestParams params) {
        params.setCityName(AppPreferences.getInstance().getCurrentCity());
        params.setSceneType(AppState.instance.isSyncing() ? 1 : 0);
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/popup/redpacket"), params, HomeAdDataBean.class)
                .withPostBody();
    }

    /**
     * Every entry of headerMap is added as a header, and the int flag is sent as the field type.
     */
    static DataRequest<HomeBroadcastDataBean> fetchHomeBroadcast(Map<String, String> headerMap, int flag) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/index/broadcast"), HomeBroadcastDataBean.class)
                .putHeaders(headerMap)
                .putField("type", flag)
                .withPostBody();
    }

    /**
     * A GET with no fields or headers of its own.
     */
    static DataRequest<QueryPromoteInfoDataBean> fetchPromoteInfo() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/promote/query"), QueryPromoteInfoDataBean.class)
                .withGet();
    }

    /**
     * The current city is read from AppPreferences when this method is called and is sent as the
     * field city.
     */
    static DataRequest<MainSearchOtherRecommendWordBean> fetchOtherPeopleSearchWords() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/search/other/people"), MainSearchOtherRecommendWordBean.class)
                .putField("city", AppPreferences.getInstance().getCurrentCity())
                .withPostBody();
    }

    /**
     * activityId is the only field.
     */
    static DataRequest<DefaultDataBean> closeFloatingWindow(long activityId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/floating/closed"), DefaultDataBean.class)
                .putField("activityId", activityId)
                .withPostBody();
    }

    /**
     * popupId is the only field.
     */
    static DataRequest<DefaultDataBean> closePopup(long popupId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/popup/close"), DefaultDataBean.class)
                .putField("popupId", popupId)
                .withPostBody();
    }

    /**
     * The paged counterpart of fetchNewUserShopProducts. It uses the same path with isIndex=0,
     * puts the caller's page number in a pageNo header and fixes pageSize at 10, and its result is
     * parsed as TelviVexBean rather than HomeNewStoreSpecialDataBean.
     */
    static DataRequest<TelviVexBean> fetchNewUserProductsPage(int pageNo) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v1/getShopProductsForNewUser"), TelviVexBean.class)
                .putField("isIndex", 0)
                .putHeader("pageNo", pageNo)
                .putHeader("pageSize", 10)
                .withPostBody();
    }

    /**
     * params is handed to the constructor, with nothing else added.
     */
    static DataRequest<CalsaTecDetailDataBean> fetchUserPackList(CalsaTecStoreRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/userPack/list"), params, CalsaTecDetailDataBean.class)
                .withPostBody();
    }

    /**
     * Takes no input and adds no fields or headers.
     */
    static DataRequest<FloatingWindowDataBean> fetchFloatingWindow() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/floating/get"), FloatingWindowDataBean.class)
                .withPostBody();
    }

    /**
     * Each headerMap entry becomes a header, and the whole searchWords list goes in as the single
     * field searchWords.
     */
    static DataRequest<HomeRemoteBean> fetchOperateModules(Map<String, String> headerMap, List<String> searchWords) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/index/operateModuleList"), HomeRemoteBean.class)
                .putHeaders(headerMap)
                .putField("searchWords", searchWords)
                .withPostBody();
    }

    /**
     * shopId is the only field.
     */
    static DataRequest<RecommendStoreListDataBean> fetchInteractRecommendShops(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/interact/recommend"), RecommendStoreListDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * themeTimeId is the only field and is a boxed Long passed on without a null check.
     */
    static DataRequest<DefaultDataBean> reserveBargainTheme(Long themeTimeId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/special/theme/reserve"), DefaultDataBean.class)
                .putField("themeTimeId", themeTimeId)
                .withPostBody();
    }

    /**
     * Both fields come from global state read when the method is called: cityName from
     * AppPreferences and clickSearchCategoryIds from
     * SearchWordCache.INSTANCE.getRecentKeywordIds().
     */
    static DataRequest<SearchCategoriesResponseBean> fetchSearchCategories() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/search/categories"), SearchCategoriesResponseBean.class)
                .putField("cityName", AppPreferences.getInstance().getCurrentCity())
                .putField("clickSearchCategoryIds", SearchWordCache.INSTANCE.getRecentKeywordIds())
                .withPostBody();
    }

    /**
     * params goes to the constructor, and its page number is repeated as a pageNo header.
     */
    static DataRequest<RecommendStoreListDataBean> fetchCategoryChannelShops(HomeStoreListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/category/channel"), params, RecommendStoreListDataBean.class)
                .putHeader("pageNo", params.getPageNo())
                .withPostBody();
    }

    /**
     * params is handed to the constructor, with nothing else added.
     */
    static DataRequest<UnionMemberCouponPurchaseDetailBean> fetchMemberCouponPopup(MemberCouponPackagePopupRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/member/couponPackagePopup"), params, UnionMemberCouponPurchaseDetailBean.class)
                .withPostBody();
    }

    /**
     * params is handed to the constructor, with nothing else added.
     */
    static DataRequest<BrandZoneListDataBean> fetchBrandZoneList(BrandZoneListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/special/brandZone/list"), params, BrandZoneListDataBean.class)
                .withPostBody();
    }

    /**
     * The request is built and set to post body first, and the optional pageId field is added to
     * it afterwards.
     */
    static DataRequest<UnionChannelRedDataBean> fetchUnionChannelModule(String pageId) {
        DataRequest<UnionChannelRedDataBean> request = new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/panda/league/channel/module"), UnionChannelRedDataBean.class)
                .withPostBody();
        // pageId is added only when StringUtils.hasContent(pageId) is true; otherwise the request
        // has no pageId field at all.
        if (StringUtils.hasContent(pageId)) {
            request.putField("pageId", pageId);
        }
        return request;
    }

    /**
     * params goes to the constructor, and its page number is repeated as a pageNo header. The
     * cityName header is added only when the city is not empty, URL-encoded through
     * CodecUtils.urlEncode, and relies on putHeader changing request in place, as in
     * fetchEnHomeIndex.
     */
    static DataRequest<RecommendStoreListDataBean> fetchIndexShopList(HomeStoreListRequestParams params) {
        DataRequest<RecommendStoreListDataBean> request = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v2/index/shopList"), params, RecommendStoreListDataBean.class)
                .putHeader("pageNo", params.getPageNo())
                .withPostBody();
        if (StringUtils.isNotEmpty(params.getCityName())) {
            request.putHeader("cityName", CodecUtils.urlEncode(params.getCityName()));
        }
        return request;
    }

    /**
     * The form-post counterpart of fetchIndexShopList. params is not handed to the constructor, so
     * from it only pageNo (as a header), sortType and filterJson (as form fields) and an optional
     * encoded cityName header are sent.
     */
    static DataRequest<RecommendStoreListDataBean> fetchIndexShopListV1(RecommendStoreRequestParams params) {
        DataRequest<RecommendStoreListDataBean> request = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/index/shopList/v1"), RecommendStoreListDataBean.class)
                .putHeader("pageNo", params.getPageNo())
                .putField("sortType", params.getSortType())
                .putField("filterJson", params.getFilterJson())
                .withPostForm();
        if (StringUtils.isNotEmpty(params.getCityName())) {
            request.putHeader("cityName", CodecUtils.urlEncode(params.getCityName()));
        }
        return request;
    }

    /**
     * Like fetchRedPacketShops, this overwrites the caller's cityName with the AppPreferences city
     * before building, but it targets the shipping channel path.
     */
    static DataRequest<ReductionActDataBean> fetchShippingChannelShops(ReductionActRequestParams params) {
        params.setCityName(AppPreferences.getInstance().getCurrentCity());
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/theme/shippingChannel/shop/list"), params, ReductionActDataBean.class)
                .withPostBody();
    }

    /**
     * withGet is chosen before the fields are added, and all four fields are put in every time,
     * including orderSn, with whatever values the getters return.
     */
    static DataRequest<HomeAdDataBean> fetchPopupAd(PopupAdRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/popup"), HomeAdDataBean.class)
                .withGet()
                .putField("showModuleAd", params.getShowModuleAd())
                .putField("showEntry", params.getShowEntry())
                .putField("type", params.getType())
                .putField("orderSn", params.getOrderSn());
    }

}
