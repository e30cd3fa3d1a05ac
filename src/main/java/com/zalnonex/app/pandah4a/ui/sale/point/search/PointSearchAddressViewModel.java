/*
 * Debounces address searches and pairs each keyword with the user's cached address. search drops
 * any task still waiting and posts a new SearchTask 200 ms later, so only the last keyword of a
 * quick burst runs. That task builds a SearchParamsModel and sets it on the LiveData the Activity
 * observes. The address is parsed from the session JSON the first time it is needed and kept for
 * later tasks, and onCleared removes any task still waiting.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.SearchParamsModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;

public class PointSearchAddressViewModel extends BaseActivityViewModel<BaseViewParams> {

    /**
     * The task still waiting in the executor, or null; cancelSearch needs this exact reference to
     * remove it.
     */
    private SearchTask searchTask;

    private AddressBean addressBean;

    private MutableLiveData<SearchParamsModel> searchResult;

    public PointSearchAddressViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }


    private void cancelSearch() {
        if (searchTask != null) {
            TaskExecutor.getInstance().removeCallbacks(searchTask);
            searchTask = null;
        }
    }

    /**
     * 获取默认中心位置，从缓存的地址 JSON 解析，解析失败时返回 null。
     *
     * @return 默认地址
     */
    @Nullable
    public AddressBean getAddressBean() {
        // A parse failure or a null result leaves the field null, so the next call reads the
        // session JSON again. Once parsed, the same bean is reused for the rest of the view
        // model's life.
        if (addressBean == null) {
            try {
                addressBean = JsonUtils.fromJson(UserSession.getInstance().getAddressJson(), AddressBean.class);
            } catch (Exception e) {
                LogUtils.error("PointSearchAddressViewModel", e);
            }
        }
        return addressBean;
    }


    @NonNull
    public MutableLiveData<SearchParamsModel> getSearchResult() {
        if (searchResult == null) {
            searchResult = new MutableLiveData<>();
        }
        return searchResult;
    }


    /**
     * Example: typing "a" and then "ab" within 200 ms removes the "a" task, so only the keyword
     * "ab" is posted.
     */
    public void search(String keyword) {

        cancelSearch();

        searchTask = new SearchTask(keyword);

        TaskExecutor.getInstance().postDelayed(searchTask, 200L);
    }


    @Override
    protected void onCleared() {
        cancelSearch();
    }

    /**
     * 地址搜索任务
     */
    class SearchTask implements Runnable {

        private final String keyword;

        public SearchTask(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void run() {
            SearchParamsModel model = new SearchParamsModel();
            model.setKeyword(keyword);
            model.setAddressBean(getAddressBean());

            // LiveData only allows setValue on the main thread, so the executor has to run this
            // task there.
            getSearchResult().setValue(model);
        }
    }
}
