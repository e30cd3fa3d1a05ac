/*
 * Holds the paging state and the saved-stores list for the collect screen, loads pages from the
 * user API and sends collect requests for a shop. A page request updates the current page only on
 * success, and does so just before it publishes the list, so a failed request leaves paging
 * unchanged. Both getters create their object on first access and return that same instance
 * afterwards.
 */
package com.zalnonex.app.pandah4a.ui.account.collect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver;
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.entity.CollectStoreListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

import app.api2.UserApi;
import shop.api.ShopApi;

public class CollectListViewModel extends BaseActivityViewModel<DefaultViewParams> {

    private PagingModel pagingModel;
    private MutableLiveData<List<RecommendStoreBean>> collectList;

    public CollectListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    public MutableLiveData<List<RecommendStoreBean>> getCollectList() {
        if (this.collectList == null) {
            this.collectList = new MutableLiveData<>();
        }
        return this.collectList;
    }

    @NonNull
    public PagingModel getPagingModel() {
        if (pagingModel == null) {
            pagingModel = new PagingModel();
        }
        return pagingModel;
    }

    // 下一页
    public void loadNextPage() {
        // Requests whatever page getNext reports. The current page moves to it only if the request
        // succeeds.
        loadPage(getPagingModel().getNext());
    }

    // 刷新第一页
    public void reloadFirstPage() {
        // The page is reset before it is read, so the request uses the reset value rather than the
        // page last loaded.
        getPagingModel().resetPage();
        loadPage(getPagingModel().getCurrentPage());
    }

    @NonNull
    public LiveData<StoreCollectDataBean> collectStore(long shopId) {
        // A new LiveData is made for each call, and it gets a value only on success. Callers must
        // observe this returned instance.
        MutableLiveData<StoreCollectDataBean> liveData = new MutableLiveData<>();
        api().request(ShopApi.loadStoreCollect(shopId)).subscribe(new ApiObserver<StoreCollectDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull StoreCollectDataBean resultData) {
                liveData.setValue(resultData);
            }
        });
        return liveData;
    }

    public void loadPage(int nextPage) {
        PagingModel pagingModel = getPagingModel();
        api().request(UserApi.getCollectStoreList(pagingModel.getPageSize(), nextPage)).subscribe(new NetObserver<CollectStoreListBean>(this, true) {
            @Override
            protected void onLastCall(boolean hideDialog, @Nullable CollectStoreListBean resultData, @Nullable Throwable throwable) {
                callView(view -> view.getMsgBox().hideLoading());
            }

            @Override
            protected void onSuccess(@NonNull CollectStoreListBean resultData) {
                // Set before setValue because the activity's observer reads getCurrentPage to
                // choose between replacing and appending rows.
                pagingModel.setCurrentPage(nextPage);
                getCollectList().setValue(resultData.getResult());
            }
        });
    }

}
