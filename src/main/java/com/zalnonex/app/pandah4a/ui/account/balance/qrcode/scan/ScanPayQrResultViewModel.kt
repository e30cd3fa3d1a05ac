/*
 * Binds ScanPayQrResultViewParams to the base view model, adding no behaviour of its own.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel

class ScanPayQrResultViewModel constructor(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<ScanPayQrResultViewParams>(savedStateHandle)
