/*
 * Screen that lists countries from CountryCodeHelper in a RecyclerView with a letter index beside
 * it. It returns the chosen country's phone code, emoji and country code as an activity result.
 * Tapping a letter finds the first country with that first letter and scrolls to it. Targets below
 * the visible rows need a second pass, which pendingScroll and pendingPosition carry until the
 * scroll listener sees the list go idle. The letter lookup indexes countryList while clicks read
 * adapter.data, so both rely on initView having loaded that same list into the adapter.
 */
package com.zalnonex.app.pandah4a.ui.other.select

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.country.binding.CountryCodeHelper
import app.country.binding.binding
import app.country2.FirstLetterCollector
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.select.adapter.CountrySelectAdapter
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

@Route(path = CountrySelectionActivity.PATH, extras = 3)
class CountrySelectionActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/select/CountrySelectionActivity"
    }

    override fun getViewCode(): Int {
        return 20178
    }

    private val adapter by lazy {
        CountrySelectAdapter()
    }

    private val quickIndexHelper by lazy {
        FirstLetterCollector()
    }

    private val countryList by lazy {
        CountryCodeHelper.getCountryList(this)
    }

    /**
     * Set when a scroll target lies below the visible rows. The idle callback clears it and aligns
     * pendingPosition to the top.
     */
    private var pendingScroll = false
    private var pendingPosition = 0
    private fun onItemClicked(position: Int) {
        // Ignores a position past the adapter's end. Title rows are also skipped below, so only
        // country rows return a result.
        if (adapter.itemCount <= position) {
            return
        }

        val entity = adapter.data[position]
        if (entity.isTitleRow) {
            return
        }

        // Result extras sent with COUNTRY_CODE_SELECT_RETURN: code is phoneCode, text_emoji is
        // textEmoji, country_code is countryCode.
        navi.finishWithIntent(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN, Intent().apply {
            putExtra("code", entity.phoneCode)
            putExtra("text_emoji", entity.textEmoji)
            putExtra("country_code", entity.countryCode)
        })
    }

    private fun scrollToLetter(letter: String) {
        if (CollectionUtils.isEmpty(countryList)) return
        // Linear search where the first match wins. A letter with no matching country does
        // nothing.
        for (index in countryList.indices) {
            if (countryList[index].firstLetter == letter) {
                scrollToPosition(index)
                return
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        // Ignores -1. scrollToLetter only passes indices it actually found.
        if (position == -1) return
        val firstPosition =
            binding.rvCountryInfo.getChildLayoutPosition(binding.rvCountryInfo.getChildAt(0))
        val lastPosition = binding.rvCountryInfo.getChildLayoutPosition(
            binding.rvCountryInfo.getChildAt(
                binding.rvCountryInfo.childCount - 1
            )
        )
        // There are three cases based on the visible range. If the target is above, smooth
        // scrolling brings it into view. If it is below, the list scrolls now and aligns again
        // once idle. If it is visible, the list scrolls by the row's top offset so the row sits at
        // the top. For example, with rows 10 to 18 visible and target 14, childIndex is 4 and the
        // list scrolls by that child's top.
        if (position < firstPosition) {
            binding.rvCountryInfo.smoothScrollToPosition(position)
        } else if (position > lastPosition) {
            // 目标在可见区域之后：先滚动，停止后再对齐到顶部
            binding.rvCountryInfo.smoothScrollToPosition(position)
            // With a LinearLayoutManager, smooth scrolling to a row below only brings it to the
            // bottom edge, so the position is kept for a top-aligning pass on the next idle state.
            pendingPosition = position
            pendingScroll = true
        } else {
            val childIndex = position - firstPosition
            // Skips the scroll when the computed child index falls outside the attached children.
            if (childIndex in 0 until binding.rvCountryInfo.childCount) {
                binding.rvCountryInfo.smoothScrollBy(
                    0,
                    binding.rvCountryInfo.getChildAt(childIndex).top
                )
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        adapter.setOnItemClickListener { _, _, position -> onItemClicked(position) }
        binding.qivCharIndex.setOnIndexChangeListener { newIndex -> scrollToLetter(newIndex) }
        binding.rvCountryInfo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The flag is cleared before calling scrollToPosition again, so the follow-up call
                // re-arms it only if the row is still below the visible range.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false
                    scrollToPosition(pendingPosition)
                }
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvCountryInfo.run {
            layoutManager = LinearLayoutManager(this@CountrySelectionActivity)
            adapter = this@CountrySelectionActivity.adapter
        }
        adapter.setList(countryList)
        // The index letters come from the same countryList that scrollToLetter searches.
        binding.qivCharIndex.setData(quickIndexHelper.collectFirstLetters(countryList))
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getScreenName(): String {
        return "国别码选择"
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }
}
