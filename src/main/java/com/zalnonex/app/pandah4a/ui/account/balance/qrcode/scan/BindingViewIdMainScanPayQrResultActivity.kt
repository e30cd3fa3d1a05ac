/*
 * Exposes the views of the scan-pay QR result screen as extension properties on
 * ScanPayQrResultActivity. The holder getter asks DefaultViewBindingFactory for the activity's
 * binding and passes a lambda that inflates ActivityScanPayQrResultBinding with attachToRoot
 * false. Every other property reads its field from holder, so each access goes through the factory
 * again.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.ActivityScanPayQrResultBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val ScanPayQrResultActivity.holder: ActivityScanPayQrResultBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, parent ->
            ActivityScanPayQrResultBinding.inflate(
                inflater,
                parent,
                false
            )
        }

/**
 * Each view accessor returns the binding field of the same name, so the layout must define a view
 * with that id.
 */
val ScanPayQrResultActivity.etInput: EditText
    get() {
        return holder.etInput
    }

val ScanPayQrResultActivity.ivStoreLogo: ImageView
    get() {
        return holder.ivStoreLogo
    }

val ScanPayQrResultActivity.toolbarExtMainView: ToolbarExt
    get() {
        return holder.toolbar
    }

val ScanPayQrResultActivity.tvCurrency: TextView
    get() {
        return holder.tvCurrency
    }

val ScanPayQrResultActivity.tvGoPay: TextView
    get() {
        return holder.tvGoPay
    }

val ScanPayQrResultActivity.tvInputTitle: TextView
    get() {
        return holder.tvInputTitle
    }

val ScanPayQrResultActivity.tvStoreName: TextView
    get() {
        return holder.tvStoreName
    }

val ScanPayQrResultActivity.vPayInput: View
    get() {
        return holder.vPayInput
    }
