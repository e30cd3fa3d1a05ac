/*
 * Persists the home screen response and later switches the home navigation tab to the recommend
 * style. saveHomeData2Db writes the address JSON to UserConfig on the calling thread. It then
 * serializes the whole bean into the cache database on the io scheduler and handles the result on
 * the main thread. The subscription is tied to the owner's ON_DESTROY event.
 * autoChangedHomeTabToRecommendStyle waits five seconds, then acts only if the fragment's activity
 * is still a HomeContainerActivity and the home tab has not been marked as scrolled.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.CacheDaoManager
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 首页工具
 *
 * @see com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
 */
class HomeHelper {
    /**
     * 保存首页数据到数据库
     */
    fun saveHomeData2Db(homeRemoteBean: HomeRemoteBean, owner: LifecycleOwner) {
        // The address is written first and stays saved even when the database write below fails or
        // errors.
        UserConfig.getInstance()
            .setHomeAddressJson(JSON.toJSONString(homeRemoteBean.address))
            .apply()

        // The Observable emits a single Boolean from saveValue. AutoDispose ends the subscription
        // at ON_DESTROY, so a result that arrives after the owner is destroyed is not handled.
        val proxy = Observable.create<Boolean> { emitter ->
            val isSuccess = CacheDaoManager.getInstance().saveValue(
                "key_home_data_json",
                JSON.toJSONString(homeRemoteBean)
            )

            emitter.onNext(isSuccess)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        owner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )

        proxy.subscribe({
            // A false save deletes the key, so no earlier home data is left under it after a
            // failed write.
            if (!it) {
                CacheDaoManager.getInstance().delete("key_home_data_json")
            }
        }, {
            // Exceptions thrown inside create, from serialization or the database, arrive here and
            // are only logged. The key is not deleted on this path.
            ToolException.printStackTrace(
                "HomeHelper",
                "saveHomeData2Db has error.", it
            )
        })
    }

    /**
     * 自动将首页导航tab切换成推荐界面样式
     */
    fun autoChangedHomeTabToRecommendStyle(homeFragment: HomeFragment) {
        // Runs on the main handler after 5000 ms. If the fragment has been detached by then,
        // activity is null, the type check fails and nothing happens.
        MainHandler.get().postDelayed(CHANGED_HOME_TAB_TO_RECOMMEND_DURATION) {
            val activity = homeFragment.activity
            if (activity is HomeContainerActivity) {
                val homeContainerActivity = activity
                val ivAnim = homeContainerActivity
                    .findViewById<LottieAnimationView>(R.id.iv_home_container_nav_tab_home)

                // Only an Int stored under v_tag_object on the tab icon counts as scrolled. A
                // missing view or a tag of any other type counts as not scrolled.
                val isScrolled = ivAnim?.getTag(R.id.v_tag_object) is Int

                if (!isScrolled) {
                    homeContainerActivity.updateHomeTabIcon(1)
                }
            }
        }
    }

    companion object {
        /**
         * 自动切换首页tab为推荐样式的延时（毫秒）
         */
        private const val CHANGED_HOME_TAB_TO_RECOMMEND_DURATION = 5000L
    }
}
