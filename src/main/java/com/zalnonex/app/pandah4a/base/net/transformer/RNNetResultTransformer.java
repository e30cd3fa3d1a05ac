/*
 * Hands each Result straight to the request's convertResult and skips handleResultErrors, so HTTP
 * error codes and transport failures reach convertResult unmapped. Errors are dispatched through
 * handleErrors with a null view model.
 */
package com.zalnonex.app.pandah4a.base.net.transformer;

import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public class RNNetResultTransformer extends TransformerBase<Result<ResponseBody>, RNRemoteBean> {
    private final BaseRequest<RNRemoteBean> request;

    public RNNetResultTransformer(BaseRequest<RNRemoteBean> request) {
        this.request = request;
    }

    @Override
    public ObservableSource<RNRemoteBean> apply(Observable<Result<ResponseBody>> upstream) {
        return upstream
                .flatMap(request::convertResult)
                .doOnError(error -> handleErrors(request, null, error));
    }
}
