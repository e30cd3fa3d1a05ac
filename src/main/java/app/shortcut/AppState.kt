package app.shortcut

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressCacheModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean

/**
 * This is shared state for the whole process. Fields go back to their defaults only when the
 * process restarts.
 */
object AppState {
    var storedIntValue = 0

    var promoDialogShown = false
    var evaluationOffBean: AppEvaluationOffBean? = null
    var inviteConfig: InviteConfigDataBean? = null
    var hasRequestedInviteConfig = false
    var storedFlag = false

    var lastPayRunningOrderId: String? = null
    var continuousScrollRequestTime = 0L
    var isSyncingBuildInfo = false

    var cartSaveAddrModel: AddressCacheModel? = null
    val cartUpdateRequestTimeMs: HashMap<Int, Long> by lazy { HashMap() }
    var enableFlutterPageRefresh = false

    var startPageForRefresh = 0
    var incrTotalRefresh = 0
    var orderListOnResumeCallback: Runnable? = null
    /**
     * This one starts true, unlike the other flags here.
     */
    var orderSubmitDialogShown = true

    @JvmStatic
    val mapSketchMarkerCache: HashMap<Long, List<Int>> by lazy { HashMap() }

    var isInShellProtection = false

}
