/*
 * Parses replies whose JSON is a RemoteBean envelope wrapping a result of the data type. When
 * logging is on, createConverter first test-instantiates the data type. It then returns a parser
 * that parses the body as RemoteBean<T>, fills in a default-constructed result when none was sent,
 * and emits what setValuesToData returns. The chained setters mirror the base ones but return
 * DataRequest.
 */
package app.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.net.entity.RemoteBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.error.CustomMessageError;
import com.zalnonex.app.pandah4a.base.net.error.NullPointerError;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import app.function2.ThrowingFunction;

import app.util3.AppEnvUtil;

public class DataRequest<T extends BaseDataBean> extends BaseRequest<T> {
    public DataRequest(@NonNull String url, @NonNull Class<T> dataType) {
        super(url, dataType);
    }

    public DataRequest(@NonNull String url, @NonNull Object body, @NonNull Class<T> dataType) {
        super(url, body, dataType);
    }


    @NonNull
    public DataRequest<T> putField(String name, Object value) {
        super.addField(name, value);
        return this;
    }

    @NonNull
    @Override
    public DataRequest<T> addParam(String name, Object value) {
        return putField(name, value);
    }

    @NonNull
    public DataRequest<T> putFields(Map<String, Object> params) {
        super.addFields(params);
        return this;
    }

    @NonNull
    public DataRequest<T> putHeader(String name, Object value) {
        super.addHeader(name, value);
        return this;
    }

    @NonNull
    public DataRequest<T> putHeaders(Map<String, ?> params) {
        super.addHeaders(params);
        return this;
    }

    @NonNull
    public DataRequest<T> withBody(@NonNull Object body) {
        super.setBody(body);
        return this;
    }

    @NonNull
    public DataRequest<T> withTag(@NonNull Object tag) {
        super.setTag(tag);
        return this;
    }

    @NonNull
    public DataRequest<T> withPostForm() {
        super.usePostForm();
        return this;
    }

    @NonNull
    public DataRequest<T> withGet() {
        super.useGet();
        return this;
    }

    @NonNull
    public DataRequest<T> withPostBody() {
        super.usePostBody();
        return this;
    }

    @NonNull
    public DataRequest<T> withTimeout(long timeoutMills) {
        super.setTimeout(timeoutMills);
        return this;
    }


    @Override
    @NonNull
    protected ThrowingFunction<Result<ResponseBody>, Observable<T>> createConverter() {
        // Runs each time a converter is created, which is once per reply unless a custom converter
        // was set. It only reports problems and never stops the parse.
        ensureDefaultBean();
        return createDefaultConverter();
    }

    private void ensureDefaultBean() {
        // Instantiating needs an accessible no-argument constructor. A failure here is only
        // reported, but the same failure would later break the null-result fallback.
        if (!AppEnvUtil.getAppConfig().isLogEnabled()) {
            return;
        }
        try {
            getDataType().newInstance();
        } catch (Exception e) {
            ToastUtils.error("checkDefaultDataBean() error! message:" + e.getMessage());
        }
    }

    @NonNull
    private ThrowingFunction<Result<ResponseBody>, Observable<T>> createDefaultConverter() {
        return this::parseDataBean;
    }

    private Observable parseDataBean(final Result<ResponseBody> result) throws Exception {
        String body = null;
        try {
            body = readBody(result);
            if (TextUtils.isEmpty(body)) {
                String message = String.format("Server response is empty! 原始请求：%s", toString());
                return Observable.error(new NullPointerError(message));
            }
            Class<T> dataType = getDataType();
            // RemoteBean<dataType> is built as a parameterized type, so the nested result is
            // parsed into the concrete class.
            RemoteBean<T> remoteBean = JSON.parseObject(body, buildParameterizedType(RemoteBean.class, dataType));
            if (remoteBean == null) {
                String message = String.format("RemoteBean is null! 原始请求：%s", toString());
                return Observable.error(new NullPointerError(message));
            }
            // A missing result is replaced by a fresh instance so subscribers never get null; if
            // instantiation fails, the exception lands in the catch below.
            if (remoteBean.getResult() == null) {
                remoteBean.setResult(getDataType().newInstance());
            }
            return Observable.just(remoteBean.setValuesToData());
        } catch (Exception e) {
            String message = String.format("转换服务器Json数据异常！server response：%s, 原始请求：%s", body, toString());
            return Observable.error(new CustomMessageError(e, message));
        }
    }
}
