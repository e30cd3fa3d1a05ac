package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeMenuListBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaDetailsBean;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * Static factories that build ShopRequest objects for three topic endpoints, each resolved through
 * UrlUtils.absUrl and finished with withPostBody. Two of them send a single specialTopicId field;
 * the goods-list call gives its whole params object to the ShopRequest constructor.
 */
public interface SpecialTopicApi extends UrlUtils {
    /**
     * The id is taken as a boxed Long here, while getExchangeMenuList takes a primitive long.
     */
    static @NonNull
    DataRequest<TorroZaDetailsBean> getSpecialTopicGoods(Long specialTopicId) {
        return new ShopRequest<>(UrlUtils.absUrl("/topic/getFollowActivityGoods"),
                TorroZaDetailsBean.class)
                .putField("specialTopicId", specialTopicId).withPostBody();
    }

    static @NonNull
    DataRequest<ExchangeMenuListBean> getExchangeMenuList(long specialTopicId) {
        return new ShopRequest<>(UrlUtils.absUrl(
                "/topic/getExchangeMenuList"), ExchangeMenuListBean.class)
                .putField("specialTopicId", specialTopicId).withPostBody();
    }

    /**
     * params goes into the ShopRequest constructor rather than into withBody or putField, unlike
     * the other two factories.
     */
    static @NonNull
    DataRequest<ExchangeGoodsListDataBean> getExchangeGoodsList(
            @NonNull ExchangeGoodsListRequestParams params) {
        return new ShopRequest<>(UrlUtils.absUrl(
                "/topic/getExchangeGoodsList"), params, ExchangeGoodsListDataBean.class)
                .withPostBody();
    }
}
