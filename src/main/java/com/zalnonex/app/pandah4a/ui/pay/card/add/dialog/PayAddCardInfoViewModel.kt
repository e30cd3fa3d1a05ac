/*
 * The view model of PayAddCardInfoViewDialogFragment: it adds nothing to BaseViewModel (the dialog
 * only shows its view params).
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity.PayAddCardInfoViewParams

class PayAddCardInfoViewModel : BaseViewModel<PayAddCardInfoViewParams>()
