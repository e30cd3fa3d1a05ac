/*
 * Builds the requests for delivery and pick-up time slots. getDeliveryTimes picks one of two
 * backends by a flag. getPickupTimeList fills a params object from two plain values and hands it
 * to getPickupTimes, so both pick-up builders end in the same request.
 */
package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.PickupTimeListBean;

import app.request.DataRequest;
import net.jalvovia.UrlHelper;
import request.ShopRequest;
import request.UrlUtils;

public interface DeliveryTimeApi extends UrlUtils {

    /**
     * 获取配送时间
     *
     *
     * @param isSuperMake 是否超级商城商品
     * @return DataRequest<DeliveryTimeListBean>
     */
    @NonNull
    static DataRequest<DeliveryTimeListBean> getDeliveryTimes(boolean isSuperMake, DeliveryTimeRequestParams deliveryTimeRequestParams) {
        // On true, the params go through the DataRequest constructor to a full supermarket path
        // from UrlHelper.absoluteUrl. On false, they are posted with withBody to a short path from
        // UrlUtils.absUrl. The two branches therefore differ in URL helper, path and how the body
        // is attached.
        if (isSuperMake) {
            return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/supermarket/getDeliveryTimeList"),
                    deliveryTimeRequestParams, DeliveryTimeListBean.class).withPostBody();
        } else {
            return new ShopRequest<>(UrlUtils.absUrl("/deliveryTime/getDeliveryTime"), DeliveryTimeListBean.class)
                    .withBody(deliveryTimeRequestParams).withPostBody();
        }
    }

    /**
     * 获取 Pick Up 配送时间
     *
     * @return DataRequest<PickupTimeListBean>
     */
    @NonNull
    static DataRequest<PickupTimeListBean> getPickupTimes(DeliveryTimeRequestParams deliveryTimeRequestParams) {
        return new ShopRequest<>(UrlUtils.absUrl("/takesTime/getTakesTime"), PickupTimeListBean.class)
                .withBody(deliveryTimeRequestParams).withPostBody();
    }

    /**
     * 获取 Pick Up 配送时间: only the pre-order flag (sent as 1 or 0) and the pre-sell date, no
     * address.
     */
    @NonNull
    static DataRequest<PickupTimeListBean> getPickupTimeList(boolean isPreOrder, String preSellDeliveryDate) {
        DeliveryTimeRequestParams params = new DeliveryTimeRequestParams();
        // The boolean is mapped to an int: true becomes 1 and false becomes 0.
        params.setIsPreOrder(isPreOrder ? 1 : 0);
        params.setPreSellDeliveryDate(preSellDeliveryDate);
        return getPickupTimes(params);
    }
}
