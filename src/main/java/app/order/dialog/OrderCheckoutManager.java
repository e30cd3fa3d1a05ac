/*
 * Keeps one shared order model for the shop being checked out and turns it into an order request
 * on submit. Store screens first call initFromStore or initOrderParams to create the model.
 * Setters for tableware, member purchase and self collection change that model in place. A submit
 * method then builds a CreateOrderRequestParam from it, runs the server's tobacco and alcohol
 * check, and hands the request to OrderCreateHelper only when the check passes. Every setter,
 * getter and submit path does nothing or returns a default while no model exists.
 */
package app.order.dialog;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ShopOrderVirtualParamsModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.CheckTobaccoAlcoholDataBean;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.EditAuthenticationInfoViewParams;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.CheckErrorTipViewParams;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.TobaccoAlcoholCheckTipViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.popup.reissue.ReissueRedManager;
import app.delivery.helper.OrderLabels;
import app.cylara.CylaRaHelper;
import app.qualalix.AppPreferences;
import app.order.api.OrderApi;
import net.jalvovia.RequestHelper;
import scheduler.SchedulerProvider;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * description: 用户下单过程中的管理类，维护下单过程中的参数
 */
public class OrderCheckoutManager {

    /**
     * Stays null until initOrderParams runs. After that it is replaced only by a later init call,
     * because clearParams resets the existing object rather than dropping it.
     */
    @Nullable
    private ShopOrderVirtualParamsModel orderParams;

    // 写成单例模式
    private static class InstanceHolder {

        /**
         * The holder idiom creates the instance on the first getInstance call, and the JVM's class
         * initialisation makes that creation happen once.
         */
        private static final OrderCheckoutManager instance = new OrderCheckoutManager();

        static OrderCheckoutManager get() {
            return instance;
        }
    }

    public static OrderCheckoutManager getInstance() {
        return InstanceHolder.get();
    }

    private OrderCheckoutManager() {
    }

    /**
     * Resets the previous model before replacing it. initOrderParams has already copied the member
     * bean out of the old model at this point, so the reset cannot lose it.
     */
    private void setOrderParams(@NonNull ShopOrderVirtualParamsModel model) {
        clearParams();
        this.orderParams = model;
    }

    /**
     * Maps delivery type 2 to flag 1 and any other value to 0. For example, deliveryType 2 gives 1
     * and deliveryType 1 gives 0.
     */
    public void setSelfCollectionFlag(int deliveryType) {
        if (orderParams != null) {
            // 设置是否显示到店自取
            orderParams.setIsShowSelfCollection4Order(deliveryType == 2 ? 1 : 0);
        }
    }

    /**
     * Resets the current model in place, so orderParams is still non-null afterwards and the
     * getters read whatever values reset leaves.
     */
    public void clearParams() {
        if (orderParams != null) {
            orderParams.reset();
        }
    }

    /**
     * Passing null stores null, and the member fields are then skipped when the request is built.
     */
    public void setMemberBuyDetail(@Nullable MemberBuyDetailOrderShowResBean memberBuyDetailResBean) {
        if (orderParams != null) {
            orderParams.setOrderPaymentCombinedBean(memberBuyDetailResBean);
        }
    }

    // 餐具数量更改，修改订单创建参数
    public void setTablewareCount(int count) {
        if (orderParams != null) {
            orderParams.setTablewareCount(count);
        }
    }

    /**
     * Builds a new request object on every call, stores it in the model and returns the same model
     * instance. Each submit therefore re-reads the cart, the address and the member details at
     * that moment.
     */
    @NonNull
    private ShopOrderVirtualParamsModel buildOrderParams(@NonNull ShopOrderVirtualParamsModel orderParams) {
        CreateOrderRequestParam param = new CreateOrderRequestParam();
        param.setShopId(orderParams.getShopId()); // 店铺id
        param.setOrderSn(orderParams.getOrderSn()); // 订单sn
        param.setSaType(orderParams.getSaType());
        // Reads the cart string for this shop id, and validateOrder later sends that same string
        // to the tobacco check.
        applyProductCart(orderParams.getShopId(), param);

        // 有会员组合购买信息时带上会员相关参数
        if (orderParams.getOrderPaymentCombinedBean() != null) {
            param.setMemberBuyType(resolveMemberBuyType(orderParams.getOrderPaymentCombinedBean()));
            param.setMemberCombinedType(orderParams.getOrderPaymentCombinedBean().getMemberExpireFlag());
            param.setMemberCityId((int) orderParams.getOrderPaymentCombinedBean().getMemberCityId());
            param.setCurrentOrderThriftAmount(orderParams.getOrderPaymentCombinedBean().getCurrentOrderThriftAmount());
        }

        // Always takes the address currently selected in preferences, turns on automatic red
        // packet use and clears any chosen red packet sn.
        applyAddressAndCoupon(param);

        param.setTablewareCount(orderParams.getTablewareCount());
        // The delivery type is set to 0 whatever the source type is.
        applyDeliveryType(orderParams.getSourceType(), param);
        orderParams.setOrderVirtualParam(param);

        param.setBusinessSource(1);
        return orderParams;
    }

    /**
     * Passes false, so member purchase details from the previous model carry over into the new
     * one.
     */
    public void initFromStore(BaseStoreViewParams params) {
        initOrderParams(params, false);
    }

    public void initOrderParams(BaseStoreViewParams params, boolean resetMemberBuy) {
        ShopOrderVirtualParamsModel.Builder builder = new ShopOrderVirtualParamsModel.Builder()
                .setShopId(params.getStoreId())
                .setSourceType(params.getType())
                .setOrderSn(params.getOrderSn())
                .setIsShowSelfCollection4Order(params.getDeliveryType() == 2 ? 1 : 0);
        // The member bean is kept only when the caller does not ask for a reset and an earlier
        // model exists. Otherwise the new model starts without member details.
        if (!resetMemberBuy && orderParams != null) {
            builder.setOrderPaymentCombinedBean(orderParams.getOrderPaymentCombinedBean());
        }
        ShopOrderVirtualParamsModel model = builder.build().setSaType(params.getSaType());
        setOrderParams(model);
    }

    public void submitOrderDefault(IBaseView<?> a_, Consumer<String> setOrderSnConsumer) {
        submitOrderWithOptions(a_, setOrderSnConsumer, false);
    }

    public void submitOrderWithOptions(IBaseView<?> a_,
                                       Consumer<String> setOrderSnConsumer,
                                       boolean showEnglishSpecialRequest) {
        // When the flag is false, the consumer is null and the create-order view params are left
        // unchanged.
        Consumer<CreateOrderViewParams> setVirtualParamsConsumer = showEnglishSpecialRequest
            ? params -> params.setShowEnglishSpecialRequest(true)
            : null;
        submitOrder(a_, setOrderSnConsumer, setVirtualParamsConsumer);
    }

    /**
     * 携带用户已选的过敏原信息
     */
    public void submitOrderWithAllergens(IBaseView<?> a_,
                                         Consumer<String> setOrderSnConsumer,
                                         String preAllergenInfo,
                                         ArrayList<AllergenTagBean> preSelectedAllergenTags,
                                         String preCustomAllergenText) {
        Consumer<CreateOrderViewParams> setVirtualParamsConsumer = params -> {
            params.setPreAllergenInfo(preAllergenInfo);
            params.setPreSelectedAllergenTags(preSelectedAllergenTags);
            params.setPreCustomAllergenText(preCustomAllergenText);
        };
        submitOrder(a_, setOrderSnConsumer, setVirtualParamsConsumer);
    }

    /**
     * Does nothing if no model has been initialised. Otherwise it hides the reissue side popup,
     * builds the request and checks it before checkout.
     */
    private void submitOrder(IBaseView<?> a_,
                             Consumer<String> setOrderSnConsumer,
                             Consumer<CreateOrderViewParams> setVirtualParamsConsumer) {
        if (orderParams != null) {
            ReissueRedManager.Companion.getInstance().setSideVisible(false);
            ShopOrderVirtualParamsModel model = buildOrderParams(orderParams);
            // The callback runs asynchronously and only when handleTobaccoCheck lets the order
            // through. On a failed or blocked check, neither checkout helper runs.
            validateOrder(a_, model.getOrderVirtualParam(), () -> {
                // Source type 3 goes to checkoutSecond. Any other type uses checkoutCommon, which
                // also receives the self-collection flag.
                if (model.getSourceType() == 3) {
                    OrderCreateHelper.checkoutSecond(a_, model.getOrderVirtualParam(), setVirtualParamsConsumer, setOrderSnConsumer);
                } else {
                    OrderCreateHelper.checkoutCommon(a_, model.getOrderVirtualParam(),
                            model.getIsShowSelfCollection4Order(), setVirtualParamsConsumer, setOrderSnConsumer);
                }
                OrderLabels.fallbackLabel = "店铺首页";
            });
        }
    }

    public void applyAddressAndCoupon(@NonNull CreateOrderRequestParam param) {
        param.setAddressId(AppPreferences.getInstance().getKeyHomeSelAddressId());
        param.setAutoUseRedPacketStatus(1);
        param.setRedUseSn(null);
    }

    public void applyProductCart(long shopId, @NonNull CreateOrderRequestParam param) {
        param.setProductCartList(CylaRaHelper.getCartString(shopId));
    }

    private void applyDeliveryType(int sourceType, @NonNull CreateOrderRequestParam orderParam) {
        orderParam.setDeliveryType(0);
    }

    /**
     * Starts the checkout transaction action before the network call. handleTobaccoCheck discards
     * it on the blocking branches. Results are observed on the main thread so the loading box and
     * dialogs are handled on the UI thread.
     */
    public void validateOrder(IBaseView<?> a_, CreateOrderRequestParam param, Runnable callback) {
        TransactionEventManager.beginAction("去结算");
        RequestHelper.requestWithHeaders(OrderApi.checkTobaccoAlcohol(param.getShopId(), param.getProductCartList()))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new SimpleObserver<CheckTobaccoAlcoholDataBean>() {
                    @Override
                    protected void onStart() {
                        a_.getMsgBox().showLoading();
                    }

                    @Override
                    protected void onLastCall(boolean isSuccess, @Nullable CheckTobaccoAlcoholDataBean data, @Nullable Throwable e) {
                        // The loading box is hidden on success and on failure alike. If the
                        // response is null, nothing else happens and the callback is never called.
                        a_.getMsgBox().hideLoading();
                        if (data == null) {
                            return;
                        }
                        handleTobaccoCheck(a_, data, callback);
                    }
                });
    }

    /**
     * The order goes through only if the logic is ok and no user information is needed. Code 17014
     * shows the server error. Needing user information opens the agreement tip. For example, logic
     * ok with user information needed takes the third branch. A response matching none of these
     * does nothing.
     */
    private void handleTobaccoCheck(IBaseView<?> a_, CheckTobaccoAlcoholDataBean data, Runnable onPassed) {
        if (data.isLogicOk() && !data.isNeedUserInformation()) {
            onPassed.run();
        } else if (data.getSuperResultCode() == 17014) {
            TransactionEventManager.discardAction("去结算");
            a_.getNavi().showDialog("/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment",
                    new CheckErrorTipViewParams(data.getSuperError()));
        } else if (data.isNeedUserInformation()) {
            TransactionEventManager.discardAction("去结算");
            a_.getNavi().showDialogForResult(
                    "/app/ui/sale/tobacco/tip/TobaccoAlcoholCheckTipDialogFragment",
                    new TobaccoAlcoholCheckTipViewParams(data.getAgreementTitle(), data.getAgreementCopy()),
                    (requestCode, resultCode, resultData) -> onTobaccoTipResult(a_, data, onPassed, requestCode, resultCode, resultData)
            );
        }
    }

    /**
     * Only result code 2052 moves on to the identity form. Any other result from the tip dialog
     * ends the flow silently.
     */
    private void onTobaccoTipResult(IBaseView<?> a_, CheckTobaccoAlcoholDataBean data,
                                     Runnable onPassed, int requestCode, int resultCode, Intent resultData) {
        if (resultCode == 2052) {
            requestUserInformation(a_, data, onPassed);
        }
    }

    /**
     * A form result of 2121 continues checkout. Any other result shows the error dialog with the
     * "key_object" extra, or an empty message when no intent came back.
     */
    private void requestUserInformation(IBaseView<?> a_, CheckTobaccoAlcoholDataBean data, Runnable onPassed) {
        a_.getNavi().showDialogForResult("/app/ui/sale/tobacco/edit/EditAuthenticationInfoDialogFragment",
                new EditAuthenticationInfoViewParams(data.getUserInformation()), (requestCode, r, i) -> {
                    if (r == 2121) {
                        onPassed.run();
                    } else {
                        String errorMessage = i != null ? i.getStringExtra("key_object") : "";
                        a_.getNavi().showDialog("/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment",
                                new CheckErrorTipViewParams(errorMessage));
                    }
                });
    }

    /**
     * Returns 0 when no model exists.
     */
    public int getSaType() {
        return orderParams == null ? 0 : orderParams.getSaType();
    }

    /**
     * @return 取值 1-非自动续费 2-自动续费
     */
    public int resolveMemberBuyType(MemberBuyDetailOrderShowResBean memberBuyDetailResBean) {
        List<PayItemBean> patternDTOList = memberBuyDetailResBean.getPatternDTOList();
        if (memberBuyDetailResBean.getAutoRenewOpenFlag() == 1 && CollectionUtils.isNotEmpty(patternDTOList)
                && patternDTOList.stream().anyMatch(pattern -> pattern.getAutoPaymentFlag() == 1)) {
            return 2;
        }
        return 1;
    }

    /**
     * Returns 1 when member purchase details are present and 0 otherwise, as an int flag rather
     * than a boolean.
     */
    public int hasMemberBuyDetail() {
        return getMemberBuyDetail() == null ? 0 : 1;
    }

    @Nullable
    public MemberBuyDetailOrderShowResBean getMemberBuyDetail() {
        return orderParams == null ? null : orderParams.getOrderPaymentCombinedBean();
    }

    /**
     * Returns 0 when no model exists.
     */
    public long getShopId() {
        return orderParams == null ? 0 : orderParams.getShopId();
    }
}
