/*
 * Builds requests for group-buying voucher shops, the integral mall and user tasks as static
 * factory methods on one interface. Each method pairs an absolute URL from UrlHelper.absoluteUrl
 * with a response class, adds fields or a params object, and picks withPostBody or withGet. Three
 * integral endpoints return a BasicRequest typed to StringRemoteBean, and the rest return a
 * DataRequest with a specific bean. Paging differs by method: some send the page as the "pageNo"
 * header, others as a "pageNo" or "pageNum" field. Nothing here keeps state, and only receiveTask
 * reads AppPreferences.
 */
package app.api2;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.account.collect.group.entity.CollectGroupStoreListBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.IntegralMallBean;
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean;
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.RequestGroupSearchParams;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.GroupVoucherSearchResultRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params.GroupVoucherSearchParams;

import app.qualalix.AppPreferences;
import app.request.BasicRequest;
import app.request.DataRequest;
import net.jalvovia.UrlHelper;

/**
 * Contains only static methods, called as VoucherIntegralApi.method(...) with no instance.
 */
public interface VoucherIntegralApi {

    /**
     * 搜索团购商铺
     */
    static DataRequest<LocalLifeStoreListDataBean> searchVouchers(RequestGroupSearchParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/search"), params, LocalLifeStoreListDataBean.class)
                .withPostBody();
    }

    /**
     * 团购店铺信息
     */
    static DataRequest<GroupStoreDataBean> getVoucherShop(Long shopId) {
        // shopId is a boxed Long passed through unchecked.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/shop"), GroupStoreDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * 兑换商品
     */
    @NonNull
    static DataRequest<DefaultDataBean> exchangeIntegralProduct(long productId, long addressId, int count) {
        // count is sent under the key "amount", and the request uses withGet.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/integral/exchange"), DefaultDataBean.class)
                .putField("productId", productId)
                .putField("addressId", addressId)
                .putField("amount", count)
                .withGet();
    }

    /**
     * 获取好友拼吃组分享信息
     */
    static DataRequest<SpellShareInfoBean> getSpellShareInfo(SpellShareRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/group/share/info"), params, SpellShareInfoBean.class)
                .withPostBody();
    }

    /**
     * 积分兑换记录
     */
    @NonNull
    static BasicRequest<StringRemoteBean> getIntegralExchangeRecords(int page) {
        // Returns a BasicRequest rather than a DataRequest. The page is added as the "pageNo"
        // header after withGet.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/integral/exchange/record"), StringRemoteBean.class)
                .withGet()
                .putHeader("pageNo", page);
    }

    /**
     * 关闭任务
     */
    static DataRequest<DefaultDataBean> closeTask(String sn) {
        // The task sn goes under "userTaskSn", while receiveTask sends its sn as "taskSn".
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/task/close"), DefaultDataBean.class)
                .putField("userTaskSn", sn)
                .withPostBody();
    }

    /**
     * 积分中心
     */
    @NonNull
    static BasicRequest<StringRemoteBean> getIntegralCenter(int page, long productId) {
        // The productId argument is sent under the key "integralId", and the page goes in the
        // header.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/integral/center"), StringRemoteBean.class)
                .withGet()
                .putField("integralId", productId)
                .putHeader("pageNo", page);
    }

    /**
     * 修改预约状态
     */
    static DataRequest<DefaultDataBean> updateBookingStatus(Long shopId, Integer bookingStatus) {
        // shopId is sent as "id" and the status as "appointmentStatus".
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/shop/booking/status/update"), DefaultDataBean.class)
                .putField("appointmentStatus", bookingStatus)
                .putField("id", shopId)
                .withPostBody();
    }

    /**
     * 收藏/取消收藏商家
     */
    static DataRequest<DefaultDataBean> favoriteShop(Long shopId, Integer favoriteStatus) {
        // The status value is sent as given under "status", and both actions share this one
        // endpoint.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/shop/favorite"), DefaultDataBean.class)
                .putField("shopId", shopId)
                .putField("status", favoriteStatus)
                .withPostBody();
    }

    /**
     * 团购评价列表
     */
    static DataRequest<SoldaRenDataBean> getVoucherEvaluations(long shopId, int pageNum) {
        // The page goes in as a "pageNum" field, not the "pageNo" header used by other lists.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/list/evaluation"), SoldaRenDataBean.class)
                .putField("pageNum", pageNum)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * 搜索团购商品
     */
    static DataRequest<GroupVoucherSearchResultRemoteBean> searchVoucherProducts(GroupVoucherSearchParams params) {
        // The params object is passed whole to the constructor.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/product/search"), params,GroupVoucherSearchResultRemoteBean.class)
                .withPostBody();
    }

    /**
     * 领取任务
     */
    static DataRequest<OrderTaskDetailDataBean> receiveTask(String sn) {
        // The current city is read from AppPreferences when this method runs and is sent next to
        // "taskSn".
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/task/receive"), OrderTaskDetailDataBean.class)
                .putField("taskSn", sn)
                .putField("city", AppPreferences.getInstance().getCurrentCity())
                .withPostBody();
    }

    /**
     * 积分商品详情
     */
    @NonNull
    static DataRequest<IntegralDetailBean> getIntegralProductDetail(long productId) {
        // A GET request with a single "productId" field.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/integral/product/detail"), IntegralDetailBean.class)
                .putField("productId", productId)
                .withGet();
    }

    /**
     * 获取收藏的商家列表
     */
    static DataRequest<CollectGroupStoreListBean> getFavoriteShopList(Integer page) {
        // The page goes in as a "pageNo" field, not a header, and it is a boxed Integer.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/shop/favorite/list"), CollectGroupStoreListBean.class)
                .putField("pageNo", page)
                .withPostBody();
    }

    /**
     * 积分商品列表
     */
    static BasicRequest<StringRemoteBean> getIntegralProducts(long categoryId, int page) {
        // categoryId goes in as a field and the page in the header. The order of these calls
        // relative to withGet differs from getIntegralCenter.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/integral/product"), StringRemoteBean.class)
                .putField("categoryId", categoryId)
                .putHeader("pageNo", page)
                .withGet();
    }

    /**
     * 订单详情
     */
    static DataRequest<OrderTaskDetailDataBean> getAfterSaleOrderInfo(String sn) {
        // The sn is sent as "orderSn". The reply shares OrderTaskDetailDataBean with receiveTask.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/info/after"), OrderTaskDetailDataBean.class)
                .putField("orderSn", sn)
                .withPostBody();
    }

    /**
     * 积分商城首页
     */
    static DataRequest<IntegralMallBean> getIntegralIndex(int pageNo) {
        // The page is sent as the "pageNo" header on a GET request.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/integral/index"), IntegralMallBean.class)
                .putHeader("pageNo", pageNo)
                .withGet();
    }

}
