/*
 * Static builders for the make-up order feature under /collectOrder: goods that can be added, the
 * price range list, and a tip. Each returns an unsent POST ShopRequest typed as DataRequest.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorResponseBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.PriceRangeListBean;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * 凑单BFF层接口
 *
 */
public interface MakeUpApi {

    /**
     * 获取可凑单商品列表
     *
     * @return DataRequest
     */
    @NonNull
    static DataRequest<MakeUpGoodsListBean> getMakeUpGoods(MakeUpGoodsRequestParams requestParams) {
        // This interface does not extend UrlUtils. A static interface method is never inherited,
        // so the call is written as UrlUtils.absUrl, just as in the interfaces that do extend it.
        return new ShopRequest<>(UrlUtils.absUrl("/collectOrder/goods"), MakeUpGoodsListBean.class)
                .withBody(requestParams).withPostBody();
    }

    /**
     * 获取价格区间列表
     *
     * @return DataRequest<PriceRangeListBean>
     */
    @NonNull
    static DataRequest<PriceRangeListBean> getPriceRange() {
        return new ShopRequest<>(UrlUtils.absUrl("/collectOrder/priceRange"), PriceRangeListBean.class).withPostBody();
    }

    /**
     * 获取凑单提示
     *
     * @return DataRequest<MakeUpFavorResponseBean>
     */
    @NonNull
    static DataRequest<MakeUpFavorResponseBean> collectTip(Long collectOrderId, Long collectId) {
        // The argument names differ from the keys: collectOrderId goes out as redPacketId and
        // collectId as redPacketUserId.
        return new ShopRequest<>(UrlUtils.absUrl("/collectOrder/collectTip"), MakeUpFavorResponseBean.class)
                .addParam("redPacketId", collectOrderId)
                .addParam("redPacketUserId", collectId).withPostBody();
    }


}
