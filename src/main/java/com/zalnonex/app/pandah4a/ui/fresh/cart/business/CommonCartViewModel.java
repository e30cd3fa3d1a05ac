/*
 * Sends a one-unit cart change through the cart API and reports the outcome as LiveData. addToCart
 * builds the request with buildAddCartParams and subscribes to it. On success it posts isAdd,
 * shows any server message, updates local goods state and refreshes the shared manager; analytics
 * fire only when isAdd is 1. Failure and error both post null, so observers can read null as no
 * change.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.business;

import app.api.CartApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.fresh.util.AnalyticsEvents;
import app.fresh.util.AppsFlyerEvents;
import app.fresh.util.GoodsPriceFormatter;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.AddCartResultBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.AddCartRequestParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import lanvario.business.LanvaRioBusiness;

import fresh.cart.LanvaRioManager;

import message.TextMessageHandler;

public class CommonCartViewModel extends BaseViewModel<BaseViewParams> {

    /**
     * Returns a new LiveData on each call. It holds nothing until the request finishes, then
     * receives isAdd on success or null otherwise.
     */
    public LiveData<Integer> addToCart(@NonNull BaseGoodsBean goods, int isAdd) {
        AddCartRequestParams params = buildAddCartParams(goods, isAdd);
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        api().request(CartApi.addCart(params)).subscribe(new ApiObserver<AddCartResultBean>(this) {
            @Override
            protected void onFailure(@NonNull AddCartResultBean bean) {
                // Posts null rather than isAdd, so an observer cannot take a failed change for a
                // success.
                liveData.postValue(null);
            }

            @Override
            protected void onSuccess(@NonNull AddCartResultBean bean) {
                // postValue works from any thread, so this does not depend on which thread the
                // observer calls back on. The value echoes the caller's isAdd, for example 1 after
                // an add.
                liveData.postValue(isAdd);
                if (StringUtils.hasContent(bean.getMessage())) {
                    callView(new TextMessageHandler(bean.getMessage()));
                }
                // The local goods update and the manager refresh run on every success, whatever
                // isAdd is, and only after the LiveData post.
                LanvaRioBusiness.updateLanvaRioGoods(goods, isAdd);
                LanvaRioManager.Companion.getInstance().refresh();
                // Only the value 1 logs add-to-cart events; any other isAdd skips both analytics
                // calls. The count passed is the request's count, which buildAddCartParams always
                // sets to 1.
                if (isAdd == 1) {
                    AppsFlyerEvents.logAddToCart(
                            GoodsPriceFormatter.formatPrice(goods.getPrice()),
                            goods.getGoodsSkuId(),
                            goods.getSecondaryCategoryId(),
                            goods.getSecondaryCategory(),
                            params.getGoodsCount()
                    );
                    callView(view -> AnalyticsEvents.trackAddToCart(view, goods, params.getGoodsCount()));
                }
            }

            @Override
            protected void onErrors(Throwable e) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }


    private AddCartRequestParams buildAddCartParams(@NonNull BaseGoodsBean bean, int isAdd) {
        AddCartRequestParams params = new AddCartRequestParams();
        // Every request changes the cart by exactly one unit; the isAdd flag is sent separately.
        params.setGoodsCount(1);
        params.setGoodsId(bean.getGoodsId());
        params.setGoodsSkuId(bean.getGoodsSkuId());
        // The topic id and source type 1 are set together, and only for a positive topic id. For 0
        // or a negative id both stay unset.
        if (bean.getSpecialTopicId() > 0) {
            params.setSpecialTopicId(bean.getSpecialTopicId());
            params.setSourceType(1);
        }
        params.setIsAdd(isAdd);
        return params;
    }
}
