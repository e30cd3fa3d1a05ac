/*
 * Places a ThemeRedContainerView at the bottom of a ConstraintLayout, either updating the one
 * already there or adding, positioning and animating a new one. The activity behind the layout's
 * context steers the work. A set of store, product, search and red-list activities marks the view
 * as a red-container page and lets a newly added view close open shop-car fragments. A smaller
 * store subset lifts the view by 52 dp. Before anything is shown, theme type 4 is dropped while a
 * StoreShopCarFragment reports its newcomer promote tip. Fragments are searched at activity level
 * and one child level down.
 */
package app.theme.red

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.main.RedListActivity
import com.zalnonex.app.pandah4a.ui.account.red.main.english.EnRedListActivity
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.ThemeRedContainerView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.EnStoreShopCarDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.ProductDetailActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.StoreSearchContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.EnSearchGoodsResultActivity
import com.ixrotix.panda.android.lib.tool.DensityUtils

/**
 * 红包主题容器管理器
 *
 * 负责在不同页面显示/更新主题红包容器视图，
 * 处理红包容器与购物车Fragment之间的交互逻辑，
 * 包括新人红包提示状态判断和购物车关闭。
 *
 * @see ThemeRedContainerView 主题红包容器视图
 */
class ThemeRedContainerManager {

    /**
     * 在指定约束布局中显示红包主题容器（如果不存在则创建，已存在则更新数据）
     *
     * @param constraintLayout 目标约束布局
     * @param redContainerModel 红包主题数据模型
     */
    fun showThemeRedContainer(
        constraintLayout: ConstraintLayout?,
        redContainerModel: ThemeRedContainerModel
    ) {
        constraintLayout ?: return

        // 主题类型为 4 且购物车正在展示新人提示时不展示
        if (redContainerModel.themeType == 4
            && isNewcomerTipShowing(constraintLayout.context)
        ) {
            return
        }

        // Keeps one container per layout: an existing view only gets the new model, and only a
        // newly added view triggers the slide-in animation and shop-car dismissal.
        val redContainerView = findThemeRedContainerView(constraintLayout)
        val isRedContainer = isRedContainerPage(constraintLayout.context)
        if (redContainerView != null) {
            redContainerView.showContainer(redContainerModel, isRedContainer)
        } else {
            addThemeRedContainer(constraintLayout, redContainerModel, isRedContainer)
        }
    }

    private fun addThemeRedContainer(
        constraintLayout: ConstraintLayout,
        model: ThemeRedContainerModel,
        isRedContainer: Boolean
    ) {

        // Full width and content height, pinned to the parent's bottom edge, with no top
        // constraint.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }

        if (isStoreSubPage(constraintLayout.context)) {
            // On StoreDetailContainerActivity, ProductDetailActivity and
            // StoreSearchContainerActivity the view sits 52 dp above the bottom; the English
            // variants and red-list pages get no margin.
            layoutParams.bottomMargin = DensityUtils.dpToPx(52f)
        }

        val redContainerView = createThemeRedContainerView(constraintLayout.context)
        redContainerView.showContainer(model, isRedContainer)
        constraintLayout.addView(redContainerView, layoutParams)

        dismissShopCarFragments(constraintLayout.context)

        val popupWindowAnim = AnimationUtils.loadAnimation(
            constraintLayout.context, R.anim.bottom_sheet_slide_in
        )
        redContainerView.startAnimation(popupWindowAnim)
    }

    /**
     * 创建主题红包容器视图
     *
     * @param context 上下文
     * @return ThemeRedContainerView 实例
     */
    private fun createThemeRedContainerView(context: Context): ThemeRedContainerView {
        return ThemeRedContainerView(context)
    }

    private fun dismissShopCarFragments(context: Context) {
        // Only red-container pages close shop carts; on any other activity this returns at once.
        if (!isRedContainerPage(context)) {
            return
        }
        val appCompatActivity = (context as? AppCompatActivity) ?: return
        val fragments = appCompatActivity.supportFragmentManager?.fragments ?: return
        // A top-level fragment of a shop-car type is closed directly; otherwise only the first
        // shop-car fragment among its children is closed.
        for (fragment in fragments) {
            if (fragment is StoreShopCarFragment || fragment is EnStoreShopCarDialogFragment) {
                fragment.dismissShopCarFragment()
            } else {
                val targetFragment = fragment.childFragmentManager
                    .fragments
                    .find { subFragment ->
                        subFragment is StoreShopCarFragment
                            || subFragment is EnStoreShopCarDialogFragment
                    }
                targetFragment?.dismissShopCarFragment()
            }
        }
    }

    /**
     * A StoreShopCarFragment collapses its content view and an EnStoreShopCarDialogFragment is
     * dismissed, each only while isActive is true; other fragments are left alone.
     */
    private fun Fragment.dismissShopCarFragment() {
        if (this is StoreShopCarFragment && this.isActive) {
            this.closeContentView()
        }
        if (this is EnStoreShopCarDialogFragment && this.isActive) {
            this.dismiss()
        }
    }

    private fun isNewcomerTipShowing(context: Context): Boolean {
        // The last fragment that yields a StoreShopCarFragment decides the result, so a later one
        // reporting false overrides an earlier true; a non-AppCompatActivity context or a null
        // fragment manager gives false.
        var isNewcomerTipShowing = false
        val appCompatActivity = (context as? AppCompatActivity) ?: return false
        val fragments = appCompatActivity.supportFragmentManager?.fragments ?: return false
        for (fragment in fragments) {
            if (fragment is StoreShopCarFragment) {
                isNewcomerTipShowing = fragment.isShowNewcomerPromoteTip()
                continue
            }

            val targetFragment = fragment.childFragmentManager
                .fragments
                .find { subFragment -> subFragment is StoreShopCarFragment }

            val shopCarFragment = (targetFragment as? StoreShopCarFragment)
            if (shopCarFragment != null) {
                isNewcomerTipShowing = shopCarFragment.isShowNewcomerPromoteTip()
            }
        }

        return isNewcomerTipShowing
    }

    /**
     * 从指定约束布局中查找红包主题容器视图
     */
    private fun findThemeRedContainerView(
        constraintLayout: ConstraintLayout
    ): ThemeRedContainerView? {
        // Searches direct children only and returns the first match, so a container nested deeper
        // is not found and a second one would be added.
        return constraintLayout.children.find { view ->
            view is ThemeRedContainerView
        } as? ThemeRedContainerView
    }

    private fun isRedContainerPage(context: Context): Boolean {
        // The test is an is-check on the context itself, so a context that merely wraps one of
        // these seven activities gives false.
        return (context is StoreDetailContainerActivity)
            || context is EnStoreDetailContainerActivity
            || context is ProductDetailActivity
            || context is StoreSearchContainerActivity
            || context is EnSearchGoodsResultActivity
            || context is RedListActivity
            || context is EnRedListActivity
    }

    private fun isStoreSubPage(context: Context): Boolean {
        return (context is StoreDetailContainerActivity)
            || context is ProductDetailActivity
            || context is StoreSearchContainerActivity
    }
}
