/*
 * Builds the requests behind the fresh home page: the main page data, a paged goods flow,
 * discounts tied to a delivery address and the user's address list. All four go to the fresh host
 * through FreshRequest.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.HomeBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeGoodsFlowBean;

public interface IIndexApi extends IFreshAppHost {

    /**
     * 获取首页数据
     */
    static Request<HomeBean> getHomeData() {
        return new FreshRequest<>(IFreshAppHost.app("/index/getIndex"), HomeBean.class);
    }

    /**
     * 获取我的瀑布流
     *
     * @param type 商品流类型
     */
    static Request<HomeGoodsFlowBean> getHomeGoodsFlow(PageRequestParams requestParams, int type) {
        // The page params object and the flow type are both sent as named parameters; type selects
        // which goods flow is returned.
        return new FreshRequest<>(IFreshAppHost.app("/index/getGoodsList"), HomeGoodsFlowBean.class)
                .add("page", requestParams)
                .add("type", type);
    }

    /**
     * 获取动态优惠
     *
     * @return response
     */
    static Request<DynamicDiscountBean> getDynamicDiscount(Long addressId) {
        // Discounts are looked up by the address id.
        return new FreshRequest<>(IFreshAppHost.app("/index/getDynamicDiscount"), DynamicDiscountBean.class)
                .add("addressId", addressId);
    }

    /**
     * 获取用户地址列表
     */
    static FreshRequest<FreshAddressListBean> getAddressList() {
        // Declared to return FreshRequest rather than Request, so callers get the FreshRequest
        // type directly; its path sits under address rather than index.
        return new FreshRequest<>(IFreshAppHost.app("/address/hpf/getAddresses"), FreshAddressListBean.class);
    }

}
