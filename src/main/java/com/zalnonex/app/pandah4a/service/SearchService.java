/*
 * Starts search requests through SearchApi and hands each result to a ServiceListener through
 * DefaultCallback. Paging values travel as HTTP headers, while search terms travel as form fields.
 */
package com.zalnonex.app.pandah4a.service;

import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;
import com.zalnonex.app.pandah4a.ui.search.model.param.SearchParam;

public class SearchService extends BaseService<SearchApi>{
    public SearchService(String baseUrl) {
        super(baseUrl, SearchApi.class);
    }

    /**
     * param.getMap() becomes the request headers and searchParam.getMap() the form body; both maps
     * are logged first.
     */
    public void userSearch(PagingParam param, SearchParam searchParam, ServiceListener listener){
        LogUtils.logFormatToMap(this, "userSearch", param.getMap());
        LogUtils.logFormatToMap(this, "userSearch", searchParam.getMap());

        DefaultCallback callback = new DefaultCallback(listener);
        getApi().userSearch(param.getMap(),searchParam.getMap()).enqueue(callback);
    }

    /**
     * Same split as userSearch: the paging map goes as headers, and shopId and keyword as separate
     * form fields, with no logging.
     */
    public void shopSearch(PagingParam param, long shopId, String keyword, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().shopSearch(param.getMap(), shopId, keyword).enqueue(callback);
    }

    /**
     * 搜索历史热搜词
     */
    public void historyHot(ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().historyHot().enqueue(callback);
    }
}
