/*
 * Builds the search requests for the fresh section: hot words, the search itself, a recommended
 * ranking list and keyword suggestions as the user types. All four use FreshRequest on the fresh
 * host.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.api;

import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.FreshRequest;
import com.zalnonex.app.pandah4a.ui.fresh.common.api.base.IFreshAppHost;
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.HotWordResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.SearchWordsListBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean;

public interface ISearchApi extends IFreshAppHost {

    /**
     * 获取搜索热词
     *
     * @return response
     */
    static Request<HotWordResultBean> getHotWords() {
        return new FreshRequest<>(IFreshAppHost.app("/search/hotWords"), HotWordResultBean.class);
    }

    /**
     * 搜索商品
     *
     * @return response
     */
    static Request<SearchResultBean> search(SearchRequestParams requestParams) {
        // requestParams and its page must not be null, since getPage().getCurrent() runs while the
        // request is built; the current page number then becomes the request flag, so a search for
        // page 2 carries flag 2.
        return new FreshRequest<>(IFreshAppHost.app("/search/search"), SearchResultBean.class).setBody(requestParams).setFlag(requestParams.getPage().getCurrent());
    }

    /**
     * 获取搜索推荐的商品列表
     *
     * @return response
     */
    static Request<SearchRecommendRankListBean> getSearchRecommendRank() {
        return new FreshRequest<>(IFreshAppHost.app("/search/getUserOfSearchGoods"), SearchRecommendRankListBean.class);
    }

    /**
     * 搜索联想词
     *
     * @return response
     */
    static Request<SearchWordsListBean> getRecommendWords(String key) {
        // The typed text is sent as the keyword parameter.
        return new FreshRequest<>(IFreshAppHost.app("/search/searchKeywords"), SearchWordsListBean.class).add("keyword", key);
    }
}
