package com.zalnonex.app.pandah4a.network.rx;

import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * desc   : 旧版 Rx 接口的订阅回调。resultCode 为 "1000" 时回调 onSuccess(result, 整个响应)，
 * 其他 resultCode 和请求异常都回调 onFault（服务器消息或异常说明在 getMessage() 里）。
 *
 * @param <T> result 的类型
 */
public abstract class NetCallback<T> implements Observer<NetResult<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NetResult<T> netResult) {
        if (netResult != null && netResult.isSuccess()) {
            onSuccess(netResult.result, netResult);
        } else {
            onFault(netResult != null ? new NetException(netResult) : new NetException(new NullPointerException("netResult is null")));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof NetException) {
            onFault((NetException) e);
        } else {
            onFault(new NetException(e instanceof Exception ? (Exception) e : new Exception(e)));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T result, NetResult<T> netResult);

    public abstract void onFault(NetException exception);
}
