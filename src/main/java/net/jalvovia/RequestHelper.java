/*
 * Turns a BaseRequest into a Retrofit call through ApiService and composes a transformer that maps
 * the Result<ResponseBody> to the caller's type. There are three shapes, GET with fields as query,
 * POST with buildBody as body, and form POST with fields, plus a multipart upload. Each shape
 * comes with a host-free ServerResultTransformer, one bound to a ViewActionHost, and an
 * RnResultTransformer for RNRemoteBean. dispatchByMethod picks the shape from the request's method
 * string. Null fields, headers and bodies are swapped for shared static placeholders before
 * reaching Retrofit.
 */
package net.jalvovia;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.RetrofitManager;
import app.request.BaseRequest;
import app.rx.RnResultTransformer;
import app.rx.ServerResultTransformer;

import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

/**
 * 网络请求辅助类
 */
public class RequestHelper {


    // create service
    static <T> T createService(Class<T> clazz) {
        // A service is requested from RetrofitManager's singleton on every call; nothing is cached
        // here.
        return RetrofitManager.getInstance().create(clazz);
    }

    @NonNull
    public static <T> Observable<T> request(@NonNull BaseRequest<T> request) {
        return requestWithConverter(request, new ServerResultTransformer<>(request));
    }


    // GET with query params
    @NonNull
    public static <T> Observable<T> requestWithConverter(@NonNull BaseRequest<T> request, @NonNull ObservableTransformer<Result<ResponseBody>, T> converter) {
        // Fields become query parameters; a null fields or headers map is replaced by the shared
        // empty map, which adds nothing to the request.
        return createService(ApiService.class)
                .getQuery(request.getUrl(), nonNullParams(request.getFields()), nonNullParams(request.getHeaders()))
                .compose(converter);
    }

    @NonNull
    public static <T> Observable<T> requestWithCallback(@NonNull BaseRequest<T> request, @NonNull ViewActionHost host) {
        // The host is handed to the transformer, which is the only place a view action can be
        // posted from in this flow.
        return requestWithConverter(request, new ServerResultTransformer<>(request, host));
    }

    @NonNull
    public static Observable<RNRemoteBean> requestRemote(@NonNull BaseRequest<RNRemoteBean> request) {
        return requestWithConverter(request, new RnResultTransformer(request));
    }


    @NonNull
    private static Object nonNullBody(Object body) {
        if (body != null) {
            return body;
        }
        if (nullBodyMarker == null) {
            nullBodyMarker = new Object();
        }
        return nullBodyMarker;
    }

    @NonNull
    private static Map<String, Object> nonNullParams(Map<String, Object> param) {
        if (param != null) {
            return param;
        }
        if (emptyParams == null) {
            emptyParams = new HashMap<>(0);
        }
        return emptyParams;
    }

    @NonNull
    public static <T> Observable<T> requestWithHeaders(@NonNull BaseRequest<T> request) {
        return requestWithHeadersAndConverter(request, new ServerResultTransformer<>(request));
    }


    // request with body
    @NonNull
    public static <T> Observable<T> requestWithHeadersAndConverter(@NonNull BaseRequest<T> request, @NonNull ObservableTransformer<Result<ResponseBody>, T> converter) {
        // buildBody is called once per send, when the call is built.
        return createService(ApiService.class)
                .postJson(request.getUrl(), nonNullBody(request.buildBody()), nonNullParams(request.getHeaders()))
                .compose(converter);
    }

    @NonNull
    public static <T> Observable<T> requestWithHeadersAndCallback(@NonNull BaseRequest<T> request, @NonNull ViewActionHost host) {
        return requestWithHeadersAndConverter(request, new ServerResultTransformer<>(request, host));
    }

    @NonNull
    public static Observable<RNRemoteBean> requestRemoteWithHeaders(@NonNull BaseRequest<RNRemoteBean> request) {
        return requestWithHeadersAndConverter(request, new RnResultTransformer(request));
    }


    // request with fields
    @NonNull
    public static <T> Observable<T> requestForm(@NonNull BaseRequest<T> request) {
        return requestFormWithConverter(request, new ServerResultTransformer<>(request));
    }


    @NonNull
    public static <T> Observable<T> requestFormWithConverter(@NonNull BaseRequest<T> request, @NonNull ObservableTransformer<Result<ResponseBody>, T> converter) {
        // The same getFields map that GET puts in the query is sent here as url-encoded form
        // fields.
        return createService(ApiService.class)
                .postForm(request.getUrl(), nonNullParams(request.getFields()), nonNullParams(request.getHeaders()))
                .compose(converter);
    }


    @NonNull
    public static <T> Observable<T> requestFormWithCallback(@NonNull BaseRequest<T> request, @NonNull ViewActionHost host) {
        return requestFormWithConverter(request, new ServerResultTransformer<>(request, host));
    }


    @NonNull
    public static <T> Observable<T> dispatchByMethod(@NonNull BaseRequest<T> request, @Nullable ViewActionHost host) {
        // Matching is exact and case-sensitive: "get" routes to GET, but "GET" falls through to
        // the last branch.
        if ("post_body".equals(request.getHttpMethod())) {
            return dispatchPostBody(request, host);
        } else if ("post_form".equals(request.getHttpMethod())) {
            return dispatchPostForm(request, host);
        } else if ("get".equals(request.getHttpMethod())) {
            return dispatchGet(request, host);
        } else {
            // Any other value shows a toast, with a separate message when the method is null or
            // empty, and is then sent as a POST body without the host, even when a host was given.
            String errorCode = "request.method=" + request.getHttpMethod() + "暂不支持！";
            if (TextUtils.isEmpty(request.getHttpMethod())) {
                errorCode = "需要设置 request.method 参数。";
            }
            ToastUtils.show(errorCode + ", request:" + request);
            // 不支持的 method 按 post body 处理
            return requestWithHeaders(request);
        }
    }

    @NonNull
    public static <T> Observable<T> dispatch(@NonNull BaseRequest<T> request) {
        // Same routing with no host, so each branch takes its host-free variant.
        return dispatchByMethod(request, null);
    }


    @NonNull
    private static <T> Observable<T> dispatchPostBody(@NonNull BaseRequest<T> request, @Nullable ViewActionHost host) {
        // A null host selects the host-free transformer; the form and GET branches follow the same
        // pattern.
        if (host == null) {
            return requestWithHeaders(request);
        }
        return requestWithHeadersAndCallback(request, host);
    }


    @NonNull
    private static <T> Observable<T> dispatchPostForm(@NonNull BaseRequest<T> request, @Nullable ViewActionHost host) {
        if (host == null) {
            return requestForm(request);
        }
        return requestFormWithCallback(request, host);
    }


    @NonNull
    private static <T> Observable<T> dispatchGet(@NonNull BaseRequest<T> request, @Nullable ViewActionHost host) {
        if (host == null) {
            return RequestHelper.request(request);
        }
        return RequestHelper.requestWithCallback(request, host);
    }


    @NonNull
    public static <T> Observable<T> uploadMultipart(@NonNull BaseRequest<T> request, @NonNull ViewActionHost host) {
        // buildBody must return a MultipartBody, otherwise the cast throws ClassCastException
        // while the call is being built; unlike dispatch, an upload always needs a host.
        return createService(ApiService.class)
                .uploadMultipart(request.getUrl(), (MultipartBody) request.buildBody(), nonNullParams(request.getHeaders()))
                .compose(new ServerResultTransformer<>(request, host));
    }


    /**
     * Created lazily by nonNullParams and nonNullBody; being static, they are shared by all
     * requests.
     */
    private static Map<String, Object> emptyParams;
    private static Object nullBodyMarker;
}
