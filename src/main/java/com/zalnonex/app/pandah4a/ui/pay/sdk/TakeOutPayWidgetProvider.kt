/*
 * Hands the pay SDK the app's own widgets: a message box, a bank card selector, a network request
 * service and an exception handler. Each is built lazily from the shared iBaseView (and viewModel
 * for requests) on first request, then the same instance is returned on every later call.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.sdk.widget.BalancePayWidget
import com.zalnonex.app.pandah4a.ui.pay.sdk.widget.BankCardSelectorWidget
import com.zalnonex.app.pandah4a.ui.pay.sdk.widget.NetRequestServiceWidget
import com.zalnonex.app.pandah4a.ui.pay.sdk.widget.PayMsgBoxWidget
import com.ixrotix.panda.android.lib.pay.base.listener.IExceptionHandler
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.pay.base.listener.IPayMsgBox
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.ixrotix.panda.android.lib.tool.ToolJson

/**
 * @desc : 自定义配置
 */
class TakeOutPayWidgetProvider(
	val iBaseView: IBaseView<*>,
	val viewModel: IApiViewModel,
	val processorParams: ProcessorParams,
	val balancePayWidget: BalancePayWidget? = null,
) : IPandaPayWidgetProvider {

	/**
	 * Created on the first msgBox() call; later calls return this same instance.
	 */
	private val msgBoxWidget: PayMsgBoxWidget by lazy {
		PayMsgBoxWidget(iBaseView)
	}

	/**
	 * Public, so callers can reach the selector directly and get the same lazily created instance
	 * that getBankCardSelector() returns.
	 */
	val bankCardSelectorWidget: BankCardSelectorWidget by lazy {
		BankCardSelectorWidget(iBaseView)
	}

	private val netRequestServiceWidget: NetRequestServiceWidget by lazy {
		NetRequestServiceWidget(iBaseView,viewModel)
	}

	/**
	 * Only logs and does not rethrow, so a reported exception stops here; uniqueCode is left out
	 * of the log line.
	 */
	private val errorHandler: IExceptionHandler by lazy {
		object : IExceptionHandler {
			override fun throwException(payType: Int, uniqueCode: String, e: Throwable) {
				TecLog.ins.e("PAY_ERROR_HANDLER", "payType:$payType,error:" + ToolJson.object2Json(e))
			}

		}
	}

	override fun getBankCardSelector(): BankCardSelectorWidget {
		return bankCardSelectorWidget
	}

	override fun getExHandler(): IExceptionHandler = errorHandler

	override fun getNetRequestService(): NetRequestServiceWidget {
		return netRequestServiceWidget
	}


	override fun msgBox(): IPayMsgBox {
		return msgBoxWidget
	}

}
