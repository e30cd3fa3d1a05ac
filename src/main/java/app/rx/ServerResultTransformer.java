/*
 * Turns a stream of Retrofit Result wrappers into parsed server data of type T in three flatMap
 * steps: HTTP checks in checkResponse, conversion by the request's convertResult2, then a check of
 * the server result code. A code equal to ServiceResultCode.UN_LOGIN becomes a TokenError.
 * Otherwise the reply's currency is stored in BaseMemoryDataManager and the value passes on. Any
 * error along the chain goes to notifyError, with the request and the optional ViewActionHost,
 * before it reaches the subscriber.
 */
package app.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;
import com.zalnonex.app.pandah4a.base.net.error.CustomMessageError;
import com.zalnonex.app.pandah4a.base.net.error.TokenError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import net.jalvovia.ViewActionHost;

import app.request.BaseRequest;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.adapter.rxjava2.Result;

import app.function2.ThrowingFunction;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

public class ServerResultTransformer<T> extends BaseResultTransformer<Result<ResponseBody>, T> {

    @NonNull
    private BaseRequest<T> handler;

    /**
     * The one-argument constructor leaves this null, and notifyError then receives no listener.
     */
    @Nullable
    private ViewActionHost errorListener;

    public ServerResultTransformer(@NonNull BaseRequest<T> handler) {
        this(handler, null);

    }

    public ServerResultTransformer(@NonNull BaseRequest<T> handler, @Nullable ViewActionHost listener) {
        this.handler = handler;
        this.errorListener = listener;
    }

    @Override
    public ObservableSource<T> apply(Observable<Result<ResponseBody>> upstream) {
        // Order matters here: conversion runs only on Results that checkResponse lets through, and
        // the code check sees only converted values.
        return upstream.flatMap(this::checkResponse)
                .flatMap(handler::convertResult2)
                .flatMap(serverDataMapper())
                .doOnError(this::onError2);
    }

    @NonNull
    private io.reactivex.functions.Function<T, ObservableSource<? extends T>> serverDataMapper() {
        return this::mapServerData;
    }

    private boolean isSessionExpired(int code) {
        return code == ServiceResultCode.UN_LOGIN;
    }

    private void onError2(Throwable throwable) throws Exception {
        notifyError(handler, errorListener, throwable);
    }

    @NotNull
    private ObservableSource<? extends T> checkResult(T t, int superResultCode, String currency) {
        // Currency is stored only on the success branch, so an expired session leaves the stored
        // currency unchanged.
        if (isSessionExpired(superResultCode)) {
            return Observable.error(new TokenError(this.handler));
        } else {
            // every reply's currency is kept, as NetResultTransformer keeps it
            BaseMemoryDataManager.INSTANCE.setCurrency(currency);
            return Observable.just(t);
        }
    }

    /**
     * Takes Object so that both bean types can be tested. The cast to T is unchecked and depends
     * on convertResult2 having produced a T. Any other type fails the stream with
     * CustomMessageError.
     */
    private ObservableSource<? extends T> mapServerData(Object o) throws Exception {
        if (o instanceof BaseDataBean) {
            return checkResult((T) o, ((BaseDataBean) o).getSuperResultCode(), ((BaseDataBean) o).getCurrency());
        } else if (o instanceof OldRemoteBean) {
            return checkResult((T) o, ((OldRemoteBean) o).getResultCode(), ((OldRemoteBean) o).getCurrency());
        } else {
            return Observable.error(new CustomMessageError(null, "serverData 不是期待的数据类型！"));
        }
    }

}
