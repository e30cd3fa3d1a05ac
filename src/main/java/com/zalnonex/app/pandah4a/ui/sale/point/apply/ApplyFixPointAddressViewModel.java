/*
 * Sends the fixed-point address request and hands the reply to the screen through a LiveData made
 * fresh for each call. The LiveData receives a value only in onSuccess. A failed request leaves it
 * empty, so observers are not called.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.apply;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.api.sale.point.apply.FixPointApi;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.sale.point.apply.entity.RequestApplyFixPointAddressParams;

public class ApplyFixPointAddressViewModel extends BaseActivityViewModel<BaseViewParams> {

    public ApplyFixPointAddressViewModel(@NonNull SavedStateHandle handle) {
        super(handle);
    }

    @NonNull
    public MutableLiveData<DefaultDataBean> applyFixPointAddress(@NonNull RequestApplyFixPointAddressParams params) {
        MutableLiveData<DefaultDataBean> result = new MutableLiveData<>();

        // The observer gets this view model and the two flags exactly as written; onSuccess is the
        // only hook overridden here.
        api().request(FixPointApi.applyFixPointAddress(params))
                .subscribe(new RemoteBeanObserver<DefaultDataBean>(this, true, false) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean dataBean) {
                        result.setValue(dataBean);
                    }
                });

        return result;
    }
}
