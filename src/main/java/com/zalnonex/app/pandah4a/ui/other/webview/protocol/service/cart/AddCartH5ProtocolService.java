/*
 * Handles a page's add-to-cart request. process parses the params and acts only when isPF and
 * isAdd are both 1: it marks sourceType 1, stores the item spm on the page, then lets addCart pick
 * a route. Without a login token the route is the login screen. Topic type 8 takes the meal-deal
 * add and type 9 takes BusinessFreshNewUser. All other goods take the normal add, with an optional
 * age-limit confirmation and an SKU dialog for goods with SKUs. The immediate reply never calls
 * the page; it is notified later through callH5 only after a successful add.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.cart;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio;
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAgeLimitInterceptor;
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.manager.AgeLimitGoodsCacheManager;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.AddCartResultModel;
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.business.BusinessFreshNewUser;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.business.BusinessTorroZa;
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.cart.entity.params.AddCartH5GoodsParamsModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

public class AddCartH5ProtocolService extends WebViewProtocolService {

    public static final String KEY = "shopCart/add";

    public AddCartH5ProtocolService(IBaseView<?> baseview, WebView webView, IH5ProtocolAction h5ProtocolAction) {
        super(baseview, webView, h5ProtocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    public BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> serviceMap) {
        AddCartH5GoodsParamsModel goodsModel = JSON.parseObject(protocolModel.getParams(), AddCartH5GoodsParamsModel.class);
        // sourceType is set to 1 only in this branch, before any add path reads the model.
        if (goodsModel.getIsPF() == 1) {
            goodsModel.setSourceType(1);
            if (1 == goodsModel.getIsAdd()) {
                // seed point
                baseView.getPage().setItemSpm(goodsModel.getItemSpm());
                addCart(goodsModel);
            }
        }
        // Returned before any asynchronous add finishes, so success reaches the page only through
        // the later callH5 calls.
        return new BaseH5ResponseModel(false);
    }

    private void addCart(AddCartH5GoodsParamsModel goodsModel) {
        if (!UserManager.getInstance().hasToken()) {
            // Without a token, the user is sent to login and nothing is added; the page is not
            // called back.
            this.baseView.getNavi().go("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
        } else if (goodsModel.getSpecialTopicType() == 8) {
            // 套餐商品加车
            processTorroZaAddCart(goodsModel);
        } else if (goodsModel.getSpecialTopicType() == 9) {
            // The cast requires baseView to be a LifecycleOwner, and the result is observed only
            // while that owner's lifecycle allows.
            BusinessFreshNewUser.addCart(baseView, goodsModel)
                    .observe((LifecycleOwner) baseView, this::onNormalGoodsAddCartSucceed);
        } else {
            // Goods count as age-limited when the alcohol or tobacco flag is 1 or the category
            // type is in the interceptor's list; for example, isAlcohol 0 and isTobacco 1 gives
            // true.
            boolean isAgeLimit = goodsModel.getIsAlcohol() == 1 || goodsModel.getIsTobacco() == 1
                    || FreshAgeLimitInterceptor.Companion.getAgeLimitGoodsType().contains(goodsModel.getCategoryGoodsType());
            // The confirmation dialog appears only when both this check and isCartGoodsNotRemind()
            // are true; otherwise the add proceeds directly.
            if (isAgeLimit && AgeLimitGoodsCacheManager.getInstance().isCartGoodsNotRemind()) {
                // 年龄限制商品先弹窗确认
                showTobaccoDialogTip(goodsModel);
            } else {
                processNormalGoodsAddCart(goodsModel);
            }
        }
    }

    /**
     * 套餐商品加车之前的处理
     *
     * @param goodsModel 商品信息
     */
    private void processTorroZaAddCart(AddCartH5GoodsParamsModel goodsModel) {
        // It needs the activity's view model, so when baseView is not a BaseAnalyticsActivity
        // nothing happens and no loading is shown.
        if (baseView instanceof BaseAnalyticsActivity) {
            baseView.getMsgBox().showLoading();
            BusinessTorroZa.addCart(baseView, ((BaseAnalyticsActivity) baseView).getViewModel(), goodsModel.getSpecialTopicId()).observe((LifecycleOwner) baseView, torroZaAddCartResult -> {
                this.baseView.getMsgBox().hideLoading();
                // A null or false result only hides the loading indicator; the page is not called.
                if (torroZaAddCartResult != null && torroZaAddCartResult.isResult()) {
                    callH5(createH5ResponseModel());
                }
            });
        }
    }

    /**
     * 商品加车之前的处理
     *
     * @param goodsModel 商品信息
     */
    private void processNormalGoodsAddCart(AddCartH5GoodsParamsModel goodsModel) {
        // Goods with SKUs add nothing here. The SKU dialog is shown instead, and the page is
        // called only when it returns response code 2052.
        if (goodsModel.isHaveSku()) {
            SkuViewParams skuViewParams = new SkuViewParams(goodsModel);
            this.baseView.getNavi().showDialog("/app/ui/fresh/goods/sku/FreshSkuDialogFragment", skuViewParams, (requestCode, responseCode, data) -> {
                // remove point
                baseView.getPage().setItemSpm("");
                if (responseCode == 2052) {
                    callH5(createH5ResponseModel());
                }
            });
        } else {
            // This loading indicator is hidden in onNormalGoodsAddCartSucceed when the result
            // arrives.
            this.baseView.getMsgBox().showLoading();
            BusinessLanvaRio.addShopCart(baseView, goodsModel).observe((LifecycleOwner) baseView, this::onNormalGoodsAddCartSucceed);
        }
    }

    /**
     * 弹出提示弹窗
     *
     * @param goodsModel addCartGoodsModel
     */
    private void showTobaccoDialogTip(final AddCartH5GoodsParamsModel goodsModel) {
        AlertDialogWithTwoButton dialogTip = new AlertDialogWithTwoButton(baseView.getActivityCtx(), R.style.Theme_Base_Dialog);
        dialogTip.setContent(baseView.getActivityCtx().getString(com.zalnonex.app.pandah4a.R.string.tobacco_goods_dialog_tip, UserConfig.getInstance().getAgeLimit()))
                .setLeftButtonText(baseView.getActivityCtx().getString(com.zalnonex.app.pandah4a.R.string.no))
                .setRightButtonText(baseView.getActivityCtx().getString(com.zalnonex.app.pandah4a.R.string.yes))
                .registerRightClick(view -> {
                    // The SKU id is recorded before the add runs. The No button has no handler
                    // registered, so declining adds nothing.
                    AgeLimitGoodsCacheManager.getInstance().addCartGoods(goodsModel.getGoodsSkuId());
                    processNormalGoodsAddCart(goodsModel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        dialogTip.show();
    }

    /**
     * 商品加车成功后调用
     *
     * @param addCartResultModel 加购结果信息
     */
    private void onNormalGoodsAddCartSucceed(AddCartResultModel addCartResultModel) {
        // Shared by the normal and new-user paths. It runs on every result, clears loading and
        // spm, and calls the page only when isSucceed() is true.
        this.baseView.getMsgBox().hideLoading();
        // remove spm point
        this.baseView.getPage().setItemSpm("");
        if (addCartResultModel.isSucceed()) {
            callH5(createH5ResponseModel());
        }
    }

}
