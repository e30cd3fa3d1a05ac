/*
 * Loads the orders open to complaint for a given type and publishes them through one LiveData.
 * loadOrders sends the type to ImHelpApi.getComplaintOrders. On success it parses the JSON string
 * result into a list of ComplainOrderBean and posts it. On a failure response or a thrown error it
 * posts null instead. The activity observes getOrderLiveData before calling loadOrders, and both
 * sides reach the same LiveData instance through the getter.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ChooseComplainOrderViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity.ComplainOrderBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import java.util.List;

import api2.ImHelpApi;

import org.jetbrains.annotations.NotNull;

public class ChooseComplainOrderViewModel extends BaseActivityViewModel<ChooseComplainOrderViewParams> {
    /**
     * Created lazily by getOrderLiveData. Every use goes through that getter, so the field is
     * never read while null.
     */
    private MutableLiveData<List<ComplainOrderBean>> orderLiveData;

    public ChooseComplainOrderViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @NonNull
    public MutableLiveData<List<ComplainOrderBean>> getOrderLiveData() {
        // The first call creates the LiveData and later calls return that same instance, so the
        // activity's observer and the posts below share one object.
        return orderLiveData == null ? (orderLiveData = new MutableLiveData<>()) : orderLiveData;
    }

    public void loadOrders(String type) {
        api().request(ImHelpApi.getComplaintOrders(type))
                .subscribe(new LoadingObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onFailure(@NonNull @NotNull StringRemoteBean res) {
                        // A failure response posts null rather than an empty list, so observers
                        // must accept null.
                        getOrderLiveData().postValue(null);
                    }

                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean res) {
                        // getResult is a JSON array string. Each element becomes one
                        // ComplainOrderBean, and an empty array gives an empty list.
                        List<ComplainOrderBean> list = JsonUtils.parseList(res.getResult(), ComplainOrderBean.class);
                        // postValue hands the list to the main thread, so this works from any
                        // thread. If two posts land before the main thread runs, only the last one
                        // is delivered.
                        getOrderLiveData().postValue(list);
                    }

                    @Override
                    protected void onErrors(Throwable e) {
                        // Thrown errors end the same way as a failure response, with null, so the
                        // screen falls back to its empty layout.
                        getOrderLiveData().postValue(null);
                    }
                });
    }
}
