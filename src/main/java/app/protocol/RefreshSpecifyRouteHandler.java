/*
 * Handles the web page request "appInfo/refreshSpecifyRoute". It parses the params with fastjson,
 * and when the route is "fresh/home" it posts a null value to a shared LiveData key that home-page
 * observers watch. Any other route only gets the default response from createResponse.
 */
package app.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.RefreshProtocolParamsModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.address.listener.AddressListener;
import app.flags.LiveDataCache;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.util.Map;

public class RefreshSpecifyRouteHandler extends WebViewHandler {

    public RefreshSpecifyRouteHandler(@NonNull IBaseView<?> presenter,
                                      @NonNull WebView webView,
                                      @NonNull AddressListener addressSelectListener) {
        super(presenter, webView, addressSelectListener);
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return "appInfo/refreshSpecifyRoute";
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel, @NonNull Map<String, H5Handler> handlerMap) {
        RefreshProtocolParamsModel paramsModel = JSON.parseObject(protocolModel.getParams(), RefreshProtocolParamsModel.class);
        // The match ignores case, so "Fresh/Home" also triggers the refresh.
        if (StringUtils.equalsIgnoreCase("fresh/home", paramsModel.getRoute())) {
            // The null value acts only as a signal, and postValue delivers it to observers on the
            // main thread.
            LiveDataCache.getInstance().getTypedLiveData("event_key_pf_home_refresh", Object.class).postValue(null);
        }
        return createResponse();
    }
}
