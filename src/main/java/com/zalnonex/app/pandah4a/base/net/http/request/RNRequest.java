package com.zalnonex.app.pandah4a.base.net.http.request;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean;

import java.util.Map;

/**
 * 描述：RN 透传的网络请求。响应由 {@link com.zalnonex.app.pandah4a.base.net.http.Http#get4RN} /
 * {@link com.zalnonex.app.pandah4a.base.net.http.Http#postBody4RN} 的 RN 转换器原样包装成 RNRemoteBean。
 */
public class RNRequest extends BaseRequest<RNRemoteBean> {

    public RNRequest(@NonNull String url) {
        super(url, null, RNRemoteBean.class);
    }

    /**
     * 添加多个请求头
     */
    @NonNull
    public RNRequest addHeader(Map<String, ?> headers) {
        addHeaders(headers);
        return this;
    }
}
