/*
 * Callback contract for a service request, typed by its response data: success and non-success
 * callbacks, each with a form that carries an extra value, a request failure, and two queries
 * keyed by request code.
 */
package com.zalnonex.app.pandah4a.service.helper.listener;

/**
 * <p>描述: service回调接口</p>
 */
public interface ServiceListener<T> {

    // msgcode后台返回的不是200
    boolean onOther(int requestCode, T data);

    // 如果是以DTO为返回对象时被调用{code extra}
    boolean onOther(int requestCode, T data, T extra);

    // 接口请求失败
    void onFailure(Throwable t);

    // msgcode为200
    void onSuccess(int requestCode, T data);

    // 如果是以DTO为返回对象时被调用{code extra}
    void onSuccess(int requestCode, T data, T extra);

    boolean showNormalDialog(int requestCode);

    boolean isMsgFromSystem(int requestCode);
}
