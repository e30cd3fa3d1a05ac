/*
 * View model for the address-selection screen. loadData sends the address request built with
 * argument 1, and its success handler is empty, so the response is not used.
 */
package com.zalnonex.app.pandah4a.ui.account.address;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.rx.observer.DataObserver;
import com.zalnonex.app.pandah4a.remote.service.address.api.AddressApi;

public class SelectAddressViewModel
    extends BaseActivityViewModel<BaseViewParams> {
    public SelectAddressViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Called from the activity's finishWithAddress just before the screen closes; nothing waits
     * for the result.
     */
    public void loadData() {
        getRequestHelper().sendRequest(AddressApi.buildAddressRequest(1))
            .subscribe(new DataObserver<DefaultDataBean>() {
                @Override
                protected void onSuccess(@NonNull DefaultDataBean defaultDataBean) {

                }
            });
    }
}
