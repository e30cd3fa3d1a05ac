/*
 * Maps a Retrofit Result to the request's typed bean in three steps. handleResultErrors maps
 * HTTP-level errors, the request's own convertResult parses the body, and a final step checks the
 * business result code. Result code 2015 becomes TokenError, and a BaseDataBean's currency is
 * copied into BaseMemoryDataManager as a side effect. Beans of any other type are rejected with
 * ExError, and every error is dispatched through handleErrors.
 */
package com.zalnonex.app.pandah4a.base.net.transformer;

import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;
import com.zalnonex.app.pandah4a.base.net.error.ExError;
import com.zalnonex.app.pandah4a.base.net.error.TokenError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public class NetResultTransformer<T> extends TransformerBase<Result<ResponseBody>, T> {
    private BaseRequest<T> request;
    private IApiViewModel  apiViewModel;

    public NetResultTransformer(BaseRequest<T> request) {
        // Without a view model, handleErrors receives null when an error is dispatched.
        this(request, null);
    }

    public NetResultTransformer(BaseRequest<T> request, IApiViewModel apiViewModel) {
        this.request = request;
        this.apiViewModel = apiViewModel;
    }

    @Override
    public ObservableSource<T> apply(Observable<Result<ResponseBody>> upstream) {
        return upstream
                .flatMap(this::handleResultErrors)
                .flatMap(request::convertResult)
                .flatMap(handleDefaultThings())
                .doOnError(error -> handleErrors(request, apiViewModel, error));
    }

    // 响应体中resultCode的控制 && 响应体的数据
    private Function<T, ObservableSource<? extends T>> handleDefaultThings() {
        return serverData -> {
            // The code that is read depends on the type: getSuperResultCode for BaseDataBean,
            // getResultCode for OldRemoteBean.
            if (serverData instanceof BaseDataBean) {
                BaseDataBean dataBean = (BaseDataBean) serverData;
                return getFinaleData(serverData, dataBean.getSuperResultCode());
            } else if (serverData instanceof OldRemoteBean) {
                OldRemoteBean remoteBean = (OldRemoteBean) serverData;
                return getFinaleData(serverData, remoteBean.getResultCode());
            }
            return Observable.error(new ExError(null, "serverData 不是期待的数据类型！"));
        };
    }

    private ObservableSource<? extends T> getFinaleData(T serverData, int resultCode) {
        // The token check runs before the currency update, so a response with code 2015 never
        // changes the stored currency. Any other code, such as 0 or 500, lets the bean pass
        // through unchanged.
        if (isTokenError(resultCode)) {
            return Observable.error(new TokenError(request));
        }

        if (serverData instanceof BaseDataBean) {
            BaseMemoryDataManager.INSTANCE.setCurrency(((BaseDataBean) serverData).getCurrency());
        }
        return Observable.just(serverData);
    }

    private boolean isTokenError(int messageCode) {
        return messageCode == ServiceResultCode.UN_LOGIN;
    }
}
