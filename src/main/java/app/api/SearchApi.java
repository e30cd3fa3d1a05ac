package app.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.HotWordResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity.SearchWordsListBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.entity.SearchResultBean;

import app.request.DataRequest;
import request.ShopRequest;
import request.UrlUtils;

/**
 * Static factories that build ShopRequest objects for four search endpoints and return them as
 * DataRequest values typed by their result beans. Each call resolves its path with
 * UrlUtils.absUrl. Only searchResults sends a params object as the body; the others send nothing
 * or a single field.
 */
public interface SearchApi extends UrlUtils {

    static @NonNull
    DataRequest<SearchResultBean> searchResults(SearchRequestParams params) {
        // The current page number from params is used as the request tag. Because
        // params.getPage().getCurrent() is read while the request is built, a null params or a
        // null page throws NullPointerException here.
        return new ShopRequest<>(UrlUtils.absUrl(
                "/search/search"), SearchResultBean.class)
                .withBody(params)
                .withTag(params.getPage().getCurrent()).withPostBody();
    }

    static @NonNull
    DataRequest<SearchRecommendRankListBean> getRecommendRankList() {
        return new ShopRequest<>(UrlUtils.absUrl("/search/getUserOfSearchGoods"),
                SearchRecommendRankListBean.class).withPostBody();
    }

    /**
     * The raw keyword string is sent as the field "keyword". This is the only factory in this
     * interface that does not call withPostBody.
     */
    static @NonNull
    DataRequest<SearchWordsListBean> searchKeywords(String keywords) {
        return new ShopRequest<>(UrlUtils.absUrl("/search/searchKeywords"),
                SearchWordsListBean.class).putField("keyword", keywords);
    }

    static @NonNull
    DataRequest<HotWordResultBean> getHotWords() {
        return new ShopRequest<>(UrlUtils.absUrl("/search/hotWords"),
                HotWordResultBean.class).withPostBody();
    }
}
