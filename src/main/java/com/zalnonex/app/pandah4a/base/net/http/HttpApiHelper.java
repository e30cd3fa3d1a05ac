/*
 * Binds Http calls to one IApiViewModel so callers don't have to pass it on every request. Most
 * methods forward to the matching Http overload with the stored view model and move emissions to
 * the Android main thread. The file downloads add a step that writes the stream to a path. The
 * listener variant subscribes itself and reports its outcome through DownloadFileListener.
 */
package com.zalnonex.app.pandah4a.base.net.http;

import com.zalnonex.app.pandah4a.base.net.download.DownloadFileListener;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.ixrotix.panda.android.lib.tool.ToolFile;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * 用于和ViewModel绑定，其它类中避免直接使用该类。
 */
public class HttpApiHelper {

    /**
     * May be null; sendRequest then takes Http's no-view-model paths, while the other methods pass
     * it on unchanged to the transformer.
     */
    private final IApiViewModel apiViewModel;

    public HttpApiHelper(IApiViewModel apiViewModel) {
        this.apiViewModel = apiViewModel;
    }

    /**
     * 网络请求，不绑定 ViewModel，不 Toast 网络错误信息。
     */
    public <T> Observable<T> sendRequest4NoToast(BaseRequest<T> request) {
        // Ignores the stored view model entirely; it differs from Http.sendRequest4NoToast only in
        // the thread that emissions are delivered on.
        return Http.sendRequest4NoToast(request).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 网络请求，默认自动判断是否需要 Toast 网络错误信息。
     */
    public <T> Observable<T> sendRequest(BaseRequest<T> request) {
        return Http.sendRequest(request, apiViewModel).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 带 body 参数的 POST 请求。
     */
    public <T> Observable<T> postBody(BaseRequest<T> request) {

        return Http.postBody(request, apiViewModel).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 带 body 参数的 POST 请求。
     */
    public <T> Observable<T> postBody(BaseRequest<T> request, ObservableTransformer<Result<ResponseBody>, T> transformer) {

        return Http.postBody(request, transformer).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 不带 body 参数的 GET 请求。
     */
    public <T> Observable<T> get(final BaseRequest<T> request) {
        return Http.get(request, apiViewModel).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 带表单参数的 POST 请求，支持多个表单参数，Map格式。
     */
    public <T> Observable<T> postForm(final BaseRequest<T> request) {
        return Http.postForm(request, apiViewModel).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<InputStream> download(BaseRequest<ResponseBody> request) {
        // Unlike the other methods this does not switch to the main thread, so emissions stay on
        // whatever thread the download transformer delivers them on.
        return Http.download(request);
    }

    public Observable<File> download(BaseRequest<ResponseBody> request, String saveFilePath) {
        // A null stream is turned into an error before writing. ToolFile.writeFile then runs on
        // the thread that emitted the stream, because no observeOn precedes it.
        return download(request).flatMap( inputStream -> inputStream == null ?
                        Observable.error(new NullPointerException("inputStream为null！")) :
                        Observable.just(inputStream))
                .map(inputStream -> ToolFile.writeFile(inputStream, saveFilePath));
    }

    public Disposable download(BaseRequest<ResponseBody> request, String saveFilePath,
                               DownloadFileListener downloadListener) {
        // Subscribes immediately and returns the Disposable, so the caller cancels by disposing
        // it. The file is written before observeOn, so only the listener callbacks run on the main
        // thread. They are onSuccess with the written file followed by onComplete with the save
        // path, or onError for any failure, including a null stream.
        return Http.download(request, apiViewModel, downloadListener).flatMap(inputStream -> inputStream == null ?
                        Observable.error(new NullPointerException("inputStream为null！")) :
                        Observable.just(inputStream))
                .map(inputStream -> ToolFile.writeFile(inputStream, saveFilePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> downloadListener.onSuccess(request, file),
                        throwable -> downloadListener.onError(request, throwable),
                        () -> downloadListener.onComplete(request, saveFilePath));
    }

    /**
     * 文件上传
     */
    public <T> Observable<T> upload(final BaseRequest<T> request) {
        return Http.upload(request, apiViewModel).observeOn(AndroidSchedulers.mainThread());
    }

}
