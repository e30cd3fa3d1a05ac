/*
 * Group search screen that holds a search panel and a result panel in one container and swaps them
 * through switchFragment, which keeps the shown fragment in currentFragment. Typing in etSearch
 * toggles the search button and clear icon, shows the result panel while text is present, and
 * forwards the text to it when it implements SearchInputListener. The search button, the keyboard
 * search action and searchWithKeyword all end in performSearch. performSearch notifies both
 * panels, shows results, then hides the keyboard and clears focus. Clearing focus fires the focus
 * listener, which hides the search button and clear icon again.
 */
package com.zalnonex.app.pandah4a.ui.group.search

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.group.search.entity.GroupSearchViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchFragmentViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import fragments.FragmentSwitcher
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.ui.group.search.holder as binding
import app.search.input.SearchInputListener
import app.util3.StatusBarUtil

/**
 * @page GroupSearchActivity
 * @description
 *   Contains Fragment : GroupSearchFragment、GroupSearchResultFragment
 *   Associated ViewModel : GroupSearchViewModel
 */

@Route(extras = 1, path = GroupSearchActivity.PATH)
class GroupSearchActivity :
	BaseAnalyticsActivity<GroupSearchViewParams, GroupSearchViewModel>() {
	companion object {
		const val PATH = "/app/ui/group/search/GroupSearchActivity"
	}
	//搜索面板
	private val searchFragment:Fragment by lazy {
		// Lazy, so each panel is built once, on first access; both get the same params built from
		// isFromLocalLifeMap.
		navi.createFragmentWithParams(
			"/app/ui/group/search/fragment/GroupSearchFragment",
			GroupSearchFragmentViewParams(viewParams.isFromLocalLifeMap)
		)
	}
	//搜索结果
	private val resultFragment:Fragment by lazy {
		navi.createFragmentWithParams(
			"/app/ui/group/search/fragment/GroupSearchResultFragment",
			GroupSearchFragmentViewParams(viewParams.isFromLocalLifeMap)
		)
	}
	/**
	 * Null until the first switchFragment call; afterwards it holds whatever FragmentSwitcher
	 * returned.
	 */
	private var currentFragment: Fragment? = null
	override fun getViewModelClass(): Class<GroupSearchViewModel> {
		return GroupSearchViewModel::class.java
	}
	override fun getViewCode(): Int {
		return 20125
	}
	override fun getScreenName(): String {
		return "团购搜索页"
	}
	override fun initListener(argsBundle: Bundle) {
		// Registers these three views with this activity as the click handler; onViewClick tells
		// them apart by identity.
		ViewUtils.setOnClickListeners(this, binding.tvSearch, binding.ivBack, binding.ivClear)
		bindSearchInput()
	}
	override fun initView(argsBundle: Bundle) {
		switchFragment(searchFragment)
		setupSearchView()
	}
	override fun createContentView(): ConstraintLayout {
		return binding.root
	}
	override fun onViewClick(view: View) {
		TrackInstrument.trackViewOnClick(GroupSearchActivity::class.java, view)
		when (view) {
			binding.ivBack -> onBackPressedDispatcher.onBackPressed()
			// The search button is disabled while the box is empty, so unlike the keyboard path
			// there is no keyword fallback here.
			binding.tvSearch -> performSearch(binding.etSearch.text.toString(), 1)
			// Setting empty text triggers onTextChanged, which switches back to the search panel
			// and hides the clear icon.
			binding.ivClear -> binding.etSearch.setText("")
			else -> {}
		}
	}
	override fun showTitleBar(argsBundle: Bundle) {
		StatusBarUtil.setActivityLightStatusBarIcons(this, true)
		StatusBarUtil.setActivityStatusBarColor(this, Color.TRANSPARENT, 0f)
		StatusBarUtil.setStatusBarPadding(binding.vStatusBar)
	}
	//搜索框输入及焦点监听
	private fun bindSearchInput() {
		binding.etSearch.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			//输入内容变化时
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Reads the EditText itself rather than s, so the check uses the full current
				// content.
				val hasText = (binding.etSearch.text?.length ?: 0) > 0
				binding.tvSearch.isSelected = hasText
				binding.tvSearch.isEnabled = hasText
				ViewUtils.setViewsVisibleIf(hasText, binding.ivClear)
				//有输入时显示搜索结果，否则显示搜索面板
				switchFragment(
					if (hasText)
						resultFragment
					else
						searchFragment
				)
				// Once results are showing, the search button is hidden even though it was just
				// enabled, so it appears only over the search panel.
				if (currentFragment == resultFragment) {
					ViewUtils.setViewsGone(binding.tvSearch)
				}
				//通知搜索结果页输入变化
				(resultFragment as? SearchInputListener)?.onInputChanged(binding.etSearch.text.toString())
			}
			override fun afterTextChanged(editable: Editable?) {}
		})
		//根据输入框是否聚焦进行相关样式切换
		binding.etSearch.setOnFocusChangeListener { view: View, b: Boolean ->
			onSearchFocusChanged(
				this, view, b
			)
		}
	}
	//根据搜索框聚焦状态及内容进行样式切换
	private fun onSearchFocusChanged(activity: GroupSearchActivity, v: View, focus: Boolean) {
		// Example: after performSearch clears focus, focus is false, so the search button and
		// clear icon are both hidden whatever the text.
		ViewUtils.setViewsVisibleIf(focus, binding.tvSearch)
		ViewUtils.setViewsVisibleIf(
			focus && binding.etSearch.length() > 0,
			binding.ivClear
		)
		(activity.resultFragment as? SearchInputListener)?.onInputFocusChange(focus)
	}
	//设置软键盘以及聚焦事件
	private fun setupSearchView() {
		InputMethodHelper.setOnEditorActionListener(
			binding.etSearch,
			EditorInfo.IME_ACTION_SEARCH
		) { data ->
			onSearchSubmitted(this, data)
		}
		// post waits until the view is attached, and the scheduler then adds a further 100 ms
		// before the keyboard is requested.
		binding.etSearch.post { scheduleShowKeyboard(this) }
		binding.etSearch.setHint(
			if (viewParams.isFromLocalLifeMap) StringIds.search_merchant else StringIds.search_product_hint
		)
	}
	//点击软键盘搜索，无内容则默认传入keyword
	private fun onSearchSubmitted(activity: GroupSearchActivity, data: String) {
		// With typed text "" and a non-empty keyWord, the keyWord is searched without being
		// written into the box; if both are empty, the method returns without searching.
		val key = when {
			data.isEmptyOrNull() && viewParams.keyWord.isNotEmpty() -> viewParams.keyWord
			else -> data
		}
		if (key.isNullOrEmpty()) return
		performSearch(key, 1)
	}
	//搜索功能
	private fun performSearch(key: String?, searchMode: Int) {
		//通知搜索面板搜索
		(searchFragment as? SearchInputListener)?.startSearch(key, searchMode)
		//切换至搜索结果并执行搜索
		switchFragment(resultFragment)
		(resultFragment as? SearchInputListener)?.startSearch(key, searchMode)
		//隐藏搜索按钮，关闭软键盘并取消焦点
		ViewUtils.hideViews(binding.tvSearch)
		// Hiding the keyboard before clearFocus; clearing focus runs onSearchSubmitted's sibling
		// focus handler with false, which also informs the result panel.
		InputMethodHelper.hideSoftInput(binding.etSearch)
		binding.etSearch.clearFocus()
	}
	//延迟100毫秒展示输入法
	private fun scheduleShowKeyboard(activity: GroupSearchActivity) {
		TaskScheduler.getInstance().postDelayed({ showKeyboard(activity) }, 100L)
	}
	private fun showKeyboard(activity: GroupSearchActivity) {
		InputMethodHelper.showSoftInput(activity, activity.binding.etSearch)
	}
	//填入关键词并搜索
	fun searchWithKeyword(key: String?, mode: Int) {
		// setText fires onTextChanged first, which already shows the result panel and forwards the
		// text; performSearch then runs the search with the caller's mode.
		binding.etSearch.setText(key)
		binding.etSearch.setSelection(binding.etSearch.length())
		performSearch(key, mode)
	}
	//切换到相应fragment
	private fun switchFragment(fragment: Fragment) {
		// Stores the returned fragment so the next switch knows which one to replace in
		// flContainer.
		currentFragment = FragmentSwitcher.switchFragment(supportFragmentManager, currentFragment, fragment, binding.flContainer.id)
	}
}
