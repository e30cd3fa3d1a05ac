/*
 * Builds the request descriptors for points-mall, local-life group voucher, shop booking, task and
 * share-info calls. Each method is a static factory that passes a path to IAppHost.app and picks
 * OldRequest or Request with the response bean class the caller gets back. It then attaches named
 * values with add or addHeader and fixes the HTTP method. Nothing is stored between calls, so the
 * methods can run in any order. Only requestReceiveTask reads outside state, which is the current
 * city from UserConfig.
 */
package com.zalnonex.app.pandah4a.ui.account.common.api;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.account.collect.group.entity.CollectGroupStoreListBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.IntegralMallBean;
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean;
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.RequestGroupSearchParams;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendShopListBean;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderListContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.GroupVoucherSearchResultRemoteBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params.GroupVoucherSearchParams;

/**
 * 小BU（会员、积分、优惠券等）接口 api
 *
 */
public interface ISmallBuApi {


    /**
     * 我的积分
     *
     * @param page
     * @return
     */
    static OldRequest<StringRemoteBean> getMyIntegral(int page,long integralId) {
        // The page number goes out as a pageNo header, not as a parameter, while integralId goes
        // through add. The response type is the generic StringRemoteBean rather than a dedicated
        // bean.
        return new OldRequest<>(IAppHost.app("/api/user/integral/center"), StringRemoteBean.class)
                .setMethodGet().add("integralId", integralId)
                .addHeader("pageNo", page);
    }

    /**
     * 兑换记录
     *
     * @param page
     * @return
     */
    static OldRequest<StringRemoteBean> exchangeRecord(int page) {
        // This uses the same paging scheme as getMyIntegral: the page travels only in the pageNo
        // header, and the request carries no other value.
        return new OldRequest<>(IAppHost.app("/api/user/integral/exchange/record"), StringRemoteBean.class)
                .setMethodGet()
                .addHeader("pageNo", page);
    }


    /**
     * 积分商品详情
     *
     * @param productId
     * @return
     */
    static Request<IntegralDetailBean> requestIntegralDetail(long productId) {
        // This is a GET with a single productId parameter, and the response class passed is
        // IntegralDetailBean.
        return new Request<>(IAppHost.app("/api/user/integral/product/detail"), IntegralDetailBean.class)
                .add("productId", productId)
                .setMethodGet();
    }

    /**
     * @param productId 产品id
     * @param addressId 收货地址id
     * @param buyAmount 兑换数量
     * @return
     */
    static Request<DefaultDataBean> exchangeIntegral(long productId, long addressId, int buyAmount) {
        // buyAmount is sent under the key amount, not buyAmount, and all three values are plain
        // parameters on a GET.
        return new Request<>(IAppHost.app("/api/user/integral/exchange"), DefaultDataBean.class)
                .add("productId", productId)
                .add("addressId", addressId)
                .add("amount", buyAmount)
                .setMethodGet();
    }

    /**
     * 积分商品 列表
     *
     * @param categoryId  	分类ID
     * @param requestPage   翻页
     * @return
     */
    static OldRequest<StringRemoteBean> getIntegralProducts(long categoryId, int requestPage) {
        // categoryId is a parameter but requestPage is a header. For example, category 12 at page
        // 3 sends the parameter categoryId 12 and the header pageNo 3.
        return new OldRequest<>(IAppHost.app("/api/user/integral/product"), StringRemoteBean.class)
                .add("categoryId", categoryId)
                .addHeader("pageNo", requestPage)
                .setMethodGet();

    }

    /**
     * 积分商城 （banner、分类、商品列表）
     *
     * @param page
     * @return
     */
    static Request<IntegralMallBean> getIntegralMall(int page) {
        // This call also pages by header, but it uses Request with a typed IntegralMallBean
        // response instead of the OldRequest and StringRemoteBean pair used by the other
        // header-paged calls.
        return new Request<>(IAppHost.app( "/api/user/integral/index"), IntegralMallBean.class)
                .addHeader("pageNo", page)
                .setMethodGet();
    }

    /**
     * 团购券商店信息
     *
     * @param shopId 门店ID
     * @return
     */
    static Request<GroupStoreDataBean> requestShop(Long shopId) {
        // The voucher shop calls switch to POST, and shopId is the only value sent here.
        return new Request<>(IAppHost.app("/api/app/user/voucher/shop"), GroupStoreDataBean.class)
                .add("shopId", shopId)
                .setMethodPost();
    }

    /**
     * 团购券商店评论
     *
     * @param shopId
     * @param page
     * @return
     */
    static Request<SoldaRenDataBean> requestEval(long shopId, int page) {
        // Paging uses a pageNum parameter, not the pageNo header of the points calls. So page 2 of
        // shop 88 sends pageNum 2 and shopId 88, both as parameters.
        return new Request<>(IAppHost.app("/api/app/user/voucher/list/evaluation"), SoldaRenDataBean.class)
                .add("pageNum", page)
                .add("shopId", shopId)
                .setMethodPost();
    }

    /**
     * 团购券商家搜索接口
     *
     * @param params
     * @return
     */
    static Request<LocalLifeStoreListDataBean> requestSearch(RequestGroupSearchParams params) {
        // The whole params object is handed to the Request constructor instead of being split into
        // add calls, so RequestGroupSearchParams decides which fields are sent.
        return new Request<>(IAppHost.app("/api/app/user/voucher/search"), params, LocalLifeStoreListDataBean.class)
                .setMethodPost();
    }

    /**
     * 团购券搜索
     *
     * @param params 请求参数
     * @return
     */
    static Request<GroupVoucherSearchResultRemoteBean> searchGroupVoucher(GroupVoucherSearchParams params) {
        // This has the same constructor form as requestSearch, so GroupVoucherSearchParams alone
        // decides the sent fields.
        return new Request<>(IAppHost.app("/api/app/user/voucher/product/search"), params, GroupVoucherSearchResultRemoteBean.class)
                .setMethodPost();
    }

    /**
     * 本地生活收藏商家
     *
     * @param shopId
     * @param status 0取消 1收藏
     * @return
     */
    static Request<DefaultDataBean> groupShopToCollect(Long shopId, Integer status) {
        // Both boxed values are passed to add unchanged. status selects favourite or cancel on the
        // same endpoint, so one method covers both directions.
        return new Request<>(IAppHost.app("/api/app/user/voucher/shop/favorite"), DefaultDataBean.class)
                .add("shopId", shopId).add("status", status)
                .setMethodPost();
    }

    /**
     * 获取本地生活 用户收藏的商家列表
     *
     * @param pageNo
     * @return
     */
    static Request<CollectGroupStoreListBean> getUserGroupShopCollect( Integer pageNo) {
        // Here pageNo is a parameter on a POST, not a header, even though the name matches the
        // points calls.
        return new Request<>(IAppHost.app("/api/app/user/voucher/shop/favorite/list"),
                CollectGroupStoreListBean.class).add("pageNo", pageNo).setMethodPost();
    }


    /**
     * 获取本地生活 预约到店订单列表
     *
     * @param pageNo
     * @return
     */
    static Request<GroupStoreOrderListContainerBean> requestGroupStoreOrderList( Integer pageNo) {
        // This uses the same pageNo-as-parameter form as getUserGroupShopCollect.
        return new Request<>(IAppHost.app("/api/app/user/voucher/shop/booking/list"),
                GroupStoreOrderListContainerBean.class).add("pageNo", pageNo).setMethodPost();
    }


    /**
     * 本地生活 预约到店订单-确认到店
     *
     * @param id 用户预约到店记录ID
     * @param appointmentStatus 1已预约,2已到店,3超时未到店
     * @return
     */
    static Request<DefaultDataBean> updateGroupStoreOrderStatus(Long id, Integer appointmentStatus) {
        // Nothing here limits appointmentStatus to the documented values; whatever Integer the
        // caller passes is sent as is, next to the record id.
        return new Request<>(IAppHost.app("/api/app/user/voucher/shop/booking/status/update"),
                DefaultDataBean.class)
                .add("appointmentStatus", appointmentStatus)
                .add("id", id)
                .setMethodPost();
    }

    /**
     * 本地生活 推荐商店
     *
     * @param shopId
     * @param pageNum
     * @return
     */
    static Request<GroupRecommendShopListBean> requestRecommendGroupStoreList(long shopId, int pageNum) {
        // Paging uses pageNum like requestEval, together with the shopId whose recommendations are
        // requested.
        return new Request<>(IAppHost.app("/api/app/user/voucher/shop/recommend"), GroupRecommendShopListBean.class)
                .add("shopId", shopId)
                .add("pageNum", pageNum)
                .setMethodPost();
    }

    /**
     * 售后活动详情
     *
     * @param orderSn
     * @return
     */
    static Request<OrderTaskDetailDataBean> requestOrderTaskDetail(String orderSn) {
        // orderSn is the only value sent. The response type OrderTaskDetailDataBean is the same
        // one requestReceiveTask returns.
        return new Request<>(IAppHost.app("/api/app/user/order/info/after"), OrderTaskDetailDataBean.class)
                .add("orderSn", orderSn)
                .setMethodPost();
    }


    /**
     * 领取任务接口
     *
     * @param taskSn 任务单号
     * @return
     */
    static Request<OrderTaskDetailDataBean> requestReceiveTask(String taskSn) {
        // The city is read from UserConfig when this request is built, not when it is sent. A city
        // change after building is therefore not reflected in this request.
        return new Request<>(IAppHost.app("/api/app/user/task/receive"), OrderTaskDetailDataBean.class)
                .add("taskSn", taskSn)
                .add("city", UserConfig.getInstance().getCurrentCity())
                .setMethodPost();
    }

    /**
     * 关闭任务
     *
     * @param taskSn 任务单号
     * @return
     */
    static Request<DefaultDataBean> closeSpecialTask(String taskSn) {
        // The taskSn argument is sent under the key userTaskSn, which differs from the taskSn key
        // used by requestReceiveTask.
        return new Request<>(IAppHost.app("/api/app/user/task/close"), DefaultDataBean.class)
                .add("userTaskSn", taskSn)
                .setMethodPost();
    }

    /**
     * 请求分享信息
     *
     * @param params
     * @return
     */
    static Request<SpellShareInfoBean> requestSpellShareInfo(SpellShareRequestParams params) {
        // As in the search calls, the params object goes straight to the constructor and is posted
        // as given.
        return new Request<>(IAppHost.app("/api/app/user/group/share/info"), params, SpellShareInfoBean.class)
                .setMethodPost();
    }


}
