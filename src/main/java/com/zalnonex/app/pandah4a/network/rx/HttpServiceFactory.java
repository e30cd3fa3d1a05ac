package com.zalnonex.app.pandah4a.network.rx;

import com.zalnonex.app.pandah4a.base.net.retrofit.RetrofitManager;

/**
 * desc   : 旧版页面创建 Rx 接口实例的入口。实例来自应用共用的 {@link RetrofitManager}
 * （同一服务器地址、OkHttp 客户端、RxJava2 适配器在 IO 线程发请求、FastJson 解析），
 * 接口方法返回 Observable&lt;NetResult&lt;T&gt;&gt;，用 {@link NetCallback} 订阅。
 */
public class HttpServiceFactory {

    private static final HttpServiceFactory INSTANCE = new HttpServiceFactory();

    private HttpServiceFactory() {
    }

    public static HttpServiceFactory getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return RetrofitManager.getInstance().createService(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    public <T> T getService(Class<T> service) {
        return create(service);
    }
}
