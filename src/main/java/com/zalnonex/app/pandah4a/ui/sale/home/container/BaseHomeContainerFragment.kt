/*
 * Holds back actions until a home tab fragment is visible. addOrDoAction runs an action at once
 * when the view is visible and queues it otherwise. onRevisit replays the queue in insertion order
 * and then empties it. Subclasses must call super in onRevisit, or queued actions never run.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

import androidx.annotation.CallSuper
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.ixrotix.panda.android.lib.tool.MapUtils

abstract class BaseHomeContainerFragment<TParams : BaseViewParams, TViewModel : BaseViewModel<TParams>> :
    BaseAnalyticsFragment<TParams, TViewModel>(), HomeTabContainer {

    private val globalLiveDataActionMap: MutableMap<Any, Consumer<Any>> by lazy { LinkedHashMap() }

    /**
     * Pending keys are matched by runtime class, not equality, so a newer key of the same class
     * replaces the older entry. Each action receives its own key.
     */
    fun addOrDoAction(key: Any, action: Consumer<Any>) {
        if (isViewVisible) {
            action.accept(key)
        } else {
            // Keep only the latest pending action per key type
            val old = globalLiveDataActionMap.keys.firstOrNull { it.javaClass == key.javaClass }
            if (old != null) {
                globalLiveDataActionMap.remove(old)
            }
            globalLiveDataActionMap[key] = action
        }
    }

    @CallSuper
    override fun onRevisit() {
        // When the fragment is not active, the queue is kept for the next revisit.
        if (isActive) {
            if (!MapUtils.isEmpty(globalLiveDataActionMap)) {
                globalLiveDataActionMap.forEach {
                    it.value.accept(it.key)
                }
                globalLiveDataActionMap.clear()
            }
        }
    }

    abstract override fun getViewCode(): Int
}
