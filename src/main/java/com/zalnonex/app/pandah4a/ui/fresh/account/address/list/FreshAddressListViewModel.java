/*
 * Loads the fresh address list from the home API and publishes the bean through a LiveData that
 * the activity observes. getAddressListLiveData creates that LiveData lazily, so the activity and
 * the success callback share one instance. Each successful load replaces its value; nothing here
 * touches it on failure.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListViewParams;

import app.api.HomeApi;

public class FreshAddressListViewModel extends BaseActivityViewModel<FreshAddressListViewParams> {

    private MutableLiveData<FreshAddressListBean> addressListLiveData;

    public FreshAddressListViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public MutableLiveData<FreshAddressListBean> getAddressListLiveData() {
        // The LiveData is created on first access, whether that comes from the activity or from
        // the success callback.
        if (addressListLiveData == null) {
            addressListLiveData = new MutableLiveData<>();
        }
        return addressListLiveData;
    }

    public void loadAddressList() {
        api().request(HomeApi.getAddressList())
                .subscribe(new ApiObserver<FreshAddressListBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull FreshAddressListBean freshAddressListBean) {
                        // setValue must run on the main thread, so this relies on onSuccess being
                        // delivered there.
                        getAddressListLiveData().setValue(freshAddressListBean);

                    }
                });
    }
}
