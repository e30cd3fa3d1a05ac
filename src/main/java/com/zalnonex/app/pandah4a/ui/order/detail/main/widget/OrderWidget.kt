/*
 * Base class for a tree of widgets, each of which inflates its own layout into its parent widget's
 * container and follows its parent's lifecycle. addChild binds the shared context, which moves the
 * child to CREATED. It then inflates the child's view, calls onBindView, starts the child, inserts
 * its view and finally records it in children. start and destroy drive each widget's own
 * LifecycleRegistry and cascade down the subtree.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import ui.share.context.ShareContextHolder

/**
 * [OrderWidget] 是订单详情页面中所有 Widget 的基类。
 *
 * 属性委托链：
 *   activity → context.activity
 *   viewModel → context.viewModel
 *   naviService → context.naviService
 *   msgBox → context.msgBox2
 */
abstract class OrderWidget<V : BaseViewModel<ViewParams>, ViewParams : BaseViewParams> : WidgetLife {

    /** 当前 Widget 的生命周期注册表 */
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /** 当前 Widget 的 ViewHolder，封装根视图与子容器管理能力 */
    protected lateinit var holder: WidgetViewHolder

    /** 共享上下文引用，提供 Activity、ViewModel 等资源 */
    protected lateinit var context: ShareContextHolder<V, ViewParams>

    /** 父级 Widget，若为 null 则代表根节点 */
    private var parent: OrderWidget<V, ViewParams>? = null

    /** 父级 Widget 的 ViewHolder，当前 Widget 的视图由其容器创建 */
    private var parentHolder: WidgetViewHolder? = null

    /** 子级 Widget 列表 */
    @get:JvmName("lazyChildren")
    private val children by lazy {
        // Named lazyChildren on the JVM so its getter does not clash with getChildren(). start,
        // destroy and notifyChildren walk it in insertion order.
        ArrayList<OrderWidget<V, ViewParams>>()
    }

    /** 透传所属 Activity，用于文字解析、窗口上下文等 */
    protected val activity by lazy {
        // Each lazy accessor reads context on first use. It therefore throws if used before
        // bindContext, and it keeps its first value even if bindContext runs again.
        context.activity
    }

    /** 当前 Widget 所在模块的 ViewModel，用于访问业务数据与状态 */
    protected val viewModel by lazy {
        context.viewModel
    }

    /** 由共享上下文提供的导航服务 */
    protected val naviService by lazy {
        context.navi2
    }

    /** 由共享上下文提供的信息框 */
    protected val msgBox by lazy {
        context.msgBox2
    }

    open fun isReusable() = false

    /**
     * Unlike the lazy accessors, this reads context on every access.
     */
    val widgetState get() = context.reporter

    /** 当前 Widget 的布局资源 */
    abstract fun getLayoutRes(): Int

    fun getStringRes(@StringRes id: Int): String {
        return activity.getString(id)
    }

    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String {
        return activity.getString(id, *formatArgs)
    }

    /**
     * Moves this widget to STARTED and then starts each child that is not yet STARTED, and that
     * child repeats the step for its own subtree. Overrides must call super or the cascade stops.
     */
    @CallSuper
    open fun start() {
        val event = Lifecycle.Event.ON_START
        lifecycleRegistry.handleLifecycleEvent(event)
        notifyChildEvent(event)
    }

    /**
     * Cascades like start. Children stay in the list and their views stay attached, because only
     * removeChild detaches them.
     */
    @CallSuper
    open fun destroy() {
        val event = Lifecycle.Event.ON_DESTROY
        lifecycleRegistry.handleLifecycleEvent(event)
        notifyChildEvent(event)
    }

    /**
     * The base class only recurses, so overrides must call super for descendants to be reached.
     */
    @CallSuper
    open fun notifyChildren() {
        for (child in children) {
            child.notifyChildren()
        }
    }

    /**
     * 将生命周期事件递归通知给子级 Widget。
     */
    private fun notifyChildEvent(
        event: Lifecycle.Event,
    ) {
        for (child in children) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // ON_START targets STARTED, so a child that attachChild has already started is
                    // not started twice.
                    if (child.lifecycleRegistry.currentState != event.targetState) {
                        child.start()
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    if (child.lifecycleRegistry.currentState != event.targetState) {
                        child.destroy()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing for a widget that is not a child. Otherwise it removes the child's view before
     * destroying its subtree.
     */
    fun removeChild(child: OrderWidget<V, ViewParams>) {
        if (children.remove(child)) {
            child.holder.removeFromParent()
            child.destroy()
        }
    }

    /**
     * 创建指定类型的子 Widget，并将其视图添加到当前 Widget 的容器中。
     */
    protected fun addChild(
        widgetClass: Class<out OrderWidget<V, ViewParams>>,
        index: Int? = -1,
        rootId: Int? = 0,
    ) {
        // Needs a public no-argument constructor.
        val child = widgetClass.newInstance()
        child.bindContext(context)
        // The child is already STARTED here, before its view is inserted and before it appears in
        // children.
        val childHolder = attachChild(child, rootId)
        // An index of null or -1 appends. A rootId of null or 0 means this widget's root view, and
        // it must match the rootId used for inflation so the layout params suit the container.
        this.holder.addChildView(childHolder, index, rootId)
        children.add(child)
    }

    /**
     * 绑定共享上下文，并将生命周期推进到创建状态。
     */
    protected open fun bindContext(context: ShareContextHolder<V, ViewParams>) {
        this.context = context
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * 在父级 [WidgetViewHolder] 的容器中创建当前 Widget 的视图，并返回当前 Widget 的 [WidgetViewHolder]。
     */
    private fun bindHolder(holder: WidgetViewHolder, rootId: Int?): WidgetViewHolder {
        this.parentHolder = holder
        val ownHolder = holder
            .inflateLayout(getLayoutRes(), rootId)
            .run(::WidgetViewHolder)
        this.holder = ownHolder
        return ownHolder
    }

    /**
     * 绑定子 Widget 的视图并登记父子关系，随后启动子 Widget。
     */
    protected fun attachChild(widget: OrderWidget<V, ViewParams>, rootId: Int? = 0): WidgetViewHolder {
        // Does not insert the view or record the child, so callers other than addChild must do
        // both.
        val childHolder = widget.bindHolder(this.holder, rootId)
        widget.parent = this
        widget.onBindView(childHolder)
        widget.start()
        return childHolder
    }

    /** 获取指定索引的子 Widget */
    fun getChild(position: Int) = children[position]

    /** 获取全部子 Widget */
    fun getChildren(): ArrayList<OrderWidget<V, ViewParams>> = children

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
