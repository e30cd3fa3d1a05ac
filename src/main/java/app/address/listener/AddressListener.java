package app.address.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.common.webview.entity.PvTrackParamsModel;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;

import app.tracker.PageInfo;

import java.util.Map;

/**
 * 地址相关动作的事件回调，默认均为空实现
 */
public interface AddressListener {

    default void onAddressPicked(@NonNull WebViewHandler handler, @NonNull AddressBean entity) {
    }

    default void onKeywordChanged(String keyword) {
    }

    default void onDismiss() {
    }

    /**
     * Both tracking hooks return null unless overridden, so an implementer that skips them
     * supplies no page info.
     */
    @Nullable
    default PageInfo getTrackSpan() {
        return null;
    }

    @Nullable
    default PageInfo onPageViewTrack(@NonNull PvTrackParamsModel paramsModel, @Nullable Map<String, Object> trackExpand) {
        return null;
    }

    default void onAddressConfirmed(@NonNull WebViewHandler handler, @NonNull AddressBean entity) {
    }

    /** The H5 page logged the user out; a host that holds user state overrides this. */
    default void onLogout() {
    }

    /** The H5 page set its title; a host that shows a title overrides this. */
    default void setTitle(String title) {
    }

}
