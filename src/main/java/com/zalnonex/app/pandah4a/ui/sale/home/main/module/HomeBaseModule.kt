/*
 * Gives each home-page module a shared base. Through the properties here, a module reaches the one
 * HomeViewModel scoped to its HomeFragment, the fragment's view binder and its activity context.
 * The fragment's lifecycle, refresh and result events reach a module through open hooks that do
 * nothing by default, so a subclass overrides only the ones it needs. The view model is created
 * lazily, so the fragment must be attached the first time any module reads it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder

/**
 * 首页各个模块的基类，每个基类都应该持有[HomeViewModel]。
 */
abstract class HomeBaseModule(val fragment: HomeFragment) {

    /**
     * The provider is keyed on the fragment, so every module of the same fragment receives the
     * same HomeViewModel instance and shares its LiveData.
     */
    protected val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(fragment)[HomeViewModel::class.java]
    }

    protected val viewModel: HomeViewModel
        @JvmName("viewModel") get() = homeViewModel

    protected val views: ClickBinder
        get() = fragment.views

    protected val activityContext: Context
        get() = fragment.activityCtx


    open fun onPause() {}

    open fun onFirstShow() {}

    open fun onDetach() {}

    /**
     * This default only reports the click to tracking. An override that does not call super loses
     * that report.
     */
    open fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(javaClass, view)
    }

    /**
     * 首页的依赖绑定
     */
    open fun observeHomeData() {}

    /**
     * 首页请求下拉
     */
    open fun onHomeRefresh(background: Boolean) {}

    /**
     * Home data was shown: isCache is true for the saved copy, false for data just loaded.
     */
    open fun showContentViews(isCache: Boolean) {}

    /**
     * 所有请求数据入口
     */
    fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * 获取Activity引用
     */
    protected val homeActivity: HomeContainerActivity?
        get() = (fragment.activity as? HomeContainerActivity)

    /**
     * T is inferred at the call site, so asking for the wrong view type fails with a cast error in
     * the caller.
     */
    protected fun <T : View> findView(@IdRes idRes: Int): T = views.findView(idRes)

    protected fun <T : View> findView2(id: Int): T {
        return views.findView<View>(id) as T
    }
}
