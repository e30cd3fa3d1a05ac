/*
 * Base for reissue tip popups. Subclasses fill in rules and then use the finders to pick a rule by
 * type and value cap. The page checks all read the top activity from ActivityStack and decide
 * where a tip may appear. showTipView puts a ThemeRedSupplyTipView below the status bar of the
 * current page's popup container, binds member or red packet data to it, tracks an exposure event
 * and slides it in, with one such view per container.
 */
package app.popup.reissue

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.advert.HomePopupHelper
import app.flags.ActivityStack
import app.resources3.AnimRes
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.widget.ThemeRedSupplyTipView
import com.ixrotix.panda.android.lib.tool.hasContent

abstract class ReissueTipPopupBase {

    /**
     * Rule list read by findActiveRule; when it is null or empty, every finder returns null.
     */
    protected var rules: MutableList<ThemeRedReissueRuleBean>?=null

    /**
     * Public flag that the subclass checks before it starts timers or picks a rule; true stops
     * both.
     */
    var tipShown = false

    /**
     * 查找符合条件的第三次领取。
     */
    protected fun findThirdRuleUpTo(maxValue: Int): ThemeRedReissueRuleBean? {
        val rule = findActiveRule(3)
        // Returns the active type 3 rule only when its value fits the cap: a value of 5 passes
        // with maxValue 6 and gives null with maxValue 4.
        return rule?.takeIf { it.value <= maxValue }
    }

    /**
     * 查找符合条件的第二次领取。
     */
    protected fun findSecondRuleUpTo(maxValue: Int): ThemeRedReissueRuleBean? {
        val rule = findActiveRule(2)
        return rule?.takeIf { it.value <= maxValue }
    }

    /**
     * 查找指定类型规则，排除无效值。
     */
    protected fun findActiveRule(ruleType: Int): ThemeRedReissueRuleBean? {
        // The first match in list order wins. A rule of the right type with a value of zero or
        // less is skipped, so a later rule of that type can still be picked.
        return rules?.firstOrNull { it.ruleType == ruleType && it.value > 0 }
    }

    /**
     * 是否商家详情页在栈中。
     */
    protected fun hasStoreDetailInStack(): Boolean {
        // Scans the whole stack, not just the top, and counts only takeout store pages; a null
        // activity list gives false.
        return ActivityStack.getInstance().activities?.any { activity ->
            activity is StoreDetailContainerActivity && activity.isTakeoutStore
        } ?: false
    }

    /**
     * 判断当前首页是否已准备就绪。
     */
    protected fun isHomeContainerReady(): Boolean {
        return ActivityStack.getInstance().topMvvmActivity
            .let { it is HomeContainerActivity && it.isHomeTab }
    }

    /**
     * 判断搜索页是否处于搜索结果（顶部）。
     */
    protected fun isSearchOnTop(): Boolean {
        return ActivityStack.getInstance().topMvvmActivity
            .let { it is MainSearchActivity && it.isSearchResultShown() }
    }

    /**
     * 判断商家详情页是否在顶部。
     */
    protected fun isStoreDetailOnTop(): Boolean {
        return ActivityStack.getInstance().topMvvmActivity
            .let { it is StoreDetailContainerActivity && it.isTakeoutStore }
    }

    /**
     * 显示提醒弹窗视图。
     *
     * 曝光和展示视图，同时去重避免重复展示。
     */
    protected fun showTipView(
        popupDataBean: ReissuePrizesPopupDataBean,
        ruleBean: ThemeRedReissueRuleBean,
        redType: Int = 1,
    ) {
        // Both the top activity and its popup container must exist, or nothing is shown or
        // tracked.
        val activity = ActivityStack.getInstance().topMvvmActivity ?: return
        val containerLayout = HomePopupHelper.getContainerLayout(activity) ?: return
        val tipView = ThemeRedSupplyTipView(containerLayout.context)

        // 避免重复添加相同视图。Avoid adding the same view multiple times.
        for (child in containerLayout.children) {
            if (child is ThemeRedSupplyTipView) {
                return
            }
        }

        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Pinned to the top of the parent and pushed down by the status bar height, so the tip
            // sits just below the status bar.
            topMargin = StatusBarUtil.getStatusBarHeight(containerLayout.context)
        }

        // Member content comes first. Without it a red packet is required, and if there is none
        // the call ends before tracking, so no event is logged.
        if (popupDataBean.memberVO?.memberDesc.hasContent()) {
            tipView.bindMemberPopup(popupDataBean.memberVO)
        } else {
            val redPacketVO = popupDataBean.redPacketVO ?: return
            tipView.bindRedBean(redPacketVO, redType)
        }

        // 埋点。
        ReissueRedManager.getInstance().trackRedEvent(
            "panda_module_reissue_pop_up",
            ruleBean,
            popupDataBean,
        )

        // The view is added only after tracking, and the top-in animation starts once it is
        // attached.
        containerLayout.addView(tipView, params)
        tipView.startAnimation(
            AnimationUtils.loadAnimation(
                containerLayout.context,
                AnimRes.top_in_translate,
            ),
        )
    }
}
