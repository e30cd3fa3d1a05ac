/*
 * Base for one third-party login channel. It builds the bind row on the profile screen and decides
 * whether tapping it starts a login or asks to unbind. thirdLoginId is set when the row is built
 * and is read by processBind. The activity is held weakly, so every UI step does nothing once the
 * activity is gone.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.ToolText
import java.lang.ref.WeakReference

abstract class BaseThirdChannelLoginHelper constructor(
    private val weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    private val doLogout: Consumer<String>? = null
) : IThirdLoginChannel {

    /**
     * Null or empty means the account is not bound to this channel. It is set by
     * createDefaultBindItemView, so processBind depends on that call having run first.
     */
    var thirdLoginId: String? = null

    /**
     * 未绑定时发起登录, 已绑定时弹出解绑确认框
     */
    fun processBind() {
        if (ToolText.isNullOrEmpty2(thirdLoginId)) {
            loginIn()
        } else {
            showUnBindingConfirmDialog()
        }
    }

    /**
     * Does nothing by default. Channels that need results from an external login screen override
     * it.
     */
    open fun onActivityResult(requestCode: Int, responseCode: Int, intent: Intent? = null) {}

    /**
     * 发送点击的三方登录事件
     */
    protected fun sendClickLoginEvent(thirdContent: String) {
        weakAct.get()?.let {
            it.analy?.sendEvent("element_click", "element_content", thirdContent)
        }
    }

    /**
     * 生成默认的 bind 项 view
     *
     * @param thirdId 三方登录 id
     * @param channelRes 三方 title 名
     */
    protected fun createDefaultBindItemView(thirdId: String?, channelRes: Int): View? {
        // Stores the id before inflating. It is kept even if the activity is gone and null is
        // returned.
        this.thirdLoginId = thirdId
        weakAct.get()?.let {
            val itemView: View = LayoutInflater.from(it)
                .inflate(R.layout.layout_third_login_bind_item, null, false)

            itemView.findViewById<TextView>(R.id.tv_item_third_login_bind_name).setText(channelRes)

            itemView.findViewById<TextView>(R.id.tv_item_third_login_bind_status).setText(
                if (ToolText.isNotEmpty2(thirdId))
                    R.string.login_third_bind
                else R.string.login_third_un_bind
            )

            // The channel type is stored as a tag. BaseThirdLoginHelper.onBindViewClick reads it
            // back to find this helper.
            itemView.setTag(R.id.v_tag_object, thirdChannelType())

            // The activity itself handles clicks on the row.
            itemView.setOnClickListener(it)

            return itemView

        } ?: return null
    }


    private fun showUnBindingConfirmDialog() {

        // A channel that leaves either resource at 0 shows no dialog, so tapping a bound row does
        // nothing.
        if (unBindingTitleRes == 0 || unBindingDescriptionRes == 0) return

        weakAct.get()?.run {

            // The positive button is cancel and the negative button confirms unbinding. Only
            // result code 2053 leads to an unbind.
            navi?.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams()
                    .setContentStrRes(unBindingTitleRes)
                    .setDescriptionStrRes(unBindingDescriptionRes)
                    .setPositiveBtnTextRes(R.string.cancel)
                    .setNegativeBtnTextRes(R.string.user_unbind_hw_define)
            ) { _, resultCode, _ ->

                if (resultCode == 2053) {
                    // The outer doLogout consumer receives the channel type before this channel's
                    // own logout runs.
                    doLogout?.accept(thirdChannelType())
                    logout()
                }
            }
        }

    }
}
