/*
 * Converts a payment request's Result with the request's convertResult, with no business
 * result-code step, and narrows which errors reach the shared error handling. Only
 * ResponseCodeError and ResponseResultError are dispatched. Even those are skipped for three
 * payment endpoints, whose errors are handled elsewhere.
 */
package com.zalnonex.app.pandah4a.base.net.transformer;

import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError;
import com.zalnonex.app.pandah4a.base.net.error.ResponseResultError;
import com.zalnonex.app.pandah4a.base.net.error.base.INetError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.ixrotix.panda.android.lib.tool.ToolText;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.ref.WeakReference;
import java.util.stream.Stream;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public class PayRequestTransformer<T> extends TransformerBase<Result<ResponseBody>, T> {

    private BaseRequest<T> request;
    /**
     * The view model is held weakly, so get() returns null once it has been collected or when none
     * was given, and onError then receives null.
     */
    private final WeakReference<IApiViewModel>  apiViewModelRef;

    public PayRequestTransformer(BaseRequest<T> request) {
        this(request, null);
    }

    public PayRequestTransformer(BaseRequest<T> request, IApiViewModel apiViewModel) {
        this.request = request;
        this.apiViewModelRef = new WeakReference<>(apiViewModel);
    }

    @Override
    public ObservableSource<T> apply(Observable<Result<ResponseBody>> upstream) {
        return upstream
                .flatMap(this::handleResultErrors)
                .flatMap(request::convertResult)
                .doOnError(error -> handleErrors(request, apiViewModelRef.get(), error));
    }

    @Override
    void handleErrors(BaseRequest<?> request, IApiViewModel apiViewModel, Throwable throwable) {
        if (throwable instanceof INetError) {
            // doOnError does not consume errors, so every error still reaches the subscriber.
            // Errors this check rejects are simply not passed to onError.
            if (isCallError(throwable)) {
                ((INetError) throwable).onError(request, apiViewModel);
            }
        }
    }

    private boolean isCallError(Throwable ex) {
        if (ex instanceof ResponseCodeError || ex instanceof ResponseResultError) {
            // 以下支付接口的错误不在此处统一处理
            return Stream.of("/api/user/pandaPay/biz/payment", "/api/user/pandaPay/biz/braintree/getClientToken", "/api/user/pandaPay/biz/braintree/finalprice")
                    .noneMatch(url -> {
                        if (ToolText.isNotEmpty2(request.getUrl())) {
                            return request.getUrl().contains(url);
                        }
                        return false;
                    });
        }
        return false;
    }
}
