/*
 * Backs the in-store product search screen: it fetches hot words, runs explicit and delayed
 * automatic searches for the store given by the view params, and fetches recommendations when a
 * search finds nothing. Explicit and automatic results are posted to separate LiveData so the
 * screen can tell them apart, while both share one PagingModel and one pending RequestSearchTask.
 * Every new search first cancels the pending task, so at most one delayed automatic search waits
 * on the main handler. onCleared cancels that task together with the local search helper.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchHotWordListResultBean;
import com.zalnonex.app.pandah4a.ui.sale.store.search.helper.LocalSearchHelper;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;

/**
 * 商品搜索结果数据处理类
 *
 */
public class SearchGoodsResultViewModel extends BaseActivityViewModel<SearchGoodsResultViewParams> {

    /**
     * 进行自动搜索的最少拼音字母个数
     */
    private static final int LATTER_MIN_COUNT = 3;
    /**
     * 自动搜索的等待间隔
     */
    public static final long AUTO_SEARCH_INTERVAL = 1000;
    /**
     * 组合搜索的任务
     */
    private RequestSearchTask searchTask;
    /**
     * 搜索结果：通过输入、点击/选中热词搜索
     */
    private MutableLiveData<SearchGoodsResultBean> searchGoodsLive;
    /**
     * 搜索结果：通过自动搜索
     */
    private MutableLiveData<SearchGoodsResultBean> autoSearchGoodsLive;
    /**
     * 商品搜索热词
     */
    private MutableLiveData<SearchHotWordListResultBean> searchHotWordLive;
    /**
     * Holds the page of the last successful search; it changes only in requestSearch's success
     * callback, so a failed request leaves the previous page in place.
     */
    private PagingModel pagingModel;

    private LocalSearchHelper localSearchHelper;

    public SearchGoodsResultViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    protected void onCleared() {
        // 取消搜索
        cancelRequestSearchTask();
        // 取消本地搜索
        getLocalSearchHelper().cancel();
    }

    /**
     * 请求搜索热词
     *
     * @param storeId 店铺id
     */
    public void requestHotWord(long storeId) {
        // Hot words go to the shared LiveData only from onSuccess; on failure this code posts
        // nothing, so observers keep the previous value.
        api().requestDefault(IShopApi.getSearchHotWords(storeId))
                .subscribe(new NetObserver<SearchHotWordListResultBean>(this) {
                    @Override
                    protected void onSuccess(SearchHotWordListResultBean bean) {
                        getSearchHotWordLive().postValue(bean);
                    }
                });
    }

    /**
     * 请求商品搜索结果
     */
    public void requestSearch(String keyWords, final int curPage, boolean isFromAutoSearch) {
        // 针对用户点击/选中热词时，避免跟自动搜索冲突，打断搜索动作
        cancelRequestSearchTask();
        api().requestForm(IShopApi.searchShopGoods(curPage, getViewParams().getStoreId(), keyWords))
                .subscribe(new NetObserver<SearchGoodsResultBean>(this) {
                    @Override
                    protected void onSuccess(SearchGoodsResultBean resultBean) {
                        // The page is recorded only once the response arrives, so the PagingModel
                        // matches what is shown rather than what was requested.
                        getPagingModel().setCurrentPage(curPage);
                        // Filtering runs before registration and posting, so removed products are
                        // neither registered with BusinessStoreDetails nor shown.
                        filterUnableDeliveryProduct(resultBean);
                        resultBean.getResult().forEach(
                                it ->
                                        BusinessStoreDetails.registerProductCountTime(getViewParams().getStoreId(),
                                                it)
                        );
                        // RequestSearchTask always passes true here, so debounced results reach
                        // only the auto-search LiveData and direct searches reach only the other
                        // one.
                        if (isFromAutoSearch) {
                            getAutoSearchGoodsLive().postValue(resultBean);
                        } else {
                            getSearchGoodsLive().postValue(resultBean);
                        }
                    }

                    @Override
                    protected void onLastCall(boolean isErrorCall, SearchGoodsResultBean loadService, Throwable e) {
                        // This runs after success and after failure alike, as the isErrorCall flag
                        // shows, so the loading box is hidden either way.
                        callView(baseView -> baseView.getMsgBox().hideLoading());
                    }
                });
    }

    /**
     * 请求商品自动搜索结果
     */
    public void autoRequestSearch(String keyWords) {
        // 针对用户词语输入变更时，不应该再进行之前的搜索任务
        cancelRequestSearchTask();
        // The keyword guard applies only to stores with more than 1000 products. There, a keyword
        // for which calTextLatterTotalCount gives 2 and calTextNotLatterTotalCount gives 0 is
        // dropped, while a count of 3, or any positive second count, schedules the search. Because
        // the cancel above has already run, a dropped keyword also discards the search scheduled
        // for earlier input.
        if (getLocalSearchHelper().getProductTotalNum() > 1000) {
            // 大数据量：小于 3 个拼音字母，不进行自动搜索
            if (LocalSearchHelper.Companion.calTextLatterTotalCount(keyWords) < LATTER_MIN_COUNT
                    && LocalSearchHelper.Companion.calTextNotLatterTotalCount(keyWords) <= 0
            ) {
                return;
            }
        }
        // The old task was removed above, so only the newest input is searched once
        // AUTO_SEARCH_INTERVAL has passed.
        searchTask = new RequestSearchTask(keyWords);
        MainHandler.Companion.get().postDelayed(AUTO_SEARCH_INTERVAL, searchTask);
    }

    /**
     * 取消进行中的搜索
     */
    public void cancelRequestSearchTask() {
        // When no task is pending there is nothing to remove, and clearing the field afterwards
        // makes repeated calls harmless.
        if (searchTask == null) {
            return;
        }
        MainHandler.Companion.get().removeCallbacks(searchTask);
        searchTask = null;
    }

    /**
     * Captures the keyword at scheduling time, so later edits cannot change what it searches for.
     * run always asks for page 1 as an automatic search, and its call into requestSearch clears
     * searchTask.
     */
    private class RequestSearchTask implements Runnable {
        private final String keyword;

        public RequestSearchTask(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void run() {
            // 自动搜索结果
            requestSearch(keyword, 1, true);
        }
    }

    /**
     * 空页面的推荐商品列表
     *
     * @param keyWords 关键字
     */
    public LiveData<SearchGoodsResultBean> requestSearchEmptyRecommend(String keyWords) {
        // Each call creates and returns a new LiveData, so callers must observe the instance they
        // get back; unlike requestSearch, this neither updates paging nor registers products.
        MutableLiveData<SearchGoodsResultBean> recommendGoods = new MutableLiveData<>();
        api().requestForm(IShopApi.requestSearchEmptyRecommend(getViewParams().getStoreId(), keyWords))
                .subscribe(new AutoLoadingObserver<SearchGoodsResultBean>(this) {
                    @Override
                    protected void onSuccess(SearchGoodsResultBean resultBean) {
                        filterUnableDeliveryProduct(resultBean);
                        recommendGoods.postValue(resultBean);
                    }
                });
        return recommendGoods;
    }

    /**
     * Removes products in place whose getPickUpType() equals the view params' unable-delivery
     * type; a type of 0 or less removes nothing. With type 2, products whose pick-up type is 2 are
     * dropped and all others stay.
     */
    private void filterUnableDeliveryProduct(SearchGoodsResultBean resultBean) {
        if (getViewParams().getUnableDeliveryType() > 0) {
            resultBean.getResult().removeIf(productBean -> productBean.getPickUpType() ==
                    getViewParams().getUnableDeliveryType());
        }
    }

    /**
     * Result holders are created on first access, so the screen's observers and the network
     * callbacks share one instance once it exists.
     */
    public MutableLiveData<SearchGoodsResultBean> getSearchGoodsLive() {
        if (searchGoodsLive == null) {
            searchGoodsLive = new MutableLiveData<>();
        }
        return searchGoodsLive;
    }

    public PagingModel getPagingModel() {
        if (pagingModel == null) {
            pagingModel = new PagingModel();
        }
        return pagingModel;
    }

    public MutableLiveData<SearchHotWordListResultBean> getSearchHotWordLive() {
        if (searchHotWordLive == null) {
            searchHotWordLive = new MutableLiveData<>();
        }
        return searchHotWordLive;
    }

    public MutableLiveData<SearchGoodsResultBean> getAutoSearchGoodsLive() {
        if (autoSearchGoodsLive == null) {
            autoSearchGoodsLive = new MutableLiveData<>();
        }
        return autoSearchGoodsLive;
    }

    /**
     * The helper is bound to the store id read on first access; onCleared also goes through this
     * getter, so it may build a helper only to cancel it.
     */
    public LocalSearchHelper getLocalSearchHelper() {
        if (localSearchHelper == null) {
            localSearchHelper = new LocalSearchHelper(getViewParams().getStoreId());
        }
        return localSearchHelper;
    }

}
