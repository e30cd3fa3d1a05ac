/*
 * Shared base for Rx transformers over Retrofit Result wrappers. checkResponse turns a Result into
 * either the same Result or an error stream, and it returns an ObservableSource so it can serve as
 * a flatMap step. notifyError lets an error object report itself to the request and an optional
 * view host, and the subclasses call it from doOnError.
 */
package app.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.error.ServerBusyError;
import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError;
import com.zalnonex.app.pandah4a.base.net.error.ResultError;
import com.zalnonex.app.pandah4a.base.net.error.base.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import net.jalvovia.ViewActionHost;

import app.request.BaseRequest;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public abstract class BaseResultTransformer<Upstream, Downstream> implements ObservableTransformer<Upstream, Downstream> {

    void notifyError(@NonNull BaseRequest<?> handler, @Nullable ViewActionHost listener, @Nullable Throwable throwable) {
        // Throwables that are not ErrorHandler are ignored, and so is null, because instanceof is
        // false for null.
        if (throwable instanceof ErrorHandler) {
            ((ErrorHandler) throwable).onError(handler, listener);
        }
    }

    @NonNull
    protected ObservableSource<? extends Result<ResponseBody>> checkResponse(Result<ResponseBody> result) {
        if (result.isError()) {
            return Observable.error(new ResultError(result.error()));
        }

        // A Result with no response, or with a 2xx response, passes through unchanged.
        if (result.response() != null) {
            if (!result.response().isSuccessful()) {
                int code = result.response().code();
                // Codes 490 and 491 become ServerBusyError. Any other non-2xx code, for example
                // 404, becomes ResponseCodeError.
                if (code == 490 || code == 491) {
                    return Observable.error(new ServerBusyError(result.response()));
                }
                return Observable.error(new ResponseCodeError(result.response()));
            }
        }
        return Observable.just(result);
    }
}
