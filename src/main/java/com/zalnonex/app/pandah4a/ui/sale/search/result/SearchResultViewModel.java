/*
 * Runs a paged shop search for the search result screen and publishes each successful page as a
 * SearchShopResultModel through a LiveData. search builds the request from the page size of a
 * lazily created PagingModel, records the page number on success, then converts and posts the
 * response bean. For page 1 only, it also sends a true view flag up front and reports a tracking
 * event. The flag is reset to false when any page's request ends. The older-named methods at the
 * bottom delegate to the same members.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.analytics.track.event.TrackParams;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import message.FlagMessageHandler;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.module.store.net.api.StoreApi;
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.RecommendStoreModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.search.result.entity.SearchResultViewParams;

import java.util.stream.Collectors;

public class SearchResultViewModel extends BaseActivityViewModel<SearchResultViewParams> {

    /**
     * Supplies the page size for each request and holds the current page. The current page is set
     * only in onSuccess, so a failed load leaves it at the last page that loaded.
     */
    private PagingModel paging;

    /**
     * Each successful page replaces the previous value rather than adding to it, so an observer
     * receives one page's shops at a time.
     */
    private MutableLiveData<SearchShopResultModel> shopResult;

    public SearchResultViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    private SearchShopResultModel convertToModel(SearchShopResultBean bean) {
        SearchShopResultModel model = new SearchShopResultModel();
        model.setHasMemberShop(bean.getHasMemberShop());
        model.setTotalShopCount(bean.getTotalShopCount());
        model.setCurrency(bean.getCurrency());
        if (bean.getShopList() != null) {
            model.setShopList(bean.getShopList().stream().map(RecommendStoreModel::new).collect(Collectors.toList()));
        }
        return model;
    }

    @NonNull
    public PagingModel getPaging() {
        if (paging == null) {
            paging = new PagingModel();
        }
        return paging;
    }

    @NonNull
    public MutableLiveData<SearchShopResultModel> getShopResult() {
        if (shopResult == null) {
            shopResult = new MutableLiveData<>();
        }
        return shopResult;
    }

    /**
     * Page 1 counts as a new search. Only then is the true flag sent and the event tracked. For
     * example, search(params, 3) requests page 3 silently but still sends the false flag when it
     * ends.
     */
    public void search(ShopSearchRequestParams params, int pageNum) {
        if (pageNum == 1) {
            callView(new FlagMessageHandler(true));
        }

        api().request(StoreApi.searchShops(pageNum, getPaging().getPageSize(), params)).subscribe(new ApiObserver<SearchShopResultBean>(this) {
            @Override
            protected void onLastCall(boolean success, @Nullable SearchShopResultBean data, @Nullable Throwable throwable) {
                // Receives a success flag along with either the data or a throwable, so the flag
                // is cleared after both successful and failed requests.
                callView(new FlagMessageHandler(false));
            }

            @Override
            protected void onSuccess(@NonNull SearchShopResultBean data) {
                // Set before setValue, because LiveData dispatches synchronously on the main
                // thread. An observer that reads getPaging inside its callback then already sees
                // this page.
                getPaging().setCurrentPage(pageNum);
                getShopResult().setValue(convertToModel(data));
                // the search result event is reported for the first page only
                if (pageNum == 1) {
                    // The keyword comes from the request params and the keyword type from the
                    // screen's view params. search_results_num is the server's total shop count,
                    // not the size of this page.
                    EventTracker.getInstance().track("search_results",
                            (TrackParams trackParams) -> trackParams.put("search_word", params.getKeywords())
                                    .put("keyword_type", SearchResultViewModel.this.getViewParams().getKeyWordType())
                                    .put("source_page", HomeFragment.class.getName())
                                    .putInt("search_results_num", data.getTotalShopCount()));
                }
            }
        });
    }

    /**
     * The older search page's names for {@link #search}, {@link #getShopResult()} and {@link #getPaging()}.
     */
    public void searchShops(ShopSearchRequestParams params, int pageNum) {
        search(params, pageNum);
    }

    @NonNull
    public MutableLiveData<SearchShopResultModel> getShopResultLiveData() {
        return getShopResult();
    }

    @NonNull
    public PagingModel getPageParams() {
        return getPaging();
    }
}
