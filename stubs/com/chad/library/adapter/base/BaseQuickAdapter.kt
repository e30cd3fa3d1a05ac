// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.github.CymChad:BaseRecyclerViewAdapterHelper, JitPack only,
// not served): BaseQuickAdapter, a RecyclerView adapter that holds the data list, creates each row from a layout,
// binds it through convert, dispatches row and child clicks, and adds an optional header, footer, empty view and
// load-more row around the data.
package com.chad.library.adapter.base

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.DiffUtil
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : ItemListenerAdapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }

    /** The rows' data; header, footer, empty view and load-more row are not in it. */
    var data: MutableList<T> = data ?: arrayListOf()

    private var mRecyclerView: RecyclerView? = null

    internal val recyclerViewOrNull: RecyclerView?
        get() = mRecyclerView

    val recyclerView: RecyclerView
        get() = checkNotNull(mRecyclerView) { "The adapter is not attached to a RecyclerView" }

    val context: android.content.Context
        get() = recyclerView.context

    // ---------------------------------------------------------------- header, footer, empty view

    private var mHeaderLayout: LinearLayout? = null
    private var mFooterLayout: LinearLayout? = null
    private var mEmptyLayout: FrameLayout? = null
    private var mPendingEmptyLayoutRes = 0

    val headerLayout: LinearLayout?
        get() = mHeaderLayout

    val footerLayout: LinearLayout?
        get() = mFooterLayout

    val emptyLayout: FrameLayout?
        get() = mEmptyLayout

    /** Whether the empty view replaces the rows while the data is empty. */
    @set:JvmName("useEmptyValue")
    var isUseEmpty = true
        set(value) {
            val changed = field != value
            field = value
            if (changed) notifyDataSetChanged()
        }

    fun setUseEmpty(isUseEmpty: Boolean) {
        this.isUseEmpty = isUseEmpty
    }

    /** Whether the header stays above the empty view. */
    @set:JvmName("headerWithEmptyEnableValue")
    var headerWithEmptyEnable = false

    fun setHeaderWithEmptyEnable(enable: Boolean) {
        headerWithEmptyEnable = enable
    }

    /** Whether the footer stays below the empty view. */
    @set:JvmName("footerWithEmptyEnableValue")
    var footerWithEmptyEnable = false

    fun setFooterWithEmptyEnable(enable: Boolean) {
        footerWithEmptyEnable = enable
    }

    // ---------------------------------------------------------------- clicks

    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    /** Child views (by id) of each row whose clicks go to the OnItemChildClickListener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun getChildClickViewIds(): LinkedHashSet<Int> = childClickViewIds

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childLongClickViewIds.add(it) }
    }

    fun getChildLongClickViewIds(): LinkedHashSet<Int> = childLongClickViewIds

    // ---------------------------------------------------------------- animation, grid spans

    var animationEnable = false
    var isAnimationFirstOnly = true
    var adapterAnimation: BaseAnimation? = null
        set(value) {
            animationEnable = true
            field = value
        }
    private var mLastPosition = -1

    /** The item comparison of the library's diffing updates (setDiffNewData); setList does not diff. */
    private var mDiffCallback: DiffUtil.ItemCallback<T>? = null

    fun setDiffCallback(diffCallback: DiffUtil.ItemCallback<T>) {
        mDiffCallback = diffCallback
    }

    private var mSpanSizeLookup: GridSpanSizeLookup? = null

    fun setGridSpanSizeLookup(spanSizeLookup: GridSpanSizeLookup?) {
        mSpanSizeLookup = spanSizeLookup
    }

    // ---------------------------------------------------------------- load more

    private val mLoadMoreModule: BaseLoadMoreModule? =
        if (this is LoadMoreModule) this.addLoadMoreModule(this) else null

    /** Only adapters that implement LoadMoreModule have one. */
    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "Please first implement LoadMoreModule on ${javaClass.simpleName}" }

    // ---------------------------------------------------------------- to implement

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    // ---------------------------------------------------------------- RecyclerView.Adapter

    override fun getItemCount(): Int {
        if (hasEmptyView()) {
            var count = 1
            if (headerWithEmptyEnable && hasHeaderLayout()) count++
            if (footerWithEmptyEnable && hasFooterLayout()) count++
            return count
        }
        val loadMoreCount = if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0
        return headerLayoutCount + getDefItemCount() + footerLayoutCount + loadMoreCount
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) {
            val header = headerWithEmptyEnable && hasHeaderLayout()
            return when (position) {
                0 -> if (header) HEADER_VIEW else EMPTY_VIEW
                1 -> if (header) EMPTY_VIEW else FOOTER_VIEW
                2 -> FOOTER_VIEW
                else -> EMPTY_VIEW
            }
        }
        val hasHeader = hasHeaderLayout()
        if (hasHeader && position == 0) return HEADER_VIEW
        var adjPosition = if (hasHeader) position - 1 else position
        val dataSize = data.size
        if (adjPosition < dataSize) return getDefItemViewType(adjPosition)
        adjPosition -= dataSize
        val footerCount = if (hasFooterLayout()) 1 else 0
        return if (adjPosition < footerCount) FOOTER_VIEW else LOAD_MORE_VIEW
    }

    protected open fun getDefItemCount(): Int = data.size

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            LOAD_MORE_VIEW -> {
                val module = loadMoreModule
                val holder = createBaseViewHolder(module.loadMoreView.getRootView(parent))
                module.setupViewHolder(holder)
                holder
            }
            HEADER_VIEW -> createBaseViewHolder(detached(checkNotNull(mHeaderLayout)))
            EMPTY_VIEW -> createBaseViewHolder(detached(checkNotNull(mEmptyLayout)))
            FOOTER_VIEW -> createBaseViewHolder(detached(checkNotNull(mFooterLayout)))
            else -> {
                val holder = onCreateDefViewHolder(parent, viewType)
                bindViewClickListener(holder, viewType)
                onItemViewHolderCreated(holder, viewType)
                holder
            }
        }
    }

    private fun detached(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(parent.getItemView(layoutResId))

    /** Builds the holder class named by the subclass's type argument, else a plain BaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val holderClass = findHolderClass()
        if (holderClass != null && holderClass != BaseViewHolder::class.java) {
            try {
                val outer = holderClass.enclosingClass
                if (holderClass.isMemberClass && !Modifier.isStatic(holderClass.modifiers) && outer != null) {
                    val ctor = holderClass.getDeclaredConstructor(outer, View::class.java)
                    ctor.isAccessible = true
                    return ctor.newInstance(this, view) as VH
                }
                val ctor = holderClass.getDeclaredConstructor(View::class.java)
                ctor.isAccessible = true
                return ctor.newInstance(view) as VH
            } catch (e: ReflectiveOperationException) {
                // falls back to the base holder
            } catch (e: IllegalArgumentException) {
                // falls back to the base holder
            }
        }
        return BaseViewHolder(view) as VH
    }

    private fun findHolderClass(): Class<*>? {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseQuickAdapter::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    val raw = when (argument) {
                        is Class<*> -> argument
                        is ParameterizedType -> argument.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw) &&
                        !Modifier.isAbstract(raw.modifiers)
                    ) {
                        return raw
                    }
                }
            }
            type = type.superclass
        }
        return null
    }

    /** Sets the row and child click listeners on a newly created holder. */
    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        if (getOnItemClickListener() != null) {
            viewHolder.itemView.setOnClickListener { v ->
                val position = dataPosition(viewHolder) ?: return@setOnClickListener
                setOnItemClick(v, position)
            }
        }
        if (getOnItemLongClickListener() != null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                val position = dataPosition(viewHolder) ?: return@setOnLongClickListener false
                setOnItemLongClick(v, position)
            }
        }
        if (getOnItemChildClickListener() != null) {
            for (id in childClickViewIds) {
                viewHolder.itemView.findViewById<View>(id)?.let { child ->
                    if (!child.isClickable) child.isClickable = true
                    child.setOnClickListener { v ->
                        val position = dataPosition(viewHolder) ?: return@setOnClickListener
                        setOnItemChildClick(v, position)
                    }
                }
            }
        }
        if (getOnItemChildLongClickListener() != null) {
            for (id in childLongClickViewIds) {
                viewHolder.itemView.findViewById<View>(id)?.let { child ->
                    if (!child.isLongClickable) child.isLongClickable = true
                    child.setOnLongClickListener { v ->
                        val position = dataPosition(viewHolder) ?: return@setOnLongClickListener false
                        setOnItemChildLongClick(v, position)
                    }
                }
            }
        }
    }

    private fun dataPosition(holder: RecyclerView.ViewHolder): Int? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        return position - headerLayoutCount
    }

    protected open fun setOnItemClick(v: View, position: Int) {
        getOnItemClickListener()?.onItemClick(this, v, position)
    }

    protected open fun setOnItemLongClick(v: View, position: Int): Boolean =
        getOnItemLongClickListener()?.onItemLongClick(this, v, position) ?: false

    protected open fun setOnItemChildClick(v: View, position: Int) {
        getOnItemChildClickListener()?.onItemChildClick(this, v, position)
    }

    protected open fun setOnItemChildLongClick(v: View, position: Int): Boolean =
        getOnItemChildLongClickListener()?.onItemChildLongClick(this, v, position) ?: false

    override fun onBindViewHolder(holder: VH, position: Int) {
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let {
                it.loadMoreView.convert(holder, position, it.loadMoreStatus)
            }
            HEADER_VIEW, EMPTY_VIEW, FOOTER_VIEW -> Unit
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let {
                it.loadMoreView.convert(holder, position, it.loadMoreStatus)
            }
            HEADER_VIEW, EMPTY_VIEW, FOOTER_VIEW -> Unit
            else -> convert(holder, getItem(position - headerLayoutCount), payloads)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (isFixedViewType(holder.itemViewType)) {
            val params = holder.itemView.layoutParams
            if (params is StaggeredGridLayoutManager.LayoutParams) params.isFullSpan = true
        } else {
            addAnimation(holder)
        }
    }

    private fun addAnimation(holder: RecyclerView.ViewHolder) {
        if (!animationEnable) return
        if (isAnimationFirstOnly && holder.layoutPosition <= mLastPosition) return
        val animators = adapterAnimation?.animators(holder.itemView)
            ?: arrayOf(ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f))
        for (animator in animators) {
            animator.duration = 300L
            animator.start()
        }
        mLastPosition = holder.layoutPosition
    }

    protected open fun isFixedViewType(type: Int): Boolean =
        type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
        if (mPendingEmptyLayoutRes != 0) {
            val res = mPendingEmptyLayoutRes
            mPendingEmptyLayoutRes = 0
            setEmptyView(res)
        }
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val defSpanSizeLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    if (type == HEADER_VIEW && headerViewAsFlow) return 1
                    if (type == FOOTER_VIEW && footerViewAsFlow) return 1
                    val lookup = mSpanSizeLookup
                    return if (lookup == null) {
                        if (isFixedViewType(type)) manager.spanCount else defSpanSizeLookup.getSpanSize(position)
                    } else {
                        if (isFixedViewType(type)) manager.spanCount
                        else lookup.getSpanSize(manager, type, position - headerLayoutCount)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    var headerViewAsFlow = false
    var footerViewAsFlow = false

    // ---------------------------------------------------------------- items

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    /** The data index of the item, or -1. */
    open fun getItemPosition(item: T?): Int =
        if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    /** The bound view with the id in the row at that data position, or null when the row is not on screen. */
    open fun getViewByPosition(position: Int, @IdRes viewId: Int): View? {
        val recyclerView = mRecyclerView ?: return null
        val holder = recyclerView.findViewHolderForLayoutPosition(position + headerLayoutCount) as? BaseViewHolder
            ?: return null
        return holder.getViewOrNull(viewId)
    }

    /** Uses the given list itself as the data. */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === this.data) return
        this.data = list ?: arrayListOf()
        mLoadMoreModule?.reset()
        mLastPosition = -1
        notifyDataSetChanged()
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
    }

    /** Copies the given items into the data. */
    open fun setList(list: Collection<T>?) {
        if (list !== this.data) {
            this.data.clear()
            if (!list.isNullOrEmpty()) this.data.addAll(list)
        } else {
            val copy = ArrayList(list)
            this.data.clear()
            this.data.addAll(copy)
        }
        mLoadMoreModule?.reset()
        mLastPosition = -1
        notifyDataSetChanged()
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
    }

    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(position + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(position: Int, newData: Collection<T>) {
        this.data.addAll(position, newData)
        notifyItemRangeInserted(position + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        this.data.removeAt(position)
        val internalPosition = position + headerLayoutCount
        notifyItemRemoved(internalPosition)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(internalPosition, this.data.size - internalPosition)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    /** When the list just became the only rows (no empty view any more), everything is redrawn. */
    protected fun compatibilityDataSizeChanged(size: Int) {
        if (this.data.size == size) notifyDataSetChanged()
    }

    // ---------------------------------------------------------------- header and footer

    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mHeaderLayout ?: newFixedLayout(view, orientation).also { mHeaderLayout = it }
        return addFixedView(layout, view, index) { headerViewPosition }
    }

    @JvmOverloads
    fun setHeaderView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mHeaderLayout
        return if (layout == null || layout.childCount <= index) {
            addHeaderView(view, index, orientation)
        } else {
            layout.removeViewAt(index)
            detached(view)
            layout.addView(view, index)
            index
        }
    }

    fun hasHeaderLayout(): Boolean = (mHeaderLayout?.childCount ?: 0) > 0

    fun removeHeaderView(header: View) {
        val layout = mHeaderLayout ?: return
        if (!hasHeaderLayout()) return
        layout.removeView(header)
        if (layout.childCount == 0) {
            notifyFixedRowRemoved(headerViewPosition)
        }
    }

    fun removeAllHeaderView() {
        if (!hasHeaderLayout()) return
        mHeaderLayout?.removeAllViews()
        notifyFixedRowRemoved(headerViewPosition)
    }

    val headerViewPosition: Int
        get() = if (hasEmptyView() && !headerWithEmptyEnable) -1 else 0

    val headerLayoutCount: Int
        get() = if (hasHeaderLayout()) 1 else 0

    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout ?: newFixedLayout(view, orientation).also { mFooterLayout = it }
        return addFixedView(layout, view, index) { footerViewPosition }
    }

    @JvmOverloads
    fun setFooterView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mFooterLayout
        return if (layout == null || layout.childCount <= index) {
            addFooterView(view, index, orientation)
        } else {
            layout.removeViewAt(index)
            detached(view)
            layout.addView(view, index)
            index
        }
    }

    fun hasFooterLayout(): Boolean = (mFooterLayout?.childCount ?: 0) > 0

    fun removeFooterView(footer: View) {
        val layout = mFooterLayout ?: return
        if (!hasFooterLayout()) return
        layout.removeView(footer)
        if (layout.childCount == 0) {
            notifyFixedRowRemoved(footerViewPosition)
        }
    }

    fun removeAllFooterView() {
        if (!hasFooterLayout()) return
        mFooterLayout?.removeAllViews()
        notifyFixedRowRemoved(footerViewPosition)
    }

    val footerViewPosition: Int
        get() {
            if (hasEmptyView()) {
                if (!footerWithEmptyEnable) return -1
                return if (headerWithEmptyEnable && hasHeaderLayout()) 2 else 1
            }
            return headerLayoutCount + data.size
        }

    val footerLayoutCount: Int
        get() = if (hasFooterLayout()) 1 else 0

    /** The row layout of the header or the footer views, made on their first add. */
    private fun newFixedLayout(view: View, orientation: Int): LinearLayout = LinearLayout(view.context).also {
        it.orientation = orientation
        it.layoutParams = if (orientation == LinearLayout.VERTICAL) {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Adds [view] to the header or footer [layout] at [index] (the end when out of range); its first
     * view inserts the row at [position], read after the add.
     */
    private fun addFixedView(layout: LinearLayout, view: View, index: Int, position: () -> Int): Int {
        val childCount = layout.childCount
        val mIndex = if (index < 0 || index > childCount) childCount else index
        detached(view)
        layout.addView(view, mIndex)
        if (layout.childCount == 1) {
            val rowPosition = position()
            if (rowPosition != -1) notifyItemInserted(rowPosition)
        }
        return mIndex
    }

    /** The header or footer row at [position] is gone; -1 (not shown) tells nothing. */
    private fun notifyFixedRowRemoved(position: Int) {
        if (position != -1) notifyItemRemoved(position)
    }

    // ---------------------------------------------------------------- empty view

    fun setEmptyView(emptyView: View) {
        val oldItemCount = itemCount
        var insert = false
        val layout = mEmptyLayout ?: FrameLayout(emptyView.context).also {
            val lp = emptyView.layoutParams
            it.layoutParams = if (lp != null) {
                ViewGroup.LayoutParams(lp.width, lp.height)
            } else {
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            mEmptyLayout = it
            insert = true
        }
        layout.removeAllViews()
        detached(emptyView)
        layout.addView(emptyView)
        isUseEmpty = true
        if (insert && hasEmptyView()) {
            if (itemCount > oldItemCount) notifyItemInserted(0) else notifyDataSetChanged()
        }
    }

    /** Inflated into the RecyclerView's params; before the adapter is attached it waits for the attach. */
    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val recyclerView = mRecyclerView
        if (recyclerView == null) {
            mPendingEmptyLayoutRes = layoutResId
            return
        }
        val view = LayoutInflater.from(recyclerView.context).inflate(layoutResId, recyclerView, false)
        setEmptyView(view)
    }

    fun removeEmptyView() {
        mEmptyLayout?.removeAllViews()
    }

    fun hasEmptyView(): Boolean {
        val layout = mEmptyLayout ?: return false
        if (layout.childCount == 0) return false
        if (!isUseEmpty) return false
        return data.isEmpty()
    }
}
