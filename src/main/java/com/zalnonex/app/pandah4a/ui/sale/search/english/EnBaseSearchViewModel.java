/*
 * Keeps the search page's keyword history and hot words as LiveData for observers. History is read
 * and written through one SearchHistory, created on first use under the name "search_history", and
 * hot words come from a network request. getHistoryWords seeds its list from loadHistory on first
 * access. saveHistory adds a keyword and posts the new list, and loadHotWords fills getHotWords
 * when the request succeeds.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnSearchViewParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordResultBean;

import search2.SearchHistory;

import api.MainApi;

import java.util.List;

public class EnBaseSearchViewModel extends BaseHomeSearchViewModel<EnSearchViewParams> {
    private SearchHistory searchHistory;

    private MutableLiveData<List<String>> historyWords;
    private MutableLiveData<SearchHotWordResultBean> hotWords;

    public EnBaseSearchViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
    @NonNull
    private SearchHistory getSearchHistory() {
        // Created once and then reused, so saveHistory and getHistoryWords work on the same store.
        if (searchHistory == null) {
            searchHistory = new SearchHistory("search_history");
        }
        return searchHistory;
    }

    /**
     * 保存历史搜索关键字
     *
     * @param showKeyword 关键字
     */
    public void saveHistory(String showKeyword) {
        getSearchHistory().addKeyword(showKeyword);
        // postValue hands the list to the main thread, so saveHistory may be called off it. If
        // historyWords does not exist yet, getHistoryWords first loads the stored history, and the
        // posted list then replaces it.
        getHistoryWords().postValue(getSearchHistory().getHistory());
    }

    @NonNull
    public MutableLiveData<List<String>> getHistoryWords() {
        if (historyWords == null) {
            historyWords = new MutableLiveData<>();
            // setValue must run on the main thread, so the first call to getHistoryWords has to
            // happen there.
            historyWords.setValue(getSearchHistory().loadHistory());
        }
        return historyWords;
    }

    @NonNull
    public MutableLiveData<SearchHotWordResultBean> getHotWords() {
        if (hotWords == null) {
            hotWords = new MutableLiveData<>();
        }
        return hotWords;
    }

    public void loadHotWords() {
        sendRequest(MainApi.fetchHotSearchWords())
                .subscribe(new ApiObserver<SearchHotWordResultBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull SearchHotWordResultBean resultBean) {
                        // Only onSuccess is overridden here, so any other outcome of the request
                        // leaves hotWords holding its previous value.
                        getHotWords().setValue(resultBean);
                    }
                });
    }
}
