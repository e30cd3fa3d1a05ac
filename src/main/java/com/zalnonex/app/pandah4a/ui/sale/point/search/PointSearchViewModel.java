/*
 * Wraps the two remote calls behind the search screen: a nearby search by coordinate and keyword,
 * and a place-detail lookup by id. Each call returns a new LiveData that gets a value only when
 * its request succeeds. Callers therefore observe the returned object rather than a shared field.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.network.api.point.address.PointApiUtil;
import com.zalnonex.app.pandah4a.model.common.param.LocationParam;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressSearchResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;

public class PointSearchViewModel extends BaseFragmentViewModel<BaseViewParams> {

    @NonNull
    public MutableLiveData<AddressSearchResultBean> searchAddress(LocationParam locationParam, String q) {
        // A new LiveData per call lets the fragment tell replies for different keywords apart.
        MutableLiveData<AddressSearchResultBean> data = new MutableLiveData<>();

        api()
                .request(PointApiUtil.searchAddress(locationParam, q))
                .subscribe(new RemoteBeanObserver<AddressSearchResultBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull AddressSearchResultBean bean) {
                        // postValue may be called from any thread. Only onSuccess posts, so after
                        // a failed request the LiveData never gets a value and its observer never
                        // runs.
                        data.postValue(bean);
                    }

                });


        return data;
    }


    @NonNull
    public MutableLiveData<LocationAddressBean> fetchPlaceDetail(String placeId) {

        MutableLiveData<LocationAddressBean> data = new MutableLiveData<>();

        api()
                .request(PointApiUtil.getPlaceDetail(placeId))
                .subscribe(new RemoteBeanObserver<LocationAddressBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull LocationAddressBean bean) {
                        data.postValue(bean);
                    }
                });

        return data;
    }
}
