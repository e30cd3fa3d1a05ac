package com.zalnonex.app.pandah4a.base.net.http.request;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 描述：旧版接口请求。响应不经外层包裹，直接解析为 T（如 StringRemoteBean、BooleanRemoteBean，
 * 结果码在 T 自身的 resultCode 上）。
 *
 * @param <T> 响应 Bean
 */
public class OldRequest<T> extends BaseRequest<T> {

    public OldRequest(@NonNull String url, Class<T> dataType) {
        this(url, null, dataType);
    }

    public OldRequest(@NonNull String url, @Nullable Object body, Class<T> dataType) {
        super(url, body, dataType);
    }

    /**
     * 添加请求字段（name 或 value 为 null 时忽略）
     */
    @NonNull
    public OldRequest<T> add(String name, Object value) {
        addField(name, value);
        return this;
    }

    /**
     * 添加多个请求字段
     */
    @NonNull
    public OldRequest<T> add(Map<String, Object> params) {
        addFields(params);
        return this;
    }

    @NonNull
    @Override
    public OldRequest<T> addHeader(String name, Object value) {
        super.addHeader(name, value);
        return this;
    }

    @NonNull
    @Override
    public OldRequest<T> setBody(@NonNull Object body) {
        super.setBody(body);
        return this;
    }

    /**
     * 请求标记，随请求带回给结果处理方
     */
    @NonNull
    public OldRequest<T> setFlag(@NonNull Object flag) {
        setTag(flag);
        return this;
    }

    /**
     * post + body（json）提交
     */
    @NonNull
    public OldRequest<T> setMethodPost() {
        usePostBody();
        return this;
    }

    /**
     * post + form 提交
     */
    @NonNull
    public OldRequest<T> setMethodForm() {
        usePostForm();
        return this;
    }

    /**
     * get 请求
     */
    @NonNull
    public OldRequest<T> setMethodGet() {
        useGet();
        return this;
    }

    @NonNull
    @Override
    public OldRequest<T> setTimeout(@IntRange(from = 5) long timeoutMills) {
        super.setTimeout(timeoutMills);
        return this;
    }
}
