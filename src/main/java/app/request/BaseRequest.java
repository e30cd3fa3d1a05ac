/*
 * Describes one HTTP request: its url, optional body, field and header maps, tag, expected data
 * type and reply converter, built up by chained setters and then read back by whatever sends it.
 * The field and header maps are created lazily on the first add. When a reply arrives,
 * convertResult2 uses the converter set through setDataConverter, or else the one from
 * createConverter, and passes each emitted item to BusinessCurrency. Any throw becomes an error
 * Observable carrying the request's toString. Subclasses change how the reply is parsed by
 * overriding createConverter, and may override buildBody.
 */
package app.request;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.ixrotix.panda.lib.currency.business.BusinessCurrency;
import com.zalnonex.app.pandah4a.base.net.error.CustomMessageError;
import com.zalnonex.app.pandah4a.base.net.error.NullPointerError;
import com.ixrotix.panda.android.lib.tool.MapUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.jalvovia.RequestBodies;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import app.function2.ThrowingFunction;

public abstract class BaseRequest<T> {
    @NonNull
    private String url;
    private Object body;
    private Map<String, Object> fields;
    private Map<String, Object> headers;
    private Object tag;
    private Class<T> dataType;
    private ThrowingFunction<Result<ResponseBody>, Observable<T>> dataConverter;
    private String httpMethod;

    BaseRequest(@NonNull String url) {
        this(url, null, null);
    }

    protected BaseRequest(@NonNull String url, Class<T> dataType) {
        this(url, null, dataType);
    }

    BaseRequest(@NonNull String url, Object body, Class<T> dataType) {
        this.url = url;
        this.body = body;
        this.dataType = dataType;
    }

    /**
     * Creates the map with capacity 3 on first use and stores it, so getFields returns null until
     * some field has been added.
     */
    @NonNull
    private Map<String, Object> getFieldMap() {
        Map<String, Object> fm = fields;
        if (fm == null) {
            fm = new HashMap<>(3);
        }
        fields = fm;
        return fm;
    }

    @NonNull
    private Map<String, Object> getHeaderMap() {
        Map<String, Object> hm = headers;
        if (hm == null) {
            hm = new HashMap<>(3);
        }
        headers = hm;
        return hm;
    }


    public Map<String, Object> getFields() {
        return fields;
    }

    public Class<T> getDataType() {
        return dataType;
    }

    /**
     * A null name or a null value is dropped silently, so callers can pass optional params without
     * checking them first.
     */
    public BaseRequest<T> addField(String name, Object value) {
        if (null != name && null != value) {
            getFieldMap().put(name, value);
        }
        return this;
    }

    /**
     * A request parameter: the same map as addField (query for GET, form or body otherwise).
     */
    public BaseRequest<T> addParam(String name, Object value) {
        return addField(name, value);
    }

    /**
     * Entries of the given map overwrite existing fields with equal keys; a null or empty map
     * leaves the fields map uncreated.
     */
    public BaseRequest<T> addFields(Map<String, Object> params) {
        if (null != params && params.size() > 0) {
            getFieldMap().putAll(params);
        }
        return this;
    }

    public BaseRequest<T> addHeader(String name, Object value) {
        if (null != name && null != value) {
            getHeaderMap().put(name, value);
        }
        return this;
    }

    public BaseRequest<T> addHeaders(Map<String, ?> params) {
        if (null != params && params.size() > 0) {
            getHeaderMap().putAll(params);
        }
        return this;
    }

    /**
     * @return {@link java.lang.reflect.ParameterizedType} should follow rule below:
     * if  input's length == 2, the return ParameterizedType is type1(type2);
     * if  input's length == 3, the return ParameterizedType is type1(type2(type3));
     * if  input's length == 4, the return ParameterizedType is type1(type2(type3(type4))).
     */
    Type buildParameterizedType(Type... typeArr) {
        // Walks from the last type to the first, wrapping the running type in the one before it.
        // For (RemoteBean.class, Foo.class), level starts at 1, pt becomes Foo, and then
        // RemoteBean<Foo>. A single type, or an empty or null array, returns null because the loop
        // never runs.
        Type pt = null;
        if (typeArr != null && typeArr.length > 0) {
            int length = typeArr.length;
            int level = length - 1;
            while (level > 0) {
                if (pt == null) {
                    pt = typeArr[level];
                }
                pt = new ParameterizedTypeImpl(new Type[]{pt}, null, typeArr[level - 1]);
                level--;
            }
            return pt;
        }
        return null;
    }

    public Observable<T> convertResult2(@NonNull Result<ResponseBody> result) {
        try {
            // A converter set through setDataConverter takes precedence; otherwise createConverter
            // is called anew for each reply.
            ThrowingFunction<Result<ResponseBody>, Observable<T>> converter = dataConverter != null ? dataConverter : createConverter();
            // Each reply's own currency is handed down to its nested beans before anyone reads it.
            return converter.apply(result).doOnNext(BusinessCurrency::setCurrency4Reply);
        } catch(Exception e) {
            // An exception thrown while building or applying the converter is delivered as an
            // error Observable rather than rethrown, so the subscriber's onError gets it together
            // with the request description.
            String message = "convertResult() exception! 原始请求:" + this.toString();
            return Observable.error(new CustomMessageError(e, message));
        }
    }

    /**
     * Get actual body for building a request.
     *
     * @return object of body
     */
    public Object buildBody() {
        // An explicit body always wins. The fields become the body only when no body was set and
        // at least one field exists; more than two fields raises a warning, but the map is still
        // returned. With neither present, the result is null.
        if (body == null && MapUtils.isNotEmpty(fields)) {
            if (fields.size() > 2) {
                ToastUtils.warn("Request", "Request add()字段过多，建议使用 RequestParams 数据类传参！url：" + url);
            }
            return fields;
        }
        return body;
    }

    @Nullable
    protected String readBody(@NonNull final Result<ResponseBody> result) throws Exception {
        // Stays null when Result carries no retrofit response, as on a network failure, or when
        // the response has no body. string() reads the body stream fully, and that stream can be
        // consumed only once.
        String body = null;
        if (result.response() != null && result.response().body() != null) {
            body = result.response().body().string();
        }
        return body;
    }

    @NonNull
    protected ThrowingFunction<Result<ResponseBody>, Observable<T>> createConverter() {
        // The default parse treats the whole body as dataType, with no envelope around it.
        return this::parseBody;
    }

    private Observable parseBody(final Result<ResponseBody> result) throws Exception {
        String body = readBody(result);
        // An empty body, or JSON that parses to null, becomes a NullPointerError; a parse failure
        // becomes a CustomMessageError that quotes the raw body.
        if (!TextUtils.isEmpty(body)) {
            try {
                T data = JSON.parseObject(body, dataType);
                return data != null ? Observable.just(data) : Observable.error(new NullPointerError(String.format("RemoteBean is null! 原始请求：%s", toString())));
            } catch (Throwable throwable) {
                String message = String.format("转换服务器Json数据异常！server response：%s, 原始请求：%s", body, toString());
                return Observable.error(new CustomMessageError(throwable, message));
            }
        }
        String message = String.format("Server response is empty! 原始请求：%s", toString());
        return Observable.error(new NullPointerError(message));
    }

    public BaseRequest<T> setDataConverter(ThrowingFunction<Result<ResponseBody>, Observable<T>> converter) {
        this.dataConverter = converter;
        return this;
    }

    public BaseRequest<T> setTag(@NonNull Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest<T> setBody(@NonNull Object body) {
        this.body = body;
        return this;
    }

    @NonNull
    public <T2> Optional<T2> getTagAs(@NonNull Class<T2> clazz) {
        // clazz.cast throws ClassCastException when the tag is of another type. That exception is
        // logged and an empty Optional is returned, the same as when no tag was set.
        try {
            if(tag != null) {
                return Optional.ofNullable(clazz.cast(tag));
            }
        } catch(Exception ex) {
            ToastUtils.printException(this.getClass(), ex);
        }
        return Optional.empty();
    }

    public Map<String, Object> getHeaders() {
        // The header map goes through RequestBodies.fixHeaders on every read, and it is still null
        // if no header was ever added.
        RequestBodies.fixHeaders(headers);
        return headers;
    }

    @Nullable
    public String getHttpMethod() {
        return httpMethod;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * @return 使用 post + form 提交请求
     */
    @NonNull
    public BaseRequest<T> usePostForm() {
        // The strings "post_form", "get" and "post_body" are read by the sender; a request never
        // given one keeps a null method.
        this.httpMethod = "post_form";
        return this;
    }

    /**
     * @return 使用 get 请求方式
     */
    @NonNull
    public BaseRequest<T> useGet() {
        this.httpMethod = "get";
        return this;
    }

    /**
     * @return 使用 post + body 提交请求
     */
    @NonNull
    public BaseRequest<T> usePostBody() {
        this.httpMethod = "post_body";
        return this;
    }

    /**
     * @param timeoutMills 请求超时时间，等效同时配置读取，写入，连接超时时间
     * @return 配置当前请求的超时时间
     */
    @NonNull
    public BaseRequest<T> setTimeout(@IntRange(from = 5) long timeoutMills) {
        // The timeout is carried as three flag headers holding the same millisecond value, so it
        // applies to this request alone.
        getHeaderMap().put("INTERCEPTOR_FLAG_CONNECT_TIMEOUT", timeoutMills);
        getHeaderMap().put("INTERCEPTOR_FLAG_READ_TIMEOUT", timeoutMills);
        getHeaderMap().put("INTERCEPTOR_FLAG_WRITE_TIMEOUT", timeoutMills);
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Begins with a full-width comma. It is embedded in every error message the parsers build,
        // so those messages show the url, body, fields, headers, tag and converter.
        return "，" + getClass().getSimpleName() + "{" +
                "url=" + url +
                ", body=" + body +
                ", fields=" + fields +
                ", headers=" + headers +
                ", flag=" + tag +
                ", dataType=" + dataType +
                ", dataConverter=" + dataConverter +
                '}';
    }
}
