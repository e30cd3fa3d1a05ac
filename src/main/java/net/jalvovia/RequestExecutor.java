package net.jalvovia;

import androidx.annotation.NonNull;

import app.request.BaseRequest;

import io.reactivex.Observable;

import scheduler.SchedulerProvider;

/**
 * Every call passes the one host given at construction, except requestRaw. observeOn moves only
 * the delivery of results onto SchedulerProvider.scheduler(), not the request itself.
 */
public class RequestExecutor {

    @NonNull
    private final ViewActionHost host;

    public RequestExecutor(@NonNull ViewActionHost host) {
        this.host = host;
    }

    /**
     * 带 host 的 GET 请求。
     *
     * @see ViewActionHost#getViewAction()
     */
    @NonNull
    public <T> Observable<T> requestDefault(BaseRequest<T> baseRequest) {
        return RequestHelper.requestWithCallback(baseRequest, host).observeOn(SchedulerProvider.scheduler());
    }



    @NonNull
    public <T> Observable<T> requestWithHeaders(@NonNull BaseRequest<T> baseRequest) {
        return RequestHelper.requestWithHeadersAndCallback(baseRequest, host).observeOn(SchedulerProvider.scheduler());
    }


    @NonNull
    public <T> Observable<T> requestForm(BaseRequest<T> baseRequest) {
        return RequestHelper.requestFormWithCallback(baseRequest, host).observeOn(SchedulerProvider.scheduler());
    }

    @NonNull
    public <T> Observable<T> dispatch(@NonNull BaseRequest<T> baseRequest) {
        return RequestHelper.dispatchByMethod(baseRequest, host).observeOn(SchedulerProvider.scheduler());
    }

    /**
     * The name most callers send under (api().request(x)): the same routed send as dispatch.
     */
    @NonNull
    public <T> Observable<T> request(@NonNull BaseRequest<T> baseRequest) {
        return dispatch(baseRequest);
    }

    /**
     * The name read requests are sent under (api().fetch(x)): the same routed send as dispatch.
     */
    @NonNull
    public <T> Observable<T> fetch(@NonNull BaseRequest<T> baseRequest) {
        return dispatch(baseRequest);
    }

    /**
     * The name submitting requests are sent under (api().submit(x)): the same routed send as dispatch.
     */
    @NonNull
    public <T> Observable<T> submit(@NonNull BaseRequest<T> baseRequest) {
        return dispatch(baseRequest);
    }

    /**
     * 按 method 分发，不传入 host。
     */
    @NonNull
    public <T> Observable<T> requestRaw(@NonNull BaseRequest<T> baseRequest) {
        // Routes by method without passing the held host, so the host-less transformers are used.
        return RequestHelper.dispatch(baseRequest).observeOn(SchedulerProvider.scheduler());
    }

    @NonNull
    public <T> Observable<T> upload(BaseRequest<T> baseRequest) {
        // The request body must be a MultipartBody; see RequestHelper.uploadMultipart.
        return RequestHelper.uploadMultipart(baseRequest, host).observeOn(SchedulerProvider.scheduler());
    }


}
