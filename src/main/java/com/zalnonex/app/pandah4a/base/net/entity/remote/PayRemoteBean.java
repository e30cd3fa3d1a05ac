package com.zalnonex.app.pandah4a.base.net.entity.remote;

/**
 * 描述：支付接口的服务端返回：resultCode、error 等公共字段（{@link BaseRemoteBean}）加上 result 数据。
 *
 * @param <T> result 的数据类型
 */
public class PayRemoteBean<T> extends BaseRemoteBean {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
