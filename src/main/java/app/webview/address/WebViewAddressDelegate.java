/*
 * Serves the address-listener calls for a WebView page. Title, logout and page-tracking calls go
 * to the host activity or the view model. Address changes requested by the web page go through
 * ChangeAddressHelper. A picked address posts the home-address LiveData event, pops back to the
 * home container and replies code 1, and the helper's no-argument callback replies code 2. A
 * confirmed address clears the saved home address id, posts the same event, then waits for one
 * platform-info value. That value decides whether to go to the home container, refresh the fresh
 * home and reply with its portal id, or open the fresh main activity.
 */
package app.webview.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.webview.FreshWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.BaseProtocolWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.response.UpdateCityProtocolResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.WebViewViewModel;

import app.advert.AppStartupHelper;
import app.qualalix.AppPreferences;
import app.flags.ActivityStack;
import app.flags.LiveDataCache;
import app.tracker.PageInfo;
import app.address.listener.AddressListener;
import fresh.cart.LanvaRioManager;

import java.util.Map;

import kotlin.Unit;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper;

public class WebViewAddressDelegate<TParams extends WebViewViewParams, TViewModel extends WebViewViewModel<TParams>> implements AddressListener {

    private final IBaseView<TParams> host;
    private final TViewModel viewModel;


    public WebViewAddressDelegate(@NonNull IBaseView<TParams> host, @NonNull TViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public void setTitle(String title) {
        // Only BaseProtocolWebViewActivity hosts expose a title view; for any other host the title
        // is ignored.
        if (host instanceof BaseProtocolWebViewActivity) {
            TextView textView = ((BaseProtocolWebViewActivity) host).getTitleView();
            if(textView != null) {
                textView.setText(title);
            }
        }
    }

    @Override
    public void onLogout() {
        viewModel.requestLogoutSuccess();
    }

    @Nullable
    @Override
    public PageInfo getTrackSpan() {
        if (!(host instanceof BaseProtocolWebViewActivity)) {
            return null;
        }
        PageInfo pageInfo = ((BaseProtocolWebViewActivity) host).getPageTracker().getTopPageTracker();
        // Falls back to the host's own page info when the tracker has no top page.
        return pageInfo == null ? host.getPage() : pageInfo;
    }

    @Nullable
    @Override
    public PageInfo onPageViewTrack(@NonNull PvTrackParamsModel paramsModel, @Nullable Map<String, Object> params) {
        if (!(host instanceof BaseProtocolWebViewActivity)) {
            return null;
        }
        return ((BaseProtocolWebViewActivity) host).getPageTracker().handlePageTrack(paramsModel, params);
    }

    @Override
    public void onAddressPicked(@NonNull WebViewHandler handler, @NonNull AddressBean topPickedAddress) {
        // An inactive host gets neither an address change nor any code sent back to the page.
        if (null == host || !host.isActive()) {
            return;
        }
        // Three callbacks are given to the helper. The first address callback does nothing, the
        // second navigates home and replies 1, and the no-argument one replies 2.
        new ChangeAddressHelper(host).changeAddress(AppPreferences.getInstance().getSelectedCountry(), topPickedAddress, s -> Unit.INSTANCE, s -> onAddressSwitched(handler, s), () -> {
            handler.sendErrorCode(2);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAddressConfirmed(@NonNull WebViewHandler handler, @NonNull AddressBean bean) {
        // applyAddress observes LiveData with the host as lifecycle owner, so non-owner hosts drop
        // the confirm without any reply to the page.
        if (!(host instanceof LifecycleOwner)) {
            return;
        }
        // Null is passed for the first address callback and the no-argument callback, so only the
        // second one acts here.
        new ChangeAddressHelper(host).changeAddress(AppPreferences.getInstance().getSelectedCountry(), bean, null , s -> onAddressUpdated(handler, s), null);
    }

    private Unit onAddressSwitched(WebViewHandler handler, AddressBean s) {
        navigateHomeWithAddress(s);
        // Code 1 goes to the page after the LiveData post and the pop request have been issued.
        handler.sendErrorCode(1);
        return Unit.INSTANCE;
    }

    private void navigateHomeWithAddress(@NonNull AddressBean addressBean) {
        LiveDataCache.getInstance().getTypedLiveData("event_key_home_address_changed", AddressBean.class).postValue(addressBean);

        Intent intent = new Intent();
        intent.putExtra("action", "action_go_back_home");
        intent.putExtra("type", 0);
        // The intent carries action "action_go_back_home" and type 0 as the result for the home
        // container route, with request code 2078.
        host.getNavi().popToWithResult("/app/ui/sale/home/container/HomeContainerActivity", 2078, intent);
    }

    private Unit onAddressUpdated(WebViewHandler handler, AddressBean s) {
        applyAddress(handler, s);
        return Unit.INSTANCE;
    }

    private void applyAddress(@NonNull WebViewHandler handler, @NonNull AddressBean addressBean) {
        // The stored home address id is reset to 0 before the new address is broadcast.
        AppPreferences.getInstance().setKeyHomeSelAddressId(0).apply();
        LiveDataCache.getInstance().getTypedLiveData("event_key_home_address_changed", AddressBean.class).postValue(addressBean);
        // 平台信息返回后再决定跳转目标
        LiveData<FreshPlatformInfoBean> platformInfo = viewModel.getPlatformInfo();
        platformInfo.observe((LifecycleOwner) host, new Observer<FreshPlatformInfoBean>() {
            @Override
            public void onChanged(FreshPlatformInfoBean bean) {
                // Removing the observer on the first value makes this one-shot, so later
                // platform-info updates don't navigate again.
                platformInfo.removeObserver(this);
                handlePlatformInfo(handler, bean);
            }
        });
    }

    private void handlePlatformInfo(WebViewHandler handler, FreshPlatformInfoBean bean) {
        // When isHpfLogic is false, the user goes to the home container and the page gets no
        // response.
        if (!bean.isHpfLogic()) {
            AppStartupHelper.goHomeContainer(host);
            return;
        }

        // The activity matched by the FreshWebViewActivity predicate is tested next for
        // BeldeNiaActivity. When no activity is found, null leads to the else branch.
        Activity activity = ActivityStack.getInstance().findPreviousActivityOptional(act -> act instanceof FreshWebViewActivity).orElse(null);

        // 从fresh主页面跳过来的，不需要再跳了
        if (activity instanceof BeldeNiaActivity) {
            LanvaRioManager.Companion.getInstance().refresh();
            // Refreshes the cart manager and sends the platform's portal id back to the page
            // instead of navigating.
            handler.sendResponse(new UpdateCityProtocolResponseModel(bean.getPortalId()));
        } else {
            // Otherwise BeldeNiaActivity is opened with a trigger that carries this page's URL
            // for the WebView route.
            host.getNavi().openWithTrigger("/app/ui/fresh/main/BeldeNiaActivity", new ActivityRedirectionTrigger("/app/ui/other/webview/WebViewActivity", new WebViewViewParams(host.getViewParams().getUrl())));
        }
    }
}
