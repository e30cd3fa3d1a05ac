/*
 * Fetches the recommended search rank list and publishes it through a LiveData that the search
 * page can observe.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean;
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchViewParams;

import app.api.SearchApi;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;

public class FreshSearchViewModel extends BaseActivityViewModel<SearchViewParams> {

    /**
     * Stays empty until a request succeeds; the getter returns this same mutable instance, so
     * observers and posters share it.
     */
    private MutableLiveData<SearchRecommendRankListBean> rankListLiveData = new MutableLiveData<>();

    public FreshSearchViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public MutableLiveData<SearchRecommendRankListBean> getRankListLiveData() {
        return rankListLiveData;
    }


    /**
     * 获取排行榜
     */
    public void loadRankList() {
        // Each call sends a new request; only a successful response reaches the LiveData, as no
        // failure callback is overridden here.
        api().request(SearchApi.getRecommendRankList())
                .subscribe(new SimpleObserver<SearchRecommendRankListBean>() {
                    @Override
                    protected void onSuccess(@NonNull SearchRecommendRankListBean searchRecommendRankListBean) {
                        // postValue is used because the callback may arrive off the main thread;
                        // LiveData then delivers the value on the main thread.
                        rankListLiveData.postValue(searchRecommendRankListBean);
                    }
                });
    }
}
