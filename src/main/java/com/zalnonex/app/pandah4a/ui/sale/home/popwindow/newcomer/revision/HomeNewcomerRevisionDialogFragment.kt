/*
 * Shows a newcomer red-container pop-up whose Compose content is driven by a single state holder,
 * and the display mode is derived from that state plus the view params type. initVariable seeds
 * the state from the view params. bindData wires the view model's LiveData so that fetched
 * containers replace the state and notify the registered listener. onResume finishes a login that
 * was started from the use button. Use clicks either fetch the container, send the user to login,
 * or open the bean's outUrl and close.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.revision

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.NewcomerReceivedListener
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.ReceivedListenerOwner
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import app.flags.LoginManager
import exposure.trackExposure
import app.advert.AppStartupHelper
import login.LoginHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.shortcut.AppState

@Route(path = HomeNewcomerRevisionDialogFragment.PATH)
class HomeNewcomerRevisionDialogFragment : BaseHomePopDialogFragment<HomeNewcomerViewParams, HomeNewcomerViewModel>(),
    ReceivedListenerOwner {

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/newcomer/revision/HomeNewcomerRevisionDialogFragment"
    }

    private var receivedListener: NewcomerReceivedListener? = null

    private var isLogin = false
    private var isClick2Login = false
    private var hasInitialized = false

    /**
     * neverEqualPolicy makes every assignment recompose, even when the same bean instance is
     * assigned again.
     */
    private val redContainerState = mutableStateOf<NewcomerRedContainerDataBean?>(null, neverEqualPolicy())

    /**
     * This is recomputed on each read, so it follows the latest state. For example, collectStatus
     * 1 with type 1 gives SUPPLY, and a null state gives RECEIVE.
     */
    private val mode: RevisionMode
        get() = RevisionMode.modeFor(redContainerState.value, viewParams.type)

    fun getReceivedListener(): NewcomerReceivedListener? = this.receivedListener

    override fun setReceivedListener(receivedListener: NewcomerReceivedListener?) {
        this.receivedListener = receivedListener
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun getViewModelClass(): Class<HomeNewcomerViewModel> = HomeNewcomerViewModel::class.java

    override fun initVariable(argsBundle: Bundle) {
        // This runs only once per instance, so later calls keep the current isLogin and state
        // instead of resetting them to the view params bean.
        if (hasInitialized) return
        hasInitialized = true
        isLogin = LoginManager.getInstance().isLoggedIn
        redContainerState.value = viewParams.redContainerBean
    }

    override fun bindData(argsBundle: Bundle) {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.redContainerLiveData.observe(viewLifecycleOwner, Observer(::processReceived))
        viewModel.resultCodeLiveData.observe(viewLifecycleOwner, Observer { processReceivedError(it) })
    }

    override fun initView(argsBundle: Bundle) {
        // Back and outside taps cannot dismiss the dialog; it closes only through the closeDialog
        // paths in this class.
        isCancelable = false
        (fragmentView as ComposeView).setContent {
            AppComposeTheme {
                HomeNewcomerRevisionContent(
                    data = redContainerState.value,
                    mode = mode,
                    onUse = ::processUseClick,
                    onClose = ::closeDialog
                )
            }
        }
        sendExposure()
    }

    override fun isSupportExposure(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Returning from login while AppState.reportShown is set closes the dialog before any
        // login handling.
        if (isClick2Login && AppState.reportShown) {
            closeDialog()
            return
        }
        // This catches a login that finished while the dialog was in the background. Only RECEIVE
        // mode then fetches the container, and the result arrives through processReceived.
        if (!isLogin && LoginManager.getInstance().isLoggedIn) {
            isLogin = true
            if (mode == RevisionMode.RECEIVE) {
                viewModel.requestRedContainer()
            }
        }
        // The user left for login and came back still logged out, so the dialog closes.
        if (isClick2Login && !isLogin) {
            closeDialog()
            return
        }
        // The flag is cleared so that later resumes are not treated as a return from login.
        isClick2Login = false
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    private fun processReceived(entity: NewcomerRedContainerDataBean) {
        redContainerState.value = entity
        receivedListener?.onReceived(entity)
    }

    private fun processReceivedError(code: Int) {
        // The listener is told of a failure for every code. Only the three codes below also close
        // the dialog.
        receivedListener?.onReceiveFailed()
        // These result codes close the dialog
        when (code) {
            160034,
            160035,
            160036 -> closeDialog()
        }
    }

    private fun processUseClick() {
        // RECEIVED and SUPPLY modes take the use path instead of the receive path.
        if (mode != RevisionMode.RECEIVE) {
            processUse4Received()
            return
        }
        sendElementClick("立即领取（新人弹窗）")
        // When the user is already logged in, the container is requested directly and the response
        // updates the state through redContainerLiveData.
        if (LoginManager.getInstance().isLoggedIn) {
            isLogin = true
            viewModel.requestRedContainer()
            return
        }
        isLogin = false
        isClick2Login = true
        // isClick2Login and AppState.isSyncing are set before navigating, so onResume can
        // recognise the return from login.
        AppState.isSyncing = true
        LoginHelper.navigateToLogin(this)
        // The dialog closes right away only when hold is 0. Otherwise it stays open for onResume
        // to handle after login.
        if (redContainerState.value?.hold == 0) closeDialog()
    }

    private fun processUse4Received() {
        sendElementClick("立即使用（新人弹窗）")
        // Only RECEIVED mode sets the page spm and opens the outUrl, and an empty or null outUrl
        // skips navigation. SUPPLY mode only records the click and closes.
        if (mode == RevisionMode.RECEIVED) {
            val outUrl = redContainerState.value?.outUrl.orEmpty()
            page.setSpm(SpmUtils.buildSpm(SpmParams("首页").setTypeName("新人权益弹窗")))
            if (outUrl.isNotEmpty()) {
                WebProtocolUtils.callPage(this, outUrl)
            }
        }
        closeDialog()
    }

    private fun sendElementClick(content: String) {
        analy.sendEvent("element_click") {
            it.put("element_content", content)
        }
    }

    private fun sendExposure() {
        // The mode is read once, when initView runs, so the module name reflects the state at that
        // moment.
        val moduleName = when (mode) {
            RevisionMode.RECEIVE -> "新人权益弹窗"
            RevisionMode.RECEIVED -> "新人红包催用弹窗"
            RevisionMode.SUPPLY -> "新人红包补发弹窗"
        }
        fragmentView.trackExposure {
            it.put("module_name", moduleName)
            it.put("item_spm", SpmUtils.buildSpm(SpmParams(screenName).setTypeName(moduleName)))
            it.put("location", 0)
            AppStartupHelper.putLocationIntoParams(it)
        }
    }

}
