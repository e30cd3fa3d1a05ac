/*
 * Runs on the given looper and passes each message's rule to the scheduler that owns it.
 */
package app.popup.reissue

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean

/**
 * Dispatches scheduled rule posts to the owning scheduler.
 */
class ReissueRuleHandler internal constructor(
    private val scheduler: ReissueRuleScheduler,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // The cast assumes every message carries a rule in obj, as sendRuleMessage sets; msg.what
        // holds the rule type, used only for cancelling.
        val rule = msg.obj as ThemeRedReissueRuleBean
        scheduler.handleRuleTriggered(rule)
    }
}
