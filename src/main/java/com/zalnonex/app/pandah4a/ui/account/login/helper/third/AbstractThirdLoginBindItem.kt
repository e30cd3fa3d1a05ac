/*
 * Shared base for one third-party account binding row. buildItemView inflates the row, stores the
 * bound id and tags the view with the item's type. performAction later reads that stored id to
 * choose between starting a login and asking to unbind. The unbind dialog uses the subclass's
 * title and content resources. On a 2053 result it hands the type to the unbind consumer and then
 * calls the subclass's logout. The activity is held only weakly, so each step that needs it does
 * nothing once the activity has been collected.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.util.Consumer
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import java.lang.ref.WeakReference

abstract class AbstractThirdLoginBindItem(
    private val weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    private val unbindConsumer: Consumer<String?>?
) : ThirdLoginBindItem {

    /**
     * Bound id for this type, where null or empty means unbound. It is written by buildItemView
     * and setThirdId and read only by performAction.
     */
    private var thirdId: String? = null

    /**
     * 构造三方登录item
     */
    protected fun buildItemView(thirdId: String?, @StringRes titleRes: Int): View? {
        this.thirdId = thirdId
        val activity: BaseAnalyticsActivity<*, *>? = weakAct.get()
        return if (activity != null) {
            val itemView = LayoutInflater.from(activity).inflate(LayoutIds.layout_third_login_bind_item, null, false)
            itemView.findViewById<TextView>(ViewIds.tv_item_third_login_bind_name).setText(titleRes)
            itemView.findViewById<TextView>(ViewIds.tv_item_third_login_bind_status).setText(if (hasContent(thirdId)) StringIds.login_third_bind else StringIds.login_third_un_bind)
            // The manager's onItemClick uses this tag to find the item for a clicked row, so the
            // tag must equal getThirdType.
            itemView.setTag(ViewIds.v_tag_object, getThirdType())
            itemView.setOnClickListener(activity)
            itemView
        } else {
            null
        }
    }

    /**
     * 处理回调数据
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) = Unit

    /**
     * 处理点击的item 绑定、解绑
     */
    fun performAction() {
        if (thirdId.isNullOrEmpty()) {
            login()
        } else {
            showUnbindDialog()
        }
    }

    protected fun trackClick(thirdContent: String) {
        weakAct.get()?.analy?.setEventParam("element_click", "element_content", thirdContent)
    }

    fun setThirdId(thirdId: String?) {
        this.thirdId = thirdId
    }

    private fun showUnbindDialog() {
        // Both resources must be non-zero, otherwise a click on a bound row does nothing.
        if (getTitleRes() == 0 || getContentRes() == 0) {
            return
        }
        weakAct.get()?.navi?.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(getTitleRes())
                .setDescriptionStrRes(getContentRes())
                .setPositiveBtnTextRes(StringIds.cancel)
                .setNegativeBtnTextRes(StringIds.user_unbind_hw_define)
        ) { _, resultCode, _ ->
            // 确认解绑
            if (resultCode == 2053) {
                // The consumer receives the type string, e.g. "facebook", not the bound id, and it
                // is called before the provider session is ended.
                unbindConsumer?.accept(getThirdType())
                logout()
            }
        }
    }
}
