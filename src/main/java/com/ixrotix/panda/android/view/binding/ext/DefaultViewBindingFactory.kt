package com.ixrotix.panda.android.view.binding.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 生成的 BindingViewId*Kt 视图属性使用的 ViewBinding 工厂：按寄主（Activity、Fragment、BindingHost）
 * 创建并缓存 ViewBinding，同一寄主重复获取得到同一个实例（由 [ViewBindingHelper] 完成）。
 */
class DefaultViewBindingFactory {

    /**
     * 获取寄主的 ViewBinding，首次获取时用 [create] 创建
     * @param host ViewBinding 寄主对象，支持 Activity、Fragment、BindingHost
     * @param create 创建 ViewBinding
     */
    fun <T : ViewBinding> getBindingHolder(
        host: Any,
        create: (LayoutInflater, ViewGroup?) -> T,
    ): T {
        return ViewBindingHelper.instance.createBinding(host, create)
    }

    companion object {
        private val factory: DefaultViewBindingFactory by lazy { DefaultViewBindingFactory() }

        @JvmStatic
        fun getInstance(): DefaultViewBindingFactory = factory

        val instance: DefaultViewBindingFactory
            @JvmName("instance") get() = factory
    }
}
