/*
 * Builds the two home page advert requests, for the main advert and the floating window advert,
 * each as a POST ShopRequest with its own response bean.
 */
package app.api;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdvertBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.FloatAdvertBean;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

public interface HomeAdvertApi extends UrlUtils {

    /**
     * 打开app后端返回首页广告
     *
     *
     * @return DataRequest<AdvertBean>
     */
    static DataRequest<AdvertBean> fetchHomeAd() {
        return new ShopRequest<>(UrlUtils.absUrl("/ad/getOneByHomePage"), AdvertBean.class).withPostBody();
    }

    /**
     * 打开app后端返回首页浮窗广告
     *
     *
     * @param inviteAdId 邀请广告ID
     * @return DataRequest<FloatAdvertBean>
     */
    static DataRequest<FloatAdvertBean> fetchFloatWindowAd(@Nullable Long inviteAdId) {
        // inviteAdId is @Nullable and is passed to addParam as is, with no null branch like the
        // one in deleteCartWithSource.
        return new ShopRequest<>(UrlUtils.absUrl("/ad/getAdOfFloatWindow"), FloatAdvertBean.class)
                .addParam("inviteAdId", inviteAdId).withPostBody();
    }
}
