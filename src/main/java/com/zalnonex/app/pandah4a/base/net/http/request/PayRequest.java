package com.zalnonex.app.pandah4a.base.net.http.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 描述：支付库接口请求。响应为 PayRemoteBean 外层包裹的 T，只取其 result，解析与结果码（1000 成功、2015 Token
 * 失效、其它为 PayRequestResultError）同 {@link app.request.PayRequest}。
 *
 * @param <T> 接口数据
 */
public class PayRequest<T> extends BaseRequest<T> {

    public PayRequest(@NonNull String url, Class<T> dataType) {
        super(url, null, dataType);
        setDataConverter(new app.request.PayRequest<>(url, dataType)::convertResult2);
    }

    /**
     * A null body leaves the request without one.
     */
    @NonNull
    @Override
    public PayRequest<T> setBody(@Nullable Object body) {
        if (body != null) {
            super.setBody(body);
        }
        return this;
    }

    /**
     * 添加多个请求头
     */
    @NonNull
    public PayRequest<T> addHeader(Map<String, ?> headers) {
        addHeaders(headers);
        return this;
    }
}
