/*
 * Shows an about screen with one text view holding a registration number read from string
 * resources. bindData formats that number into a label, and initListener attaches two actions to
 * the same view: a click opens an external web page, and a long press copies the bare number to
 * the clipboard. The base activity supplies holder, views and msgBox and calls these overrides.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.about

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import browser.BrowserUtils
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.common.utils.ClipboardUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ui/other/setting/about/AboutActivity", extras = 1)
class AboutActivity : BaseAnalyticsActivity<BaseViewParams, AboutViewModel>(){

    override fun createContentView(): ConstraintLayout {
        return holder.root
    }

    override fun bindData(argsBundle: Bundle) {
        ViewUtils.initViews(holder.tvBackUpNumber)
        val versionValue:CharSequence = getString(R.string.about_back_up_number_value)
        // The displayed text is the label template filled with the number, while the copy in
        // copyBackUpNumber uses only the raw number string.
        holder.tvBackUpNumber.text = getString(R.string.about_back_up_number ,versionValue)
    }

    override fun initListener(argsBundle: Bundle) {
        // Registering through views sends clicks to onViewClick, which picks the action by view
        // id.
        views.setOnClickListener(holder.tvBackUpNumber)
        holder.tvBackUpNumber.setOnLongClickListener { copyBackUpNumber(it) }
    }

    override fun onViewClick(v: View) {
        // Only the registration number view has an action, so clicks from any other id do nothing.
        when (v.id) {
            holder.tvBackUpNumber.id -> BrowserUtils.open(this, "https://beian.miit.gov.cn")
        }
    }

    override fun getScreenName(): String = "关于我们"

    override fun getViewCode(): Int  = 20072

    override fun getViewModelClass(): Class<AboutViewModel> = AboutViewModel::class.java

    /**
     * 复制备案号
     */
    private fun copyBackUpNumber(view : View): Boolean {
        ClipboardUtils.copy(this, getString(R.string.about_back_up_number_value)) {
            msgBox.showToast(R.string.copy_success)
        }
        // Returning true consumes the long press, so Android does not also fire the click that
        // would open the browser.
        return true
    }

    companion object
}
