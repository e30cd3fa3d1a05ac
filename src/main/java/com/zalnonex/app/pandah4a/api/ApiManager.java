package com.zalnonex.app.pandah4a.api;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

/**
 * desc   : 旧版页面的另一个请求入口（账号、推送日志、地址、订单），同样转给 App.getService() 里的旧版服务
 */
public class ApiManager {

    private static volatile ApiManager instance;

    private final AccountApi accountApi = new AccountApi();

    private final PushApi pushApi = new PushApi();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public AccountApi getAccountApi() {
        return accountApi;
    }

    /**
     * 推送相关
     */
    public PushApi getApiService() {
        return pushApi;
    }

    /**
     * 地址与定位
     */
    public ApiClient.AddressApi getApi() {
        return ApiClient.getInstance().getService();
    }

    public ApiClient.OrderApi getOrderApi() {
        return ApiClient.getInstance().getOrderApi();
    }

    public ApiClient.OrderApi getOrderService() {
        return ApiClient.getInstance().getOrderService();
    }

    /**
     * 账号
     */
    public static class AccountApi {

        /**
         * 退出登录
         */
        public void logout(@NonNull ServiceListener listener) {
            App.getService().getLoginService().userLoginOut(listener);
        }
    }

    /**
     * 推送
     */
    public static class PushApi {

        /**
         * 上报推送日志（如别名绑定失败）
         */
        public void reportPushLog(String log, @NonNull ServiceListener listener) {
            App.getService().getHayaService().logPush(log, listener);
        }
    }
}
