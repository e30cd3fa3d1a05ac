/*
 * Holds the search entry screen's data: stored keyword history and the hot-word list, each exposed
 * as LiveData created on first access. History comes from a SearchHistory store built lazily.
 * Saving goes through a 200 ms delayed handler post, and clearing empties the store, updates the
 * LiveData and sends a tracking event. loadHotWords fetches hot words from the API and writes them
 * into their LiveData on success.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import api.MainApi;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchViewParams;
import search2.SearchHistory;
import com.ixrotix.panda.android.lib.tool.thread.handler.HandlerManager;

import java.util.List;

public class SearchViewModel extends BaseActivityViewModel<SearchViewParams> {

    private SearchHistory historyStore;

    private MutableLiveData<List<String>> historyLiveData;

    private MutableLiveData<SearchHotWordResultBean> hotWordLiveData;

    public SearchViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    private SearchHistory getHistoryStore() {
        if (historyStore == null) {
            // Built lazily with a fixed store name, so every instance reads and writes the same
            // saved history.
            historyStore = new SearchHistory("search_history", true);
        }
        return historyStore;
    }

    public void saveHistory(String keyword) {
        getHistoryStore().addKeyword(keyword);
        // postValue is used because this runs from a handler callback, and postValue can be called
        // from any thread.
        getHistoryLiveData().postValue(getHistoryStore().getHistory());
    }

    public void clearHistory() {
        getHistoryStore().clearHistory();
        // setValue requires the main thread; the screen calls this from its dialog callback.
        getHistoryLiveData().setValue(getHistoryStore().getHistory());

        EventTracker.getInstance().track("clear_searchedrecords",
                trackParams -> trackParams.put("pagename", "\u9996\u9875"));
    }

    @NonNull
    public MutableLiveData<List<String>> getHistoryLiveData() {
        // The first access seeds the LiveData from stored history, so observers get saved keywords
        // without a separate load call.
        if (historyLiveData == null) {
            historyLiveData = new MutableLiveData<>();
            historyLiveData.setValue(getHistoryStore().loadHistory());
        }
        return historyLiveData;
    }

    @NonNull
    public MutableLiveData<SearchHotWordResultBean> getHotWordLiveData() {
        if (hotWordLiveData == null) {
            hotWordLiveData = new MutableLiveData<>();
        }
        return hotWordLiveData;
    }

    public void searchDelayed(String keyword) {
        // Delays the save by 200 ms; the keyword is still saved after the screen has moved on to
        // the results screen.
        HandlerManager.getInstance().postDelayed(() -> saveHistory(keyword), 200L);
    }

    public void loadHotWords() {
        // Only success writes to the LiveData, so on failure the hot-word list stays as it was.
        api().request(MainApi.fetchHotSearchWords()).subscribe(new ApiObserver<SearchHotWordResultBean>(this) {
            @Override
            protected void onSuccess(@NonNull SearchHotWordResultBean data) {
                getHotWordLiveData().setValue(data);
            }
        });
    }
}
