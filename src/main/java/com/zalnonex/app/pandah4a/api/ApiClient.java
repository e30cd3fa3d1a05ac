package com.zalnonex.app.pandah4a.api;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.ServiceManager;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * desc   : 旧版页面的请求入口。各组接口只是把调用转给 App.getService() 里已有的旧版服务
 * （同一服务器地址、同一套 okhttp 拦截器），回调用 ResponseCallback（或任何 ServiceListener）。
 */
public class ApiClient {

    private static volatile ApiClient instance;

    private final IntegralApi integralApi = new IntegralApi();

    private final OrderApi orderApi = new OrderApi();

    private final AddressApi addressApi = new AddressApi();

    private final PayApi payApi = new PayApi();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 另一个入口（账号、推送日志、地址、订单）
     */
    public static ApiManager getApiManager() {
        return ApiManager.getInstance();
    }

    private static ServiceManager services() {
        return App.getService();
    }

    public IntegralApi getIntegralApi() {
        return integralApi;
    }

    public IntegralApi getIntegralService() {
        return integralApi;
    }

    public OrderApi getOrderApi() {
        return orderApi;
    }

    public OrderApi getOrderService() {
        return orderApi;
    }

    public AddressApi getAddressService() {
        return addressApi;
    }

    /**
     * 收货地址列表等地址接口
     */
    public AddressApi getService() {
        return addressApi;
    }

    public PayApi getPayApi() {
        return payApi;
    }

    /**
     * 积分商城
     */
    public static class IntegralApi {

        /**
         * 积分商城首页
         */
        public void getIntegralIndex(@NonNull PagingParam param, @NonNull ServiceListener listener) {
            services().getIntegralService().integralIndex(param, listener);
        }

        /**
         * 积分商品列表
         */
        public void getProductList(@NonNull PagingParam param, long categoryId, @NonNull ServiceListener listener) {
            services().getIntegralService().integralProList(param, categoryId, listener);
        }

        /**
         * 积分商品详情
         */
        public void getProductDetails(long productId, @NonNull ServiceListener listener) {
            services().getIntegralService().integralProDetail(productId, listener);
        }

        /**
         * 兑换积分商品
         */
        public void exchangeProduct(long productId, long addressId, int count, @NonNull ServiceListener listener) {
            services().getIntegralService().integralExchange(productId, addressId, count, listener);
        }
    }

    /**
     * 订单
     */
    public static class OrderApi {

        public void getOrderDetails(String orderSn, @NonNull ServiceListener listener) {
            services().getOrderService().orderDetails(orderSn, listener);
        }

        /**
         * 骑手位置
         */
        public void getDeliveryLocation(String orderSn, @NonNull ServiceListener listener) {
            services().getOrderService().deliveryLocation(orderSn, listener);
        }

        /**
         * 支付成功后可分享的红包
         */
        public void requestSharePacket(String orderSn, @NonNull ServiceListener listener) {
            services().getUserService().getSharePacket(orderSn, listener);
        }

        /**
         * 第二份半价活动的店铺，每页 10 家
         *
         * @param shopId         下单店铺id，可为空
         * @param pageNo         页码，从 1 开始
         * @param categoryIdList 分类筛选，如 "[]" 或 "[12]"
         */
        public void requestSecondHalfShops(String shopId, String orderSn, int pageNo, String categoryIdList,
                                           @NonNull ServiceListener listener) {
            JsonObject body = new JsonObject();
            body.addProperty("orderSn", orderSn);
            body.addProperty("shopId", shopId);
            body.addProperty("categoryIdList", categoryIdList);
            body.addProperty("pageNo", pageNo);
            body.addProperty("pageSize", 10);
            legacy().secondHalf(body).enqueue(new DefaultCallback(listener));
        }
    }

    /**
     * 收货地址与定位
     */
    public static class AddressApi {

        /**
         * 收货地址列表
         */
        public void getAddressList(@NonNull PagingParam param, @NonNull ServiceListener listener) {
            services().getAddressService().deliveryAddress(param, listener);
        }

        /**
         * 服务器按 IP 给出的用户位置
         */
        public void getUserLocation(@NonNull ServiceListener listener) {
            services().getAddressService().userLocation(listener);
        }

        /**
         * 可选城市列表（定位选择器）
         */
        public void getCityList(@NonNull ServiceListener listener) {
            services().getAddressService().locationSelect(listener);
        }

        /**
         * 给定经纬度附近的位置，经纬度和页码随 PagingParam 放在请求头里
         */
        public void getNearbyLocation(@NonNull PagingParam param, @NonNull ServiceListener listener) {
            services().getAddressService().userLocation(param, listener);
        }
    }

    /**
     * 支付与余额
     */
    public static class PayApi {

        /**
         * 余额首页信息：余额、充值档位、充值说明
         */
        public void getBalanceInfo(@NonNull ServiceListener listener) {
            legacy().balance().enqueue(new DefaultCallback(listener));
        }
    }

    private static BaseService<LegacyService> legacyService;

    /**
     * 旧版服务里没有的几个接口，同样走 BaseService（拦截器与旧版服务相同），服务器地址取当前的 AppContext.getBaseUrl()
     */
    private static synchronized LegacyService legacy() {
        String url = AppContext.getBaseUrl();
        url = url.endsWith("/") ? url : url + "/";
        if (legacyService == null) {
            legacyService = new BaseService<>(url, LegacyService.class);
        }
        return legacyService.getApi(url);
    }

    interface LegacyService {

        @GET("/api/user/balance")
        Call<JsonObject> balance();

        @POST("/api/user/paySuccess/secondHalf")
        Call<JsonObject> secondHalf(@Body JsonObject body);
    }
}
