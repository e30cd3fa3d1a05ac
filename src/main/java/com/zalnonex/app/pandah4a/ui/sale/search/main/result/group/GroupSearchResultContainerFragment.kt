/*
 * Hosts search results in two tabs, store and group-buy/voucher, each backed by a child fragment
 * that is built lazily with the search key from viewParams. A tab is selected by writing true to
 * its MutableLiveData. The observer for that tab restyles it and swaps its fragment into
 * fl_content through FragmentSwitcher, which keeps curFragment current. initView decides which tab
 * groups are visible. bindData then picks the default tab from tvStore's visibility at the moment
 * it runs.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchFragmentViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.MainSearchResultContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.GroupDiscountSearchResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.entity.GroupSearchResultContainerViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import fragments.FragmentSwitcher
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.ViewIds

/**
 * <pre>
 *     class : 搜索联合团购结果 容器（商家、团购/优惠）
 * </pre>
 */
@Route(path = GroupSearchResultContainerFragment.PATH)
class GroupSearchResultContainerFragment :
    BaseMvvmFragment<GroupSearchResultContainerViewParams, GroupSearchResultContainerViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/search/main/result/group/GroupSearchResultContainerFragment"
    }

    /**
     * The fragment currently shown in fl_content; null until the first switch, then replaced by
     * whatever FragmentSwitcher returns.
     */
    private var curFragment: Fragment? = null

    /**
     * Built on the first selection of its tab and reused afterwards, so switching back shows the
     * same instance.
     */
    private val storeResultFragment: Fragment by lazy {
        createStoreResultFragment()
    }
    private val productResultFragment: Fragment by lazy {
        createProductResultFragment()
    }

    /**
     * true means the tab is selected; processTabClick always writes opposite values to the two tab
     * LiveData objects.
     */
    private val storeTabStatusLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private val productTabStatusLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    private fun createProductResultFragment(): Fragment {
        return getNavi().buildFragment(
            "/app/ui/sale/search/main/result/group/GroupVoucherSearchResultFragment",
            GroupDiscountSearchResultViewParams(viewParams.searchKey)
        )
    }

    private fun createStoreResultFragment(): Fragment {
        return getNavi().buildFragment(
            "/app/ui/group/search/fragment/GroupSearchResultFragment",
            GroupSearchFragmentViewParams().apply {
                searchContent = viewParams.searchKey
            }
        )
    }

    override fun bindData(argsBundle: Bundle) {
        // Observers are tied to this fragment's lifecycle, so a value set below is delivered once
        // the lifecycle is at least started.
        storeTabStatusLiveData.observe(this, this::processStoreTabStatus)
        productTabStatusLiveData.observe(this, this::processProductTabStatus)

        // 默认选中商家 TAB，如果不可见则选中团购
        if (binding.tvStore.visibility == View.VISIBLE) {
            // Only one LiveData gets a value here; the other stays unset, so its observer does not
            // fire on start.
            storeTabStatusLiveData.value = true
        } else {
            productTabStatusLiveData.value = true
        }
    }

    override fun getViewCode() = 20047

    override fun getViewModelClass() = GroupSearchResultContainerViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these two views are handled in onViewClick by id.
        views.bindClickViews(binding.vProduct, binding.vStore)
    }

    /**
     * A tab group is shown only when its flag equals exactly 1; any other value, including null,
     * hides it.
     */
    override fun initView(argsBundle: Bundle) {
        // 商家是否显示
        ViewUtils.setViewsVisibleIf(viewParams.hasVoucherShop == 1, binding.gStore)

        // 团购/优惠 是否显示
        ViewUtils.setViewsVisibleIf(viewParams.hasVoucherProduct == 1, binding.gProduct)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(GroupSearchResultContainerFragment::class.java, view)
        // Views whose id is neither v_store nor v_product are tracked but otherwise ignored.
        if (view.id == ViewIds.v_store) {
            processTabClick(true)
            return
        }

        if (view.id == ViewIds.v_product) {
            processTabClick(false)
            return
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    private fun processStoreTabStatus(aBoolean: Boolean) {
        processTabViewByStatus(binding.vStore, binding.tvStore, aBoolean)
        // false only restyles the tab; the fragment is switched only when the tab becomes
        // selected.
        if (aBoolean) {
            curFragment = FragmentSwitcher.switchFragment(
                childFragmentManager,
                curFragment,
                storeResultFragment,
                ViewIds.fl_content
            )
        }
    }

    private fun processProductTabStatus(aBoolean: Boolean) {
        processTabViewByStatus(binding.vProduct, binding.tvProduct, aBoolean)
        if (aBoolean) {
            curFragment = FragmentSwitcher.switchFragment(
                childFragmentManager,
                curFragment,
                productResultFragment,
                ViewIds.fl_content
            )
        }
    }

    private fun processTabClick(storeTabStatus: Boolean) {
        // Ignores a click on the tab that is already selected, so no LiveData write or tracking
        // event happens; e.g. with vStore selected, processTabClick(true) returns here and
        // processTabClick(false) continues.
        if (binding.vStore.isSelected == storeTabStatus) {
            return
        }
        // The store value is written first; whichever tab receives true performs the fragment
        // switch.
        storeTabStatusLiveData.value = storeTabStatus
        productTabStatusLiveData.value = !storeTabStatus
        analy.track(
            "search_list_tab_click",
            "tab_type",
            if (storeTabStatus) "商户" else "团购/优惠"
        )
    }

    fun resetTopBg(isTransparent: Boolean) {
        // isTransparent true picks c_ffffff and the grey tab ripple; false picks c_00000000 and
        // the plain ripple. The state is forwarded only when the parent is a
        // MainSearchResultContainerFragment.
        binding.vTopBg.setBackgroundResource(if (isTransparent) ColorIds.c_ffffff else ColorIds.c_00000000)
        (parentFragment as? MainSearchResultContainerFragment)?.resetTopBg(isTransparent)
        val tabBgResId = if (isTransparent) {
            DrawableIds.bg_ripple_search_group_tab_grey
        } else {
            DrawableIds.bg_ripple_search_group_tab
        }
        binding.vStore.setBackgroundResource(tabBgResId)
        binding.vProduct.setBackgroundResource(tabBgResId)
    }

    private fun processTabViewByStatus(tabLayout: View, tabTitle: TextView, tabStatus: Boolean) {
        // A selected tab is shown bold in theme_font; an unselected one uses the default typeface
        // and c_444444.
        tabLayout.isSelected = tabStatus
        tabTitle.isSelected = tabStatus
        tabTitle.setTypeface(if (tabStatus) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        tabTitle.setTextColor(
            ContextCompat.getColor(activityCtx, if (tabStatus) ColorIds.theme_font else ColorIds.c_444444)
        )
    }
}
