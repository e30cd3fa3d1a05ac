/*
 * Supplies the four PayComponent dependencies for one payment screen from a shared view and view
 * model. Each one is built on the first access of its property through a Kotlin lazy delegate and
 * then reused, so nothing is built until a caller asks for it. Errors reported through
 * errorListener are only logged.
 */
package pay.center

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.JsonUtils
import net.jalvovia.ViewActionHost
import pay.api.PayComponent
import pay.api.PayErrorListener
import pay.api.PayLoadingView
import pay.view2.MessageBoxPresenter
import pay.view2.PayCardPresenter
import pay.view2.PayRequestRepository
import pay.view2.PaymentListeners

class PayDependencies(
    private val iBaseView: BaseView<*>,
    private val viewModel: ViewActionHost,
    private val processorParams: ProcessorParams,
    val callback: PaymentListeners?
) : PayComponent {

    /**
     * Kotlin lazy uses synchronized initialization by default, so concurrent first reads still
     * build a single instance.
     */
    private val dialogHelper: Lazy<PayCardPresenter> = lazy {
        PayCardPresenter(iBaseView)
    }

    private val payService: Lazy<MessageBoxPresenter> = lazy {
        MessageBoxPresenter(iBaseView)
    }

    private val presenter: Lazy<PayRequestRepository> = lazy {
        PayRequestRepository(iBaseView, viewModel)
    }

    private val errorHandler: Lazy<PayErrorHandlerImpl> = lazy {
        PayErrorHandlerImpl()
    }

    override val requester: PayRequestRepository
        get() = lazyPresenter()

    override val payRepository: PayCardPresenter
        get() = lazyDialogHelper()

    override val loadingView: PayLoadingView
        get() = lazyPayService()

    override val errorListener: PayErrorListener
        get() = lazyErrorHandler()

    /**
     * Public, unlike the other accessors, so callers outside PayComponent can reach the same
     * PayCardPresenter instance that payRepository serves.
     */
    fun lazyDialogHelper(): PayCardPresenter {
        return dialogHelper.value
    }

    private fun lazyPayService(): MessageBoxPresenter {
        return payService.value
    }

    private fun lazyPresenter(): PayRequestRepository {
        return presenter.value
    }

    private fun lazyErrorHandler(): PayErrorHandlerImpl {
        return errorHandler.value
    }

    internal class PayErrorHandlerImpl : PayErrorListener {
        /**
         * Logs the payType and the serialized throwable under the PAY_ERROR_HANDLER tag.
         */
        override fun onPayError(payType: Int, uniqueCode: String, e: Throwable) {
            LogReporter.getInstance().error("PAY_ERROR_HANDLER","payType:${payType},error:${JsonUtils.throwableToString(e)}")
        }
    }

}
