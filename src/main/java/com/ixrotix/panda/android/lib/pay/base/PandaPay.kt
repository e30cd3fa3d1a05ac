/*
 * Keeps one pay facade per host activity, keyed by the activity's hash code, and hands each pay
 * request to a handler built by the creator registry. getInstance finds or creates an instance,
 * and init2 binds the activity and network requester, registers the instance and clears its
 * references when the activity is destroyed. startPay depends on init2 having run: it fills in a
 * missing unique code, builds the handler and returns that handler's result LiveData.
 * onActivityResult and dispatchResult forward to the latest handler, and the four service getters
 * prefer the widget provider's values over the instance's own.
 */
package com.ixrotix.panda.android.lib.pay.base

import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry
import pay.api.PayComponent
import pay.api.PayErrorListener
import pay.api.PayLoadingView
import pay.api.PayRepository
import pay.api.PayRequester
import java.util.UUID

/**
 * Description:PandaPayLib的门面类,用于多种支付方式的实践
 */
class PandaPay private constructor() : PayComponent {
    companion object {
        /**
         * Maps an activity hash code to its instance; order keeps the same keys with the most
         * recently registered last, so a lookup with no activity returns the newest.
         */
        private val instances = SparseArray<PandaPay>()
        private val order = ArrayList<Int>()

        /**
         * Registering a key that already exists replaces its value and moves the key to the end,
         * e.g. registering 5, 9, then 5 again leaves order as [9, 5].
         */
        fun register(key: Int, pandaPay: PandaPay) {
            instances.append(key, pandaPay)
            order.remove(key)
            order.add(key)
        }

        fun isRegistered(pandaPay: PandaPay): Boolean {
            return instances.indexOfValue(pandaPay) >= 0
        }

        /**
         * Without an activity this returns the newest registered instance, or a fresh one that is
         * not registered when the map is empty, so a later call will not find it unless init2
         * registers it; with an activity it looks up that activity's hash code and creates and
         * registers an instance if none exists.
         */
        fun getInstance(activity: FragmentActivity? = null): PandaPay {
            if (activity == null) {
                return when {
                    instances.size() == 0 -> {
                        PandaPay()
                    }

                    else -> {
                        instances[order.last()]
                    }
                }
            }

            var instance = instances[activity.hashCode()]
            if (instance == null) {
                instance = PandaPay()
                register(activity.hashCode(), instance)
            }
            return instance
        }

        fun removeInstance(key: Int) {
            instances.remove(key)
            order.remove(key)
        }
    }

    private var activity: FragmentActivity? = null

    /** 默认实现 */
    private var netRequestService: PayRequester? = null
    private var dataService: PayRepository? = null
    private var displayService: PayLoadingView? = null
    private var errorCallback: PayErrorListener? = null

    /**
     * Must run before startPay; an instance already taken from getInstance(activity) is registered
     * and keeps its key, and any other instance is registered here under this activity's hash
     * code.
     */
    fun init2(activity: FragmentActivity, netRequestService: PayRequester): PandaPay {
        this.activity = activity
        this.netRequestService = netRequestService
        if (!PandaPay.isRegistered(this)) {
            register(activity.hashCode(), this)
        }
        observeActivityLifecycle(activity)
        return this
    }

    /** activity生命周期感知 */
    private fun observeActivityLifecycle(activity: FragmentActivity) {
        // The observer captures the same activity, so removeInstance uses the same hash code key
        // that registration used.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // activity销毁时释放对应实例持有的引用
                this@PandaPay.apply {
                    this.activity = null
                    netRequestService = null
                    dataService = null
                    displayService = null
                    payHandler = null
                }
                removeInstance(activity.hashCode())
            }
        })
    }

    /**
     * 所有支付方式的默认实现，这里面的实现只有在自定widget提供器中未实现时才会生效
     * 这里的默认实现，是所有支付方式默认实现的集合~
     */
    override val requester: PayRequester
        get() = widgetProvider?.requester ?: netRequestService!!

    /**
     * These getters are evaluated on every access, so a widget provider set after init2 still
     * takes precedence wherever it returns a non-null value.
     */
    override val payRepository: PayRepository?
        get() = widgetProvider?.payRepository ?: dataService

    override val loadingView: PayLoadingView?
        get() = widgetProvider?.loadingView ?: displayService

    override val errorListener: PayErrorListener?
        get() = widgetProvider?.errorListener ?: errorCallback

    /**
     * Holds only the handler of the latest startPay call; each call replaces it, so earlier flows
     * no longer receive activity results or dispatched results.
     */
    private var payHandler: BasePayHandler? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHandler?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Without init2, the error goes only to errorListener and the returned LiveData never emits.
     */
    fun startPay(payParams: PayParams): LiveData<PayResult> = when {
        (activity == null || netRequestService == null) -> {
            // 未调用init()时的提醒
            errorListener?.onPayError(
                payParams.payType,
                payParams.uniqueCode,
                ExceptionInInitializerError("请先调用PandaPay.getInstance().init()")
            )
            // A fresh LiveData with no value, so observers of this call never receive a result.
            MutableLiveData()
        }

        else -> {
            // An empty or null code is replaced by a random UUID on the caller's own PayParams
            // object, so the caller and every result posted by the handler see the same code.
            if (TextUtils.isEmpty(payParams.uniqueCode)) {
                payParams.uniqueCode = UUID.randomUUID().toString()
            }
            //未做任何uid、token空对象检查;区分不同支付方式，各自的handler进行细节处理
            payHandler = PayCreatorRegistry.getInstance()
                .createProcessor(activity!!, payParams, widgetProvider ?: this)
            // The handler gets the widget provider directly when one is set, otherwise this facade
            // with its fallback getters; if no handler is created the caller gets a LiveData that
            // never emits.
            payHandler?.startPay() ?: MutableLiveData()
        }
    }

    /**
     * The handler only publishes the result when its pay type matches the type the flow was
     * started with.
     */
    fun dispatchResult(payResult: PayResult) {
        payHandler?.postPayResult(payResult)
    }

    /** widget提供器 **/
    private var widgetProvider: PayComponent? = null
    /**
     * Stored and returned for chaining; the provider is read at each later access rather than
     * copied.
     */
    fun <T : PayComponent> setWidgetProvider(pandaPayWidgetProvider: T): PandaPay {
        widgetProvider = pandaPayWidgetProvider
        return this
    }

}
