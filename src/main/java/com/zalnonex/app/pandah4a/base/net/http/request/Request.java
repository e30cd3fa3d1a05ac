package com.zalnonex.app.pandah4a.base.net.http.request;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.zalnonex.app.pandah4a.base.net.entity.RemoteBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.error.CustomMessageError;
import com.zalnonex.app.pandah4a.base.net.error.NullPointerError;

import java.lang.reflect.Type;
import java.util.Map;

import app.function2.ThrowingFunction;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * 描述：新版接口请求。响应为 {@link RemoteBean} 外层包裹的 T，解析后外层的结果码、时间、原因、错误和币种
 * 写入 T（{@link RemoteBean#setValuesToData()}）；result 为空时以 T 的空实例代替。
 *
 * @param <T> 接口数据
 */
public class Request<T extends BaseDataBean> extends BaseRequest<T> {

    public Request(@NonNull String url, Class<T> dataType) {
        this(url, null, dataType);
    }

    public Request(@NonNull String url, @Nullable Object body, Class<T> dataType) {
        super(url, body, dataType);
    }

    /**
     * 添加请求字段（name 或 value 为 null 时忽略）
     */
    @NonNull
    public Request<T> add(String name, Object value) {
        addField(name, value);
        return this;
    }

    /**
     * 添加多个请求字段
     */
    @NonNull
    public Request<T> add(Map<String, Object> params) {
        addFields(params);
        return this;
    }

    @NonNull
    @Override
    public Request<T> addHeader(String name, Object value) {
        super.addHeader(name, value);
        return this;
    }

    /**
     * 添加多个请求头
     */
    @NonNull
    public Request<T> addHeader(Map<String, ?> headers) {
        addHeaders(headers);
        return this;
    }

    @NonNull
    @Override
    public Request<T> setBody(@NonNull Object body) {
        super.setBody(body);
        return this;
    }

    /**
     * 请求标记，随请求带回给结果处理方
     */
    @NonNull
    public Request<T> setFlag(@NonNull Object flag) {
        setTag(flag);
        return this;
    }

    /**
     * post + body（json）提交
     */
    @NonNull
    public Request<T> setMethodPost() {
        usePostBody();
        return this;
    }

    /**
     * post + form 提交
     */
    @NonNull
    public Request<T> setMethodForm() {
        usePostForm();
        return this;
    }

    /**
     * get 请求
     */
    @NonNull
    public Request<T> setMethodGet() {
        useGet();
        return this;
    }

    @NonNull
    @Override
    public Request<T> setTimeout(@IntRange(from = 5) long timeoutMills) {
        super.setTimeout(timeoutMills);
        return this;
    }

    @NonNull
    @Override
    protected ThrowingFunction<Result<ResponseBody>, Observable<T>> createConverter() {
        return this::parseRemoteBean;
    }

    private Observable<T> parseRemoteBean(Result<ResponseBody> result) {
        String body = null;
        try {
            body = readBody(result);
            if (TextUtils.isEmpty(body)) {
                return Observable.error(new NullPointerError(String.format("Server response is empty! 原始请求：%s", this)));
            }
            Type type = new ParameterizedTypeImpl(new Type[]{getDataType()}, null, RemoteBean.class);
            RemoteBean<T> remoteBean = JSON.parseObject(body, type);
            if (remoteBean == null) {
                return Observable.error(new NullPointerError(String.format("RemoteBean is null! 原始请求：%s", this)));
            }
            if (remoteBean.getResult() == null) {
                remoteBean.setResult(getDataType().newInstance());
            }
            return Observable.just(remoteBean.setValuesToData());
        } catch (Exception e) {
            String message = String.format("转换服务器Json数据异常！server response：%s, 原始请求：%s", body, this);
            return Observable.error(new CustomMessageError(e, message));
        }
    }
}
