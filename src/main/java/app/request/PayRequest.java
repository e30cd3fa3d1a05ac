/*
 * Parses payment replies wrapped in a PayRemoteBean envelope that carries a result code, an error
 * and a result of the data type. UN_LOGIN yields a TokenError holding this request, any other
 * non-success code yields a PayRequestResultError, and success emits the result. An empty body, a
 * null envelope or a parse failure each become an error.
 */
package app.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.net.entity.remote.PayRemoteBean;
import com.zalnonex.app.pandah4a.base.net.error.PayRequestResultError;
import com.zalnonex.app.pandah4a.base.net.error.CustomMessageError;
import com.zalnonex.app.pandah4a.base.net.error.NullPointerError;
import com.zalnonex.app.pandah4a.base.net.error.TokenError;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import app.function2.ThrowingFunction;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

public class PayRequest<T> extends BaseRequest<T> {
    public PayRequest(@NonNull String url, Class<T> dataType) {
        super(url, dataType);
    }

    public PayRequest<T> withHeaders(Map<String, ?> params) {
        addHeaders(params);
        return this;
    }

    public PayRequest<T> withBody(@NonNull Object body) {
        setBody(body);
        return this;
    }

    @Override
    protected ThrowingFunction<Result<ResponseBody>, Observable<T>> createConverter() {
        return this::parseBody;
    }

    private Observable parseBody(final Result<ResponseBody> result) throws Exception {
        try {
            String body = readBody(result);
            if (TextUtils.isEmpty(body)) {
                return Observable.error(new NullPointerError("Server data is empty."));
            }
            Class<T> dataType = getDataType();
            PayRemoteBean<T> remoteBean = JSON.parseObject(body, buildParameterizedType(PayRemoteBean.class, dataType));
            // With a result present, the login check comes before the success check, so an
            // unlogged reply becomes a token error even though its result was filled.
            if (remoteBean != null && remoteBean.getResult() != null) {
                if (remoteBean.getResultCode() == ServiceResultCode.UN_LOGIN) {
                    return Observable.error(new TokenError(this));
                }

                if (remoteBean.getResultCode() != ServiceResultCode.SUCCESS) {
                    return Observable.error(new PayRequestResultError(remoteBean.getResultCode(), remoteBean.getError()));
                }
                return Observable.just(remoteBean.getResult());
            }
            // Without a result, only a success code with a known data type is rescued by a fresh
            // instance. If instantiation fails, it is reported to LogReporter and falls through to
            // a PayRequestResultError carrying the success code.
            if (remoteBean == null) {
                return Observable.error(new Exception("Server data error.[1]"));
            } else {
                if (ServiceResultCode.SUCCESS == remoteBean.getResultCode() && getDataType() != null) {
                    try {
                        remoteBean.setResult(getDataType().newInstance());
                        return Observable.just(remoteBean.getResult());
                    } catch (Exception e) {
                        LogReporter.getInstance().errorWithException("PayRequest", e);
                    }
                }
                return Observable.error(new PayRequestResultError(remoteBean.getResultCode(), remoteBean.getError()));
            }
        } catch (Exception e) {
            ToastUtils.logError("转换bean异常", e);
            return Observable.error(new CustomMessageError(e, "Server data error.[2]"));
        }
    }
}
