/*
 * Handles the web page request "appInfo/changeAppLocalAddress". execute parses the JSON params
 * into a ChangeAppAddressModel and schedules the address change 50ms later on the background
 * executor. It returns a success response at once without calling back to the page. The delayed
 * task converts the model to an AddressBean and hands it to the presenter.
 */
package app.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.ChangeAppAddressModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.address.listener.AddressListener;

import bridge.H5Handler;
import bridge.WebViewHandler;

import scheduler.TaskScheduler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.util.Map;

public class ChangeAppAddressHandler extends WebViewHandler {


    public ChangeAppAddressHandler(
            @NonNull IBaseView<?> presenter,
            @NonNull WebView webView,
            @NonNull AddressListener addressSelectListener) {
        super(presenter, webView, addressSelectListener);
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return "appInfo/changeAppLocalAddress";
    }

    @NonNull
    @Override
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel, @NonNull Map<String, H5Handler> handlerMap) {
        ChangeAppAddressModel addressModel = JsonUtils.fromJson(protocolModel.getParams(), ChangeAppAddressModel.class);
        // If the params fail to parse to a model, nothing is scheduled, but the same response is
        // still returned.
        if (addressModel != null) {
            TaskScheduler.BackgroundExecutor.getInstance().postDelayed(() -> applyAddress(addressModel), 50L);
        }
        // The response carries code 1, and setCallH5(false) means no reply goes to the page; the
        // address change happens after this returns.
        BaseH5ResponseModel response = new BaseH5ResponseModel(1);
        response.setCallH5(false);
        return response;
    }

    private void applyAddress(ChangeAppAddressModel addressModel) {
        // Passes this handler along with the bean to onAddressPicked on the object from
        // getPresenter.
        getPresenter().onAddressPicked(this, toAddressBean(addressModel));
    }

    @NonNull
    private AddressBean toAddressBean(@NonNull ChangeAppAddressModel model) {
        // Only location, country, postcode, longitude and latitude are copied; every other bean
        // field keeps its default.
        AddressBean bean = new AddressBean();
        bean.setAddLocation(model.getAddress());
        bean.setAddCountry(model.getCountry());
        bean.setAddPostCode(model.getPostcode());
        bean.setAddLongitude(model.getLongitude());
        bean.setAddLatitude(model.getLatitude());
        return bean;
    }
}
