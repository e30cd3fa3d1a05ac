/*
 * Serves as the base for home page modules that share a HomeFragment. Each module gets the
 * fragment's HomeViewModel, view lookup, context and host activity through delegating properties.
 * Each also overrides only the empty hooks it needs.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider

import com.zalnonex.app.pandah4a.base.base.view.IView
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseHomeModule(val homeFragment: HomeFragment) : HomeBaseModule(homeFragment) {

    protected val context: Context
        get() = homeFragment.activityCtx

    /**
     * This is null unless the hosting activity is a HomeContainerActivity.
     */
    protected val containerActivity: HomeContainerActivity?
        get() = homeFragment.activity as? HomeContainerActivity

    open fun initView() {}

    open fun showTitleBar() {}

    open fun initListener() {}

    open fun bindData() {}

    // HomeFragment runs its modules through HomeBaseModule's hooks: initView from onPause, showTitleBar from
    // onFirstShow, initListener from observeHomeData and bindData from onDetach.
    override fun onPause() = initView()

    override fun onFirstShow() = showTitleBar()

    override fun observeHomeData() = initListener()

    override fun onDetach() = bindData()

}
