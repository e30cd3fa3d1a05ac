/*
 * Gives the topic container activity typed access to the views of its layout, from the collapsing
 * app bar header and title bar down to the tab strip, pager and shopping bag frame. Every property
 * delegates to holder, and holder calls the binding factory on each read. Repeated lookups of
 * several views therefore each repeat that call, so code touching many views in a row can read
 * holder once and keep it in a local.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.databinding.ActivityMarketWelsaLiaContainerBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * activity_market_store_topic_container
 */
val MarketWelsaLiaContainerActivity.holder: ActivityMarketWelsaLiaContainerBinding
    get() {
        // getBindingHolder receives the activity and a lambda that inflates the layout with the
        // supplied inflater and parent. Passing false means inflate returns the root without
        // adding it to viewGroup, so attaching the view is not done here.
        val bindingHolder: ViewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(
            this
        ) { layoutInflater, viewGroup -> ActivityMarketWelsaLiaContainerBinding.inflate(layoutInflater, viewGroup, false) }

        // The factory's result is typed only as ViewBinding, so this cast narrows it to the
        // layout's concrete binding. If the factory hands back a binding of another layout class
        // for this activity, the cast throws ClassCastException instead of returning views from
        // the wrong layout.
        return bindingHolder as ActivityMarketWelsaLiaContainerBinding
    }

//================================================ 获取视图 ====================================================

/**
 * 获取Topic Header
 *
 */
val MarketWelsaLiaContainerActivity.ablWelsaLia: AppBarLayout
    get() = holder.ablWelsaLia

/**
 * 获取容器布局
 *
 */
val MarketWelsaLiaContainerActivity.clWelsaLiaContainer: CoordinatorLayout
    get() = holder.clWelsaLiaContainer

/**
 * 获取Header布局View
 *
 */
val MarketWelsaLiaContainerActivity.clWelsaLiaHeader: ConstraintLayout
    get() = holder.clWelsaLiaHeader

/**
 * 获取折叠布局
 *
 */
val MarketWelsaLiaContainerActivity.ctlWelsaLia: CollapsingToolbarLayout
    get() = holder.ctlWelsaLia

/**
 * 获取购物袋View
 *
 */
val MarketWelsaLiaContainerActivity.flStoreCylaRa: FrameLayout
    get() = holder.flStoreCylaRa

/**
 * 获取Topic Benefit Container
 *
 */
val MarketWelsaLiaContainerActivity.flTopicBenefit: FrameLayout
    get() = holder.flTopicBenefit

/**
 * 获取返回按钮
 *
 */
val MarketWelsaLiaContainerActivity.ivTitleBack: ImageView
    get() = holder.ivTitleBack

/**
 * 获取Topic Benefit Icon 图片
 *
 */
val MarketWelsaLiaContainerActivity.ivTopicBenefit: ImageView
    get() = holder.ivTopicBenefit

/**
 * 获取Topic名称图片
 *
 */
val MarketWelsaLiaContainerActivity.ivTopicName: ImageView
    get() = holder.ivTopicName

/**
 * 获取Topic Tab
 *
 */
val MarketWelsaLiaContainerActivity.tlWelsaLia: TabLayout
    get() = holder.tlWelsaLia

/**
 * 获取标题控件
 *
 */
val MarketWelsaLiaContainerActivity.tlWelsaLiaTitle: Toolbar
    get() = holder.tlWelsaLiaTitle

/**
 * 获取标题
 *
 */
val MarketWelsaLiaContainerActivity.tvTitleCenter: TextView
    get() = holder.tvTitleCenter

/**
 * 获取Topic Benefit 文字信息
 *
 */
val MarketWelsaLiaContainerActivity.tvTopicBenefit: TextView
    get() = holder.tvTopicBenefit

/**
 * 获取商品容器
 *
 */
val MarketWelsaLiaContainerActivity.vpWelsaLia: ViewPager2
    get() = holder.vpWelsaLia
