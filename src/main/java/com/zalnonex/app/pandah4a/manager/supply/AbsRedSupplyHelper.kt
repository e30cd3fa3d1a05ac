/*
 * Shared base for the red packet reissue helpers: it looks up reissue rules, checks which page is
 * in front and shows a tip banner. Subclasses fill ruleList. The lookup methods take the first
 * rule of a given type that has a positive value, and return it only once a counter reaches that
 * value. The page checks ask MyActivityManager about the current activity or the activity stack,
 * so they reflect the screen in front at the moment of the call. showTipView puts one
 * ThemeRedSupplyTipView below the status bar, sends a tracking event and animates the banner in.
 */
package com.zalnonex.app.pandah4a.manager.supply

import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessThemeRed
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.widget.ThemeRedSupplyTipView
import com.ixrotix.panda.android.lib.tool.ToolText

abstract class AbsRedSupplyHelper {

    /**
     * Filled by subclasses; while it is null or empty every rule lookup returns null.
     */
    protected var ruleList: List<ThemeRedReissueRuleBean>? = null

    /**
     * NewcomerRedSupplyHelper returns no rule and starts no visit countdown while this is true.
     */
    var isReissue: Boolean = false

    protected fun getMeetIntoStoreRuleBean(intoStoreNum: Int): ThemeRedReissueRuleBean? {
        val ruleBeanByType = getRuleBeanByType(2)
            ?: return null
        // A type 2 rule with value 3 is returned when intoStoreNum is 3 or more, and null when it
        // is 2.
        return ruleBeanByType.takeIf { it.value <= intoStoreNum }
    }

    protected fun getMeetIntoCheckoutRuleBean(intoCheckoutNum: Int): ThemeRedReissueRuleBean? {
        val ruleBeanByType = getRuleBeanByType(3)
            ?: return null
        return ruleBeanByType.takeIf { it.value <= intoCheckoutNum }
    }

    /**
     * Only the first match counts, and rules whose value is zero or negative are skipped, so a
     * type that has only such entries yields null.
     */
    protected fun getRuleBeanByType(ruleType: Int): ThemeRedReissueRuleBean? {
        ruleList?.let { list ->
            list.firstOrNull { it.ruleType == ruleType && it.value > 0 }?.run {
                return this
            }
        }
        return null
    }

    /**
     * 是否有打开过店铺详情页面
     *
     * @return true 有 false 没有
     */
    protected fun hasStorePageInStack(): Boolean {
        // A null activity list or no matching activity both give false through the == true
        // comparison.
        return MyActivityManager.getInstance().all?.any {
            it is StoreDetailContainerActivity && it.isTakeoutStore
        } == true
    }

    protected fun isHomePage4Cur(): Boolean {
        // A null current activity fails the is check, so the result is false.
        return MyActivityManager.getInstance().currentActivity4BaseView.let {
            (it is HomeContainerActivity) && it.isHomeTab
        }
    }

    protected fun isSearchResult4Cur(): Boolean {
        return MyActivityManager.getInstance().currentActivity4BaseView.let {
            (it is MainSearchActivity) && it.isSearchResultShown()
        }
    }

    protected fun isStorePage4Cur(): Boolean {
        return MyActivityManager.getInstance().currentActivity4BaseView.let {
            (it is StoreDetailContainerActivity) && it.isTakeoutStore
        }
    }

    protected fun showTipView(
        popupDataBean: ReissuePrizesPopupDataBean,
        ruleBean: ThemeRedReissueRuleBean,
        showType: Int = 1,
    ) {
        val myActivity = MyActivityManager.getInstance().currentActivity4BaseView ?: return
        val parentView = BusinessThemeRed.getContentParentView(myActivity) ?: return
        val tipView = ThemeRedSupplyTipView(parentView.context)
        // The view is built before this check; if a tip is already in the parent the new one is
        // dropped, so at most one tip is shown at a time.
        if (parentView.children.any { it is ThemeRedSupplyTipView }) return
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // The view is pinned to the parent's top, and this margin keeps it below the status bar.
        params.topMargin = StatusBarUtil.getStatusBarHeight(parentView.context)
        // A member description wins over the red packet; when neither is present the method
        // returns before the event and addView, so empty popups are neither tracked nor shown.
        if (ToolText.isNotEmpty2(popupDataBean.memberVO?.memberDesc)) {
            tipView.bindMemberPopup(popupDataBean.memberVO)
        } else if (popupDataBean.redPacketVO != null) {
            tipView.bindRedBean(popupDataBean.redPacketVO, showType)
        } else {
            return
        }
        // The event is sent only after content has been chosen and before the view is attached.
        RedSupplyReminderManager.getInstance()
            .sendEvent("panda_module_reissue_pop_up", ruleBean, popupDataBean)
        parentView.addView(tipView, params)
        tipView.startAnimation(
            AnimationUtils.loadAnimation(
                parentView.context,
                R.anim.top_in_translate,
            ),
        )
    }

}
