package app.shortcut

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressCacheModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean

/**
 * This is shared state for the whole process. Fields go back to their defaults only when the
 * process restarts.
 */
object AppState {
    /**
     * The object itself, for the callers that read it as AppState.instance.
     */
    @JvmField
    val instance: AppState = this

    var launchCount = 0

    var popupShown = false
    var evaluationOff: AppEvaluationOffBean? = null
    var inviteConfig: InviteConfigDataBean? = null
    var hasChecked = false
    var reportShown = false

    var lastUrl: String? = null
    var lastTimestamp = 0L
    var isSyncing = false

    var addressCache: AddressCacheModel? = null
    val timestampCache: HashMap<Int, Long> by lazy { HashMap() }
    var needRefresh = false

    var pendingPage = 0
    var channel = 0
    var callback: Runnable? = null
    /**
     * This one starts true, unlike the other flags here.
     */
    var orderSubmitDialogShown = true

    @JvmStatic
    val slotCache: HashMap<Long, MutableList<Int>> by lazy { HashMap() }

    var isGuardActive = false

    /**
     * Set when the user confirms an address on the address picker.
     */
    var addressChanged = false

    /**
     * The newcomer red packet is not shown while this is set.
     */
    var isNewcomerRedPacketHidden = false

    /**
     * The server switch "TAKE_SLEF_TAB_SWITCH" (the home pick-up tab); on until the config says otherwise.
     */
    var autoRefresh = true

}
