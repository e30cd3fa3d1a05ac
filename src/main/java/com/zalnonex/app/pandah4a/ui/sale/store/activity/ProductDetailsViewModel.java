/*
 * Loads one product's details by id and turns the response into an ordered list of binder models
 * for a detail screen. On success, loadProductDetail caches the currency and the inner
 * ProductBean, then publishes the whole response through a lazily created LiveData. On a failure
 * response or an error, it navigates back instead. buildDetailModels takes such a response bean
 * and yields the image, basic-info and introduction models in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.module.store.net.api.StoreApi;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductBasicInfoBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductImageBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductIntroductionBinderModel;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsViewModel extends BaseActivityViewModel<ProductDetailsViewParams> {

    private String currency;
    /**
     * Null until a load succeeds. After that it is an Optional that is empty if the response
     * carried no product detail. getProductDetail returns this field as it is, so a call made
     * before the first success yields null, not an empty Optional.
     */
    private Optional<ProductBean> productDetail;

    private MutableLiveData<ProductDetailBean> detailLiveData;

    public ProductDetailsViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }


    /**
     * The buy limit is the SKU's minimum purchase count, or 0 when the response has no SKU detail.
     * The ProductModel also takes the shop id and stall name from the screen's view params.
     */
    private BaseProductDetailBinderModel buildBasicInfoModel(@NonNull ProductDetailBean productDetailBean) {
        int buyLmt = productDetailBean.getSkuDetail()==null?0:productDetailBean.getSkuDetail().getBuyLimitMin();
        return new ProductBasicInfoBinderModel(productDetailBean.getCurrency(), new ProductModel(productDetailBean.getProductDetail(), getViewParams().getShopId(),getViewParams().getStallName()),buyLmt);
    }

    private BaseProductDetailBinderModel buildImageModel(@NonNull ProductBean productDetailBean) {
        return new ProductImageBinderModel(productDetailBean.getProductImg());
    }

    private BaseProductDetailBinderModel buildIntroModel(@NonNull ProductBean productDetailBean) {
        return new ProductIntroductionBinderModel(productDetailBean);
    }

    /**
     * The result arrives asynchronously through the observer. On success, both cached fields are
     * assigned before the LiveData value is set, so an observer can read getProductDetail in its
     * callback.
     */
    public void loadProductDetail(long productId) {
        api().request(StoreApi.queryProductDetail(productId))
                .subscribe(new RemoteBeanObserver <ProductDetailBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull ProductDetailBean data) {
                        currency = data.getCurrency();
                        // ofNullable turns a missing detail into an empty Optional rather than
                        // null.
                        productDetail = Optional.ofNullable(data.getProductDetail());
                        getDetailLiveData().setValue(data);
                    }

                    @Override
                    protected void onFailure(@NonNull ProductDetailBean data) {
                        // A failure response and a thrown error are handled the same way: the
                        // screen goes back, since there is nothing to show.
                        callView(h -> h.getNavi().back());
                    }

                    @Override
                    protected void onErrors(Throwable e) {
                        callView(h -> h.getNavi().back());
                    }

                });


    }

    public Optional <ProductBean> getProductDetail() {
        return productDetail;
    }

    public MutableLiveData <ProductDetailBean> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData <>();
        }
        return detailLiveData;
    }


    /**
     * Returns an empty list when the bean has no product detail. Otherwise it returns exactly
     * three models in display order: image, then basic info, then introduction. The image and
     * introduction models are built from the inner ProductBean, while basic info is built from the
     * whole response, because it also needs the currency and SKU detail.
     */
    public List <BaseProductDetailBinderModel> buildDetailModels(@NonNull ProductDetailBean productDetailBean) {
        ArrayList <BaseProductDetailBinderModel> list = new ArrayList <>();
        if(productDetailBean.getProductDetail()!=null){
            list.add(buildImageModel(productDetailBean.getProductDetail()));
            list.add(buildBasicInfoModel(productDetailBean));
            list.add(buildIntroModel(productDetailBean.getProductDetail()));
        }

        return list;
    }
}
