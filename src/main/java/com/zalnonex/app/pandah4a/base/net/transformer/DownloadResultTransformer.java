/*
 * Turns a Retrofit download Result into an InputStream over the body, wrapped in
 * ProgressResponseBody together with the request and the listener. handleResultErrors first maps
 * HTTP and transport failures. A missing response or body becomes NullError, and every error goes
 * through handleErrors with the stored request and view model.
 */
package com.zalnonex.app.pandah4a.base.net.transformer;

import com.zalnonex.app.pandah4a.base.net.download.DownloadFileListener;
import com.zalnonex.app.pandah4a.base.net.download.ProgressResponseBody;
import com.zalnonex.app.pandah4a.base.net.error.NullError;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * minimalist Used only for downloading file from the server.
 **/
public class DownloadResultTransformer extends TransformerBase<Result<ResponseBody>, InputStream> {
    private IApiViewModel                  apiViewModel;
    private BaseRequest<ResponseBody>      request;
    private DownloadFileListener downloadListener;

    public DownloadResultTransformer(BaseRequest<ResponseBody> request) {
        // The short form passes null for both the view model and the download listener, and
        // handleErrors then receives null.
        this(null, request, null);
    }

    public DownloadResultTransformer(IApiViewModel apiViewModel, BaseRequest<ResponseBody> request, DownloadFileListener downloadListener) {
        this.apiViewModel = apiViewModel;
        this.request = request;

        this.downloadListener = downloadListener;
    }

    @Override
    public ObservableSource<InputStream> apply(Observable<Result<ResponseBody>> upstream) {
        return upstream
                .flatMap(this::handleResultErrors)
                .flatMap(this::convertResult)
                .doOnError(error -> handleErrors(request, apiViewModel, error));
    }

    private Observable<InputStream> convertResult(Result<ResponseBody> result) {
        if (result.response() == null) {
            return Observable.error(new NullError("response为null！"));
        }
        ResponseBody body = result.response().body();
        if (body == null) {
            return Observable.error(new NullError("ResponseBody为null！"));
        }
        // Exactly one InputStream is emitted per successful result, taken from
        // ProgressResponseBody rather than the raw body.
        return Observable.just(new ProgressResponseBody(request, body, downloadListener).byteStream());
    }
}
