/*
 * Declares the view model for the invoice receive-info fragment, typed on its view params.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.receive

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.entity.InvoiceReceiveInfoViewParams

class InvoiceReceiveInfoViewModel: BaseFragmentViewModel<InvoiceReceiveInfoViewParams>()
