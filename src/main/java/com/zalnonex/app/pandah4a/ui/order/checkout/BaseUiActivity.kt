package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus as RxBus
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import analytics.event.EventDispatcher
import analytics.event.PageEventEmitter
import app.analytics.AnalyticsManager
import app.tracker.PageInfo
import app.tracker.PageTracker
import app.util3.StatusBarUtil
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import launch.BundleUtils
import java.lang.reflect.ParameterizedType

/**
 * Activity base of the checkout page: the page names its layout ([getLayoutId]) and its binding
 * class (VB, bound to that layout through ViewBindingHelper), its view model (VM, built by the
 * base from the type argument), and gets the creation steps initData (BaseMvvmActivity's, called
 * with the launch bundle before the content view is set; the view params are already in the view
 * model) and [bind] (once the content view is set).
 *
 * Built on BaseMvvmActivity, whose initData the page overrides; the base's part of it (view params
 * into the view model, view actions shown here) is done in [createViewModel] and [bindData], and
 * the page tracking of BaseAnalyticsActivity (whose initData is final) is repeated here.
 */
abstract class BaseUiActivity<VB : ViewBinding, VM : BaseViewModel<CreateOrderViewParams>> :
    BaseMvvmActivity<CreateOrderViewParams, VM>() {

    private var refreshBusDisposable: Disposable? = null

    /**
     * The binding of [getLayoutId], inflated on first use and kept by ViewBindingHelper on the
     * content view.
     */
    val binding: VB
        get() = ViewBindingHelper.getInstance().getBindingHolder(this) { inflater, parent ->
            bindView(inflater.inflate(getLayoutId(), parent, false))
        }

    val mBinding: VB
        get() = binding

    val mActivity: AppCompatActivity
        get() = this

    /**
     * The page's toolbar, built over the layout's R.id.toolbar; a page that is a [ToolbarService]
     * gets its right button and more-list clicks there.
     */
    protected val mToolbar: UiToolbar by lazy { UiToolbar(binding.root, this as? ToolbarService) }

    protected val toolbar: UiToolbar
        get() = mToolbar

    /**
     * The layout's list (R.id.recycler_view).
     */
    protected val mRecyclerView: RecyclerView
        get() = binding.root.findViewById(R.id.recycler_view)

    abstract fun getLayoutId(): Int

    /**
     * true: dark status bar icons (for a light page).
     */
    open fun isStatusBarDarkFont(): Boolean = false

    open fun getToolBar(): Toolbar? = null

    open fun initView() {
    }

    /**
     * Called once the content view is set, with the page's view model.
     */
    open fun bind(viewModel: VM) {
    }

    /**
     * The events posted on [RxBus] as RefreshBusEvent reach here on the main thread while the page
     * lives.
     */
    open fun refreshBusService(event: RefreshBusEvent) {
    }

    /**
     * The page's tracking page, built on first use (as BaseAnalyticsActivity builds it in its
     * initData, which the page's initData replaces here).
     */
    private val trackPage: PageInfo by lazy {
        PageTracker.builderFor(this, screenName)
            .setLaunchPage(intent?.extras?.getString("key_launch_page", "") ?: "")
            .setNeedTrack(isNeedTrackView())
            .build()
    }

    private val pageAnalytics: PageEventEmitter by lazy {
        EventDispatcher { page }.also { it.onTrackersChanged(AnalyticsManager.getInstance().trackers) }
    }

    override fun getPage(): PageInfo = trackPage

    override fun getAnaly(): PageEventEmitter = pageAnalytics

    override fun isNeedTrackView(): Boolean = true

    override fun getScreenName(): String = tagClassName

    override fun onResume() {
        super.onResume()
        PageTracker.getInstance().onPageAppear(this)
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        PageTracker.getInstance().clearPage(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass(): Class<VM> = typeArgument(1) as Class<VM>

    /**
     * The launch bundle's view params go into the view model as it is built, as BaseMvvmActivity's
     * initData does.
     */
    override fun createViewModel(): VM {
        val viewModel = super.createViewModel()
        if (viewModel.viewParams == null) {
            val params = BundleUtils.getViewParams(BundleUtils.getLaunchBundle(this, isLauncherActivity()))
            if (params is CreateOrderViewParams) {
                viewModel.viewParams = params
            }
        }
        return viewModel
    }

    override fun getViewCode(): Int = 0

    override fun createContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, !isStatusBarDarkFont())
        getToolBar()?.setNavigationOnClickListener { onBackPressed() }
    }

    @SuppressLint("CheckResult")
    override fun bindData(savedInstanceState: Bundle) {
        viewModel.viewAction.observe(this) { it.showMessage(this) }
        refreshBusDisposable = RxBus.getDefault().toObservable(RefreshBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshBusService(it) }
        bind(viewModel)
    }

    override fun onDestroyFirstCall() {
        super.onDestroyFirstCall()
        refreshBusDisposable?.dispose()
    }

    /**
     * Runs action each time the list is scrolled to its end.
     */
    fun configScrollBottomListener(action: () -> Unit) {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    action()
                }
            }
        })
    }

    /**
     * Goes back through the navigator, which finishes this page.
     */
    fun backAndFinishPage() {
        navi.back()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindView(view: View): VB =
        (typeArgument(0) as Class<VB>).getMethod("bind", View::class.java).invoke(null, view) as VB

    /**
     * The index-th type argument given to BaseUiActivity by the page class.
     */
    private fun typeArgument(index: Int): Class<*> {
        var type: Class<*> = javaClass
        while (type.superclass != BaseUiActivity::class.java) {
            type = type.superclass
        }
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
    }
}
