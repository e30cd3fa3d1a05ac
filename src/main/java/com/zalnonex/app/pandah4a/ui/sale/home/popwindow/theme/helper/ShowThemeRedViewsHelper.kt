/*
 * Shows a theme red-packet container pinned to the bottom of a ConstraintLayout, or refreshes the
 * one already there. showThemeRedViews returns early for a null parent, and for theme type 4 also
 * when a cart fragment reports a newcomer tip. After that it either refreshes the existing
 * ThemeRedContainerView or builds, adds and animates a new one. The host activity's class sets
 * whether the container auto-closes and whether it gets a bottom margin. When a new container is
 * added in an auto-close activity, the open cart fragment is closed or dismissed.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.helper

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.ui.account.red.main.RedListActivity
import com.zalnonex.app.pandah4a.ui.account.red.main.english.EnRedListActivity
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.ThemeRedContainerView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.EnStoreShopCarDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.ProductDetailActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.SearchGoodsResultActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.EnSearchGoodsResultActivity
import com.ixrotix.panda.android.lib.tool.ToolSize

class ShowThemeRedViewsHelper {

    /**
     * 主题汇总红包显示
     *
     * @param viewGroup   父容器
     */
    fun showThemeRedViews(
        viewGroup: ConstraintLayout?,
        redContainerModel: ThemeRedContainerModel
    ) {
        if (viewGroup == null) {
            return
        }
        // 主题类型 4 时，购物车显示新人提示则不显示
        if (redContainerModel.themeType == 4) {
            // The cart check runs only for theme type 4, so other themes show even while a
            // newcomer tip is visible.
            if (unEnableShowView(viewGroup.context)) {
                return
            }
        }
        // Reusing an existing child means repeated calls only refresh that container; a new view
        // is added only when none is found.
        getThemeRedViewsInGroup(viewGroup)?.apply {
            val autoClose = isNeedAutoClose(viewGroup.context)
            showContainer(redContainerModel, autoClose)
        } ?: addThemeRedViews2Group(viewGroup, redContainerModel, isNeedAutoClose(viewGroup.context))
    }

    /**
     * 获取父容器中已有的主题汇总红包视图
     *
     * @param contentView   父容器
     */
    private fun getThemeRedViewsInGroup(contentView: ConstraintLayout): ThemeRedContainerView? {
        // Only the first matching child is used; the safe cast yields null when no
        // ThemeRedContainerView is present.
        return contentView.children.firstOrNull { it is ThemeRedContainerView } as? ThemeRedContainerView
    }

    /*
    * 插入红包视图容器view
    * */
    private fun addThemeRedViews2Group(
        contentView: ConstraintLayout,
        redContainerModel: ThemeRedContainerModel,
        isAutoClose: Boolean = false
    ) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout
                .LayoutParams
                .MATCH_PARENT,
            ConstraintLayout
                .LayoutParams
                .WRAP_CONTENT
        ).apply {
            // Full width with only the bottom constraint anchors the container to the parent's
            // bottom edge at its own wrapped height.
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        if (isStorePage(contentView.context)) {//在门店页面
            // Lifts the container 52dp only for the three activity classes in isStorePage; the
            // English store and search activities keep no margin.
            layoutParams.bottomMargin = ToolSize.dp2px(52f)
        }
        // The container gets its data before being added, then the cart is closed, and only then
        // does the slide-in animation start on the attached view.
        createThemeRedViews(contentView.context).apply {
            // 显示
            showContainer(redContainerModel, isAutoClose)
            // 添加到视图中
            contentView.addView(this, layoutParams)
            // 隐藏购物车内容view
            closeStoreBag(contentView.context)
            // 开启动画
            startAnimation(
                AnimationUtils.loadAnimation(
                    contentView.context, R.anim.bottom_sheet_slide_in
                )
            )
        }
    }

    private fun createThemeRedViews(
        context: Context,
    ): ThemeRedContainerView {
        return ThemeRedContainerView(context)
    }

    /*
    * 是否是门店页面
    * */
    private fun isStorePage(context: Context): Boolean {
        return context is StoreDetailContainerActivity
                || context is ProductDetailActivity
                || context is SearchGoodsResultActivity
    }

    /*
    * 购物车状态页面关闭操作
    * */
    private fun closeStoreBag(context: Context) {
        // Nothing is closed outside the auto-close activities. Each top-level fragment is either a
        // cart itself or is searched one level deeper for its first cart child.
        if (isNeedAutoClose(context)) {
            (context as? AppCompatActivity)?.run {
                supportFragmentManager.fragments.forEach { contentFragment ->
                    if (contentFragment is StoreShopCarFragment || contentFragment is EnStoreShopCarDialogFragment) {
                        doCloseBagAction(contentFragment)
                    } else {
                        contentFragment.childFragmentManager
                            .fragments
                            .firstOrNull { it is StoreShopCarFragment || it is EnStoreShopCarDialogFragment }
                            ?.let { doCloseBagAction(it) }
                    }
                }
            }
        }
    }

    private fun doCloseBagAction(bagFragment: Fragment) {
        // Each cart is closed only while isActive reports true. StoreShopCarFragment hides its
        // content view, and the English dialog variant is dismissed.
        if (bagFragment is StoreShopCarFragment && bagFragment.isActive) {
            bagFragment.closeContentView()
        }
        if (bagFragment is EnStoreShopCarDialogFragment && bagFragment.isActive) {
            bagFragment.dismiss()
        }
    }

    /**
     * 是否需要自动关闭主题汇总红包
     * 门店、商品、搜索、红包列表页面
     */
    private fun isNeedAutoClose(context: Context): Boolean {
        // A context that is not one of these activity classes, such as a wrapped context, returns
        // false, so the container never auto-closes there.
        return context is StoreDetailContainerActivity
                || context is EnStoreDetailContainerActivity
                || context is ProductDetailActivity
                || context is SearchGoodsResultActivity
                || context is EnSearchGoodsResultActivity
                || context is RedListActivity
                || context is EnRedListActivity
    }

    /**
     * 不允许显示汇总红包
     * 门店选中页面
    true-- 不允许 false-- 允许
     */
    private fun unEnableShowView(context: Context): Boolean {
        // The flag starts false, so a context that is not an AppCompatActivity, or one with no
        // cart fragment, allows showing. When several carts are found, the last one visited
        // decides because each match overwrites the flag.
        var isShowNewcomerPromoteTip = false
        (context as? AppCompatActivity)?.supportFragmentManager
            ?.fragments
            ?.forEach { contentFragment ->
                if (contentFragment is StoreShopCarFragment) {
                    isShowNewcomerPromoteTip = contentFragment.isShowNewcomerPromoteTip
                } else {
                    contentFragment.childFragmentManager
                        .fragments
                        .firstOrNull { it is StoreShopCarFragment }
                        ?.let { isShowNewcomerPromoteTip = (it as StoreShopCarFragment).isShowNewcomerPromoteTip }
                }
            }
        return isShowNewcomerPromoteTip
    }

}
