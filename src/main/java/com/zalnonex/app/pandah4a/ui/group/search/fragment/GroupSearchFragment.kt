/*
 * Shows the group search history as tappable labels and handles taps, deletes and searches.
 * bindData observes the view model's history list, and showHistory rebuilds the label container on
 * every emission. Each label built by createSearchLabelTextView stores a click listener in its
 * tag, which onViewClick runs to send the keyword to the host GroupSearchActivity. startSearch
 * records the keyword through the view model. The delete icon opens a confirm dialog, and its
 * result decides whether the history is cleared.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.group.search.GroupSearchActivity
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchFragmentViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.search.input.SearchInputListener
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Suppress("SpellCheckingInspection")
@Route(path = GroupSearchFragment.PATH)
class GroupSearchFragment : BaseMvvmFragment<GroupSearchFragmentViewParams, GroupSearchFragmentViewModel>(), SearchInputListener {
    companion object {
        const val PATH = "/app/ui/group/search/fragment/GroupSearchFragment"

        /**
         * Maximum label width in dp, converted with dpToPx when applied; longer labels are cut
         * with an ellipsis at the end.
         */
        private const val HISTORY_ITEM_MAX_WIDTH = 343
        /**
         * Caps how many history entries are read for display.
         */
        private const val HISTORY_MAX_COUNT = 10
    }


    override fun getViewModelClass(): Class<GroupSearchFragmentViewModel> = GroupSearchFragmentViewModel::class.java

    override fun getViewCode(): Int = 20126

    override fun createContentView(): ConstraintLayout = getBinding().root

    /**
     * Only the delete icon is registered here; each history label is registered as it is created.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivDelete)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(GroupSearchFragment::class.java, view)
        when (view.id) {
            ViewIds.iv_delete -> showDeleteHistoryDialog()
            // All history labels share this id, so the keyword is not read here but from the
            // listener stored in each label's tag.
            ViewIds.tv_search_label -> {
                // 处理历史搜索项点击
                if (view.tag is View.OnClickListener) {
                    (view.tag as View.OnClickListener).onClick(view)
                }
            }

            else -> {}
        }
    }


    override fun bindData(argsBundle: Bundle) {
        // 绑定历史文案数据源
        viewModel.historyLiveData.observe(this) { data: List<String> ->
            showHistory(data)
        }
    }

    /**
     * 显示历史文案字段
     * @param data [List<String>]
     */
    private fun showHistory(data: List<String>) {
        // An empty or null-free empty list hides the whole scroll container instead of leaving an
        // empty area.
        val hasHistory = CollectionUtils.isNotEmpty(data)
        ViewUtils.setViewsVisibleIf(hasHistory, getBinding().nsvHotAndHistory)
        val layout = getBinding().flSearchHistory
        // Every emission rebuilds the labels from scratch; without clearing, labels from earlier
        // lists would pile up.
        layout.removeAllViews()
        // With 15 entries only indices 0 to 9 are read, and blanks among them are skipped after
        // trimming, so one blank entry in that range leaves nine labels.
        val length = data.size.coerceAtMost(HISTORY_MAX_COUNT)
        for (i in 0 until length) {
            val showWord = data[i].trim()
            if (showWord.isNotEmpty()) {
                // Passing -1 as noIndex turns off the character truncation, leaving only the width
                // limit and end ellipsis.
                layout.addView(createSearchLabelTextView(showWord, -1, 1, "历史搜索"))
            }
        }

    }

    /**
     * 创建历史文案view
     *
     * @param label    标签显示且可搜索的字段
     * @param noIndex  显示的最大字数，超出部分以省略号代替，小于等于0时不截断
     * @return 标签TextView
     */
    @SuppressLint("SetTextI18n")
    private fun createSearchLabelTextView(label: String, noIndex: Int, hotIndex: Int, type: String?): TextView {
        // 子view，放到流式布局里
        val textView = TextView(activityCtx)
        textView.id = ViewIds.tv_search_label

        val paddingH = dpToPx(8f)
        val paddingV = dpToPx(4f)

        // 给TextView设置内边距
        textView.setPadding(paddingH, paddingV, paddingH, paddingV)
        // 设置字体大小为12
        textView.setTextSize(12f)
        textView.maxLines = 1
        // 限制最大宽度
        textView.maxWidth = dpToPx(HISTORY_ITEM_MAX_WIDTH.toFloat())
        textView.ellipsize = TextUtils.TruncateAt.END
        //取匹配字符串的长度
        if (noIndex > 0 && label.isNotEmpty()) {
            val searchIndex: Int = label.length
            if (searchIndex > noIndex) {
                textView.text = label.substring(0, noIndex) + "..."
            } else {
                textView.text = label
            }
        } else {
            textView.text = label
        }
        // 设置文字颜色
        textView.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_696b6e))
        textView.setBackgroundResource(DrawableIds.bg_rect_f2f3f7_radius_14)
        // The full label is captured, so a shortened display still searches the complete keyword.
        textView.tag = View.OnClickListener { v: View? ->
            processHistoryClick(label)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        views.setOnClickListener(textView)
        return textView
    }


    /**
     * Typing changes nothing here; history is updated only when a search starts.
     */
    override fun onInputChanged(input: String?) {

    }

    /**
     * A null input is ignored by the view model and adds nothing to history.
     */
    override fun startSearch(input: String?, source: Int) {
        viewModel.search(input)
    }

    /**
     * 处理历史文案点击事件
     * @param keyword [String] 关键字
     */
    private fun processHistoryClick(keyword: String) {
        // 查询对应的数据
        if (activityCtx is GroupSearchActivity) {
            (activityCtx as? GroupSearchActivity)?.let { groupSearchActivity ->
                groupSearchActivity.searchWithKeyword(keyword, 2)
            }
        }
    }

    /**
     * 显示确认清空搜索历史的提示框
     */
    private fun showDeleteHistoryDialog() {
        // The prompt gets a content text and a cancel button label; the result callback below
        // decides what happens.
        val params: BasePromptDialogViewParams = PromptDialogViewParams()
            .setContentStrRes(StringIds.dialog_content_clear_store_search_history_hint)
            .setNegativeBtnTextRes(StringIds.cancel)
        // Only result code 2052 clears the history; any other result code leaves it unchanged.
        navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", params) { _, resultCode, _ ->
            if (resultCode == 2052) {
                viewModel.clearHistory()
            }
        }
    }

}
