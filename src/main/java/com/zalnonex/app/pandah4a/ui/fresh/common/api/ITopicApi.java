/*
 * Builds the request for meal deal details on the fresh host, passing the topic id as
 * specialTopicId, the same key the cart's topic list uses.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaDetailsBean;

public interface ITopicApi extends IFreshAppHost {

    /**
     * 获取超值套餐详情
     *
     * @return Response
     */
    static Request<TorroZaDetailsBean> getTorroZaDetails(Long topicId) {
        return new FreshRequest<>(IFreshAppHost.app("/topic/getFollowActivityGoods"), TorroZaDetailsBean.class)
                .add("specialTopicId", topicId);
    }
}
