/*
 * Static builders for the home page: dynamic discounts for an address, the index content, paged
 * goods flows and the address list. Each resolves a path through UrlUtils.absUrl and marks the
 * request POST. getAddressList is the only one that returns its concrete ShopRequest type.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean;
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.HomeBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeGoodsFlowBean;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * 主页 BFF 层接口
 *
 */
public interface HomeApi extends UrlUtils {

    /**
     * 获取商品动态折扣信息
     *
     *
     * @return DataRequest<DynamicDiscountBean>
     */
    @NonNull
    static DataRequest<DynamicDiscountBean> getDynamicDiscount(Long addressId) {
        return new ShopRequest<>(UrlUtils.absUrl("/index/getDynamicDiscount"), DynamicDiscountBean.class)
                .addParam("addressId", addressId).withPostBody();
    }

    /**
     * 获取主页内容
     *
     * @return DataRequest<HomeBean>
     */
    @NonNull
    static DataRequest<HomeBean> getHomeIndex() {
        return new ShopRequest<>(UrlUtils.absUrl("/index/getIndex"), HomeBean.class).withPostBody();
    }

    /**
     * 获取主页节点商品流
     *
     * @param page 页码
     * @param nodeId 商品流类型
     * @return DataRequest<HomeGoodsFlowBean>
     */
    @NonNull
    static DataRequest<HomeGoodsFlowBean> getHomeGoodsFlow(PageRequestParams page, int nodeId) {
        // nodeId is sent under the key type, not nodeId. For example, getHomeGoodsFlow(page, 3)
        // carries type with 3 next to the page object.
        return new ShopRequest<>(UrlUtils.absUrl( "/index/getGoodsList"), HomeGoodsFlowBean.class)
                .addParam("page", page)
                .addParam("type", nodeId).withPostBody();
    }

    /**
     * 获取地址列表
     *
     * @return ShopRequest<FreshAddressListBean>
     */
    @NonNull
    static ShopRequest<FreshAddressListBean> getAddressList() {
        // The path lies under /address, not /index, although the builder sits with the home
        // builders.
        ShopRequest<FreshAddressListBean> request = new ShopRequest<>(UrlUtils.absUrl( "/address/hpf/getAddresses"), FreshAddressListBean.class);
        // The result of withPostBody() is discarded and the local object is returned instead,
        // which keeps the return type ShopRequest rather than whatever withPostBody() returns.
        request.withPostBody();
        return request;
    }
}
