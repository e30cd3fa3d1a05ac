/*
 * Turns a BaseRequest into an RxJava Observable of its parsed result using Retrofit. sendRequest
 * picks the transport from the request's method string. The per-method helpers then build an
 * IHttpService through RetrofitManager and call the matching endpoint with the request's URL, its
 * body or fields, and its headers. They compose a transformer that turns the raw
 * Result<ResponseBody> into T. Without a view model the default NetResultTransformer is built from
 * the request alone, and the RN variants swap in RNNetResultTransformer. Null bodies and maps are
 * replaced by shared placeholders before they reach Retrofit.
 */
package com.zalnonex.app.pandah4a.base.net.http;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.net.download.DownloadFileListener;
import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.zalnonex.app.pandah4a.base.net.retrofit.RetrofitManager;
import com.zalnonex.app.pandah4a.base.net.transformer.DownloadResultTransformer;
import com.zalnonex.app.pandah4a.base.net.transformer.NetResultTransformer;
import com.zalnonex.app.pandah4a.base.net.transformer.RNNetResultTransformer;
import com.ixrotix.panda.android.lib.tool.ToolException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * 基于 Rxjava2 和 Retrofit 2 的网络请求。
 */
public class Http {

    /**
     * Lazily created placeholders shared by every call, handed to Retrofit when a request has no
     * headers, fields or body; each is created once on first need and then reused.
     */
    private static Map<String, Object> emptyParams;
    private static Object emptyBody;

    /**
     * Passes no view model, so the transformer is built from the request alone.
     */
    public static <T> Observable<T> sendRequest4NoToast(BaseRequest<T> request) {
        return sendRequest(request, null);
    }

    /**
     * Method names are matched exactly and case-sensitively against "post_body", "post_form" and
     * "get"; anything else, including null or empty, is reported below.
     */
    public static <T> Observable<T> sendRequest(BaseRequest<T> request, IApiViewModel apiViewModel) {
        if ("post_body".equals(request.getMethod())) {
            return sendRequestByBody(request, apiViewModel);
        }

        if ("post_form".equals(request.getMethod())) {
            return sendRequestByForm(request, apiViewModel);
        }

        if ("get".equals(request.getMethod())) {
            return sendRequestByGet(request, apiViewModel);
        }

        String errorMsg;
        if (TextUtils.isEmpty(request.getMethod())) {
            errorMsg = "需要设置 request.method 参数。";
        } else {
            errorMsg = "request.method=" + request.getMethod() + "暂不支持！";
        }

        // After the bad method is reported, the call still returns a body POST Observable; for
        // example method "put" produces the message request.method=put... and then a postBody
        // call.
        ToolException.throwExceptionOnUIThread(errorMsg + ", request:" + request);
        return postBody(request);
    }

    /**
     * Each sendRequestBy* helper only chooses between the one-argument and view-model overloads,
     * so a null view model never reaches the two-argument NetResultTransformer constructor.
     */
    private static <T> Observable<T> sendRequestByForm(BaseRequest<T> request, IApiViewModel apiViewModel) {
        if (apiViewModel == null) {
            return postForm(request);
        }

        return postForm(request, apiViewModel);
    }

    private static <T> Observable<T> sendRequestByBody(BaseRequest<T> request, IApiViewModel apiViewModel) {
        if (apiViewModel == null) {
            return postBody(request);
        }

        return postBody(request, apiViewModel);
    }

    private static <T> Observable<T> sendRequestByGet(BaseRequest<T> request, IApiViewModel apiViewModel) {
        if (apiViewModel == null) {
            return get(request);
        }

        return get(request, apiViewModel);
    }

    public static <T> Observable<T> postBody(BaseRequest<T> request) {
        return postBody(request, new NetResultTransformer<>(request));
    }

    public static <T> Observable<T> postBody(BaseRequest<T> request, IApiViewModel apiViewModel) {

        return postBody(request, new NetResultTransformer<>(request, apiViewModel));
    }

    /**
     * 带 body 参数的 POST 请求。
     */
    public static <T> Observable<T> postBody(BaseRequest<T> request,
                                             final ObservableTransformer<Result<ResponseBody>, T> transformer) {
        // The body goes through getBody and the headers through getMap, so Retrofit's @Body and
        // @HeaderMap never receive null, which Retrofit rejects when building the call.
        return Http.createService(IHttpService.class)
                .postBody(request.getUrl(), getBody(request.getBody()), Http.getMap(request.getHeaders()))
                .compose(transformer);
    }

    public static <T> Observable<T> postForm(BaseRequest<T> request) {
        return postForm(request, new NetResultTransformer<>(request));
    }

    public static <T> Observable<T> postForm(BaseRequest<T> request, IApiViewModel apiViewModel) {
        return postForm(request, new NetResultTransformer<>(request, apiViewModel));
    }

    /**
     * 带 form 表单参数的 POST 请求。
     */
    public static <T> Observable<T> postForm(BaseRequest<T> request,
                                             final ObservableTransformer<Result<ResponseBody>, T> transformer) {
        // Fields are form-encoded by IHttpService.postForm; a null field map becomes the shared
        // empty map.
        return Http.createService(IHttpService.class)
                .postForm(request.getUrl(), Http.getMap(request.getFields()), Http.getMap(request.getHeaders()))
                .compose(transformer);
    }

    public static <T> Observable<T> get(BaseRequest<T> request) {
        return get(request, new NetResultTransformer<>(request));
    }


    public static <T> Observable<T> get(BaseRequest<T> request, IApiViewModel apiViewModel) {
        return get(request, new NetResultTransformer<>(request, apiViewModel));
    }


    /**
     * 不带 body 参数的 GET 请求。
     */
    public static <T> Observable<T> get(BaseRequest<T> request, ObservableTransformer<Result<ResponseBody>, T> transformer) {
        // Here the fields become query parameters rather than a body.
        return Http.createService(IHttpService.class)
                .get(request.getUrl(), Http.getMap(request.getFields()), Http.getMap(request.getHeaders()))
                .compose(transformer);
    }

    public static Observable<InputStream> download(BaseRequest<ResponseBody> request) {
        return download(request, new DownloadResultTransformer(request));
    }

    public static Observable<InputStream> download(BaseRequest<ResponseBody> request, IApiViewModel apiViewModel,
                                                   DownloadFileListener downloadListener) {
        return download(request, new DownloadResultTransformer(apiViewModel, request, downloadListener));
    }

    /**
     * 不带 body 参数的 GET 请求。
     */
    public static <T> Observable<T> download(BaseRequest<ResponseBody> request, ObservableTransformer<Result<ResponseBody>, T> transformer) {
        // Only the URL is sent; the request's headers and fields are not used for downloads.
        return Http.createService(IHttpService.class).download(request.getUrl()).compose(transformer);
    }

    public static <T> Observable<T> upload(BaseRequest<T> request, IApiViewModel apiViewModel) {
        // The body is cast to MultipartBody, so an upload request whose body is any other type
        // fails with ClassCastException before the call is made.
        return Http.createService(IHttpService.class).upload(request.getUrl(), (MultipartBody) request.getBody(),
                Http.getMap(request.getHeaders())).compose(new NetResultTransformer<>(request, apiViewModel));
    }

    /**
     * The RN variants reuse the body POST and GET paths and only swap in RNNetResultTransformer to
     * produce RNRemoteBean.
     */
    public static Observable<RNRemoteBean> postBody4RN(BaseRequest<RNRemoteBean> request) {
        return postBody(request, new RNNetResultTransformer(request));
    }

    public static Observable<RNRemoteBean> get4RN(BaseRequest<RNRemoteBean> request) {
        return get(request, new RNNetResultTransformer(request));
    }

    @SuppressWarnings("unchecked")
    static <T> T createService(final Class<T> service) {
        // Delegates to the RetrofitManager singleton on every request.
        return RetrofitManager.getInstance().createService(service);
    }

    /**
     * Returns the request body as is, or one shared plain Object when it is null; that Object is
     * created on the first such call.
     */
    private static Object getBody(Object requestBody) {
        if (requestBody != null) {
            return requestBody;
        }

        if (emptyBody == null) {
            emptyBody = new Object();
        }

        return emptyBody;
    }

    /**
     * Returns the caller's map itself when it is non-null; every null map is replaced by one
     * shared empty HashMap of capacity zero.
     */
    private static Map<String, Object> getMap(Map<String, Object> params) {
        if (params != null) {
            return params;
        }

        if (emptyParams == null) {
            emptyParams = new HashMap<>(0);
        }

        return emptyParams;
    }


}
