/*
 * Requests the fresh platform info from the market API and stores it as JSON in AppPreferences
 * through setRegionCode. fetchPlatformInfo and refreshPlatformInfo both clear the stored value
 * before the request and save the new one on success. fetchPlatformInfo also reports the outcome
 * through LiveData and uses a LoadingObserver bound to the router; refreshPlatformInfo uses a
 * plain SimpleObserver. savePlatformInfo also requests the common config when running in the
 * preview environment.
 */
package app.fresh.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.market.api.MarketApi;

import app.advert.AppStartupHelper;

import net.jalvovia.ViewActionHost;
import net.jalvovia.RequestHelper;

import app.qualalix.AppPreferences;

import app.util3.AppEnvUtil;

public interface PlatformInfoLoader {

    static void requestPlatformInfoSilently() {
        // Starts the user info sync with no observer, so the caller gets no result back.
        RequestHelper.dispatch(MarketApi.syncUserInfo()).subscribe();
    }

    static LiveData<FreshPlatformInfoBean> fetchPlatformInfo(ViewActionHost router) {
        MutableLiveData<FreshPlatformInfoBean> liveData = new MutableLiveData<>();
        // The stored value is cleared first, so after a failed request nothing from before remains
        // stored.
        AppPreferences.getInstance().setRegionCode(null).apply();
        RequestHelper.dispatch(MarketApi.getFreshPlatformInfo()).subscribe(new LoadingObserver<FreshPlatformInfoBean>(router) {

            @Override
            protected void onLastCall(boolean isSuccess, @Nullable FreshPlatformInfoBean result, @Nullable Throwable throwable) {
                super.onLastCall(isSuccess, result, throwable);
                // Posts whatever result the call ended with, which may be null, so observers get a
                // value on failure as well as on success.
                liveData.postValue(result);
            }

            @Override
            protected void onSuccess(@NonNull FreshPlatformInfoBean result) {
                PlatformInfoLoader.savePlatformInfo(result);
            }
        });
        return liveData;
    }

    static void refreshPlatformInfo() {
        AppPreferences.getInstance().setRegionCode(null).apply();
        RequestHelper.dispatch(MarketApi.getFreshPlatformInfo()).subscribe(new SimpleObserver<FreshPlatformInfoBean>() {
            @Override
            protected void onSuccess(@NonNull FreshPlatformInfoBean result) {
                savePlatformInfo(result);
            }
        });
    }

    static void savePlatformInfo(@NonNull FreshPlatformInfoBean result) {
        // The whole bean is serialized to JSON and stored through the region code setter.
        AppPreferences.getInstance().setRegionCode(JsonUtils.toJson(result)).apply();
        if (AppEnvUtil.isPreviewEnv()) {
            AppStartupHelper.requestCommonConfig();
        }
    }
}
