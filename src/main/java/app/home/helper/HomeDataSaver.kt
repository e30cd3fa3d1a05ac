/*
 * Persists a home-page response in two steps: the bean's address goes to app preferences on the
 * calling thread, then the whole bean is serialized to JSON and put into a key-value cache on the
 * io scheduler. The result of that put is handled on the main thread. The subscription is bound to
 * the owner's ON_DESTROY event, so a result arriving after destruction is not handled.
 */
package app.home.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.cache.KeyValueCache
import app.qualalix.AppPreferences
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class HomeDataSaver {
    fun saveHomeData(
        homeRemoteBean: HomeRemoteBean,
        owner: LifecycleOwner
    ) {
        AppPreferences.getInstance()
            .setHomeAddress(JSON.toJSONString(homeRemoteBean.address)).apply()
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            emitter.onNext(
                KeyValueCache.getInstance()
                    .put("key_home_data_json", JSON.toJSONString(homeRemoteBean))
            )
        }
            .subscribeOn(scheduler.SchedulerProvider.io())
            .observeOn(scheduler.SchedulerProvider.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ isSave: Boolean ->
                if (!isSave) {
                    // A false result from put is treated as a failed write, so the key is cleared
                    // and no older home data stays under it.
                    KeyValueCache.getInstance()
                        .remove("key_home_data_json")
                }
            }) { t: Throwable ->
                ToastUtils.logError(TAG, "saveHomeData2Db has error.", t)
            }
    }

    companion object {
        private const val TAG = "HomeHelper"
    }
}
