/*
 * Loads the checkout coupon list and flattens it into one list of mixed objects for the activity's
 * adapter. Usable coupons come first; if there are disabled coupons, an Integer holding their
 * count follows, then the disabled coupons. The request params come from the view params. The
 * result goes to couponList, or null on error or failure, so the observer can still end its
 * refresh.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponListRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.CouponApi;

public class CheckoutCouponViewModel extends BaseActivityViewModel<CheckoutCouponViewParams> {

    /**
     * Holds the latest posted list; a null value means the last load failed.
     */
    private MutableLiveData<List<Object>> couponList = new MutableLiveData<>();

    public CheckoutCouponViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }



    public void loadCoupons() {
        CheckoutCouponListRequestParams params = new CheckoutCouponListRequestParams();
        // The goods amount is sent as text, for example 35.5 becomes "35.5".
        params.setGoodPriceCount(String.valueOf(getViewParams().getGoodsAmount()));
        params.setRedPacketCustomerType(getViewParams().getRedPacketCustomerType());
        // An address id of 0 or less is sent as null rather than as a number.
        params.setAddressId(getViewParams().getAddressId() <= 0L ? null : Long.valueOf(getViewParams().getAddressId()));
        params.setDeliveryMethod(getViewParams().getDeliveryMethod());
        api().request(CouponApi.getCheckoutCouponList(params))
                .subscribe(new ApiObserver<CheckoutCouponListBean>(this) {
                    @Override
                    protected void onErrors(Throwable e) {
                        // postValue is used because the callback may run off the main thread.
                        couponList.postValue(null);
                    }

                    @Override
                    protected void onFailure(@NonNull CheckoutCouponListBean checkoutCouponListPacket) {
                        // Keeps the base failure handling before clearing the list.
                        super.onFailure(checkoutCouponListPacket);
                        couponList.postValue(null);
                    }

                    @Override
                    protected void onSuccess(@NonNull CheckoutCouponListBean data) {
                        // This local list shadows the field, which is why the post below names the
                        // outer instance explicitly.
                        List<Object> couponList = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(data.getUsableRedPacket())) {
                            couponList.addAll(data.getUsableRedPacket());
                        }
                        if (CollectionUtils.isNotEmpty(data.getDisableRedPacket())) {
                            // Example: usable [A, B] and disabled [C] give [A, B, 1, C]. If both
                            // are empty the result is an empty list, which shows the empty hint.
                            couponList.add(Integer.valueOf(CollectionUtils.size(data.getDisableRedPacket())));
                            couponList.addAll(data.getDisableRedPacket());
                        }
                        CheckoutCouponViewModel.this.couponList.postValue(couponList);
                    }
                });
    }

    /**
     * Exposed as read-only LiveData so only this class posts values.
     */
    public LiveData<List<Object>> getCouponList() {
        return couponList;
    }
}
