/*
 * Packs a raw HTTP reply into an RNRemoteBean instead of parsing JSON: the status code, the
 * headers as a JSON string, and the body text. It overrides convertResult2, so a converter set
 * through setDataConverter is ignored and no currency step runs.
 */
package app.request;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean;
import com.zalnonex.app.pandah4a.base.net.error.CustomMessageError;
import com.zalnonex.app.pandah4a.base.net.error.NullPointerError;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import app.function2.ThrowingFunction;

public class RnRequest extends BaseRequest<RNRemoteBean> {
    public RnRequest(@NonNull String url) {
        // No data type is given, so the base parse into dataType is never used.
        super(url);
    }

    public RnRequest withHeaders(Map<String, ?> params) {
        addHeaders(params);
        return this;
    }

    public RnRequest withBody(@NonNull Object body) {
        setBody(body);
        return this;
    }

    @Override
    public Observable<RNRemoteBean> convertResult2(@NonNull Result<ResponseBody> result) {
        try {
            ThrowingFunction<Result<ResponseBody>, Observable<RNRemoteBean>> converter = createConverter();
            return converter.apply(result);
        } catch(Exception e) {
            String message = "convertResult() exception! 原始请求:" + this.toString();
            return Observable.error(new CustomMessageError(e, message));
        }
    }

    @Override
    @NonNull
    protected ThrowingFunction<Result<ResponseBody>, Observable<RNRemoteBean>> createConverter() {
        return this::parseBody;
    }

    private Observable parseBody(final Result<ResponseBody> result) throws Exception {
        // A non-success status is still emitted as a bean, not an error. For such replies
        // Retrofit's body() is null, so data stays unset and only the status and headers are
        // carried.
        Response<ResponseBody> response = result.response();
        if (null != response) {
            try {
                RNRemoteBean rnRemoteBean = new RNRemoteBean();
                rnRemoteBean.setStatus(response.code());

                Map<String, String> headers = new HashMap<>();
                Headers header = response.headers();
                // For a repeated header name, get returns the last value and the map holds one
                // entry per name, so only that last value survives.
                for (int i = 0; i < header.size(); i++) {
                    headers.put(header.name(i), header.get(header.name(i)));
                }
                rnRemoteBean.setHeaders(JsonUtils.toJson(headers));

                if (response.body() != null) {
                    rnRemoteBean.setData(response.body().string());
                }
                return Observable.just(rnRemoteBean);
            } catch (Throwable throwable) {
                String message = String.format("RN通信解析异常 %s", this);
                return Observable.error(new CustomMessageError(throwable, message));
            }
        } else {
            String message = String.format("Server response is empty! 原始请求：%s", toString());
            return Observable.error(new NullPointerError(message));
        }
    }
}
