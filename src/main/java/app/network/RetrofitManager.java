package app.network;

import androidx.annotation.NonNull;

import scheduler.SchedulerProvider;
import app.util3.AppEnvUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Lazily builds a shared Retrofit on the OkHttpManager client. It uses the configured server URL
 * with a trailing slash, an RxJava2 adapter that subscribes on the request scheduler, and fastjson
 * conversion.
 */
public class RetrofitManager {

    private static Retrofit retrofit;

    public static synchronized RetrofitManager getInstance() {
        return Holder.instance;
    }

    private void createRetrofit() {
        retrofit = new Retrofit.Builder()
                //基础baseUrl
                .baseUrl(AppEnvUtil.getAppConfig().getServerUrl() + "/")
                .client(OkHttpManager.getInstance().getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SchedulerProvider.getRequestScheduler()))
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    /**
     * Clears both caches, so the next create rebuilds the OkHttp client and Retrofit from current
     * config, such as a changed server URL.
     */
    public synchronized void reset() {
        OkHttpManager.getInstance().reset();
        retrofit = null;
    }

    static class Holder {
        static final RetrofitManager instance = new RetrofitManager();
    }

    @NonNull
    public synchronized <T> T create(Class<T> service) {
        // Creation happens under this method's lock, so concurrent callers see a single Retrofit.
        if (retrofit == null) {
            Holder.instance.createRetrofit();
        }
        return retrofit.create(service);
    }

}
