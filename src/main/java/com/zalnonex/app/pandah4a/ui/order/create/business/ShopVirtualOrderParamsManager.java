/*
 * Keeps one shared order-parameter model for the current store and turns it into a create-order
 * request when the user goes to checkout. initVirtualOrderParams builds the model from the store
 * view params, and the setters adjust it afterwards. jumpToVirtualOrderPage copies the model
 * fields, the cart contents, the member purchase fields and the common address and red-packet
 * settings into a new CreateOrderRequestParam. It then posts a tobacco/alcohol check, whose result
 * may open agreement and identity dialogs before BusinessOrderCreate is called. Until the first
 * init the model is null, so checkout does nothing and the getters return 0 or null.
 */
package com.zalnonex.app.pandah4a.ui.order.create.business;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.optimization.UserLinkOptimizationEventManager;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.manager.supply.RedSupplyReminderManager;
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa;
import com.zalnonex.app.pandah4a.ui.order.common.api.IOrderApi;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ShopOrderVirtualParamsModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.main.helper.OrderSensorLoadSourceHelper;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.CheckTobaccoAlcoholDataBean;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.EditAuthenticationInfoViewParams;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.CheckErrorTipViewParams;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.TobaccoAlcoholCheckTipViewParams;
import com.ixrotix.panda.android.lib.tool.ToolList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ShopVirtualOrderParamsManager {

    /**
     * Super result code that makes the check show an error tip instead of running checkout or
     * asking for user information.
     */
    private static final int CHECK_TOBACCO_ALCOHOL_REMOVE_CODE = 17014;

    /**
     * Replaced on every init and changed by the setters; null until initVirtualOrderParams runs
     * for the first time.
     */
    private ShopOrderVirtualParamsModel shopOrderVirtualParamsModel;


    public static ShopVirtualOrderParamsManager getInstance() {
        return ShopVirtualOrderParamsManager.SingleHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialisation makes that creation thread-safe.
     */
    private static class SingleHolder {
        private static final ShopVirtualOrderParamsManager INSTANCE = new ShopVirtualOrderParamsManager();
    }


    private ShopVirtualOrderParamsManager() {
    }


    public void initVirtualOrderParams(BaseStoreViewParams storeViewParams) {
        initVirtualOrderParams(storeViewParams, false);
    }

    /**
     * When firstInit is false, the member combined bean from the previous model carries over; when
     * it is true, that bean is dropped. Delivery type 2 maps to self-collection flag 1, and any
     * other value maps to 0.
     */
    public void initVirtualOrderParams(BaseStoreViewParams storeViewParams, boolean firstInit) {
        ShopOrderVirtualParamsModel.Builder virtualParamsBuilder = new ShopOrderVirtualParamsModel.Builder()
                .setShopId(storeViewParams.getStoreId())
                .setSourceType(storeViewParams.getType())
                .setOrderSn(storeViewParams.getOrderSn())
                .setIsShowSelfCollection4Order(storeViewParams.getDeliveryType() == 2 ? 1 : 0);

        if (!firstInit && shopOrderVirtualParamsModel != null) {
            virtualParamsBuilder.setOrderPaymentCombinedBean(shopOrderVirtualParamsModel.getOrderPaymentCombinedBean());
        }
        // saType is applied to the built model, not through the builder, and the result goes to
        // the shared field.
        initVirtualOrderParamsModel(virtualParamsBuilder.build().setSaType(storeViewParams.getSaType()));
    }

    private void initVirtualOrderParamsModel(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel) {
        // The outgoing model is reset before the field is replaced; its combined bean reference
        // was already copied into the builder.
        this.resetVirtualOrderParamsModel();
        this.shopOrderVirtualParamsModel = shopOrderVirtualParamsModel;
    }


    public void resetVirtualOrderParamsModel() {
        if (shopOrderVirtualParamsModel != null) {
            shopOrderVirtualParamsModel.reset();
        }
    }


    /**
     * Uses the same 2 to 1, else 0 mapping as init; does nothing before the model exists.
     */
    public void resetDeliveryType(int deliveryType) {
        if (shopOrderVirtualParamsModel != null) {
            shopOrderVirtualParamsModel.setIsShowSelfCollection4Order(deliveryType == 2 ? 1 : 0);
        }
    }

    public void setMemberOrderCombinedParams(MemberBuyDetailOrderShowResBean orderPaymentCombined) {
        if (shopOrderVirtualParamsModel != null) {
            shopOrderVirtualParamsModel.setOrderPaymentCombinedBean(orderPaymentCombined);
        }
    }


    public MemberBuyDetailOrderShowResBean getMemberOrderCombinedParams() {
        if (shopOrderVirtualParamsModel != null) {
            return shopOrderVirtualParamsModel.getOrderPaymentCombinedBean();
        }
        return null;
    }


    /**
     * requestEndCallback is passed to BusinessOrderCreate only inside the check callback, so this
     * method never hands it on if the check fails or a dialog is declined.
     */
    public void jumpToVirtualOrderPage(IBaseView<?> baseView, Consumer<String> requestEndCallback) {
        if (shopOrderVirtualParamsModel != null) {
            RedSupplyReminderManager.Companion.getInstance().processUnCartCheckoutVisit(false);
            // buildOrderVirtualParams changes and returns the shared model itself, storing a new
            // request on it on every call.
            ShopOrderVirtualParamsModel orderVirtualParamsModel = buildOrderVirtualParams(shopOrderVirtualParamsModel);
            checkTobaccoAlcohol(baseView, orderVirtualParamsModel.getOrderVirtualParam(), () -> {
                // Source type 3 goes to actCreateVirtualSecond, which does not receive the
                // self-collection flag.
                if (orderVirtualParamsModel.getSourceType() == 3) {
                    BusinessOrderCreate.actCreateVirtualSecond(baseView, orderVirtualParamsModel.getOrderVirtualParam(), requestEndCallback);
                } else {
                    BusinessOrderCreate.actCreateVirtual(baseView, orderVirtualParamsModel.getOrderVirtualParam(), orderVirtualParamsModel.getIsShowSelfCollection4Order(), requestEndCallback);
                }
                OrderSensorLoadSourceHelper.loadSource = "店铺首页";
            });
        }
    }

    /**
     * The checkout event is registered before the request and removed only on the paths that show
     * a tip dialog. Loading shows in onStart and hides in onLastCall; when the bean is null,
     * checkOverRunnable never runs.
     */
    public void checkTobaccoAlcohol(IBaseView<?> baseView, CreateOrderRequestParam orderVirtualParam, Runnable checkOverRunnable) {
        UserLinkOptimizationEventManager.registerViewActionEvent("去结算");
        Http.postBody(IOrderApi.checkTobaccoAlcohol(orderVirtualParam.getShopId(), orderVirtualParam.getProductCartList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoToastNetObserver<CheckTobaccoAlcoholDataBean>() {
                    @Override
                    protected void onStart() {
                        baseView.getMsgBox().showLoading();
                    }

                    @Override
                    protected void onLastCall(boolean isErrorCall, CheckTobaccoAlcoholDataBean checkTobaccoAlcoholDataBean, Throwable e) {
                        baseView.getMsgBox().hideLoading();
                        if (checkTobaccoAlcoholDataBean != null) {
                            processCheckTobaccoAlcohol(baseView, checkTobaccoAlcoholDataBean, checkOverRunnable);
                        }
                    }
                });
    }

    private void processCheckTobaccoAlcohol(IBaseView<?> baseView, CheckTobaccoAlcoholDataBean checkBean, Runnable checkOverRunnable) {
        // Order matters: a logic-OK result that needs no user information proceeds first. Code
        // 17014 wins over isNeedUserInformation. Any other result falls through silently.
        if (checkBean.isLogicOk() && !checkBean.isNeedUserInformation()) {
            checkOverRunnable.run();
        }else if (checkBean.getSuperResultCode() == CHECK_TOBACCO_ALCOHOL_REMOVE_CODE) {
            UserLinkOptimizationEventManager.removeViewActionEvent("去结算");
            baseView.getNavi().showDialog("/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment", new CheckErrorTipViewParams(checkBean.getSuperError()));
        }  else if (checkBean.isNeedUserInformation()) {
            UserLinkOptimizationEventManager.removeViewActionEvent("去结算");
            baseView.getNavi().showDialog("/app/ui/sale/tobacco/tip/TobaccoAlcoholCheckTipDialogFragment",
                    new TobaccoAlcoholCheckTipViewParams(checkBean.getAgreementTitle(), checkBean.getAgreementCopy()),
                    (requestCode, responseCode, intent) -> {
                        // user agreed to the tobacco/alcohol terms
                        if (responseCode == 2052) {
                            // Any other response code ends the flow without running checkout.
                            showEditUserInfoDialog(baseView, checkBean, checkOverRunnable);
                        }
                    });
        }
    }


    /**
     * Collects identity details seeded from checkBean.getUserInformation(). Any non-saved result
     * shows the error tip with the message returned in the intent.
     */
    private void showEditUserInfoDialog(IBaseView<?> baseView, CheckTobaccoAlcoholDataBean checkBean, Runnable checkOverRunnable) {
        baseView.getNavi().showDialog("/app/ui/sale/tobacco/edit/EditAuthenticationInfoDialogFragment",
                new EditAuthenticationInfoViewParams(checkBean.getUserInformation()),
                (requestCode, responseCode, intent) -> {
                    // user info saved
                    if (responseCode == 2121) {
                        checkOverRunnable.run();
                    } else {
                        // Stays empty when there is no result intent; getStringExtra returns null
                        // if the key is absent.
                        String tipValue = "";
                        if (intent != null) {
                            tipValue = intent.getStringExtra("key_object");
                        }
                        baseView.getNavi().showDialog("/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment", new CheckErrorTipViewParams(tipValue));
                    }
                });
    }

    /**
     * Builds a new request on each call from the model's shop ID, order number and saType plus the
     * cart JSON. Member fields are filled only when a combined bean is present.
     */
    private ShopOrderVirtualParamsModel buildOrderVirtualParams(ShopOrderVirtualParamsModel orderVirtualParamsModel) {
        CreateOrderRequestParam orderVirtualParam = new CreateOrderRequestParam();
        orderVirtualParam.setShopId(orderVirtualParamsModel.getShopId());
        orderVirtualParam.setOrderSn(orderVirtualParamsModel.getOrderSn());
        orderVirtualParam.setSaType(orderVirtualParamsModel.getSaType());

        addProductCarList(orderVirtualParamsModel.getShopId(), orderVirtualParam);

        if (orderVirtualParamsModel.getOrderPaymentCombinedBean() != null) {
            orderVirtualParam.setMemberBuyType(getMemberBuyType(orderVirtualParamsModel.getOrderPaymentCombinedBean()));
            orderVirtualParam.setMemberCombinedType(orderVirtualParamsModel.getOrderPaymentCombinedBean().getMemberExpireFlag());
            // The long city ID is narrowed to int; values outside the int range wrap.
            orderVirtualParam.setMemberCityId((int)orderVirtualParamsModel.getOrderPaymentCombinedBean().getMemberCityId());
        }
        addCommonParams(orderVirtualParam);
        // Sets delivery type 0 whatever sourceType is.
        addParamsOfSourceType(orderVirtualParamsModel.getSourceType(), orderVirtualParam);
        orderVirtualParamsModel.setOrderVirtualParam(orderVirtualParam);
        // Set after storing, which still applies because the model holds the same request object.
        orderVirtualParam.setBusinessSource(1);
        return orderVirtualParamsModel;
    }

    /**
     * Returns 2 only when auto-renew is open and at least one pay pattern has autoPaymentFlag 1.
     * For example, flag 1 with patterns [0, 1] gives 2, while flag 1 with an empty list gives 1.
     */
    public int getMemberBuyType(MemberBuyDetailOrderShowResBean memberBuyDetailBean) {
        List<PayItemBean> payItemList = memberBuyDetailBean.getPatternDTOList();
        if (memberBuyDetailBean.getAutoRenewOpenFlag() == 1 && ToolList.isNotEmpty2(payItemList)
                && payItemList.stream().anyMatch(item -> item.getAutoPaymentFlag() == 1)) {
            return 2;
        }
        return 1;
    }


    /**
     * Uses the home-selected address from UserConfig and turns on automatic red-packet use. It
     * clears redUseSn so that no specific packet is preset.
     */
    public void addCommonParams(CreateOrderRequestParam orderVirtualParam) {
        orderVirtualParam.setAddressId(UserConfig.getInstance().getHomeSelAddressId());
        orderVirtualParam.setAutoUseRedPacketStatus(1);
        orderVirtualParam.setRedUseSn(null);
    }

    private void addParamsOfSourceType(int sourceType, CreateOrderRequestParam orderVirtualParam) {
        orderVirtualParam.setDeliveryType(0);
    }


    public void addProductCarList(long shopId, CreateOrderRequestParam orderVirtualParam) {
        // The cart for shopId is serialised to JSON by BusinessCylaRa at checkout time, so later
        // cart edits need another build.
        orderVirtualParam.setProductCartList(BusinessCylaRa.transformData2Json(shopId));
    }

    public long getShopId() {
        // 0 means no model has been initialised.
        return shopOrderVirtualParamsModel == null ? 0 : shopOrderVirtualParamsModel.getShopId();
    }


    public int getCurShopSaType() {
        return shopOrderVirtualParamsModel == null ? 0 : shopOrderVirtualParamsModel.getSaType();
    }



}
