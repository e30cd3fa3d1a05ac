/*
 * Declares the view model for the invoice date filter fragment, typed on its view params.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.filter

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.invoice.main.filter.entity.InvoiceFilterDateViewParams

class InvoiceFilterDateViewModel : BaseFragmentViewModel<InvoiceFilterDateViewParams>()
