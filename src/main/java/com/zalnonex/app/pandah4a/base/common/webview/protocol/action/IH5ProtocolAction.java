/*
 * Hooks that a protocol service can call back into the hosting page. Every method has a do-nothing
 * default, so implementers override only what they need.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.action;

import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.ixrotix.panda.android.lib.bi.tracker.Page;

import java.util.Map;

/**
 * <p>
 * 协议动作,控制业务跳转动作<br>
 * </p>
 */
public interface IH5ProtocolAction {

    /**
     * 在协议跳转下进入H5,手动重新设置页面埋点.
     *
     * @param pvTrackParamsModel PV埋点参数
     * @param extraParamsMap     特定数据参数
     * @return 返回埋点 Page
     */
    default Page trackH5PageView(PvTrackParamsModel pvTrackParamsModel, Map<String, Object> extraParamsMap) {
        // Without an override, both tracking methods return null, so callers receive no Page.
        return null;
    }

    default Page getTrackPage(){
        return null;
    }

    /**
     * Both address hooks receive the calling service along with the address.
     */
    default void changeAddress(WebViewProtocolService service,AddressBean address){

    }

    default void freshUpdateCityAddress(WebViewProtocolService service, AddressBean addressBean) {
    }

    default void resetTitleValue(String title){

    }

    default void requestLogoutSuccess(){

    }
}
