/*
 * View model for a product details screen: loadProductDetail requests one shop's product detail,
 * keeps the response's currency and product in fields, and publishes the whole response through a
 * LiveData that is created on first use. On failure or error it finishes the screen instead. Once
 * a response is shown, buildDetailItems turns it into an ordered list of binder models for the
 * list view, and buildMarketingTags builds the tag models for one product. Until a load succeeds,
 * getProductDetail returns null rather than an empty Optional.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductDetailTagBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductIntroductionBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductLabelTitleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductMarketingTagBinderModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.StringIds;

import app.util3.AppEnvUtil;

import shop.api.ShopApi;

/**
 * 商品详情
 */
public class ProductDetailsViewModel extends BaseActivityViewModel<ProductDetailsViewParams> {

    private MutableLiveData<ProductDetailBean> detailLiveData;
    private String currency;
    /**
     * Null until onSuccess runs, then an Optional that may be empty if the response carried no
     * product.
     */
    private Optional<ProductBean> productDetail;

    public ProductDetailsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void loadProductDetail(long shopId) {
        // A delivery type of 0 is replaced by the cart manager's count. Any other value is sent
        // unchanged, e.g. a delivery type of 2 requests type 2.
        int type = getViewParams().getDeliveryType() == 0 ? StoreShopCarManager.getInstance().getCount()
                : getViewParams().getDeliveryType();

        api().request(ShopApi.loadProductDetail(shopId, type)).subscribe(new LoadingObserver<ProductDetailBean>(this) {
            @Override
            protected void onFailure(@NonNull ProductDetailBean r) {
                // Failure and error both close the screen, so the page is never left open without
                // data.
                callView(iView -> iView.getNavi().finish());
            }

            @Override
            protected void onSuccess(@NonNull ProductDetailBean r) {
                // Both fields are assigned before setValue, so an observer that calls
                // getProductDetail during the change sees this response.
                currency = r.getCurrency();
                productDetail = Optional.ofNullable(r.getProductDetail());
                getDetailLiveData().setValue(r);
            }

            @Override
            protected void onErrors(Throwable throwable) {
                callView(iView -> iView.getNavi().finish());
            }
        });
    }

    public Optional<ProductBean> getProductDetail() {
        return productDetail;
    }

    /**
     * Created on the first call and then reused, so the view and onSuccess share one instance
     * whichever calls first.
     */
    public MutableLiveData<ProductDetailBean> getDetailLiveData() {
        if (null == detailLiveData) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    /**
     * Always returns a new list, empty when no tag applies. Entries come in a fixed order: system,
     * merchant, user, then product tags, so there are at most four.
     */
    @Nullable
    public List<Object> buildMarketingTags(@NonNull ProductBean productBean) {
        List<Object> marketingTags = new ArrayList<>();
        if (StringUtils.hasContent(productBean.getSystemMarketingTag())) {// 系统标签
            ProductMarketingTagBinderModel model = new ProductMarketingTagBinderModel();
            model.setText(productBean.getSystemMarketingTag());
            model.setTextColorRes(ResourceIds.c_996806);
            model.setBackgroundRes(DrawableIds.bg_rect_faf3e3_radius_4);
            model.setStartDrawableRes(DrawableIds.icon_tag_zan_revision);
            marketingTags.add(model);
        }

        if (StringUtils.hasContent(productBean.getMarketingTag())) {// 商家标签
            ProductMarketingTagBinderModel model = new ProductMarketingTagBinderModel();
            // Only the merchant tag is wrapped in a formatted string resource, with the tag text
            // as its argument. The other tags show their text as is.
            model.setText(AppEnvUtil.getAppContext().getString(StringIds.store_evaluation_tip, productBean.getMarketingTag()));
            model.setTextColorRes(ResourceIds.c_f0840a);
            model.setBackgroundRes(DrawableIds.bg_rect_fff7eb_radius_4);
            // Passes 0 in place of a drawable id, while the system tag sets an icon.
            model.setStartDrawableRes(0);
            marketingTags.add(model);
        }

        if (StringUtils.hasContent(productBean.getUserMarketingTag())) { // 用户评论
            ProductMarketingTagBinderModel model = new ProductMarketingTagBinderModel();
            model.setText(productBean.getUserMarketingTag());
            model.setTextColorRes(ResourceIds.c_f0840a);
            model.setBackgroundRes(DrawableIds.bg_rect_fff7eb_radius_4);
            model.setStartDrawableRes(0);
            marketingTags.add(model);
        }

        // All product tags go into one model, not one model per tag.
        if (CollectionUtils.isNotEmpty(productBean.getProductTags())) {// 商品标签
            ProductDetailTagBinderModel model = new ProductDetailTagBinderModel();
            model.setProductTags(productBean.getProductTags());
            marketingTags.add(model);
        }

        return marketingTags;
    }

    /**
     * With no product detail the list is empty, even if recommendations exist. With a detail and
     * three recommendations it holds five items: the introduction, the heading, then the three
     * products in source order.
     */
    public List<Object> buildDetailItems(@NonNull ProductDetailBean productBean) {
        List<Object> result = new ArrayList<>();
        if (productBean.getProductDetail() != null) {
            boolean hasRecommend = CollectionUtils.isNotEmpty(productBean.getRecommendProductList());
            // The currency comes from this response, not from the currency field set on load.
            result.add(createIntroductionModel(productBean.getProductDetail(), hasRecommend, productBean.getCurrency()));
            if (hasRecommend) {
                result.add(new ProductLabelTitleBinderModel());
                List<StoreProductShowModel> mapRecommendList = productBean.getRecommendProductList()
                        .stream().map(data -> createProductShowModel(data)).collect(Collectors.toList());
                result.addAll(mapRecommendList);
            }
        }
        return result;
    }

    private BaseProductDetailBinderModel createIntroductionModel(@NonNull ProductBean productDetail, boolean hasRecommend, String currency) {
        ProductIntroductionBinderModel model = new ProductIntroductionBinderModel(productDetail, hasRecommend);
        model.setCurrency(currency);
        return model;
    }

    private StoreProductShowModel createProductShowModel(ProductBean bean) {
        ProductModel productModel = new ProductModel(bean, getViewParams().getShopId());
        // Fills the remaining constructor arguments with empty strings and 0. The shop id comes
        // from the view params and is given to both ProductModel and the show model.
        StoreProductShowModel result = new StoreProductShowModel(productModel, "", "", 0);
        result.setShopId(getViewParams().getShopId());
        return result;
    }
}
