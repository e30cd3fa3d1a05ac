package app.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.ref.WeakReference;
import java.util.stream.Stream;

import net.jalvovia.ViewActionHost;

import app.request.BaseRequest;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError;
import com.zalnonex.app.pandah4a.base.net.error.ResultError;
import com.zalnonex.app.pandah4a.base.net.error.base.ErrorHandler;

public class ApiErrorTransformer<T> extends BaseResultTransformer<Result<ResponseBody>, T> {
    private final WeakReference<ViewActionHost> listenerRef;
    @NonNull
    private BaseRequest<T> handler;

    public ApiErrorTransformer(@NonNull BaseRequest<T> handler, @Nullable ViewActionHost listener) {
        this.handler = handler;
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    void notifyError(@NonNull BaseRequest<?> handler, @Nullable ViewActionHost listener, @Nullable Throwable throwable) {
        if (throwable instanceof ErrorHandler) {
            if (shouldNotifyError(throwable)) {
                ((ErrorHandler) throwable).onError(handler, listener);
            }
        }
    }

    private boolean shouldNotifyError(@Nullable Throwable throwable) {
        if ((throwable instanceof ResponseCodeError) || (throwable instanceof ResultError)) {
            return Stream.of(
                    "/api/user/pandaPay/biz/payment",
                    "/api/user/pandaPay/biz/braintree/getClientToken",
                    "/api/user/pandaPay/biz/braintree/finalprice").noneMatch(this::isPaymentPath);
        }
        return false;
    }

    private boolean isPaymentPath(String path) {
        if (StringUtils.hasContent(handler.getUrl())) {
            return handler.getUrl().contains(path);
        }
        return false;
    }

    @Override
    public ObservableSource<T> apply(Observable<Result<ResponseBody>> upstream) {
        return upstream.flatMap(this::checkResponse)
                .flatMap(handler::convertResult2)
                .doOnError(this::onError3);
    }

    private void onError3(Throwable throwable) throws Exception {
        notifyError(handler, listenerRef.get(), throwable);
    }
}
