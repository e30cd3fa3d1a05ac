/*
 * Wraps the BaseRequest setters so each returns BasicRequest and a chain keeps the subclass type.
 * Every wrapper delegates to the base setter under the same rules, and replies are parsed by the
 * base default converter straight into dataType.
 */
package app.request;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import app.function2.ThrowingFunction;

public class BasicRequest<T> extends BaseRequest<T> {
    public BasicRequest(@NonNull String url, @NonNull Class<T> dataType) {
        super(url, dataType);
    }

    public BasicRequest(@NonNull String url, @NonNull Object body, @NonNull Class<T> dataType) {
        super(url, body, dataType);
    }

    public BasicRequest<T> putField(String name, Object value) {
        addField(name, value);
        return this;
    }

    /**
     * Overridden only to narrow the return type; the value still goes into the shared fields map
     * through addField, which ignores null names or values.
     */
    @Override
    public BasicRequest<T> addParam(String name, Object value) {
        return putField(name, value);
    }

    public BasicRequest<T> putHeader(String name, Object value) {
        addHeader(name, value);
        return this;
    }

    public BasicRequest<T> withBody(@NonNull Object body) {
        setBody(body);
        return this;
    }

    public BasicRequest<T> withConverter(ThrowingFunction<Result<ResponseBody>, Observable<T>> converter) {
        setDataConverter(converter);
        return this;
    }

    public BasicRequest<T> withTag(@NonNull Object tag) {
        setTag(tag);
        return this;
    }

    @NonNull
    public BasicRequest<T> withPostForm() {
        usePostForm();
        return this;
    }

    @NonNull
    public BasicRequest<T> withGet() {
        useGet();
        return this;
    }

    @NonNull
    public BasicRequest<T> withPostBody() {
        usePostBody();
        return this;
    }

    /**
     * Passes the milliseconds on unchanged to setTimeout, which writes the three timeout flag
     * headers.
     */
    @NonNull
    public BasicRequest<T> withTimeout(@IntRange(from = 5) long timeoutMills) {
        setTimeout(timeoutMills);
        return this;
    }

}
