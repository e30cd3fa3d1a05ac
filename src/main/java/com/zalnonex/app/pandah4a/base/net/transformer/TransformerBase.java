/*
 * Shared base for the Result transformers. handleResultErrors turns a Retrofit Result into either
 * the same Result or a typed error. handleErrors lets an INetError run its own onError with the
 * request and view model. Subclasses chain these two steps around the request-specific conversion.
 */
package com.zalnonex.app.pandah4a.base.net.transformer;

import com.zalnonex.app.pandah4a.base.net.error.ResponseCode490Error;
import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError;
import com.zalnonex.app.pandah4a.base.net.error.ResponseResultError;
import com.zalnonex.app.pandah4a.base.net.error.base.INetError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public abstract class TransformerBase<Upstream, Downstream> implements ObservableTransformer<Upstream, Downstream> {

    protected ObservableSource<? extends Result<ResponseBody>> handleResultErrors(Result<ResponseBody> result) {
        boolean haveError = result.isError();
        // A transport failure becomes ResponseResultError. A non-2xx reply becomes
        // ResponseCode490Error for codes 490 or 491 and ResponseCodeError otherwise, for example
        // for 404 or 500. A successful reply, or a Result with no response, is emitted unchanged.
        if (haveError) {
            return Observable.error(new ResponseResultError(result.error()));
        } else {
            if (result.response() != null && !result.response().isSuccessful()) {
                //noinspection ConstantConditions
                int code = result.response().code();
                if (code == 490 || code == 491) {
                    return Observable.error(new ResponseCode490Error(result.response()));
                }
                return Observable.error(new ResponseCodeError(result.response()));
            } else {
                return Observable.just(result);
            }
        }
    }

    /**
     * Throwables that are not INetError, such as a parsing exception, are ignored here and only
     * reach the subscriber.
     */
    void handleErrors(BaseRequest<?> request, IApiViewModel apiViewModel, Throwable throwable) {
        if (throwable instanceof INetError) {
            ((INetError) throwable).onError(request, apiViewModel);
        }
    }
}
