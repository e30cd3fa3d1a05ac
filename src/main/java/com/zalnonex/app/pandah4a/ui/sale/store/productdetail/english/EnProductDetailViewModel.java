/*
 * Screen-level view model that fetches one product's details for the English product page.
 * loadProductDetail sends a request built from the product id and the delivery type in the
 * screen's view params. The result is delivered through LiveData that the caller observes. If the
 * server reports a failure or the request throws, no value is published and the view is told to
 * navigate back.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import shop.api.ShopApi;

public class EnProductDetailViewModel extends BaseActivityViewModel<ProductDetailsViewParams> {

    public EnProductDetailViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }


    /**
     * Each call creates and returns its own LiveData, which is filled later and only if the
     * request succeeds, so callers must observe the returned instance rather than keep an older
     * one.
     */
    public MutableLiveData<ProductDetailBean> loadProductDetail(final long productId) {

        MutableLiveData<ProductDetailBean> mutableLiveData = new MutableLiveData<>();

        // Reads the delivery type from the view params at call time, so those params must already
        // be available when this is called.
        api().request(ShopApi.loadProductDetail(productId, getViewParams().getDeliveryType()))
                .subscribe(new ApiObserver<ProductDetailBean>(this) {

                    @Override
                    protected void onSuccess(@NonNull ProductDetailBean param) {
                        mutableLiveData.setValue(param);
                    }

                    @Override
                    protected void onFailure(@NonNull ProductDetailBean param) {
                        // Failure and error paths both leave the LiveData without a value; closing
                        // the page stops a screen with no product from staying open.
                        callView(view -> navigateBackOnFailure(view));
                    }

                    @Override
                    protected void onErrors(Throwable e) {
                        callView(view -> navigateBackOnError(view));
                    }

                });
        return mutableLiveData;
    }

    private static void navigateBackOnFailure(IBaseView view) {
        // 返回上一页面
        view.getNavi().back();
    }

    private static void navigateBackOnError(IBaseView view) {
        // 返回上一页面
        view.getNavi().back();
    }

}
