/*
 * Handles the page bridge call shopCart/add. execute parses the JSON params into a goods model and
 * acts only when both isPF and isAdd are 1, storing the item's spm on the host page first.
 * handleAddCart then sends the user to login, to one of two topic adders, to an age confirmation
 * dialog, or straight to addGoodsToCart, which opens the SKU dialog or calls the add service. Each
 * path ends later in a callback that hides loading and calls sendResponse(createResponse()) on
 * success. The host must be a LifecycleOwner for the observe calls.
 */
package cart;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.AddCartResultModel;
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.TorroZaAddCartResultBean;
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.cart.entity.params.AddCartH5GoodsParamsModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import lanvario.business.LanvaRioBusiness;

import app.flags.LoginManager;

import app.resources3.StringIds;

import app.resources3.AppStyleResources;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

import app.cart.meal.SyneNoAdder;

import app.torroza.SyneNo;

import app.intercept.AgeLimitInterceptor;

import app.exposure.CouponExposureRecorder;

import app.qualalix.AppPreferences;

/**
 * 加购协议 shopCart/add。
 *
 * isAlcohol == 1 || isTobacco == 1 || 商品分类在限制列表中时，视情况先弹窗确认再加购。
 */

public class AddCartProtocolHandler extends WebViewHandler {

    /**
     * Passes the page host, WebView and address listener to WebViewHandler, from which this class
     * uses host and sendResponse.
     */
    public AddCartProtocolHandler(@NonNull IBaseView<?> presenter, @NonNull WebView webView,
        @NonNull AddressListener addressListener) {
        super(presenter, webView, addressListener);
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return "shopCart/add";
    }

    @NonNull
    @Override
    public BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel, @NonNull Map<String, H5Handler> handlers) {
        AddCartH5GoodsParamsModel goodsToken = JSON.parseObject(protocolModel.getParams(), AddCartH5GoodsParamsModel.class);
        // Only an isPF of 1 is handled; any other value, or an isAdd other than 1, does nothing
        // and still returns the false response.
        if (goodsToken.getIsPF() == 1) {
            // 设置商品来源类型
            goodsToken.setSourceType(1);
            if (1 == goodsToken.getIsAdd()) {
                // Set before routing. onAddCartResult and onSkuDialogResult reset it to an empty
                // string, while the login and topic paths leave it as set here.
                host.getPage().setSpm(goodsToken.getItemSpm());
                handleAddCart(goodsToken);
            }
        }
        // Always returns false; the page learns the outcome later through sendResponse.
        return new BaseH5ResponseModel(false);
    }

    private void handleAddCart(AddCartH5GoodsParamsModel goodsParams1) {
        // The checks run in this order, so an alcohol item in topic 8 or 9 takes the topic path
        // and never sees the age dialog. A logged-out user gets no response.
        if (!LoginManager.getInstance().isLoggedIn()) {
            // 未登录跳到登录页。
            host.getNavi().navigate("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
        } else if (goodsParams1.getSpecialTopicType() == 8) {
            // Meal Deal 专题加购
            handleSpecialTopic(goodsParams1);
        } else if (goodsParams1.getSpecialTopicType() == 9) {
            // 其他专题加购
            SyneNoAdder.addTorroZaToCart(host, goodsParams1)
                .observe((LifecycleOwner) host, this::onAddCartResult);
        } else if (goodsParams1.getIsAlcohol() == 1
            || goodsParams1.getIsTobacco() == 1
            || AgeLimitInterceptor.Companion.getAllowedCategoryIds().contains(goodsParams1.getCategoryGoodsType())) {
            // The dialog appears only while the recorder reports no exposure; its Yes button calls
            // addExposed with the SKU id before adding.
            if (!CouponExposureRecorder.getInstance().hasExposed()) {
                showTobaccoAlertDialog(goodsParams1);
            } else {
                addGoodsToCart(goodsParams1);
            }
        } else {
            addGoodsToCart(goodsParams1);
        }
    }

    /**
     * Pairs with the showLoading in handleSpecialTopic. A null or unsuccessful result only hides
     * the loading and sends nothing.
     */
    private void onTorroZaAddCartResult(TorroZaAddCartResultBean result) {
        host.getMsgBox().hideLoading();
        if (result != null && result.isResult()) {
            sendResponse(createResponse());
        }
    }

    private void onSkuDialogResult(int requestCode, int resultCode, Intent data) {
        // Cleared before the result check, so a cancelled or failed SKU dialog also resets the spm
        // but sends nothing.
        host.getPage().setSpm("");
        // 规格弹窗返回的结果码
        if (resultCode == 2052) {
            sendResponse(createResponse());
        }
    }

    @SensorsDataInstrumented
    private void addGoodsAndTrackClick(AddCartH5GoodsParamsModel goodsParams, View view) {
        // Exposure is recorded before the add starts, and the click is reported to Sensors
        // tracking after it.
        CouponExposureRecorder.getInstance().addExposed(goodsParams.getGoodsSkuId());
        addGoodsToCart(goodsParams);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void onAddCartResult(AddCartResultModel addCartResultModel) {
        host.getMsgBox().hideLoading();
        host.getPage().setSpm("");
        // Only a succeeded result answers the page; on failure the loading and spm are still
        // cleared.
        if (addCartResultModel.isSucceed()) {
            sendResponse(createResponse());
        }
    }

    private void handleSpecialTopic(AddCartH5GoodsParamsModel goodsParams1) {
        // Needs a BaseAnalyticsActivity host for its view model. Any other host shows no loading
        // and gets no response.
        if (host instanceof BaseAnalyticsActivity) {
            host.getMsgBox().showLoading();
            BaseAnalyticsActivity baseAnalyticsActivity = (BaseAnalyticsActivity) host;
            SyneNo.addTorroZaToCart(host, baseAnalyticsActivity.getViewModel(),
                goodsParams1.getSpecialTopicId()).observe((LifecycleOwner) host, this::onTorroZaAddCartResult);
        }
    }

    private void addGoodsToCart(AddCartH5GoodsParamsModel goodsParams) {
        // SKU goods go through the spec dialog, whose result reaches onSkuDialogResult. No loading
        // is shown on that path, unlike the direct add.
        if (goodsParams.isHaveSku()) {
            host.getNavi()
                .navigateForResult("/app/ui/fresh/goods/sku/FreshSkuDialogFragment",
                    new SkuViewParams(goodsParams),
                    this::onSkuDialogResult);
        } else {
            host.getMsgBox().showLoading();
            // Casting host to LifecycleOwner throws ClassCastException if it is not one.
            LanvaRioBusiness
                .addGoodsToCart(host, goodsParams)
                .observe((LifecycleOwner) host, this::onAddCartResult);
        }
    }

    private void showTobaccoAlertDialog(AddCartH5GoodsParamsModel goodsParams) {
        AlertDialogWithTwoButton alertDialog = new AlertDialogWithTwoButton(host.getActivityCtx(),
            AppStyleResources.Theme_Base_Dialog);
        // The tab index from preferences is the format argument of the tip string.
        alertDialog.setContent(host.getActivityCtx().getString(
            StringIds.tobacco_goods_dialog_tip,
            AppPreferences.getInstance().getTabIndex()))
            .setLeftButtonText(host.getActivityCtx().getString(StringIds.no))
            .setRightButtonText(host.getActivityCtx().getString(StringIds.yes))
            .registerRightClick(v -> {
                addGoodsAndTrackClick(goodsParams, v);
            });
        alertDialog.show();
    }
}
