/*
 * Keeps the fresh platform info cached in UserConfig in step with the server. Each refresh first
 * clears the cached JSON, then requests the info without error toasts. On success,
 * processRefreshFreshPlatformInfo stores the new bean as JSON and, in the fresh wrap product,
 * binds push info again. If the request fails, the cache stays empty.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.market.common.IMarketApi;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.ixrotix.panda.android.lib.tool.ToolJson;

public interface BusinessFreshCommon {

    /**
     * 刷新生鲜平台信息，并返回LiveData，供做额外操作
     *
     * @param apiViewModel api
     */
    static LiveData<FreshPlatformInfoBean> refreshFreshPlatformInfo(IApiViewModel apiViewModel) {
        // The value is posted from onLastCall, which receives both outcomes through its error
        // flag, so observers hear back on failure as well; postValue allows posting from off the
        // main thread.
        MutableLiveData<FreshPlatformInfoBean> freshPlatformLiveData = new MutableLiveData<>();
        UserConfig.getInstance()
                .setFreshPlatformInfoJson(null)
                .apply();
        Http.sendRequest4NoToast(IMarketApi.getFreshPlatformInfo())
                .subscribe(new AutoLoadingObserver<FreshPlatformInfoBean>(apiViewModel) {

                    @Override
                    protected void onSuccess(FreshPlatformInfoBean freshPlatformInfoBean) {
                        processRefreshFreshPlatformInfo(freshPlatformInfoBean);
                    }

                    @Override
                    protected void onLastCall(boolean error, FreshPlatformInfoBean freshPlatformInfoBean, Throwable throwable) {
                        super.onLastCall(error, freshPlatformInfoBean, throwable);
                        freshPlatformLiveData.postValue(freshPlatformInfoBean);
                    }
                });
        return freshPlatformLiveData;
    }

    /**
     * Same refresh without loading UI or a result to observe, for callers that only need the cache
     * updated.
     */
    static void refreshFreshPlatformInfo() {
        // 先清掉当前数据
        UserConfig.getInstance()
                .setFreshPlatformInfoJson(null)
                .apply();

        // 刷新平台信息
        Http.sendRequest4NoToast(IMarketApi.getFreshPlatformInfo())
                .subscribe(new NoToastNetObserver<FreshPlatformInfoBean>() {
                    @Override
                    protected void onSuccess(FreshPlatformInfoBean freshPlatformInfoBean) {
                        processRefreshFreshPlatformInfo(freshPlatformInfoBean);
                    }
                });
    }

    static void syncFreshAppUserInfo() {
        // Fire-and-forget: subscribing with no observer sends the request and ignores its result.
        Http.sendRequest4NoToast(IMarketApi.syncFreshAppUserInfo()).subscribe();
    }

    static void processRefreshFreshPlatformInfo(FreshPlatformInfoBean freshPlatformInfoBean) {
        UserConfig.getInstance()
                .setFreshPlatformInfoJson(ToolJson.object2Json(freshPlatformInfoBean))
                .apply();

        // Push info is bound again only in the fresh wrap product, and only after the new info is
        // cached.
        if (ToolAppExt.isProductFreshWrap()) {
            BusinessCommon.bindPushInfo();
        }
    }
}
