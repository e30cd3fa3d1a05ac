/*
 * Search screen with a text field above a hot-word child fragment. Searches from the keyboard
 * action and from hot-word taps both go through performStartSearch. It rejects blank text, hides
 * the keyboard and then calls onTakSelfSearchListener. keyWords holds text that is put back into
 * the field whenever the hidden state changes, and the back and clear buttons reset it. The host
 * must set the listener before searches or back presses reach anything outside this fragment.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.EditTextUtil
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.MainSearchFragment
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.MainSearchViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.trim
import com.alibaba.android.arouter.facade.annotation.Route
import watcher.SimpleTextWatcher
import fragments.FragmentSwitcher

@Route(path = CalsaTecSearchFragment.PATH)
class CalsaTecSearchFragment : BaseMvvmFragment<BaseViewParams, FragmentViewModel>() {

    var keyWords: String? = null

    /**
     * Created on first use, in initView or the editor action, and the same instance is reused
     * after that.
     */
    private val hotWordFragment by lazy { createSearchHotWordFragment() }

    private fun createSearchHotWordFragment(): MainSearchFragment {
        return (navi.createFragmentWithParams(
            "/app/ui/sale/search/main/search/MainSearchFragment",
            MainSearchViewParams()
        ) as MainSearchFragment).also {
            // Hot-word taps come back through the same blank check and keyboard hiding as typed
            // searches.
            it.onSearchListener = object : MainSearchFragment.OnSearchListener {
                override fun onSearch(keywords: String, wordType: String) {
                    performStartSearch(keywords, wordType)
                }
            }
        }
    }

    private fun performStartSearch(keywords: String, wordType: String) {
        // The text is trimmed before the empty check. For example, "   " shows the hint message
        // and the listener is not called.
        if (keywords.trim().isEmptyOrNull()) {
            msgBox.showMessage(StringIds.search_hint)
            return
        }
        InputMethodHelper.hideKeyboard(getBinding().etSearch)
        onTakSelfSearchListener?.onSearch(keywords, wordType)
    }

    override fun getScreenName(): String = "自取搜索页面"

    override fun getViewCode(): Int = 20200

    override fun getViewModelClass(): Class<FragmentViewModel> = FragmentViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivBack, getBinding().ivClear, getBinding().root)
        // The listener is called first, and then the hot-word fragment gets the same term and word
        // type.
        InputMethodHelper.setOnEditorActionListener(getBinding().etSearch, EditorInfo.IME_ACTION_SEARCH) {
            performStartSearch(it, "手动输入词")
            hotWordFragment.onStartSearch(it, "手动输入词", null)
        }

        getBinding().etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                searchCode: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The clear icon is visible only while the field has text, so clearing the text
                // hides it again.
                ViewUtils.setViewsVisibleIf(searchCode.isNotEmpty(), getBinding().ivClear)
            }
        })

        EditTextUtil.showKeyboard(activity, getBinding().etSearch)
    }

    override fun initView(argsBundle: Bundle) {
        FragmentSwitcher.switchFragment(childFragmentManager, null, hotWordFragment, ViewIds.fl_hot_word_container)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show. The saved words are restored and the caret moves to the end,
        // e.g. "tea" puts it at 3.
        keyWords?.also { word ->
            getBinding().etSearch.setText(word)
            getBinding().etSearch.setSelection(word.length)
        }

        // The keyboard is raised only when the fragment becomes visible.
        if (!hidden) {
            EditTextUtil.showKeyboard(activity, getBinding().etSearch)
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested only when visible, so a hidden instance does not take input focus on
        // resume.
        if (!isHidden) {
            getBinding().etSearch.requestFocus()
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(CalsaTecSearchFragment::class.java, view)
        if (view.id == ViewIds.iv_back) {
            InputMethodHelper.hideKeyboard(getBinding().etSearch)
            onTakSelfSearchListener?.onBackClicked()
            // Cleared after back so the next onHiddenChanged does not refill the field.
            keyWords = null
        } else if (view.id == ViewIds.iv_clear) {
            keyWords = null
            // Setting empty text also fires the watcher, which hides the clear icon.
            getBinding().etSearch.setText("")
        }
    }

    interface OnCalsaTecSearchListener : MainSearchFragment.OnSearchListener {
        /**
         * on back clicked
         *
         */
        fun onBackClicked()
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    companion object {
        const val PATH = "/app/ui/calsatec/search/CalsaTecSearchFragment"
    }

    /**
     * While this is null, valid searches and back presses are ignored after their checks and
     * keyboard hiding.
     */
    var onTakSelfSearchListener: OnCalsaTecSearchListener? = null
}
