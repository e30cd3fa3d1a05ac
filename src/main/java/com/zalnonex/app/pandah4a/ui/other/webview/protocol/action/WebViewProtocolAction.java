/*
 * Handles H5 protocol callbacks for a web view screen. It forwards logout to the view model,
 * tracks pages through the activity's H5 tracking helper and updates the title view. It also runs
 * address-change flows that navigate and then report back to the page with protocolService.callH5.
 * Most methods act only when baseView is a BaseProtocolWebViewActivity or a LifecycleOwner;
 * otherwise they do nothing or return null.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.action;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper;
import com.zalnonex.app.pandah4a.ui.fresh.cart.manager.LanvaRioManager;
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.webview.FreshWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.webview.BaseProtocolWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.response.UpdateCityProtocolResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.WebViewViewModel;
import com.ixrotix.panda.android.lib.bi.tracker.Page;

import java.util.Map;

import kotlin.Unit;

public class WebViewProtocolAction<TParams extends WebViewViewParams, TViewModel extends WebViewViewModel<TParams>> implements IH5ProtocolAction {

    private final IBaseView<TParams> baseView;
    private final TViewModel webViewViewModel;

    public WebViewProtocolAction(IBaseView<TParams> baseView, TViewModel webViewViewModel) {
        this.baseView = baseView;
        this.webViewViewModel = webViewViewModel;
    }

    @Override
    public void requestLogoutSuccess() {
        webViewViewModel.requestLogoutSuccess();
    }

    @Override
    public Page trackH5PageView(PvTrackParamsModel triggerPvH5ParamsModel, Map<String, Object> extraParamsMap) {
        // Only the protocol web view activity has the H5 tracking helper; any other view gets
        // null.
        if (baseView instanceof BaseProtocolWebViewActivity) {
            return ((BaseProtocolWebViewActivity) baseView).getPageTrackerH5Helper().trackH5PageViewOnH5Call(triggerPvH5ParamsModel, extraParamsMap);
        }
        return null;
    }

    @Override
    public Page getTrackPage() {
        if (baseView instanceof BaseProtocolWebViewActivity) {
            Page lastH5Page = ((BaseProtocolWebViewActivity) baseView).getPageTrackerH5Helper().getLastH5Page();
            // Until the H5 side has reported a page, the host view's own page is used as the
            // tracking page.
            return lastH5Page != null ? lastH5Page : baseView.getPage();
        }
        return null;
    }

    @Override
    public void changeAddress(WebViewProtocolService protocolService, AddressBean addressBean) {
        // If the view is gone or inactive, the method returns without calling the H5 back.
        if (baseView == null || !baseView.isActive()) {
            return;
        }
        ChangeAddressHelper changeAddressHelper = new ChangeAddressHelper(baseView);
        // The first callback does nothing. The second goes back home and then tells H5 1. The
        // third tells H5 2. So the page receives 1 or 2 depending on which branch
        // ChangeAddressHelper takes.
        changeAddressHelper.changeAddress(UserConfig.getInstance().getSelCountry(), addressBean, freshReturn -> Unit.INSTANCE, allReturn -> {
            goBack4ChangeAddress(allReturn);
            protocolService.callH5(1);
            return Unit.INSTANCE;
        }, () -> {
            protocolService.callH5(2);
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("unchecked")
    private void goBack4ChangeAddress(AddressBean allReturn) {
        // Posts the new address on the global event key so home observers update, then goes back
        // to the home container with result code 2078 and extras action "action_go_back_home" and
        // type 0.
        GlobalLiveDataManager.getInstance().with("event_key_home_address_changed", AddressBean.class).postValue(allReturn);
        Intent dataIntent = new Intent();
        dataIntent.putExtra("action", "action_go_back_home");
        dataIntent.putExtra("type", 0);
        baseView.getNavi().goBackMoreWithResult("/app/ui/sale/home/container/HomeContainerActivity", 2078, dataIntent);
    }

    @Override
    public void freshUpdateCityAddress(WebViewProtocolService protocolService, AddressBean addressBean) {
        // Needs a LifecycleOwner because processCityAddressReturn casts baseView to observe
        // LiveData; for any other view the request is silently dropped and H5 gets no reply.
        if (baseView instanceof LifecycleOwner) {
            ChangeAddressHelper changeAddressHelper = new ChangeAddressHelper(baseView);
            // The first and third callbacks are null, so only the second branch ever acts.
            changeAddressHelper.changeAddress(UserConfig.getInstance().getSelCountry(), addressBean, null,
                    allReturn -> {
                        processCityAddressReturn(protocolService, allReturn);
                        return Unit.INSTANCE;
                    }, null);
        }
    }

    @SuppressWarnings("unchecked")
    private void processCityAddressReturn(WebViewProtocolService protocolService, AddressBean allReturn) {
        // Resets the saved home selected address id to 0 before the new address is broadcast.
        UserConfig.getInstance().saveHomeSelAddressId(0).apply();
        GlobalLiveDataManager.getInstance().with("event_key_home_address_changed", AddressBean.class).postValue(allReturn);
        // The observer is tied to baseView's lifecycle; the branch taken depends on the platform
        // info it receives.
        webViewViewModel.getFreshPlatformInfo().observe((LifecycleOwner) baseView, platformInfoBean -> {
            // Outside HPF logic, the user is sent back home and the H5 page is not called.
            if (!platformInfoBean.isHpfLogic()) {
                BusinessCommon.goBack2Home(baseView);
                return;
            }
            // When the activity found relative to a FreshWebViewActivity is not BeldeNiaActivity,
            // the navigator returns to BeldeNiaActivity and then reopens a WebViewActivity with
            // the current URL through the redirection trigger.
            Activity lastFreshActivity = MyActivityManager.getInstance().getPrevious(element -> element instanceof FreshWebViewActivity).orElse(null);
            if (!(lastFreshActivity instanceof BeldeNiaActivity)) {
                baseView.getNavi().goBackMoreWithTrigger("/app/ui/fresh/main/BeldeNiaActivity", new ActivityRedirectionTrigger("/app/ui/other/webview/WebViewActivity",
                        new WebViewViewParams(baseView.getViewParams().getUrl())));
            } else {
                // Otherwise the cart is refreshed and the portal id is returned to H5.
                LanvaRioManager.Companion.getInstance().refreshCart();
                protocolService.callH5(new UpdateCityProtocolResponseModel(platformInfoBean.getPortalId()));
            }
        });
    }

    @Override
    public void resetTitleValue(String title) {
        // The title changes only on a protocol web view activity whose title view is not null.
        if (baseView instanceof BaseProtocolWebViewActivity) {
            TextView tvTitle = ((BaseProtocolWebViewActivity) baseView).getTitleView();
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }
}
