/*
 * Hosts search results in a child container: a takeout result fragment, built once on first use,
 * and a group result fragment, built only when its tab is first clicked and dropped on each new
 * search. A search, from bindData or onStartSearch, stores the keywords in viewParams, shows the
 * takeout child and passes the keywords to it, then asks the view model for a prophecy bean. That
 * bean's voucher flags decide whether the tab group appears, and they refresh the params of a
 * group child that already exists. Tab clicks switch the visible child through FragmentSwitcher,
 * restyle the tabs and log an event. showBrandZone fills or clears a brand zone header in the app
 * bar, whose clicks open a store page from the stored brandZoneBean, and collapseBrandZone lets
 * callers wait until that bar has collapsed.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result

import android.graphics.Typeface
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchBrandZoneBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.SearchDataProphecyBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.GroupSearchResultContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.entity.GroupSearchResultContainerViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setOnClickListeners
import com.ixrotix.panda.android.lib.tool.setViewsGone
import com.ixrotix.panda.android.lib.tool.setViewsVisible
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import app.advert.AppStartupHelper
import app.popup.reissue.ReissueRedManager
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.ResourceIds
import app.resources3.TransitionIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import scheduler.TaskScheduler
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.trackExposure
import location.LocationCache
import search.SearchCallback
import fragments.FragmentSwitcher

@Route(
    path = MainSearchResultContainerFragment.PATH,
)
class MainSearchResultContainerFragment :
    BaseAnalyticsFragment<MainSearchViewParams, MainSearchContainerResultViewModel>(),
    SearchCallback {

    /**
     * Lazy, so one takeout fragment is built on its first use in initView and is reused across
     * later searches and tab switches.
     */
    private val takeoutResultFragment by lazy { createSearchResultFragment() }
    /**
     * Stays null until the group tab is first shown. removeGroupFragment sets it back to null, so
     * the next group tab click builds a fresh fragment with the current params.
     */
    private var groupResultFragment: GroupSearchResultContainerFragment? = null
    /**
     * Holds what FragmentSwitcher returned last time; showFragment passes it back so the switcher
     * knows which child is being replaced.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set only by showBrandZone after its checks. While it is null, clicks on the brand zone do
     * nothing.
     */
    private var brandZoneBean: SearchBrandZoneBean? = null

    /**
     * Starts only the prophecy request for the incoming keywords. The takeout child gets its
     * search in initView, and later searches go through onStartSearch.
     */
    override fun bindData(argsBundle: Bundle) {
        val keywords = viewParams.keywords
        requestSearchDataProphecy(keywords)
    }

    override fun getScreenName(): String = "搜索结果页"

    override fun getViewCode(): Int = 20049

    override fun createContentView(): CoordinatorLayout = containerBinding.root

    override fun getViewModelClass(): Class<MainSearchContainerResultViewModel> =
        MainSearchContainerResultViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        containerBinding.run {
            setOnClickListeners(
                this@MainSearchResultContainerFragment,
                tvTabGroup,
                tvTabTakeout,
                clBrandZone,
                tvBrandZoneEnter,
            )
        }
    }

    /**
     * Shows the takeout child and forwards the current search to it. The tab views are hidden
     * here, and the prophecy observer reveals gTab only once a voucher flag is at least 1.
     */
    override fun initView(argsBundle: Bundle) {
        // Clips the brand zone's children to the outline of its own view.
        containerBinding.clBrandZone.clipToOutline = true
        showFragment(takeoutResultFragment, true)
        // Drops any group child still held, so a later group tab click creates a new one.
        removeGroupFragment()

        // tab
        containerBinding.apply {
            setSelectedTabStyle(tvTabTakeout)

            setViewsGone(
                tvTabGroup,
                tvTabTakeout,
                vTabLine,
            )
        }
    }

    /**
     * Both tabs are reset to the default typeface first, so only v ends up bold and the underline
     * moves beneath it.
     */
    private fun setSelectedTabStyle(v: View) {
        setTabLine(v.id)

        containerBinding.run {
            tvTabTakeout.typeface = Typeface.DEFAULT
            tvTabGroup.typeface = Typeface.DEFAULT
            (v as? TextView)?.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Re-anchors the underline below the view with id topId and aligns its start and end with that
     * view. It returns unchanged when the params are not ConstraintLayout ones, and reassigning
     * layoutParams makes the new constraints apply.
     */
    private fun setTabLine(topId: Int) {
        containerBinding.vTabLine.run {
            val lp = layoutParams as? ConstraintLayout.LayoutParams ?: return
            lp.topToBottom = topId
            lp.startToStart = topId
            lp.endToEnd = topId
            layoutParams = lp
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_tab_takeout, ViewIds.tv_tab_group -> switchSearchResultFragment(view)
            ViewIds.cl_brand_zone, ViewIds.tv_brand_zone_enter -> jump2BrandZoneStore()
            else -> {
                // Nothing to do now.
            }
        }
    }

    /**
     * Does nothing without a stored bean. Otherwise it reports the click, tracks a merchant click
     * with the bean's shop id, brand name and ad style, then opens the store detail page with the
     * current keywords as its search words.
     */
    private fun jump2BrandZoneStore() {
        brandZoneBean?.let { bean ->
            SpmUtils.report(page, SpmUtils.build(SpmParams(screenName).setElementContent(MODULE_BRAND_ZONE)))
            analy.trackEvent("merchant_click") {
                it.put("merchant_id", bean.jumpShopId)
                    .put("merchant_name", bean.brandName)
                    .put("ad_style", bean.saStyle)
            }

            navi.openPageWithParams(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(bean.jumpShopId)
                    .setSearchWords(viewParams.keywords)
                    .builder()
            )

        }
    }

    /**
     * showFragment gets isChangeKey false, so switching tabs never resends the search. For any
     * other id, tab stays empty and no child is switched, but the style update and the event still
     * run.
     */
    private fun switchSearchResultFragment(v: View) {
        var tab: String? = ""
        when (v.id) {
            ViewIds.tv_tab_takeout -> {
                showFragment(takeoutResultFragment, false)
                tab = "美食外卖"
            }

            ViewIds.tv_tab_group -> {
                showFragment(getGroupResultFragment(), false)
                tab = "去店里"
            }

            else -> {
                // Nothing to do now.
            }
        }

        setSelectedTabStyle(v)

        analy.trackEvent("search_list_tab_click", "tab_type", tab)
    }

    /**
     * The field is cleared before the removal so getGroupResultFragment builds a new child next
     * time. commitAllowingStateLoss permits the commit even after the instance state has been
     * saved.
     */
    private fun removeGroupFragment() {
        groupResultFragment?.let {
            groupResultFragment = null
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * Builds the group child on demand and caches it until the next removeGroupFragment.
     */
    private fun getGroupResultFragment(): GroupSearchResultContainerFragment {
        var group = groupResultFragment

        if (group == null) {
            group = createGroupSearchResult()
            groupResultFragment = group
        }

        return group
    }

    /**
     * The voucher flags come from the view model's last prophecy bean. If none has arrived yet,
     * both default to 1.
     */
    private fun createGroupSearchResult(): GroupSearchResultContainerFragment {
        val bean = viewModel.dataProphecyBean
        return navi.createFragmentWithParams(
            "/app/ui/sale/search/main/result/group/GroupSearchResultContainerFragment",
            GroupSearchResultContainerViewParams(
                viewParams.keywords,
                bean?.hasVoucherProduct ?: 1,
                bean?.hasVoucherShop ?: 1
            )
        ) as GroupSearchResultContainerFragment
    }

    /**
     * Only businessType is passed at creation; the keywords reach this child through onStartSearch
     * when showFragment is called with isChangeKey true.
     */
    private fun createSearchResultFragment(): MainSearchResultFragment {
        return navi.createFragmentWithParams("/app/ui/sale/search/main/result/MainSearchResultFragment",
            MainSearchResultViewParams().apply {
                businessType = viewParams.businessType
            }) as MainSearchResultFragment
    }

    /**
     * Each call observes the LiveData returned for these keywords, bound to this fragment's
     * lifecycle. For example, hasVoucherProduct 0 and hasVoucherShop 2 make hasVoucher true, so
     * gTab is shown.
     */
    private fun requestSearchDataProphecy(keywords: String) {
        viewModel.loadDataProphecy(keywords).observe(
            this,
            Observer { it: SearchDataProphecyBean ->
                val hasVoucher: Boolean =
                    it.hasVoucherProduct >= 1 || it.hasVoucherShop >= 1

                // update group tab and view
                val transition =
                    TransitionInflater.from(context).inflateTransition(
                        TransitionIds.transitions_main_search_hide_history
                    )
                // The delayed transition animates the gTab visibility change made below within
                // clTab, with clTab itself excluded as a target.
                containerBinding.clTab.let { csl ->
                    TransitionManager.beginDelayedTransition(
                        csl,
                        transition.excludeTarget(csl, true)
                    )
                }
                // Every response sets the top background to the non-filled colour choice.
                resetTopBg(false)

                setViewsVisibleIf(hasVoucher, containerBinding.gTab)

                // Only a group child that already exists and is added gets patched; a child
                // created later reads viewModel.dataProphecyBean instead.
                if (hasVoucher) {
                    updateGroupViewParams(it)
                }
            }
        )
    }

    /**
     * Writes the new flags and the current keywords into the group child's existing params object
     * in place.
     */
    private fun updateGroupViewParams(it: SearchDataProphecyBean) {
        val fragment = groupResultFragment ?: return
        if (!fragment.isAdded) return
        fragment.viewParams.run {
            hasVoucherProduct = it.hasVoucherProduct
            hasVoucherShop = it.hasVoucherShop
            searchKey = viewParams.keywords
        }
    }

    /**
     * When isChangeKey is true, the new current child, if it implements SearchCallback, searches
     * with the keywords, type and tags held in viewParams.
     */
    private fun showFragment(showFragment: Fragment, isChangeKey: Boolean) {
        currentFragment =
            FragmentSwitcher.switchFragment(
                childFragmentManager,
                currentFragment, showFragment, ViewIds.fl_result_container
            )

        if (isChangeKey) {
            (currentFragment as? SearchCallback)?.run {
                onStartSearch(
                    viewParams.keywords,
                    viewParams.keywordsType,
                    viewParams.tagList
                )
            }
        }
    }

    /**
     * The params are stored first because showFragment reads them when it forwards the search.
     * Then the prophecy request runs, the old group child is discarded, the takeout tab is
     * selected, gTab stays hidden until the new response, and the brand zone is cleared.
     */
    override fun onStartSearch(keywords: String, wordType: String, list: List<SearchTagIdBean>?) {
        viewParams.run {
            this.keywords = keywords
            this.keywordsType = wordType
            this.tagList = list
        }

        showFragment(takeoutResultFragment, true)
        // request data
        requestSearchDataProphecy(keywords)

        // discard the previous group result
        removeGroupFragment()

        // update tab and view
        containerBinding.run {
            setSelectedTabStyle(tvTabTakeout)
            setViewsGone(gTab)
        }

        // update brand zone
        showBrandZone(null)
    }

    /**
     * Reports the keywords and calls callTopPage with jumpUrl. 200 ms later it checks isActive on
     * the background executor and refreshes the activity's search input on the UI thread.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun jump2CodePage(jumpUrl: String) {
        /*触发事件上报即埋点*/
        SpmUtils.report(page, SpmUtils.build(SpmParams(screenName).setElementContent(viewParams.keywords)))

        WebProtocolUtils.callTopPage(jumpUrl)

        TaskScheduler.backgroundExecutor.postDelayed(200) {
            if (isActive) {
                (activity as? MainSearchActivity)?.let { act -> act.runOnUiThread { act.refreshSearchInput() } }
            }
        }
    }

    /**
     * Hides the reissue banner each time this fragment becomes hidden; showing it again does not
     * restore the banner.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            ReissueRedManager.getInstance().setBannerVisible(false)
        }
    }

    /**
     * Calls onCollapsed at once if there is no view, the brand zone is not visible, or ablTop.top
     * is already at or past minus the total scroll range. Otherwise it registers a one-shot
     * CollapseOffsetListener and animates the bar closed, so the callback fires when the offset
     * reaches that range.
     */
    fun collapseBrandZone(onCollapsed: () -> Unit) {
        if (view == null
            || containerBinding.clBrandZone.visibility != View.VISIBLE
            || containerBinding.ablTop.top <= -containerBinding.ablTop.totalScrollRange
        ) {
            onCollapsed.invoke()
            return
        }

        containerBinding.run {
            ablTop.addOnOffsetChangedListener(CollapseOffsetListener(onCollapsed))
            ablTop.setExpanded(false, true)
        }
    }

    /**
     * Chooses one of two colour resources and applies it to vTop, and also to the title bar when
     * the host is a MainSearchActivity.
     */
    fun resetTopBg(isShowBg: Boolean){
        val destBgRes = if(isShowBg){
            ResourceIds.c_ffffff
        }else{
            ResourceIds.c_00000000
        }
        (activity as? MainSearchActivity)?.run {
            setTitleBarBackground(destBgRes)
        }
        containerBinding.run {
            vTop.setBackgroundResource(destBgRes)
        }
    }

    /**
     * Returns early without a view. A bean is kept only outside restricted location mode and when
     * both imageUrl and brandName have content; for example, an empty imageUrl turns it into null
     * and hides the zone. The bar is expanded without animation in either case.
     */
    fun showBrandZone(bean: SearchBrandZoneBean?) {
        view ?: return

        // check
        val bz = bean
            ?.takeIf { !LocationCache.isRestrictedMode() }
            ?.takeIf { hasContent(it.imageUrl) }
            ?.takeIf { hasContent(it.brandName) }
        brandZoneBean = bz
        // expand the top bar
        containerBinding.ablTop.setExpanded(true, false)
        // update view
        if (bz != null) {
            containerBinding.clBrandZone.run {
                setViewsVisible(this)

                // trace
                this.trackExposure { putMap ->
                    putMap["module_name"] = MODULE_BRAND_ZONE
                    putMap["shop_id"] = bz.jumpShopId
                    putMap["shop_name"] = bz.brandName
                    putMap["ad_style"] = bz.saStyle
                }
            }

            // update content

            setViewsVisibleIf(bz.showAd == 1, containerBinding.tvBrandZoneAd)
            containerBinding.tvBrandZoneName.text = bz.brandName
            containerBinding.tvBrandZoneActivity.run {
                text = bz.activityCopy
                setViewsVisibleIf(hasContent(bz.activityCopy), this)
            }

            loadPlaceholder(
                requireContext(),
                containerBinding.ivBrandZoneLogo,
                ImageStyleHelper.applyStyleType1(bz.shopLogo),
                AppStartupHelper.getPlaceholderRes(1),
                8
            )

            ComponentLocator.getInstance().delegate().forView(containerBinding.ivBrandZoneImage)
                .load(bz.imageUrl)
                .into(containerBinding.ivBrandZoneImage)

        } else {
            // Hiding the zone alone would leave old images and text ready to reappear, so
            // clearBrandZoneViews wipes them too.
            setViewsGone(containerBinding.clBrandZone)

            clearBrandZoneViews()
        }
    }

    /**
     * Cancels Glide requests on both image views and clears them, empties both texts, and hides
     * the ad label and activity text.
     */
    private fun clearBrandZoneViews() {
        // clear image
        Glide.with(this).clear(containerBinding.ivBrandZoneImage)
        Glide.with(this).clear(containerBinding.ivBrandZoneLogo)
        // clear text
        containerBinding.tvBrandZoneName.text = null
        containerBinding.tvBrandZoneActivity.text = null

        setViewsGone(containerBinding.tvBrandZoneAd, containerBinding.tvBrandZoneActivity)
    }

    companion object {
        const val PATH = "/app/ui/sale/search/main/result/MainSearchResultContainerFragment"

        /**
         * Used as the element content of the brand zone click report and as module_name in its
         * exposure data.
         */
        private const val MODULE_BRAND_ZONE = "搜索品专"
    }
}
