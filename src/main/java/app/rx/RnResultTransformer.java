/*
 * Converts each Retrofit Result into an RNRemoteBean through the handler's convertResult2 and
 * reports any failure to the handler with no view listener. Unlike ServerResultTransformer, it
 * applies no checkResponse step and no result-code check.
 */
package app.rx;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.remote.RNRemoteBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.request.BaseRequest;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

public class RnResultTransformer extends BaseResultTransformer<Result<ResponseBody>, RNRemoteBean> {

    @NonNull
    private final BaseRequest<RNRemoteBean> handler;

    public RnResultTransformer(@NonNull BaseRequest<RNRemoteBean> handler) {
        this.handler = handler;
    }

    @Override
    public ObservableSource<RNRemoteBean> apply(Observable<Result<ResponseBody>> upstream) {
        // doOnError only observes the failure, so the error still reaches the subscriber after
        // notifyError has run.
        return upstream.flatMap(handler::convertResult2)
                .doOnError(this::onError4);
    }

    private void onError4(Throwable throwable) throws Exception {
        notifyError(handler, null, throwable);
    }

}
