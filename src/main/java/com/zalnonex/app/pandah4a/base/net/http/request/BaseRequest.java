package com.zalnonex.app.pandah4a.base.net.http.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.ObservableSource;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * 描述：ui 各模块 I*Api 构建的请求基类。请求描述（url、字段、头、body、方法、flag）与解析沿用
 * {@link app.request.BaseRequest}，这里提供 {@link com.zalnonex.app.pandah4a.base.net.http.Http} 与各 Transformer
 * 读取请求时使用的名字。
 *
 * @param <T> 解析后的数据类型
 */
public abstract class BaseRequest<T> extends app.request.BaseRequest<T> {

    protected BaseRequest(@NonNull String url, @Nullable Object body, Class<T> dataType) {
        super(url, dataType);
        if (body != null) {
            setBody(body);
        }
    }

    /**
     * @return get / post_form / post_body，未设置时为 null
     */
    @Nullable
    public String getMethod() {
        return getHttpMethod();
    }

    /**
     * @return 实际提交的 body：设置过 body 时为 body，否则为字段集合（可能为 null）
     */
    public Object getBody() {
        return buildBody();
    }

    /**
     * 把服务器响应解析成 T
     */
    public ObservableSource<T> convertResult(@NonNull Result<ResponseBody> result) {
        return convertResult2(result);
    }
}
