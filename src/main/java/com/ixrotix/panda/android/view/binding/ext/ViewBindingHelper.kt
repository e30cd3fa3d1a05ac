/*
 * Creates a ViewBinding for an Activity, a Fragment or a BindingHost, and caches it so later calls
 * for the same host return the first binding. createBinding chooses the path by host type. Each
 * path first looks for a cached binding and only calls the create lambda when none is found.
 * Activities and fragments keep the binding as a keyed view tag, while a BindingHost keeps it in
 * its tagHolder's plain tag. One shared helper is reached through the companion, Holder and
 * Provider accessors.
 */
package com.ixrotix.panda.android.view.binding.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import lazyinit.LazyFactory

/**
 * ViewBinding辅助构造ViewBinding
 */
class ViewBindingHelper {

    private fun <T : ViewBinding> inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T {
        return create.invoke(inflater, container)
    }

    /**
     * Finds the parent view the fragment was placed in by looking up the fragment's id in its
     * host. Ids 0 and -1 mean there is no container. A host that is neither an Activity nor a
     * Fragment also gives null, and so does a host fragment whose view is not yet created.
     */
    private fun findContainer(fragment: Fragment): ViewGroup? {
        return if (fragment.id == -1 || fragment.id == 0) {
            null
        } else {
            when (val host = fragment.host) {
                is Activity -> {
                    host.findViewById<ViewGroup>(fragment.id)
                }
                is Fragment -> {
                    val view = host.view ?: return null
                    view.findViewById<ViewGroup>(fragment.id)
                }
                else -> null
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewBinding> findBinding(view: View?): T? {
        // Gives null when the view is null, has no tag under this key, or holds a tag that is not
        // a ViewBinding; the cast to T is unchecked, so a tagged binding is returned as found.
        return (view?.getTag(R.id.view_binding_ext_tag) as? ViewBinding) as? T
    }

    /**
     * 绑定Activity
     * @param activity 当前Activity
     * @param create 创建ViewBinding监听
     * @return 返回ViewBinding
     */
    private fun <T : ViewBinding> bindActivity(
        activity: Activity,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T {
        // The content frame is both the cache key and the parent handed to create; if it is null,
        // nothing is cached and each call inflates again.
        val rootActivity: ViewGroup? = activity.findViewById(android.R.id.content)
        return findBinding(rootActivity) ?: run {
            val inflater = activity.layoutInflater
            inflateBinding(inflater, rootActivity, create).also {
                // 绑定ViewBinding标记
                setBinding(rootActivity, it)
            }
        }
    }

    /**
     * 绑定Fragment
     * @param fragment 当前Fragment
     * @param create 创建ViewBinding监听
     * @return 返回ViewBinding
     */
    private fun <T : ViewBinding> bindFragment(
        fragment: Fragment,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T {
        val view = fragment.view
        return findBinding(view) ?: run {
            val container = findContainer(fragment)
            val layoutInflater = fragment.layoutInflater
            inflateBinding(layoutInflater, container, create).also {
                // Before the fragment has a view, the tag goes on the new binding's root, but
                // lookups still key on fragment.view, so each call made while that is null
                // inflates anew.
                val key = view ?: it.root
                // 绑定ViewBinding标记
                setBinding(key, it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewBinding> bindHost(
        host: BindingHost,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T {
        // Any value in the tagHolder's tag that is not a ViewBinding is replaced by the new
        // binding on the first call.
        return ((host.tagHolder.tag as? ViewBinding) as? T) ?: run {
            val inflater = host.inflater
            inflateBinding(inflater, host.container, create).also {
                host.tagHolder.tag = it
            }
        }
    }

    /**
     * 绑定ViewBinding
     * @param view 所在Activity或者Fragment的最大视图
     * @param binding 需要绑定的ViewBinding对象
     */
    private fun setBinding(view: View?, binding: ViewBinding) {
        if (view == null) return
        view.setTag(R.id.view_binding_ext_tag, binding)
    }

    /**
     * 创建ViewBinding，支持Activity、Fragment、BindingHost
     * @param host ViewBinding寄主对象，支持Activity、Fragment、BindingHost
     * @param create 创建ViewBinding监听
     */
    fun <T : ViewBinding> createBinding(
        host: Any,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T {
        // BindingHost is matched first, so a host that is also an Activity or Fragment is cached
        // through its tagHolder.
        return when (host) {
            is BindingHost -> bindHost(host, create)
            is Activity -> bindActivity(host, create)
            is Fragment -> bindFragment(host, create)
            else -> {
                throw RuntimeException("Cannot create ViewBinding in ${host::class.java.name}")
            }
        }
    }

    /**
     * 同 [createBinding]
     */
    fun <T : ViewBinding> getBindingHolder(
        host: Any,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T = createBinding(host, create)

    /**
     * The helper itself, so that `instance()` / `instanceLazy()` read the same as the properties.
     */
    operator fun invoke(): ViewBindingHelper = this

    /**
     * The shared helper under the holder names the callers use.
     */
    object Holder {
        fun getInstance(): ViewBindingHelper = instance

        fun getInstanceLazy(): ViewBindingHelper = instance
    }

    object Provider {
        fun getInstanceLazy(): ViewBindingHelper = instance
    }

    companion object {
        /**
         * Every accessor in the companion, Holder and Provider reads this one property, which is
         * delegated to LazyFactory.create.
         */
        val instance by LazyFactory.create { ViewBindingHelper() }

        val instanceLazy: ViewBindingHelper
            get() = instance

        val bindingProvider: ViewBindingHelper
            get() = instance

        @JvmName("instanceOf")
        fun getInstance(): ViewBindingHelper = instance

        @JvmName("instanceLazyOf")
        fun getInstanceLazy(): ViewBindingHelper = instance
    }

}
