/*
 * Declares the voucher screen's view model, which adds nothing to BaseViewModel with default view
 * params.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.main

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

class MyVoucherViewModel : BaseViewModel<DefaultViewParams>()
