package com.selvito.checkout.base.network;

import com.selvito.checkout.base.exception.QualanoException;

/**
 * 网络请求一般回调
 */
public interface RequestCallback<T> {

    /**
     * 访问接口成功并且推断业务结果成功
     *
     * @param result 请求结果
     */
    void onSuccess(T result);

    /**
     * 访问接口成功，但是业务结果失败，或者接口本身失败，例如网络错误
     *
     * @param exception 接口异常
     */
    void onError(QualanoException exception);

}
